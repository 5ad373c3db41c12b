/*
 * Shows a vertical list of vendors read from the bundled asset file venders.json. onCreateView
 * inflates the layout, builds a VendorsAdapter over the fragment's own list and sets up the
 * RecyclerView. It then calls mVendorPrase, which reads the asset, parses its "data" array into
 * VendorsModel objects, appends them to that shared list and refreshes the adapter. The
 * RecyclerView has to be configured before parsing, because the parse loop attaches the adapter to
 * it.
 */
package com.valdara.yofi.Navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdara.yofi.R;
import com.valdara.yofi.adapters.VendorsAdapter;
import com.valdara.yofi.models.VendorsModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VendorsFragment extends Fragment {

    RecyclerView rv_Vendors;
    private VendorsModel vendorsModel;
    private List<VendorsModel> vendorsModelList = new ArrayList<>();
    VendorsAdapter mVendorsAdapter;
    public VendorsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_vendors, container, false);

        rv_Vendors = (RecyclerView) rootView.findViewById(R.id.rv_vendors);


        // The adapter keeps a reference to vendorsModelList for display, so items that
        // mVendorPrase adds later appear once notifyDataSetChanged is called.
        mVendorsAdapter = new VendorsAdapter(vendorsModelList, getActivity());



        rv_Vendors.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_Vendors.setLayoutManager(mLayoutManager);
        rv_Vendors.setItemAnimator(new DefaultItemAnimator());

        mVendorPrase();
        return rootView;

    }
    private void mVendorPrase(){


        // The list field outlives the view, so clearing it stops entries from doubling when
        // onCreateView runs again for the same fragment.
        vendorsModelList.clear();
        StringBuilder sb = new StringBuilder();

        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(getContext().getAssets().open("venders.json")));
            String sLine;
            // readLine drops line breaks, so the lines are joined directly; JSON needs no line
            // breaks between tokens.
            while ((sLine = br.readLine()) != null) {
                sb.append(sLine);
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

        String jsonstring = sb.toString();
        Log.d("Vendor Response: ",jsonstring);
        try {
            JSONObject jsonObject=new JSONObject(jsonstring);
            // getString throws if "msg" or "status" is absent, which jumps to the catch before any
            // vendor is added.
            String msg=jsonObject.getString("msg");
            String status=jsonObject.getString("status");

            JSONArray  jsonarray =jsonObject.getJSONArray("data");
            for (int i=0; i<jsonarray.length();i++)
            {
                JSONObject jsonobject3=jsonarray.getJSONObject(i);
                String sVendorName=jsonobject3.getString("Name");
                String sContact_no=jsonobject3.getString("Contact_no");
                String sWork=jsonobject3.getString("work");

                vendorsModel=new VendorsModel(sVendorName,sContact_no,sWork);
                vendorsModelList.add(vendorsModel);
                // The adapter is attached inside the loop, so it is attached only when the array
                // has at least one entry. If a later entry lacks a key, the entries already added
                // stay in the list and are shown.
                rv_Vendors.setAdapter(mVendorsAdapter);
                mVendorsAdapter.notifyDataSetChanged();

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
