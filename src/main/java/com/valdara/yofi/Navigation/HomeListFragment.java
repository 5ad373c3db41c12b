/*
 * Loads a list of events from the events.json asset into a RecyclerView and lets the user narrow
 * it with a search box in the action bar. onCreateView prepares the list and calls Prase, which
 * reads the whole file into one string and parses it. Prase turns each element of the "data" array
 * into a ModelClass and keeps it in modelClassArrayList. onActivityCreated turns on the options
 * menu, and onCreateOptionsMenu installs a SearchView whose text changes reach onQueryTextChange.
 * On each change, filter runs over the full parsed list and the matches go to the adapter through
 * setFilter.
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
import com.valdara.yofi.adapters.RecyclerAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomeListFragment extends Fragment implements SearchView.OnQueryTextListener {
    /**
     * Set in onCreateView and also used by Prase, so Prase must run only after that assignment.
     */
    RecyclerView recyclerView;
    /**
     * Holds the parsed events. Prase clears and refills it, and filter always reads from it, so
     * each search runs over every parsed event rather than over the previous result.
     */
    private List<ModelClass> modelClassArrayList = new ArrayList<ModelClass>();
    private RecyclerAdapter mAdapter;
    /**
     * Holds the most recently parsed event; each loop pass in Prase overwrites it.
     */
    private ModelClass modelCl;
    private MenuItem searchItem;

    /**
     * Set in onCreateOptionsMenu to a SearchView created there.
     */
    private SearchView mSearchView;

    public HomeListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=  inflater.inflate(R.layout.fragment_home_listfragment, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Built on the field's list while that list is still empty; Prase fills the list
        // afterwards.
        mAdapter = new RecyclerAdapter( modelClassArrayList);

        // Declares that the RecyclerView's own size does not depend on adapter content, letting it
        // skip relayout when that content changes.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Called after the layout manager and animator are set, because Prase attaches the adapter
        // itself.
        Prase();

        return view;
    }


    // Reads events.json from the assets and fills the event list
    public void Prase() {
        // Clearing first keeps a repeated call, such as one on a recreated view, from adding every
        // event twice.
        modelClassArrayList.clear();
        StringBuilder buf=new StringBuilder();
        BufferedReader in=null;
        try {

            in= new BufferedReader(new
                    InputStreamReader(getContext().getAssets().open("events.json")));

            String str;
            // Lines are joined without separators. JSON treats the dropped line breaks as
            // whitespace between tokens, so parsing is unaffected unless a break falls inside a
            // string value.
            while ((str=in.readLine()) != null) {
                buf.append(str);
            }

        } catch (IOException e) {
            // On a read error, the text collected so far is kept and parsed below. An empty or
            // cut-off string makes the JSONObject constructor throw, which is caught at the end
            // and leaves the list empty.
            e.printStackTrace();
        } finally {
            try {
                assert in != null;
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String jsonStr = buf.toString();

        Log.d("asdf",jsonStr);

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // Both values are discarded. getString throws JSONException when a key is absent, so a
            // missing "msg" or "status" stops parsing before any event is added.
            jsonObj.getString("msg");
            jsonObj.getString("status");
            JSONArray contacts = jsonObj.getJSONArray("data");
            // Every element needs all fifteen keys read below. The first missing key throws and
            // ends the loop, keeping events already added; for example, if the third element lacks
            // "venue", the list holds only the first two.
            for (int i = 0; i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);
                String date=c.getString("date");
                String day=c.getString("day");
                String month=c.getString("month");
                String year=c.getString("year");
                String start_time=c.getString("start_time");
                String end_time=c.getString("end_time");
                String details=c.getString("details");
                String venue=c.getString("venue");
                String type=c.getString("type");
                String Tracks=c.getString("Tracks");
                String date_display=c.getString("date_display");
                String bg_color=c.getString("bg_color");
                String title=c.getString("title");
                // The JSON keys v_lat and v_long become the latitude and longitude strings, passed
                // as the last two constructor arguments.
                String latitude=c.getString("v_lat");
                String longitude=c.getString("v_long");
                Log.d("bvbjddjhbsjbjkd", title + "\n" +latitude+ "\n" + longitude);

                Log.d("datenamen",date);
                modelCl = new ModelClass(date, day, month, year, start_time, end_time, details, venue, type, Tracks, date_display, bg_color, title, latitude, longitude);
                modelClassArrayList.add(modelCl);

                // Runs inside the loop, so the adapter is attached and refreshed after each added
                // event. With an empty data array, it is never attached.
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the host does not call onCreateOptionsMenu, and no search item
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.activity_search, menu);

        searchItem = menu.findItem(R.id.action_search);
        // This value is overwritten on the next line with a new SearchView built on the action
        // bar's themed context. That cast requires the host activity to be a HomeScreen.
        mSearchView = (SearchView) searchItem.getActionView();
        mSearchView = new SearchView(((HomeScreen)getActivity()).getSupportActionBar().getThemedContext());

        MenuItemCompat.setShowAsAction(searchItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM
                | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        // Makes the new SearchView the item's action view, so it expands from the item and
        // collapses back as set just above.
        MenuItemCompat.setActionView(searchItem, mSearchView);

        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Clicked", "Clicked");
            }
        });

        // Looked up in the new SearchView by the search_src_text id; only the query text colour
        // changes, to black.
        EditText searchEditText = (EditText) mSearchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.BLACK);

        // Returning true from both callbacks lets the item expand and collapse; returning false
        // would block that.
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {

                Log.d("Opened: ", "Opened");
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                Log.d("Closed: ", "Closed");
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default action; nothing here
        // reacts to it.
        Log.d("Submitted: ", query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        Log.d("Changed: ", newText);
        // Filters the full parsed list on every change, so deleting characters widens the result
        // again.
        final List<ModelClass> filteredModelList = filter(modelClassArrayList, newText);
        mAdapter.setFilter(filteredModelList);

        // Returning true marks the change as handled.
        return true;
    }

    /**
     * Keeps events where the lower-cased query is a substring of any of twelve lower-cased fields;
     * bg_color, latitude and longitude are not searched. The else-if chain adds an event at most
     * once even when several fields match, and an empty query matches every event because
     * contains("") is true. Example: the query "Jan" becomes "jan" and keeps an event whose month
     * is "January", even if no other field contains it.
     */
    private List<ModelClass> filter(List<ModelClass> models, String query) {
        final String lowerCaseQuery = query.toLowerCase();

        final List<ModelClass> filteredModelList = new ArrayList<>();
        for (ModelClass model : models) {
            final String dateTxt = model.getDate().toLowerCase();
            final String dayTxt = model.getDay().toLowerCase();
            final String monthTxt = model.getMonth().toLowerCase();
            final String yearTxt = model.getYear().toLowerCase();
            final String startTxt = model.getStart_time().toLowerCase();
            final String endTxt = model.getEnd_time().toLowerCase();
            final String venueTxt = model.getVenue().toLowerCase();
            final String typeTxt = model.getType().toLowerCase();
            final String tracksTxt = model.getTracks().toLowerCase();
            final String date_displ_Txt = model.getDate_display().toLowerCase();
            final String titleTxt = model.getTitle().toLowerCase();
            final String details = model.getDetails().toLowerCase();



            if (dateTxt.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            } else if (dayTxt.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }else if (details.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            } else if (monthTxt.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            } else if (yearTxt.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }else if (startTxt.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }else if (endTxt.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            } else if (venueTxt.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            } else if (typeTxt.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }else if (tracksTxt.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            } else if (date_displ_Txt.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }else if (titleTxt.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        // Result order follows modelClassArrayList, which is the order of the "data" array in the
        // file.
        return filteredModelList;
    }


}
