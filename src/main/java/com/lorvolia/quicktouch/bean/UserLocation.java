/*
 * Holds an address, its name, an EnterpriseId and a latitude and longitude pair, all as strings,
 * in a serializable mutable bean.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class UserLocation implements Serializable {

    private String address;
    private String address_name;
    private String EnterpriseId;
    private String Lat;
    /**
     * Because this field is named Long, a bare Long in an expression inside this class resolves to
     * the field, so java.lang.Long must be written in full here.
     */
    private String Long;

    public String getAddress() {
        return address;
    }

    public String getAddress_name() {
        return address_name;
    }

    public String getEnterpriseId() {
        return EnterpriseId;
    }

    public String getLat() {
        return Lat;
    }

    public String getLong() {
        return Long;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public void setEnterpriseId(String entid) {
        this.EnterpriseId = entid;
    }

    public void setLat(String lat) {
        this.Lat = lat;
    }

    public void setLong(String lng) {
        this.Long = lng;
    }
}
