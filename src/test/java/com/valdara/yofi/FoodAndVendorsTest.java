/*
 * Robolectric tests of the food and vendors screen. This screen holds a tab layout, and each tab's
 * fragment sits in frag_container_el under the screen fragment's child fragment manager. The tests
 * check that the food court tab comes first, that switching tabs changes the fragment and the
 * shared toolbar title, that the vendors list has three rows, and that nothing remains in the
 * activity's manager after the user leaves the screen.
 */
package com.valdara.yofi;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valdara.yofi.Navigation.FootCourtFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static com.valdara.yofi.EventsTest.open;
import static com.valdara.yofi.EventsTest.remake;
import static com.valdara.yofi.ScheduleTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FoodAndVendorsTest {

    private HomeScreen home;
    private TabLayout tabs;
    private Fragment foodAndVendors;

    @Before
    public void openFoodAndVendors() {
        home = Robolectric.setupActivity(HomeScreen.class);
        tabs = (TabLayout) open(home, R.id.nav_food_vendors).findViewById(R.id.tablayout_event_location);
        // A second idle lets any transaction posted while the screen's view was made, such as the
        // one that places the first tab, run before the tests look for it.
        shadowOf(getMainLooper()).idle();
        foodAndVendors = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void theTabsSwitchBetweenFoodCourtsAndVendors() {
        assertTrue(tab() instanceof FootCourtFragment);

        tabs.getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        // Selecting a tab must also rewrite the static toolbar title that HomeScreen owns.
        assertEquals("Vendors", HomeScreen.title_toolbar.getText().toString());
        RecyclerView vendors = (RecyclerView) home.findViewById(R.id.rv_vendors);
        assertEquals(3, vendors.getAdapter().getItemCount());
        View first = vendors.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Srinivasa Caterers", text(first.findViewById(R.id.tv_vendor_name)));
        // The phone number is shown as the plain digit string.
        assertEquals("9876500001", text(first.findViewById(R.id.tv_vendor_number)));
        assertEquals("Meals", text(first.findViewById(R.id.tv_vendor_work)));

        tabs.getTabAt(0).select();
        shadowOf(getMainLooper()).idle();
        assertEquals("Food Court", HomeScreen.title_toolbar.getText().toString());
        assertTrue(tab() instanceof FootCourtFragment);
    }

    @Test
    public void aVendorsViewMadeAgainListsEachVendorOnce() {
        tabs.getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        // remake works on the vendors tab fragment itself, so the vendors list must not gain rows
        // when its view is made again.
        View list = remake(tab());
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.rv_vendors)).getAdapter().getItemCount());
    }

    @Test
    public void leavingFoodAndVendorsLeavesNoTabBehind() {
        open(home, R.id.nav_events);
        // The tab fragments belong to the child manager, so after the screen is replaced the
        // activity's own manager must hold nothing in frag_container_el.
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.frag_container_el));
    }

    private Fragment tab() {
        // Looks in the screen fragment's child manager, because the activity's manager never holds
        // the tab.
        return foodAndVendors.getChildFragmentManager().findFragmentById(R.id.frag_container_el);
    }
}
