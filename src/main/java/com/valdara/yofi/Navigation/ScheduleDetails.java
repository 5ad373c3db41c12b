/*
 * Fills a detail page from the Intent that started it, in one of two shapes. When an "item" extra
 * is present, its lines fill only the time, title and venue. Otherwise the title, date, start and
 * end time, venue and details each come from a separate extra. Only in the second shape, and only
 * when both latitude and longitude are non-empty, does a tap on the venue start an ACTION_VIEW
 * intent with a geo: URI.
 */
package com.valdara.yofi.Navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.valdara.yofi.R;

/**
 * Shows one session. The schedule hands its three-line text as "item"; the events list hands each
 * field under its own key, and a venue with a latitude and longitude opens on a map.
 */
public class ScheduleDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_details);

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_date = (TextView) findViewById(R.id.tv_date);
        TextView tv_time = (TextView) findViewById(R.id.tv_time);
        TextView tv_venue = (TextView) findViewById(R.id.tv_venue);
        TextView tv_details = (TextView) findViewById(R.id.tv_details);

        Intent intent = getIntent();
        String item = intent.getStringExtra("item");
        // Example from ScheduleTest: "10.00 am", then "ISC - 104 Inauguration By Hon. Prime
        // Minister Of India", then " 2 hours/Venue: Main Pandal", fill the time, title and venue
        // in that order. The code relies on the text having at least three lines.
        if (item != null) {
            // time, title, then length or venue
            String[] lines = item.split("\n");
            tv_time.setText(lines[0]);
            tv_title.setText(lines[1]);
            tv_venue.setText(lines[2]);
            // Returning here leaves the date and details as the layout has them and never makes
            // the venue clickable.
            return;
        }

        tv_title.setText(intent.getStringExtra("title"));
        tv_date.setText(intent.getStringExtra("date"));
        // Joins start and end with a hyphen, so "9:30 am" and "11:15 am" become "9:30 am-11:15
        // am".
        tv_time.setText(intent.getStringExtra("starttime") + "-" + intent.getStringExtra("endtime"));
        tv_venue.setText(intent.getStringExtra("venue"));
        tv_details.setText(intent.getStringExtra("details"));

        final String latitude = intent.getStringExtra("latitude");
        final String longitude = intent.getStringExtra("longitude");
        // If either coordinate is null or empty, no listener is set and a tap on the venue does
        // nothing; ScheduleTest passes empty strings to check this.
        if (latitude != null && !latitude.isEmpty() && longitude != null && !longitude.isEmpty()) {
            tv_venue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The strings go into the URI unchanged, so latitude "13.6288" and longitude
                    // "79.4192" give "geo:13.6288,79.4192".
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude)));
                }
            });
        }
    }
}
