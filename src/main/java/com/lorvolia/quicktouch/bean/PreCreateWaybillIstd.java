/*
 * Holds the fields of one pre-created waybill: three third_* strings, an int distance, two double
 * amounts (fee and pay_amount), and logistics name, token and code strings. Each field has a plain
 * snake_case getter and setter with no validation. The numbers default to 0, and the strings to
 * null, until set. Being Serializable, a filled instance can be written out and read back in one
 * piece.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class PreCreateWaybillIstd implements Serializable {

    private String third_code;
    private String third_sub_code;
    private int distance;
    /**
     * fee and pay_amount are stored apart, and nothing in this class derives one from the other.
     */
    private double fee;
    private String logistics_name;
    private String logistics_token;
    private String logistics_code;
    private double pay_amount;
    /**
     * Stored as given next to third_code and third_sub_code, with no link enforced among the
     * three.
     */
    private String third_sub_msg;

    public String getThird_code() {
        return third_code;
    }

    public void setThird_code(String third_code) {
        this.third_code = third_code;
    }

    public String getThird_sub_code() {
        return third_sub_code;
    }

    public void setThird_sub_code(String third_sub_code) {
        this.third_sub_code = third_sub_code;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getLogistics_token() {
        return logistics_token;
    }

    public void setLogistics_token(String logistics_token) {
        this.logistics_token = logistics_token;
    }

    public String getLogistics_code() {
        return logistics_code;
    }

    public void setLogistics_code(String logistics_code) {
        this.logistics_code = logistics_code;
    }

    public double getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(double pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getThird_sub_msg() {
        return third_sub_msg;
    }

    public void setThird_sub_msg(String third_sub_msg) {
        this.third_sub_msg = third_sub_msg;
    }

}
