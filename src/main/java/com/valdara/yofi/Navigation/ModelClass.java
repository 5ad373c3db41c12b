/*
 * Holds one event as fifteen strings, covering its date parts, times, text, venue, type, tracks,
 * display date, colour, title and coordinates. The constructor stores them in declaration order
 * and the getters return them unchanged. The class has no setters, and nothing converts any field
 * into a number or a date.
 */
package com.valdara.yofi.Navigation;

/**
 * One event from events.json, as HomeListFragment parses it.
 */
public class ModelClass {
    /**
     * The fields are package-private, so classes in the Navigation package can read them without
     * the getters.
     */
    String date, day, month, year, start_time, end_time, details, venue, type, Tracks, date_display, bg_color, title, latitude, longitude;

    /**
     * All fifteen arguments are Strings taken by position, so passing two of them in the wrong
     * order still compiles and silently fills the wrong fields.
     */
    public ModelClass(String date, String day, String month, String year, String start_time, String end_time, String details, String venue, String type, String Tracks, String date_display, String bg_color, String title, String latitude, String longitude) {
        this.date = date;
        this.day = day;
        this.month = month;
        this.year = year;
        this.start_time = start_time;
        this.end_time = end_time;
        this.details = details;
        this.venue = venue;
        this.type = type;
        this.Tracks = Tracks;
        this.date_display = date_display;
        this.bg_color = bg_color;
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getDetails() {
        return details;
    }

    public String getVenue() {
        return venue;
    }

    public String getType() {
        return type;
    }

    public String getTracks() {
        return Tracks;
    }

    public String getDate_display() {
        return date_display;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getTitle() {
        return title;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
