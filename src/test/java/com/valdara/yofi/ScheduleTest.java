/*
 * Robolectric tests of the schedule screen, the HomeFragment shown at start. It is a RecyclerView
 * of five day headers, and toggling a header inserts or removes that day's sessions. The helpers
 * row, toggle and icon scroll to a position, click its toggle and read back which drawable it
 * shows. The last test reads ExpandableListDataPump directly to check the shape of the data the
 * rows are built from.
 */
package com.valdara.yofi;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdara.yofi.Navigation.ExpandableListDataPump;
import com.valdara.yofi.Navigation.ScheduleDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private HomeScreen home;
    private RecyclerView days;

    @Before
    public void openSchedule() {
        home = Robolectric.setupActivity(HomeScreen.class);
        // Idles so that the schedule fragment committed in onCreate is attached before its list is
        // looked up.
        shadowOf(getMainLooper()).idle();
        days = (RecyclerView) home.findViewById(R.id.recyclerview);
    }

    @Test
    public void expandADayOpenASessionAndCollapseTheDay() {
        assertEquals(5, days.getAdapter().getItemCount());
        row(0).performClick();
        // A click on the header row itself opens nothing and shows this toast.
        assertEquals("Please Choose Event", ShadowToast.getTextOfLatestToast());

        toggle(0);
        // Expanding Jan 3rd adds its seven sessions: 5 + 7 = 12 rows.
        assertEquals(12, days.getAdapter().getItemCount());
        // Row 1 is the first session, and ll_child_layout is the part that takes the click.
        row(1).findViewById(R.id.ll_child_layout).performClick();
        Intent item = shadowOf(home).getNextStartedActivity();
        ScheduleDetails details = Robolectric.buildActivity(ScheduleDetails.class, item).setup().get();
        assertEquals("10.00 am", text(details.findViewById(R.id.tv_time)));
        assertEquals("ISC - 104 Inauguration By Hon. Prime Minister Of India", text(details.findViewById(R.id.tv_title)));
        // The venue line keeps its leading space as the data has it.
        assertEquals(" 2 hours/Venue: Main Pandal", text(details.findViewById(R.id.tv_venue)));

        toggle(0);
        assertEquals(5, days.getAdapter().getItemCount());
    }

    @Test
    public void theLastDayReachesItsLastSession() {
        toggle(4);
        // After the last day is expanded, its last session is the list's last row.
        View last = row(days.getAdapter().getItemCount() - 1);
        assertEquals("7:00 pm", text(last.findViewById(R.id.tv_event_time)));
    }

    @Test
    public void collapsingAfterOtherDaysMovedPutsTheSessionsBackInOrder() {
        toggle(1);
        assertEquals(R.drawable.circle_minus, icon(1));
        toggle(0);
        // Jan 4th now stands below Jan 3rd's seven sessions.
        toggle(8);
        assertEquals(R.drawable.circle_plus, icon(8));
        assertEquals("Jan 5th 2017  - Thursday", text(row(9).findViewById(R.id.header_title)));

        // Expanding Jan 4th again must put its sessions right below its new position. They run
        // from 9 to 18, ten sessions in all, so Jan 5th lands at 8 + 10 + 1 = 19.
        toggle(8);
        assertEquals("Jan 4th 2017  - Wednesday", text(row(8).findViewById(R.id.header_title)));
        assertEquals("Talk By Nobel Laureate: Prof. Jean Tirole", text(row(9).findViewById(R.id.tv_event)));
        assertEquals("Talk By Nobel Laureate: Prof. M Younus", text(row(18).findViewById(R.id.tv_event)));
        assertEquals("Jan 5th 2017  - Thursday", text(row(19).findViewById(R.id.header_title)));
    }

    @Test
    public void aVenueWithoutCoordinatesOpensNoMap() {
        Intent event = new Intent(RuntimeEnvironment.getApplication(), ScheduleDetails.class)
                .putExtra("venue", "Stage 10").putExtra("latitude", "").putExtra("longitude", "");
        ScheduleDetails details = Robolectric.buildActivity(ScheduleDetails.class, event).setup().get();
        details.findViewById(R.id.tv_venue).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void theScheduleMapHoldsEachSessionOnceInItsThreeLines() {
        Map<String, List<String>> schedule = ExpandableListDataPump.getData();
        // Jan 3rd has seven sessions, which is where the 5 + 7 in the first test comes from.
        assertEquals(7, schedule.get("Jan 3rd 2017").size());
        for (List<String> day : schedule.values()) {
            for (String session : day) {
                // Passing the session as the message makes a failure name the session with the
                // wrong number of lines.
                assertEquals(session, 3, session.split("\n").length);
            }
        }
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled to the row and the looper idled first.
        days.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return days.findViewHolderForAdapterPosition(position).itemView;
    }

    private void toggle(int position) {
        row(position).findViewById(R.id.btn_expand_toggle).performClick();
        // Idles after the click so the inserted or removed rows are in place before the next
        // lookup.
        shadowOf(getMainLooper()).idle();
    }

    private int icon(int position) {
        ImageView toggle = (ImageView) row(position).findViewById(R.id.btn_expand_toggle);
        // Compares icons by the resource id the drawable was created from, such as circle_plus or
        // circle_minus.
        return shadowOf(toggle.getDrawable()).getCreatedFromResId();
    }

    /**
     * Used across the test classes to read a view's text; the view must be a TextView.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
