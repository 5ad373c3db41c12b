/*
 * Runs the main screen. onCreate wires the toolbar, the drawer toggle and the navigation menu. On
 * a fresh start only, it then runs the schedule entry by hand, so content_frame holds a fragment
 * from the start. Every drawer pick goes through onNavigationItemSelected, which replaces the
 * fragment in content_frame, copies the entry's title into the static title_toolbar and closes the
 * drawer. title_toolbar and drawer must both be set before that first selection runs, because the
 * method uses both.
 */
package com.valdara.yofi;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.valdara.yofi.Navigation.CompaniesFragment;
import com.valdara.yofi.Navigation.Event_Location_Info_Fragment;
import com.valdara.yofi.Navigation.HomeFragment;
import com.valdara.yofi.Navigation.HomeListFragment;

/**
 * The main screen: a toolbar with its own title view, and a drawer whose entries swap the
 * schedule, events, exhibitors and food and vendors fragments into content_frame.
 */
public class HomeScreen extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    // The fragments write their titles here.
    public static TextView title_toolbar;
    /**
     * Kept as a field so that onNavigationItemSelected can close the drawer after each pick.
     */
    private DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hides the action bar's own title, so the only title on screen is the one in
        // title_toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title_toolbar = (TextView) findViewById(R.id.title_toolbar);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Draws the toggle icon to match the drawer's current open or closed state; without this
        // call the icon is not in step until the drawer first moves.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // When the activity is recreated, the fragment manager restores the last content fragment
        // itself, so the schedule is forced in only on a fresh start.
        if (savedInstanceState == null) {
            navigationView.setCheckedItem(R.id.nav_schedule);
            // Marking the entry checked does not call the listener, so the method is called
            // directly to put HomeFragment in place and to set the schedule entry's title.
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_schedule));
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        // The default branch covers nav_schedule and any other id, so an entry with no case of its
        // own still shows HomeFragment.
        switch (item.getItemId()) {
            case R.id.nav_events:
                fragment = new HomeListFragment();
                break;
            case R.id.nav_exhibitors:
                fragment = new CompaniesFragment();
                break;
            case R.id.nav_food_vendors:
                fragment = new Event_Location_Info_Fragment();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        // commit() only schedules the replacement, and the new fragment appears once the main
        // looper runs; this is why the tests idle the looper after each pick.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        title_toolbar.setText(item.getTitle());
        drawer.closeDrawer(GravityCompat.START);
        // Returning true makes the drawer show the picked entry as selected.
        return true;
    }
}
