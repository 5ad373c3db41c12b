/*
 * Hosts two tabs whose selection swaps a child fragment inside this fragment's frag_container_el
 * and writes a matching title into HomeScreen's static toolbar title. The first tab's content is
 * placed once at creation. After that, the tab listener replaces the child with a fresh fragment
 * on every select or reselect, so a child's state is not kept across switches.
 */
package com.valdara.yofi.Navigation;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valdara.yofi.HomeScreen;
import com.valdara.yofi.R;

public class Event_Location_Info_Fragment extends Fragment {

    private TabLayout tabLayout_EventLoc;
    LinearLayout container;

    public Event_Location_Info_Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_event__location__info_, container, false);
        tabLayout_EventLoc = (TabLayout) rootView.findViewById(R.id.tablayout_event_location);
        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.frag_container_el);

        // Tab order sets the positions the listener checks: 0 is the food court tab and 1 the
        // vendors tab.
        tabLayout_EventLoc.addTab(tabLayout_EventLoc.newTab().setIcon(R.drawable.food).setText(R.string.food_courts));
        tabLayout_EventLoc.addTab(tabLayout_EventLoc.newTab().setIcon(R.drawable.vendor).setText(R.string.vendors));

        // The listener is added after the tabs, so the automatic selection of the first tab does
        // not reach it; this call shows the first tab's content directly and leaves the toolbar
        // title as it was.
        replaceFragment(new FootCourtFragment());
        tabLayout_EventLoc.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    replaceFragment(new FootCourtFragment());
                    // title_toolbar is a static field of HomeScreen, so this writes to whichever
                    // view it currently references.
                    HomeScreen.title_toolbar.setText(getString(R.string.foot_court));
                }
                else if (tab.getPosition() == 1) {
                    replaceFragment(new VendorsFragment());
                    HomeScreen.title_toolbar.setText(getString(R.string.vendors));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    replaceFragment(new FootCourtFragment());
                    HomeScreen.title_toolbar.setText(getString(R.string.foot_court));
                }
                else if (tab.getPosition() == 1) {
                    replaceFragment(new VendorsFragment());
                    HomeScreen.title_toolbar.setText(getString(R.string.vendors));
                }
            }
        });
        return rootView;
    }

    /**
     * Uses this fragment's child fragment manager, since the container id comes from this
     * fragment's layout.
     */
    private void replaceFragment(Fragment fragment) {

        FragmentManager fragMan = getChildFragmentManager();
        FragmentTransaction fragTrans = fragMan.beginTransaction();


        // replace removes whatever fragment sits in the container, so only one child shows at a
        // time; commit schedules the change rather than running it at once.
        fragTrans.replace(R.id.frag_container_el, fragment);
        fragTrans.commit();
    }
}
