/*
 * Binds vendor entries to rows of list_item_vendors, showing name, phone number and type of work.
 * It displays vendorsModelList, which is the caller's list itself, so entries the caller adds
 * appear after the caller calls notifyDataSetChanged.
 */
package com.valdara.yofi.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdara.yofi.R;
import com.valdara.yofi.models.VendorsModel;

import java.util.ArrayList;
import java.util.List;

public class VendorsAdapter extends RecyclerView.Adapter<VendorsAdapter.MyViewHolder> {
    private List<VendorsModel> vendorsModelList;
    private VendorsModel vendorsModel;
    Context context;
    ArrayList<VendorsModel> vendorsModelArrayList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_VendorName, tv_VendorPhno, tv_VendorWork;


        public MyViewHolder(View view) {
            super(view);
            tv_VendorName = (TextView) view.findViewById(R.id.tv_vendor_name);
            tv_VendorPhno = (TextView) view.findViewById(R.id.tv_vendor_number);
            tv_VendorWork = (TextView) view.findViewById(R.id.tv_vendor_work);

        }
    }

    /**
     * vendorsModelArrayList is a copy of the list as it stands at construction. Later additions to
     * the caller's list do not reach it.
     */
    public VendorsAdapter(List<VendorsModel> modelclass, Context context) {
        this.vendorsModelList = modelclass;
        this.context = context;
        vendorsModelArrayList = new ArrayList<VendorsModel>();
        vendorsModelArrayList.addAll(modelclass);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_vendors, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // vendorsModel keeps the most recently bound item. Each row reads its three fields
        // straight from the model at this position.
        vendorsModel = vendorsModelList.get(position);
        holder.tv_VendorName.setText(vendorsModel.getVendor_name());
        holder.tv_VendorPhno.setText(vendorsModel.getVendor_phone());
        holder.tv_VendorWork.setText(vendorsModel.getVendor_wrk());


    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's current size, so it changes as the caller adds or
        // clears entries.
        return vendorsModelList.size();
    }


}
