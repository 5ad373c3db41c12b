/*
 * Builds a fixed event schedule as a map from a day label to that day's list of entry strings.
 * Each entry has three newline-separated parts: a start time, a title, and a duration that may
 * carry a venue. This is the shape that ExpandableListAdapter's child rows split into three text
 * views. getData builds a new map and new lists on every call, so changes made by one caller do
 * not reach the next.
 */
package com.valdara.yofi.Navigation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListDataPump {
    /**
     * The result is a HashMap, whose iteration order does not follow insertion order, so a caller
     * that needs the days in sequence must order the keys itself.
     */
    public static HashMap<String, List<String>> getData() {
        HashMap<String, List<String>> expandableListDetail = new HashMap<String, List<String>>();

        // Entries keep the order they are added in, since ArrayList preserves insertion order.
        List<String> january03_2017 = new ArrayList<>();
        // Spaces next to a newline stay in the split parts; here the third part starts with one,
        // and in the next entry the second part does.
        january03_2017.add("10.00 am\nISC - 104 Inauguration By Hon. Prime Minister Of India\n 2 hours/Venue: Main Pandal");
        january03_2017.add("12.00 pm\n Networking & Lunch Break\n2 hours/Lunch break");
        january03_2017.add("2.00 pm\nTalk By Nobel Laureate: Prof. Ada E Yonath\n1 hour");
        january03_2017.add("3.15 pm\nTalk By Prof. Kip Thorne\n45 mins");
        january03_2017.add("4.00 pm\nProgram To Be Finalized\n1 hour 25 mins");
        january03_2017.add("5.30 pm\nTalk By Nobel Laureate: Prof. Moerner\n1 hour");
        january03_2017.add("7.00 pm\nCultural Program\n1 hour");

        List<String> january04_2017 = new ArrayList<>();
        // The third part mixes duration and venue with separators such as "/" or "|"; nothing here
        // parses it, so it is shown as one string.
        january04_2017.add("8:30 am\nTalk By Nobel Laureate: Prof. Jean Tirole\n55 mins | Venue-xx");
        january04_2017.add("9:30 am\nIndustry Academia Interaction\n1 hour 45 mins / Stage 10 | Cassiopeia");
        january04_2017.add("11:30 am\nSpace Technology\n2 hours / Venue-A");
        january04_2017.add("11:30 am\nNanotechnology\n2 2 hours / st-4 | venue-B");
        january04_2017.add("11:30 am\nFrontiers Of Defense Research\n2 hours / st-2 | Venue-c");
        january04_2017.add("11:30 am\nS&T In The Neighbourhood, Extended Neighbourhood & African Countries\n2 hours / st-2 | Venue-D");
        january04_2017.add("2:30 pm\nTalk By Nobel Laureate: Prof. Kajita\n1 hour");
        january04_2017.add("3:45 pm\nSectional Sessions\n1 hour 15 mins");
        january04_2017.add("5:15 pm\nSectional Sessions\n1 hour 30 mins");
        january04_2017.add("7:00 pm\nTalk By Nobel Laureate: Prof. M Younus\n1hour");

        List<String> january05_2017 = new ArrayList<>();
        january05_2017.add("8:30 am\nTalk By Nobel Laureate: Prof. Steven Chu\n55 mins | venue-xx");
        january05_2017.add("9:30 am\nTalk By Nobel Laureate: Prof. David Gross\n55 mins | venue-XX");
        january05_2017.add("10:55 am\nPublic Lecture By Phil Baty, Times Higher Education\n1 hour | Venue-xx");
        january05_2017.add("12:00 pm\nPublic Health\n1 hour 30 mins | Venue-A");
        january05_2017.add("12:00 pm\nMentorship And Networking In Science\n1 hour 30 mins | Venue-B");
        january05_2017.add("12:00 pm\nNext Generation Network And Disaster Management\n1 hour 30 mins | Venue - c");
        january05_2017.add("12:00 pm\nIndian Nuclear Programme\n1 hour 30 mins | Venue - D");
        january05_2017.add("2:30 pm\nTalk By Nobel Laureate: Prof. Haroche\n1 hour");
        january05_2017.add("3:45 pm\nSectional Sessions\n1 hour 15 mins");
        january05_2017.add("5:15 pm\nSectional Sessions\n1 hour 30 mins");
        january05_2017.add("7:00 pm\nCultural Program\n1 hour");

        // Several entries share one start time and even the same venue text; each remains its own
        // row.
        List<String> january06_2017 = new ArrayList<>();
        january06_2017.add("9:00 am\nTalk By Nobel Laureate: Prof. Kobilka\n55 mins | venue-xx");
        january06_2017.add("10:00 am\nFood Security\n1 hour 30 mins | venue-A");
        january06_2017.add("10:00 am\nGravitational Waves (Including LIGO & VIRGO)\n1 hour 30 mins | venue-B");
        january06_2017.add("10:00 am\nClimate Change / Monsoons\n1 hour 30 mins | venue-C");
        january06_2017.add("10:00 am\nCRISPR-CAS9 (Genome Editing) / Monsoons\n1 hour 30 mins | venue-D");
        january06_2017.add("12:00 pm\nBioresources-Impact Of Climate Change\n1 hour 30 mins | venue-A");
        january06_2017.add("12:00 pm\nEnhancing The Quality Of Science Education And Research: Role Of Accreditation\n1 hour 30 mins | venue-A");
        january06_2017.add("12:00 pm\nBlue Economy - India's Efforts\n1 hour 30 mins | venue-A");
        january06_2017.add("12:00 pm\nHuman Microbiome\n1 hour 30 mins | venue-A");
        january06_2017.add("2:30 pm\nSectional Sessions\n1 hour");
        january06_2017.add("3:45 pm\nSectional Sessions\n1 hour 15 mins");
        january06_2017.add("5:15 pm\nPublic Lecture\n1 hour 30 mins");
        january06_2017.add("7:00 pm\nTo Be Scheduled\n1 hour");

        List<String> january07_2017 = new ArrayList<>();
        january07_2017.add("9:00 am\nTo Be Scheduled\n55 mins | Venue-XX");
        january07_2017.add("10:00 am\nCyber Security\n1 hour 30 mins | venue-A");
        january07_2017.add("10:00 am\n5G & Internet Of Things (IOT)\n1 hour 30 mins | venue-B");
        january07_2017.add("10:00 am\nOffshore Wind Farms\n1 hour 30 mins | venue-C");
        january07_2017.add("10:00 am\nLeadership In Science & Technology\n1 hour 30 mins | venue-C");
        january07_2017.add("12:00 pm\nCloud Computing And Virtualization\n1 hour 30 mins | venue-A");
        january07_2017.add("12:00 pm\nSolar Energy: Photovoltaic & Thermal\n1 hour 30 mins | venue-Ar");
        january07_2017.add("12:00 pm\nFrontiers In Hemostasis And Thrombosis\n1 hour 30 mins | venue-A");
        january07_2017.add("12:00 pm\nS & T North East Region\n1 hour 30 mins | venue-A");
        january07_2017.add("2:30 pm\nSectional Sessions\n1 hour");
        january07_2017.add("3:45 pm\nMeeting Of ISCA General Body\n1 hour 15 mins");
        january07_2017.add("5:15 pm\nValedictory Function\n1 hour 30 mins");
        january07_2017.add("7:00 pm\nCultural Program\n1 hour");

        // The five labels are distinct, so each put adds a new key; a repeated label would replace
        // the earlier list.
        expandableListDetail.put("Jan 3rd 2017", january03_2017);
        expandableListDetail.put("Jan 4th 2017", january04_2017);
        expandableListDetail.put("Jan 5th 2017", january05_2017);
        expandableListDetail.put("Jan 6th 2017", january06_2017);
        expandableListDetail.put("Jan 7th 2017", january07_2017);

        // Returns a mutable HashMap, so callers may add or remove days and entries.
        return expandableListDetail;
    }

}
