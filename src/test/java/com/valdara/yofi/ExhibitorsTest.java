/*
 * Robolectric tests of the exhibitors screen, opened from the drawer with the shared helpers. The
 * tests check the three-row list, the hall block shown or hidden, case-insensitive search and
 * which fields search reads, and that a rebuilt view does not repeat rows.
 */
package com.valdara.yofi;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.valdara.yofi.EventsTest.open;
import static com.valdara.yofi.EventsTest.remake;
import static com.valdara.yofi.EventsTest.search;
import static com.valdara.yofi.ScheduleTest.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExhibitorsTest {

    private HomeScreen home;
    private RecyclerView exhibitors;

    @Before
    public void openExhibitors() {
        home = Robolectric.setupActivity(HomeScreen.class);
        exhibitors = (RecyclerView) open(home, R.id.nav_exhibitors).findViewById(R.id.rv_companies);
    }

    @Test
    public void listHideTheHallWhereItHasNoneAndSearch() {
        assertEquals(3, exhibitors.getAdapter().getItemCount());
        View first = exhibitors.findViewHolderForAdapterPosition(0).itemView;
        // The stall number is shown with the prefix "Stall No: ".
        assertEquals("Stall No: A-12", text(first.findViewById(R.id.tv_stall_no)));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_hall).getVisibility());
        View noHall = exhibitors.findViewHolderForAdapterPosition(2).itemView;
        // Row 2 has no hall, so its hall block is INVISIBLE and keeps its space.
        assertEquals(View.INVISIBLE, noHall.findViewById(R.id.ll_hall).getVisibility());

        // The lower-case query "solar energy" must match "Solar Energy Society", so this search
        // also ignores case.
        assertEquals(1, search(home, exhibitors, "solar energy"));
        assertEquals("Solar Energy Society",
                text(exhibitors.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_organisation)));
        assertEquals(3, search(home, exhibitors, ""));
    }

    @Test
    public void searchReadsTheHallStatusButNotTheEntrysStatus() {
        // "NO" must match one exhibitor through its hall status, while "active" must match none,
        // because the entry's own status is not searched.
        assertEquals(1, search(home, exhibitors, "NO"));
        assertEquals(0, search(home, exhibitors, "active"));
    }

    @Test
    public void aViewMadeAgainListsEachExhibitorOnce() {
        View list = remake(home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.rv_companies)).getAdapter().getItemCount());
    }
}
