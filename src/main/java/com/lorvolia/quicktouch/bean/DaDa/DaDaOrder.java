/*
 * Holds a response with an int code, msg and status text, and a nested ResultBean of delivery
 * figures: deliverFee, fee, insuranceFee, tips, distance and deliveryNo. It has only plain getters
 * and setters, so nothing is validated or computed, and numeric fields stay 0 until set.
 */
package com.lorvolia.quicktouch.bean.DaDa;

public class DaDaOrder {

    private int code;
    private String msg;
    /**
     * Null until setResult is called, so callers must check it before reading any figure.
     */
    private ResultBean result;
    private String status;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be created without an outer DaDaOrder instance. The money fields
     * are doubles, so a value such as 0.1 is held only approximately; round before showing or
     * summing.
     */
    public static class ResultBean {

        private double deliverFee;
        private String deliveryNo;
        private double distance;
        private double fee;
        private double insuranceFee;
        private double tips;

        public double getDeliverFee() {
            return deliverFee;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public double getDistance() {
            return distance;
        }

        public double getFee() {
            return fee;
        }

        public double getInsuranceFee() {
            return insuranceFee;
        }

        public double getTips() {
            return tips;
        }

        public void setDeliverFee(double deliverFee) {
            this.deliverFee = deliverFee;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setInsuranceFee(double insuranceFee) {
            this.insuranceFee = insuranceFee;
        }

        public void setTips(double tips) {
            this.tips = tips;
        }
    }
}
