/*
 * Holds a delivery receiver's name, mobile number, address, address detail, latitude, longitude
 * and city, all as Strings. Fields are capitalized, but the accessors make bean tools see
 * lowercase names such as mobileNo. No field is checked or normalized.
 */
package com.lorvolia.quicktouch.bean;

public class ReceiverIstd {
    private String Name;
    private String MobileNo;
    private String Address;
    private String AddressDetail;
    /**
     * Coordinates are stored as text; nothing here parses them or checks their ranges.
     */
    private String Lat;
    private String Lng;
    private String City;

    public String getAddress() {
        return Address;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public String getCity() {
        return City;
    }

    public String getLat() {
        return Lat;
    }

    public String getLng() {
        return Lng;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getName() {
        return Name;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAddressDetail(String addressDetail) {
        AddressDetail = addressDetail;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setName(String name) {
        Name = name;
    }
}
