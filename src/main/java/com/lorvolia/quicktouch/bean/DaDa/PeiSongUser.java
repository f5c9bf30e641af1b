/*
 * Holds a response with the same outer shape as DaDaOrder (int code, msg, status, nested result)
 * but a larger ResultBean describing one order in detail. That result carries timestamps, fees,
 * distance, a finish code, a receipt link, a numeric status, and supplier and transporter names,
 * phones and coordinates. It is a plain getter and setter holder: no field is parsed, checked or
 * derived.
 */
package com.lorvolia.quicktouch.bean.DaDa;

public class PeiSongUser {

    private int code;
    private String msg;
    /**
     * Null until setResult is called. The outer status is text while ResultBean.statusCode is an
     * int, and nothing here ties the two together.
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
     * Shares its simple name with DaDaOrder.ResultBean but is a separate type, so qualify it by
     * its outer class wherever both are used.
     */
    public static class ResultBean {

        /**
         * All four times are kept as raw strings with no format enforced, and an unset time is
         * null.
         */
        private String cancelTime;
        private String createTime;
        /**
         * Fee fields are doubles and hold amounts only approximately.
         */
        private double deliveryFee;
        /**
         * An int here, unlike the double distance in DaDaOrder.ResultBean, so fractional values
         * cannot be stored.
         */
        private int distance;
        private String fetchTime;
        private String finishTime;
        private double insuranceFee;
        /**
         * Kept as text, so leading zeros survive.
         */
        private String orderFinishCode;
        /**
         * Text, unlike the int Oid in PrintRecord, so compare it with equals rather than ==.
         */
        private String orderId;
        private String receiptUrl;
        /**
         * Defaults to 0 when never set, so a real 0 cannot be told apart from a missing value.
         */
        private int statusCode;
        private String supplierAddress;
        /**
         * Coordinates are strings, so parse them, for example with Double.parseDouble, before
         * doing any math, and expect null when unset.
         */
        private String supplierLat;
        private String supplierLng;
        private String supplierName;
        private String supplierPhone;
        private double tips;
        /**
         * Transporter coordinates use the same text form as the supplier ones.
         */
        private String transporterLat;
        private String transporterLng;
        private String transporterName;
        private String transporterPhone;

        public String getCancelTime() {
            return cancelTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getDeliveryFee() {
            return deliveryFee;
        }

        public int getDistance() {
            return distance;
        }

        public String getFetchTime() {
            return fetchTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public double getInsuranceFee() {
            return insuranceFee;
        }

        public String getOrderFinishCode() {
            return orderFinishCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getReceiptUrl() {
            return receiptUrl;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getSupplierAddress() {
            return supplierAddress;
        }

        public String getSupplierLat() {
            return supplierLat;
        }

        public String getSupplierLng() {
            return supplierLng;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getSupplierPhone() {
            return supplierPhone;
        }

        public double getTips() {
            return tips;
        }

        public String getTransporterLat() {
            return transporterLat;
        }

        public String getTransporterLng() {
            return transporterLng;
        }

        public String getTransporterName() {
            return transporterName;
        }

        public String getTransporterPhone() {
            return transporterPhone;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryFee(double deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setFetchTime(String fetchTime) {
            this.fetchTime = fetchTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setInsuranceFee(double insuranceFee) {
            this.insuranceFee = insuranceFee;
        }

        public void setOrderFinishCode(String orderFinishCode) {
            this.orderFinishCode = orderFinishCode;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setReceiptUrl(String receiptUrl) {
            this.receiptUrl = receiptUrl;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public void setSupplierAddress(String supplierAddress) {
            this.supplierAddress = supplierAddress;
        }

        public void setSupplierLat(String supplierLat) {
            this.supplierLat = supplierLat;
        }

        public void setSupplierLng(String supplierLng) {
            this.supplierLng = supplierLng;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setSupplierPhone(String supplierPhone) {
            this.supplierPhone = supplierPhone;
        }

        public void setTips(double tips) {
            this.tips = tips;
        }

        public void setTransporterLat(String transporterLat) {
            this.transporterLat = transporterLat;
        }

        public void setTransporterLng(String transporterLng) {
            this.transporterLng = transporterLng;
        }

        public void setTransporterName(String transporterName) {
            this.transporterName = transporterName;
        }

        public void setTransporterPhone(String transporterPhone) {
            this.transporterPhone = transporterPhone;
        }
    }
}
