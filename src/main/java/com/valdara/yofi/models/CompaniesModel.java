/*
 * Mutable holder for one stall entry as six strings. The constructor sets them together, and each
 * can then be read or replaced on its own. Nothing is validated, so a field holds whatever null or
 * empty value was passed in.
 */
package com.valdara.yofi.models;

public class CompaniesModel {
    String hall, stall_no, organisation, areaa, item_status, hall_status;

    /**
     * Arguments are stored in the order given. Swapping two of them still compiles, but the values
     * end up in the wrong fields.
     */
    public CompaniesModel(String hall, String stall_no, String organisation, String areaa, String item_status, String hall_status) {
        this.hall = hall;
        this.stall_no = stall_no;
        this.organisation = organisation;
        this.areaa = areaa;
        this.item_status = item_status;
        this.hall_status = hall_status;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getStall_no() {
        return stall_no;
    }

    public void setStall_no(String stall_no) {
        this.stall_no = stall_no;
    }

    public String getOrganisation() {
        return organisation;
    }

    public void setOrganisation(String organisation) {
        this.organisation = organisation;
    }

    public String getAreaa() {
        return areaa;
    }

    public void setAreaa(String areaa) {
        this.areaa = areaa;
    }

    public String getItem_status() {
        return item_status;
    }

    public void setItem_status(String item_status) {
        this.item_status = item_status;
    }

    public String getHall_status() {
        return hall_status;
    }

    public void setHall_status(String hall_status) {
        this.hall_status = hall_status;
    }
}
