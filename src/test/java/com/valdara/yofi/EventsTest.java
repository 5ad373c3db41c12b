/*
 * Robolectric tests of the events screen. Each test starts HomeScreen and picks the events drawer
 * entry, then checks a list of three events. The checks cover toolbar search, each row's layout,
 * the detail page a tap opens and its map intent, and a rebuilt view. The static helpers open,
 * search and remake are also used by the exhibitors and food and vendors tests.
 */
package com.valdara.yofi;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.valdara.yofi.Navigation.ScheduleDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static com.valdara.yofi.ScheduleTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    private HomeScreen home;
    private RecyclerView events;

    @Before
    public void openEvents() {
        home = Robolectric.setupActivity(HomeScreen.class);
        // open returns the root view of the fragment now in content_frame; the list is its
        // recycler_view.
        events = (RecyclerView) open(home, R.id.nav_events).findViewById(R.id.recycler_view);
    }

    @Test
    public void listSearchAndOpenAnEvent() {
        assertEquals(3, events.getAdapter().getItemCount());
        // "CASSIOPEIA" finds the event whose venue reads "Stage 10 | Cassiopeia", so the search
        // must ignore case. Searching "" after each query must bring back all three rows, so every
        // filter must run on the full list, not on the last result.
        assertEquals(1, search(home, events, "CASSIOPEIA"));
        assertEquals(3, search(home, events, ""));
        assertEquals(0, search(home, events, "no such event"));
        assertEquals(3, search(home, events, ""));

        // Row 1 is the event with a venue. Robolectric records the activity the click starts
        // without launching it, so the captured intent is replayed through buildActivity to get
        // the detail page.
        events.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent event = shadowOf(home).getNextStartedActivity();
        ScheduleDetails details = Robolectric.buildActivity(ScheduleDetails.class, event).setup().get();
        assertEquals("Industry Academia Interaction", text(details.findViewById(R.id.tv_title)));
        assertEquals("2017-01-04", text(details.findViewById(R.id.tv_date)));
        assertEquals("9:30 am-11:15 am", text(details.findViewById(R.id.tv_time)));
        assertEquals("Stage 10 | Cassiopeia", text(details.findViewById(R.id.tv_venue)));

        // This event carries coordinates, so tapping its venue must start a map intent.
        details.findViewById(R.id.tv_venue).performClick();
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:13.6288,79.4192", map.getDataString());
    }

    @Test
    public void searchReadsTheEventsFieldsButNotItsColourOrPlace() {
        // A query must match the event's text fields, and "2017-01-04" must match two of the three
        // events. "color1" (row 0's colour) and "13.6288" (a coordinate) must match nothing.
        assertEquals(1, search(home, events, "plenary"));
        assertEquals(1, search(home, events, "symposium"));
        assertEquals(2, search(home, events, "2017-01-04"));
        assertEquals(0, search(home, events, "color1"));
        assertEquals(0, search(home, events, "13.6288"));
    }

    @Test
    public void aRowShowsItsVenueOnTheMapOrItsColourAndHidesARepeatedDate() {
        View noVenue = events.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 has no venue, so its place is GONE and takes no space, and its background is the
        // plain colour color1.
        assertEquals(View.GONE, noVenue.findViewById(R.id.tv_event_place).getVisibility());
        assertEquals(home.getResources().getColor(R.color.color1),
                ((ColorDrawable) noVenue.findViewById(R.id.ll_bg_color).getBackground()).getColor());
        assertEquals(View.VISIBLE, noVenue.findViewById(R.id.ll_date_display).getVisibility());

        View withVenue = events.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, withVenue.findViewById(R.id.tv_event_place).getVisibility());
        // A row with a venue must not have a plain colour as its background.
        assertFalse(withVenue.findViewById(R.id.ll_bg_color).getBackground() instanceof ColorDrawable);

        View sameDay = events.findViewHolderForAdapterPosition(2).itemView;
        // Row 2 falls on the same day as the row above, so its date block is INVISIBLE: it keeps
        // its space and the rows stay aligned.
        assertEquals(View.INVISIBLE, sameDay.findViewById(R.id.ll_date_display).getVisibility());
    }

    @Test
    public void aTapWhileTheSearchRefreshesTheListOpensNothing() {
        View row = events.findViewHolderForAdapterPosition(0).itemView;
        MenuItem item = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery("plenary", false);
        // The looper is not idled after the query, so the new filter result has not reached the
        // list when the old row is clicked; such a click must open nothing.
        row.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aViewMadeAgainListsEachEventOnce() {
        // Rebuilding the view must still show three rows, not six, so the fragment must not add
        // its data again each time its view is made.
        View list = remake(home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** Takes the fragment's view down and makes it again, as coming back to it does. */
    static View remake(Fragment fragment) {
        FragmentManager manager = fragment.getFragmentManager();
        // commitNow applies each transaction at once. The detach takes the view down, the attach
        // makes it again, and getView then returns the new view.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        return fragment.getView();
    }

    /** Picks a drawer entry and returns the screen it shows. */
    static View open(HomeScreen home, int entry) {
        // The first idle applies any pending transaction, such as the schedule fragment committed
        // in onCreate, before the switch; the second idle applies the replace that the pick
        // commits.
        shadowOf(getMainLooper()).idle();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(entry, 0);
        shadowOf(getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
    }

    /** Types the query into the toolbar's search and returns how many rows the list then shows. */
    static int search(HomeScreen home, RecyclerView list, String query) {
        MenuItem item = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        // The search action is expanded first so that its SearchView exists; setQuery with submit
        // false only changes the text, and the idle runs any work posted to the main looper before
        // the rows are counted.
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
        shadowOf(getMainLooper()).idle();
        return list.getAdapter().getItemCount();
    }
}
