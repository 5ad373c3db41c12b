/*
 * Shows event schedule entries in rows of list_item_recycler and opens ScheduleDetails when a row
 * is tapped. onBindViewHolder fills in the date, time range, details and venue, then picks the row
 * background. It uses a named colour resource when the venue is empty and a map drawable
 * otherwise. The click handler reads the same modelclass field that setFilter replaces, so taps
 * resolve against whichever list is currently displayed.
 */
package com.valdara.yofi.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdara.yofi.Navigation.ModelClass;
import com.valdara.yofi.Navigation.ScheduleDetails;
import com.valdara.yofi.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> {
    /**
     * Set from the parent in onCreateViewHolder, which runs before any holder it creates is bound,
     * so it is available when onBindViewHolder loads colours and drawables.
     */
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView day, month, year, eventdetails, eventname, eventplace;
        LinearLayout ll_date_disp,ll_bg_color;

        public MyViewHolder(View view) {
            super(view);
            day = (TextView) view.findViewById(R.id.tv_event_day);
            month = (TextView) view.findViewById(R.id.tv_event_month);
            year = (TextView) view.findViewById(R.id.tv_event_year);
            eventdetails = (TextView) view.findViewById(R.id.tv_event_details);
            eventname = (TextView) view.findViewById(R.id.tv_event_name);
            eventplace = (TextView) view.findViewById(R.id.tv_event_place);
            ll_date_disp = (LinearLayout) view.findViewById(R.id.ll_date_display);
            ll_bg_color=(LinearLayout)view.findViewById(R.id.ll_bg_color);
            // The holder handles its own clicks, so the listener survives recycling and reads the
            // current position on each tap.
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() returns NO_POSITION (-1) while the adapter is changing, so a tap
            // during a setFilter refresh is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // MyViewHolder is an inner class, so modelclass here is the adapter's current list,
            // including a filtered list set by setFilter.
            ModelClass model = modelclass.get(getAdapterPosition());
            String str_date = model.getDate();
            String str_strtime = model.getStart_time();
            String str_endtime = model.getEnd_time();
            String str_venue = model.getVenue();
            String str_desc = model.getDetails();
            String str_title = model.getTitle();
            String str_lat = model.getLatitude();
            String str_lng = model.getLongitude();

            // Each field travels as a String extra under a fixed key, so a reader of this Intent
            // must use the same names, such as "starttime" and "endtime".
            Intent intent = new Intent(view.getContext(), ScheduleDetails.class);

            intent.putExtra("date", str_date);
            intent.putExtra("starttime", str_strtime);
            intent.putExtra("endtime", str_endtime);
            intent.putExtra("venue", str_venue);
            intent.putExtra("details", str_desc);
            intent.putExtra("title", str_title);
            intent.putExtra("latitude", str_lat);
            intent.putExtra("longitude", str_lng);

            view.getContext().startActivity(intent);

        }
    }

    /**
     * Swaps in a fresh copy of the filtered entries and redraws every row. The list passed to the
     * constructor is no longer used afterwards.
     */
    public void setFilter(List<ModelClass> filteredModelList) {
        modelclass = new ArrayList<>();
        modelclass.addAll(filteredModelList);
        notifyDataSetChanged();
    }

    private List<ModelClass> modelclass;

    public RecyclerAdapter(List<ModelClass> modelclass) {
        this.modelclass = modelclass;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recycler, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final ModelClass model = modelclass.get(position);
        holder.day.setText(model.getDay());
        holder.year.setText(model.getYear());
        holder.month.setText(model.getMonth());
        holder.eventdetails.setText(model.getDetails());
        // The time range is built as start-end; for example, "10:00" and "11:30" give
        // "10:00-11:30".
        holder.eventname.setText(model.getStart_time() + "-" + model.getEnd_time());
        holder.eventplace.setText(model.getVenue());

        // The current time is formatted as yyyy-MM-dd HH:mm:ss and is only printed and logged. It
        // does not change what the row shows.
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = df.format(c.getTime());
        Log.d("date&Time : ", formattedDate);

        // getVenue must be non-null, because equals is called on it. An empty venue hides the
        // place line and colours the row from getBg_color.
        if (model.getVenue().equals("")) {
            holder.eventplace.setVisibility(View.GONE);
            // Only Color1 to Color6 set a background. Any other value sets none, so the recycled
            // row keeps the background it last had.
            if (model.getBg_color().equals("Color1")) {
                holder.ll_bg_color.setBackgroundColor(context.getResources().getColor(R.color.color1));

            } else if (model.getBg_color().equals("Color2")) {
                holder.ll_bg_color.setBackgroundColor(context.getResources().getColor(R.color.color2));
            } else if (model.getBg_color().equals("Color3")) {
                holder.ll_bg_color.setBackgroundColor(context.getResources().getColor(R.color.color3));

            } else if (model.getBg_color().equals("Color4")) {
                holder.ll_bg_color.setBackgroundColor(context.getResources().getColor(R.color.color4));

            } else if (model.getBg_color().equals("Color5")) {
                holder.ll_bg_color.setBackgroundColor(context.getResources().getColor(R.color.color5));

            } else if (model.getBg_color().equals("Color6")) {
                holder.ll_bg_color.setBackgroundColor(context.getResources().getColor(R.color.color6));
            }


            // Text is white in both branches and is set on every bind, because holders are
            // recycled.
            holder.eventdetails.setTextColor(Color.parseColor("#ffffff"));
            holder.eventname.setTextColor(Color.parseColor("#ffffff"));
            holder.eventplace.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.eventplace.setVisibility(View.VISIBLE);
            holder.eventdetails.setText(model.getDetails());
            holder.eventname.setText(model.getStart_time() + "-" + model.getEnd_time());
            holder.eventplace.setText(model.getVenue());
            holder.eventdetails.setTextColor(Color.parseColor("#ffffff"));
            holder.eventname.setTextColor(Color.parseColor("#ffffff"));
            holder.eventplace.setTextColor(Color.parseColor("#ffffff"));
            // A non-empty venue shows the place line and uses the map_bg_svu drawable instead of a
            // colour.
            holder.ll_bg_color.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.map_bg_svu));
        }

        // INVISIBLE keeps the date block's space so rows line up. VISIBLE is set explicitly
        // because an earlier bind may have hidden the block. getDate_display must be non-null.
        if (model.getDate_display().equals("no")) {
            holder.ll_date_disp.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_date_disp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return modelclass.size();
    }
}
