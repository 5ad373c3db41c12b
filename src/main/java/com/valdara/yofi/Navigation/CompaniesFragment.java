/*
 * Shows exhibitor records from a bundled JSON asset in a RecyclerView and filters them from a
 * toolbar search field. onCreateView builds the adapter around companiesModelList, then
 * mCompanyPrase refills that same list from the asset's "data" array. setHasOptionsMenu in
 * onActivityCreated makes the host call onCreateOptionsMenu, which installs a SearchView with this
 * fragment as its query listener. Each text change runs filter over the full companiesModelList
 * and hands the matches to the adapter's setFilter. The full list itself is never narrowed, so
 * every query searches all records.
 */
package com.valdara.yofi.Navigation;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valdara.yofi.HomeScreen;
import com.valdara.yofi.R;
import com.valdara.yofi.adapters.CompaniesAdapter;
import com.valdara.yofi.models.CompaniesModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompaniesFragment extends Fragment implements SearchView.OnQueryTextListener {

    /**
     * Built over companiesModelList in onCreateView; it must exist before any search text arrives,
     * since onQueryTextChange calls setFilter on it.
     */
    CompaniesAdapter mCompaniesAdapter;
    RecyclerView rv_Companies;

    private SearchView mSearchView;

    private MenuItem searchItem;

    /**
     * Holds every parsed record; the adapter receives this list at construction, and filter always
     * reads from it.
     */
    private List<CompaniesModel> companiesModelList = new ArrayList<>();
    private CompaniesModel companiesModel;

    public CompaniesFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_companies, container, false);

        rv_Companies = (RecyclerView) rootView.findViewById(R.id.rv_companies);

        // Created before parsing, so the rows mCompanyPrase appends reach the adapter through the
        // list it was given.
        mCompaniesAdapter = new CompaniesAdapter(companiesModelList, getActivity());

        rv_Companies.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_Companies.setLayoutManager(mLayoutManager);
        rv_Companies.setItemAnimator(new DefaultItemAnimator());

        // Runs on every view creation; the clear at the start of mCompanyPrase keeps a recreated
        // view from listing each record twice.
        mCompanyPrase();

        return rootView;
    }

    /**
     * Reads the whole asset into one string, then turns each object in its "data" array into a
     * CompaniesModel. An IOException only prints a stack trace, so parsing goes on with whatever
     * text was read; an empty string fails in JSONObject and leaves the list empty.
     */
    private void mCompanyPrase() {
        String jsonstring;
        companiesModelList.clear();

        StringBuilder sb = new StringBuilder();

        BufferedReader br = null;

        try {
            br = new BufferedReader(new InputStreamReader(getContext().getAssets().open("exhibitor.json")));

            String strData; /*variable for holding a line @ a time*/
            // readLine drops line terminators, so the lines are joined with nothing between them;
            // JSON tolerates this outside string values.
            while ((strData = br.readLine()) != null) {
                sb.append(strData);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                assert br != null;
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        jsonstring = sb.toString();
        Log.d("exhibitor JsonData", jsonstring);

        try {
            JSONObject jsonObject = new JSONObject(jsonstring);

            // getString throws when a key is missing, so an asset without "msg" or "status" stops
            // parsing before any row is added.
            String jsonMsg = jsonObject.getString("msg");
            String jsonStatus = jsonObject.getString("status");

            JSONArray jsonArray = jsonObject.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {

                // Each element needs all six keys; a missing one throws, ends the loop, and keeps
                // only the rows added before it.
                JSONObject jsonRootObject = jsonArray.getJSONObject(i);
                String hall = jsonRootObject.getString("hall");
                String stall_No = jsonRootObject.getString("stall_No");
                String organisation = jsonRootObject.getString("organisation");
                String areaa = jsonRootObject.getString("areaa");
                // This is the element's own "status", separate from the top-level one read above.
                String item_status = jsonRootObject.getString("status");
                String hall_status = jsonRootObject.getString("hall_status");

                companiesModel = new CompaniesModel(hall, stall_No, organisation, areaa, item_status, hall_status);
                companiesModelList.add(companiesModel);

                // The adapter is attached and refreshed after each appended row; with an empty
                // "data" array neither happens.
                rv_Companies.setAdapter(mCompaniesAdapter);
                mCompaniesAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(final @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the host never invokes onCreateOptionsMenu, so no search field
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.activity_search, menu);

        searchItem = menu.findItem(R.id.action_search);
        mSearchView = (SearchView) searchItem.getActionView();
        // The SearchView used from here on is this new one, built on the action bar's themed
        // context, which requires the host activity to be a HomeScreen; setActionView below makes
        // it the item's action view.
        mSearchView = new SearchView(((HomeScreen) getActivity()).getSupportActionBar().getThemedContext());

        MenuItemCompat.setShowAsAction(searchItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, mSearchView);

        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Clicked", "Clicked");
            }
        });

        // search_src_text is the id of the SearchView's internal text field.
        EditText searchEditText = (EditText) mSearchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.BLACK);

        MenuItemCompat.setOnActionExpandListener(
                searchItem,
                new MenuItemCompat.OnActionExpandListener() {

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {

                        Log.d("Opened: ", "Opened");
                        return true; // Return true to expand action view
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {

                        Log.d("Closed: ", "Closed");
                        return true; // Return true to collapse action view
                    }
                });

        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.d("Submitted: ", query);
        // Returning false leaves submission to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Log.d("Changed: ", newText);
        // Example: typing "A" is lowered to "a" and keeps every record whose hall, stall,
        // organisation, area or hall status contains "a". Clearing the text matches everything,
        // because every string contains the empty string.
        List<CompaniesModel> filteredModelList = filter(companiesModelList, newText);
        mCompaniesAdapter.setFilter(filteredModelList);
        return true;
    }

    /**
     * Case-insensitive substring match over five fields; the record's item status is not searched.
     * The else-if chain adds a record at most once even when several fields match, and the result
     * keeps the input order.
     */
    private List<CompaniesModel> filter(List<CompaniesModel> models, String query) {
        query = query.toLowerCase();

        final List<CompaniesModel> filteredModelList = new ArrayList<>();
        for (CompaniesModel model : models) {
            final String halltxt = model.getHall().toLowerCase();
            final String stalltxt = model.getStall_no().toLowerCase();
            final String organizationtxt = model.getOrganisation().toLowerCase();
            final String areatxt = model.getAreaa().toLowerCase();
            final String hallStatustxt = model.getHall_status().toLowerCase();
            if (halltxt.contains(query)) {
                filteredModelList.add(model);
            } else if (stalltxt.contains(query)) {
                filteredModelList.add(model);
            } else if (organizationtxt.contains(query)) {
                filteredModelList.add(model);
            } else if (areatxt.contains(query)) {
                filteredModelList.add(model);
            } else if (hallStatustxt.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }
}
