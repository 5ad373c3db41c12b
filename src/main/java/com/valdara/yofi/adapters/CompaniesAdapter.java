/*
 * Binds company entries to rows of list_item_companies, showing hall, stall number, organisation
 * and area. The adapter displays companiesModelList, which starts as the caller's list and is
 * replaced by a private copy whenever setFilter is called. A second copy of the original entries
 * is taken at construction.
 */
package com.valdara.yofi.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdara.yofi.R;
import com.valdara.yofi.models.CompaniesModel;

import java.util.ArrayList;
import java.util.List;

public class CompaniesAdapter extends RecyclerView.Adapter<CompaniesAdapter.MyViewHolder> {

    private List<CompaniesModel> companiesModelList;
    private CompaniesModel modelClass;
    Context context;
    ArrayList<CompaniesModel> companiesModelArrayList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_hall, tv_stall_no, tv_organisation, tv_areaa, tv_hall_search;
        LinearLayout ll_hall;

        public MyViewHolder(View view) {
            super(view);
            tv_hall = (TextView) view.findViewById(R.id.tv_hall_no);
            tv_stall_no = (TextView) view.findViewById(R.id.tv_stall_no);
            tv_organisation = (TextView) view.findViewById(R.id.tv_organisation);
            tv_areaa = (TextView) view.findViewById(R.id.tv_areaa);
            tv_hall_search = (TextView) view.findViewById(R.id.tv_hall_search);
            ll_hall = (LinearLayout) view.findViewById(R.id.ll_hall);

        }
    }


    /**
     * companiesModelList shares the caller's list, so the caller's later changes show after a
     * notify, while companiesModelArrayList is a snapshot taken at this moment.
     */
    public CompaniesAdapter(List<CompaniesModel> modelclass, Context context) {
        this.companiesModelList = modelclass;
        this.context = context;
        companiesModelArrayList = new ArrayList<CompaniesModel>();
        companiesModelArrayList.addAll(modelclass);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_companies, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // modelClass holds the most recently bound item. getHall_status must be non-null, because
        // equals is called on it.
        modelClass = companiesModelList.get(position);
        holder.tv_hall.setText(modelClass.getHall());
        holder.tv_stall_no.setText("Stall No: " + modelClass.getStall_no());
        holder.tv_organisation.setText(modelClass.getOrganisation());
        holder.tv_areaa.setText(modelClass.getAreaa());
        holder.tv_hall_search.setText(modelClass.getHall());

        // Holders are recycled, so visibility is set in both branches. INVISIBLE keeps the hall
        // block's space, so rows whose status is "no" keep the same layout.
        if (modelClass.getHall_status().equals("no")) {
            holder.ll_hall.setVisibility(View.INVISIBLE);

        } else {
            holder.ll_hall.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return companiesModelList.size();
    }

    /**
     * Replaces the displayed list with a new copy of filteredModelList, so from then on the
     * adapter no longer follows the caller's original list. Passing an empty list shows no rows.
     */
    public void setFilter(List<CompaniesModel> filteredModelList) {
        companiesModelList = new ArrayList<>();
        companiesModelList.addAll(filteredModelList);
        notifyDataSetChanged();
    }

}
