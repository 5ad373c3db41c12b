/*
 * Builds a fixed five-day programme from string literals and shows it in a vertical RecyclerView.
 * onCreateView creates each day as a HEADER item and puts that day's sessions, as CHILD items,
 * into the header's invisibleChildren list instead of the top-level list. As a result, the adapter
 * receives only the five headers, and sessions reach it only through them. Nothing is loaded from
 * storage or the network, so changing the schedule means editing the strings here. Each session
 * string has three parts separated by newlines: start time, title, then duration with any venue.
 */
package com.valdara.yofi.Navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdara.yofi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no schedule data between views; the list is rebuilt from literals on every onCreateView
 * call.
 */
public class HomeFragment extends Fragment {


    /**
     * Assigned in onCreateView and used only there; it refers to the RecyclerView from the most
     * recent inflation.
     */
    private RecyclerView recyclerview;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Runs each time the fragment's view is created, so a fresh list and a fresh adapter are made
     * on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootview =  inflater.inflate(R.layout.fragment_home, container, false);
        // If the inflated layout has no view with this id, the next line fails with a
        // NullPointerException.
        recyclerview = (RecyclerView) rootview.findViewById(R.id.recyclerview);
        // Vertical orientation with reverseLayout false lays rows out top to bottom in the order
        // they are added to data.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Top-level rows only; it ends up holding exactly five headers, Jan 3 through Jan 7, in
        // insertion order.
        List<ExpandableListAdapter.Item> data = new ArrayList<>();
        // The text is the day label shown for the header. Each of the five day items is tagged
        // HEADER, and every session below is tagged CHILD.
        ExpandableListAdapter.Item jan3=new ExpandableListAdapter.Item(ExpandableListAdapter.HEADER,"Jan 3rd 2017  - Tuesday");
        // Each header gets its own new list here, before the adds below call add on it directly.
        jan3.invisibleChildren = new ArrayList<>();
        // Example of the three-part format: "10.00 am", then the title, then " 2 hours/Venue: Main
        // Pandal". When shown as plain text, the embedded newlines split this into three lines.
        jan3.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"10.00 am\nISC - 104 Inauguration By Hon. Prime Minister Of India\n 2 hours/Venue: Main Pandal"));
        jan3.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"12.00 pm\n Networking & Lunch Break\n2 hours/Lunch break"));
        jan3.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"2.00 pm\nTalk By Nobel Laureate: Prof. Ada E Yonath\n1 hour"));
        jan3.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"3.15 pm\nTalk By Prof. Kip Thorne\n45 mins"));
        jan3.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"4.00 pm\nProgram To Be Finalized\n1 hour 25 mins"));
        jan3.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"5.30 pm\nTalk By Nobel Laureate: Prof. Moerner\n1 hour"));
        jan3.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"7.00 pm\nCultural Program\n1 hour"));
        // Jan 3 has seven sessions. Only the header goes into data; its sessions stay inside
        // invisibleChildren.
        data.add(jan3);
        // Second day with ten sessions, following the same pattern: header, new child list,
        // children in time order, then the header added to data.
        ExpandableListAdapter.Item jan4=new ExpandableListAdapter.Item(ExpandableListAdapter.HEADER,"Jan 4th 2017  - Wednesday");
        jan4.invisibleChildren = new ArrayList<>();
        jan4.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"8:30 am\nTalk By Nobel Laureate: Prof. Jean Tirole\n55 mins | Venue-xx"));
        jan4.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"9:30 am\nIndustry Academia Interaction\n1 hour 45 mins / Stage 10 | Cassiopeia"));
        jan4.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"11:30 am\nSpace Technology\n2 hours / Venue-A"));
        // Several sessions share a start time (four at 11:30 am here). They are separate CHILD
        // items kept in the order written, with no sorting or grouping by time.
        jan4.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"11:30 am\nNanotechnology\n2 2 hours / st-4 | venue-B"));
        jan4.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"11:30 am\nFrontiers Of Defense Research\n2 hours / st-2 | Venue-c"));
        jan4.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"11:30 am\nS&T In The Neighbourhood, Extended Neighbourhood & African Countries\n2 hours / st-2 | Venue-D"));
        jan4.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"2:30 pm\nTalk By Nobel Laureate: Prof. Kajita\n1 hour"));
        jan4.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"3:45 pm\nSectional Sessions\n1 hour 15 mins"));
        jan4.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"5:15 pm\nSectional Sessions\n1 hour 30 mins"));
        jan4.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"7:00 pm\nTalk By Nobel Laureate: Prof. M Younus\n1hour"));
        // data now holds two headers.
        data.add(jan4);
        // Third day with eleven sessions, four of them running in parallel at 12:00 pm.
        ExpandableListAdapter.Item jan5=new ExpandableListAdapter.Item(ExpandableListAdapter.HEADER,"Jan 5th 2017  - Thursday");
        jan5.invisibleChildren = new ArrayList<>();
        jan5.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"8:30 am\nTalk By Nobel Laureate: Prof. Steven Chu\n55 mins | venue-xx"));
        jan5.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"9:30 am\nTalk By Nobel Laureate: Prof. David Gross\n55 mins | venue-XX"));
        jan5.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"10:55 am\nPublic Lecture By Phil Baty, Times Higher Education\n1 hour | Venue-xx"));
        jan5.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"12:00 pm\nPublic Health\n1 hour 30 mins | Venue-A"));
        jan5.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"12:00 pm\nMentorship And Networking In Science\n1 hour 30 mins | Venue-B"));
        jan5.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"12:00 pm\nNext Generation Network And Disaster Management\n1 hour 30 mins | Venue - c"));
        jan5.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"12:00 pm\nIndian Nuclear Programme\n1 hour 30 mins | Venue - D"));
        jan5.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"2:30 pm\nTalk By Nobel Laureate: Prof. Haroche\n1 hour"));
        jan5.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"3:45 pm\nSectional Sessions\n1 hour 15 mins"));
        jan5.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"5:15 pm\nSectional Sessions\n1 hour 30 mins"));
        jan5.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"7:00 pm\nCultural Program\n1 hour"));
        // data now holds three headers.
        data.add(jan5);
        // Fourth day with thirteen sessions, tied with the fifth day for the largest group.
        ExpandableListAdapter.Item jan6=new ExpandableListAdapter.Item(ExpandableListAdapter.HEADER,"Jan 6th 2017  - Friday");
        jan6.invisibleChildren = new ArrayList<>();
        jan6.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"9:00 am\nTalk By Nobel Laureate: Prof. Kobilka\n55 mins | venue-xx"));
        jan6.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"10:00 am\nFood Security\n1 hour 30 mins | venue-A"));
        jan6.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"10:00 am\nGravitational Waves (Including LIGO & VIRGO)\n1 hour 30 mins | venue-B"));
        jan6.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"10:00 am\nClimate Change / Monsoons\n1 hour 30 mins | venue-C"));
        jan6.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"10:00 am\nCRISPR-CAS9 (Genome Editing) / Monsoons\n1 hour 30 mins | venue-D"));
        jan6.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"12:00 pm\nBioresources-Impact Of Climate Change\n1 hour 30 mins | venue-A"));
        jan6.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"12:00 pm\nEnhancing The Quality Of Science Education And Research: Role Of Accreditation\n1 hour 30 mins | venue-A"));
        jan6.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"12:00 pm\nBlue Economy - India's Efforts\n1 hour 30 mins | venue-A"));
        jan6.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"12:00 pm\nHuman Microbiome\n1 hour 30 mins | venue-A"));
        jan6.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"2:30 pm\nSectional Sessions\n1 hour"));
        jan6.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"3:45 pm\nSectional Sessions\n1 hour 15 mins"));
        jan6.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"5:15 pm\nPublic Lecture\n1 hour 30 mins"));
        jan6.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"7:00 pm\nTo Be Scheduled\n1 hour"));
        // data now holds four headers.
        data.add(jan6);
        // Fifth and last day with thirteen sessions.
        ExpandableListAdapter.Item jan7=new ExpandableListAdapter.Item(ExpandableListAdapter.HEADER,"Jan 7th 2017  - Saturday");
        jan7.invisibleChildren = new ArrayList<>();
        jan7.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"9:00 am\nTo Be Scheduled\n55 mins | Venue-XX"));
        jan7.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"10:00 am\nCyber Security\n1 hour 30 mins | venue-A"));
        jan7.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"10:00 am\n5G & Internet Of Things (IOT)\n1 hour 30 mins | venue-B"));
        jan7.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"10:00 am\nOffshore Wind Farms\n1 hour 30 mins | venue-C"));
        jan7.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"10:00 am\nLeadership In Science & Technology\n1 hour 30 mins | venue-C"));
        jan7.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"12:00 pm\nCloud Computing And Virtualization\n1 hour 30 mins | venue-A"));
        jan7.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"12:00 pm\nSolar Energy: Photovoltaic & Thermal\n1 hour 30 mins | venue-Ar"));
        jan7.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"12:00 pm\nFrontiers In Hemostasis And Thrombosis\n1 hour 30 mins | venue-A"));
        jan7.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"12:00 pm\nS & T North East Region\n1 hour 30 mins | venue-A"));
        jan7.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"2:30 pm\nSectional Sessions\n1 hour"));
        jan7.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"3:45 pm\nMeeting Of ISCA General Body\n1 hour 15 mins"));
        jan7.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"5:15 pm\nValedictory Function\n1 hour 30 mins"));
        jan7.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD,"7:00 pm\nCultural Program\n1 hour"));
        // data is complete: five headers carrying 7, 10, 11, 13 and 13 sessions, 54 sessions in
        // total.
        data.add(jan7);
        // The adapter is created only after every header and child is in place, and it is built
        // from data alone.
        recyclerview.setAdapter(new ExpandableListAdapter(data));
        // The view is returned unattached because inflate was called with attachToRoot false; the
        // fragment host adds it to container.
        return rootview;
    }


}
