/*
 * Shows a flat list of Item rows in which each header is followed by its child rows, and lets a
 * header collapse or expand those children. Collapsing moves the consecutive CHILD items after a
 * header out of the shared data list into that header's invisibleChildren. Expanding puts them
 * back in the same order and clears that field, so a null invisibleChildren means expanded.
 * Changes go through notifyItemRangeRemoved and notifyItemRangeInserted, so only the affected rows
 * are redrawn. Each child row splits its text on newlines into three views and, when tapped,
 * starts ScheduleDetails with the full text.
 */
package com.valdara.yofi.Navigation;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valdara.yofi.R;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These match Item.type; getItemViewType returns that field, so it selects the layout
     * onCreateViewHolder inflates, and any other value gets a null holder.
     */
    public static final int HEADER = 0;
    public static final int CHILD = 1;

    private List<Item> data;
    private int groupPosition;
    private Context context;

    public ExpandableListAdapter(List<Item> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept so the child click handler in onBindViewHolder can start an activity.
        context = parent.getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        int indentPixelSize = (int) (18 * dp);
        int indentPixelSpace = (int) (5 * dp);

        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case HEADER:
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View itemView = inflater.inflate(R.layout.list_header, parent, false);
                holder = new ListHeaderViewHolder(itemView);
                break;
            case CHILD:
                LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View itemView2 = layoutInflater.inflate(R.layout.list_chaild, parent, false);
                holder = new ListChaildViewHolder(itemView2);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads from the live data list, which the toggle handler below mutates in place.
        final Item item = data.get(position);
        switch (item.type) {
            case HEADER:
                final ListHeaderViewHolder itemController = (ListHeaderViewHolder) holder;
                itemController.refferalItem = item;
                itemController.header_title.setText(item.text);
                // The icon shows what a tap will do: minus collapses, plus expands.
                if(item.invisibleChildren == null)
                    itemController.btn_expand_toggle.setImageResource(R.drawable.circle_minus);
                else
                    itemController.btn_expand_toggle.setImageResource(R.drawable.circle_plus);

                itemController.btn_expand_toggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(item.invisibleChildren == null){
                            item.invisibleChildren = new ArrayList<Item>();
                            int count = 0;
                            // The position is looked up at click time because collapsing or
                            // expanding other headers shifts rows after binding.
                            int pos = data.indexOf(itemController.refferalItem);
                            // Example: for data [H1, c1, c2, H2] with H1 at 0, this removes c1 and
                            // then c2 from index 1, stops at H2, and reports two rows removed from
                            // position 1.
                            while (data.size() > pos+1 && data.get(pos+1).type == CHILD) {
                                item.invisibleChildren.add(data.remove(pos+1));
                                count++;
                            }
                            notifyItemRangeRemoved(pos+1, count);
                            itemController.btn_expand_toggle.setImageResource(R.drawable.circle_plus);
                        }
                        else{
                            int pos = data.indexOf(itemController.refferalItem);
                            int index = pos+1;
                            for(Item i: item.invisibleChildren){
                                data.add(index, i);
                                index++;
                            }
                            // index ends at pos + 1 + n for n children, so n = index - pos - 1;
                            // for H1 at 0 with two children, index is 3 and two rows are inserted
                            // from position 1.
                            notifyItemRangeInserted(pos + 1, index - pos - 1);
                            itemController.btn_expand_toggle.setImageResource(R.drawable.circle_minus);
                            item.invisibleChildren = null;
                        }
                    }
                });
                break;
            case CHILD:
                final ListChaildViewHolder itemController1 = (ListChaildViewHolder) holder;
                itemController1.refferalItem = item;
                Log.d("String", data.get(position).text);

                // Child text needs at least three newline-separated parts, or indexing throws
                // ArrayIndexOutOfBoundsException; parts beyond the third are not shown.
                String childText = data.get(position).text;
                String stringsplitOne = childText.split("\n")[0];
                String stringsplitTwo = childText.split("\n")[1];
                String stringsplitThree = childText.split("\n")[2];

                itemController1.tv_event_time.setText(stringsplitOne.toString());
                itemController1.tv_event.setText(stringsplitTwo.toString());
                itemController1.tv_venue.setText(stringsplitThree.toString());

                itemController1.ll_child_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(view.getContext(), ScheduleDetails.class);
                        // Passes the unsplit text under the "item" extra.
                        intent.putExtra("item", item.text);
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).type;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A tap on the header row outside the toggle only shows a toast; expanding is handled by the
     * toggle's own listener set in onBindViewHolder.
     */
    private static class ListHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView header_title;
        public ImageView btn_expand_toggle;
        public Item refferalItem;

        public ListHeaderViewHolder(View itemView) {
            super(itemView);
            header_title = (TextView) itemView.findViewById(R.id.header_title);
            btn_expand_toggle = (ImageView) itemView.findViewById(R.id.btn_expand_toggle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Toast.makeText(view.getContext(), "Please Choose Event", Toast.LENGTH_SHORT).show();
        }
    }

    private static class ListChaildViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tv_event_time;
        public TextView tv_event;
        public TextView tv_venue;
        public LinearLayout ll_child_layout;
        public Item refferalItem;

        public ListChaildViewHolder(View itemView) {
            super(itemView);
            ll_child_layout = (LinearLayout) itemView.findViewById(R.id.ll_child_layout);
            tv_event_time = (TextView) itemView.findViewById(R.id.tv_event_time);
            tv_event = (TextView) itemView.findViewById(R.id.tv_event);
            tv_venue = (TextView) itemView.findViewById(R.id.tv_venue);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Toast.makeText(view.getContext(), "Please Choose Event", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One row of the list: type is HEADER or CHILD, and only headers use invisibleChildren, to
     * store their collapsed children.
     */
    public static class Item {

        public int type;
        public String text;

        public List<Item> invisibleChildren;

        public Item(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }
}
