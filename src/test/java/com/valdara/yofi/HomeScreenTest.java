/*
 * A Robolectric test that walks every drawer entry. For each one it checks that content_frame
 * holds the expected fragment class and that the toolbar shows the entry's title. It ends on the
 * schedule entry, which also exercises the default branch after other screens have been shown.
 */
package com.valdara.yofi;

import android.support.design.widget.NavigationView;

import com.valdara.yofi.Navigation.CompaniesFragment;
import com.valdara.yofi.Navigation.Event_Location_Info_Fragment;
import com.valdara.yofi.Navigation.HomeFragment;
import com.valdara.yofi.Navigation.HomeListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void eachDrawerEntryOpensItsScreenAndSetsTheTitle() {
        HomeScreen home = Robolectric.setupActivity(HomeScreen.class);
        shadowOf(getMainLooper()).idle();
        // With no pick made, the schedule's HomeFragment is what onCreate puts in place.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);

        NavigationView drawer = (NavigationView) home.findViewById(R.id.nav_view);
        // The three arrays are matched by index: entry i must open screens[i] and show titles[i];
        // for example, nav_food_vendors opens Event_Location_Info_Fragment titled "Food &
        // vendors".
        int[] entries = {R.id.nav_events, R.id.nav_exhibitors, R.id.nav_food_vendors, R.id.nav_schedule};
        Class<?>[] screens = {HomeListFragment.class, CompaniesFragment.class, Event_Location_Info_Fragment.class, HomeFragment.class};
        String[] titles = {"Events", "Exhibitors", "Food & vendors", "Schedule"};
        for (int i = 0; i < entries.length; i++) {
            drawer.getMenu().performIdentifierAction(entries[i], 0);
            // The fragment is replaced only by a commit, which runs when the main looper is idled.
            shadowOf(getMainLooper()).idle();
            assertTrue(screens[i].isInstance(home.getSupportFragmentManager().findFragmentById(R.id.content_frame)));
            assertEquals(titles[i], HomeScreen.title_toolbar.getText().toString());
        }
    }
}
