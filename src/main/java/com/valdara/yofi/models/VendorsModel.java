/*
 * Holds one vendor's name, phone number and line of work, as strings given to the constructor in
 * that order and returned unchanged by its three getters.
 */
package com.valdara.yofi.models;

public class VendorsModel {
    String vendor_name, vendor_phone, vendor_wrk;

    public VendorsModel(String vendor_name, String vendor_phone, String vendor_wrk) {
        this.vendor_name = vendor_name;
        this.vendor_phone = vendor_phone;
        this.vendor_wrk = vendor_wrk;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public String getVendor_phone() {
        return vendor_phone;
    }

    public String getVendor_wrk() {
        return vendor_wrk;
    }
}
