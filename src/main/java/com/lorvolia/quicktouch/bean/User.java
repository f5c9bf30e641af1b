/*
 * Holds an account's login, business profile, delivery settings and payment settings as one
 * serializable mutable bean, and every field has a plain getter and setter with no validation or
 * conversion. Coordinates, commission and delivery tactics are kept as strings, so callers parse
 * them where numbers are needed. The int codes deliveryType, ltStatus and PayMentGetWay are stored
 * as given, even when they fall outside their documented values.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class User implements Serializable {

	private boolean autoSend;//是否开启自动派单的功能
	/**
	 * Like autoSend, this defaults to false on a new instance and is read through isBindWorkerSend
	 * rather than a get method.
	 */
	private boolean bindWorkerSend;
	private String businessAddress;
	private String businessAddressName;
	/**
	 * Latitude and longitude are stored as strings; nothing here checks that they parse as numbers
	 * or fall in range.
	 */
	private String businessLat;
	private String businessLng;
	private String businessLogo;
	private String businessName;
	private String commisstion;
	private String deliveryTactics;

	/**
	 * DeliveryType 0 为自配送，1为达达配送。
	 */

	private int deliveryType;
	private String enterId;
	private String loginAccount;
	/**
	 * Defaults to 0 and is stored as given, with no range check.
	 */
	private int ltStatus;
	private String pass;
	private String phone;

	/**
	 * 用户身份：super是测试账号，user是正常用户。
	 */

	private String role;
	private String servicePhone;
	private String uid;
	private String userName;
	private String vipId;
	
	private String SafeKey;//安全密码，转台恢复密码
	/**
	 * A new User starts with 0 here, which is none of 1, 2 or 3, so an unset value matches none of
	 * the listed methods.
	 */
	private int  PayMentGetWay;// 收款，1表示银联，2表示微信，3表示支付宝

	public String getBusinessAddress() {
		return businessAddress;
	}

	public String getBusinessAddressName() {
		return businessAddressName;
	}

	public String getBusinessLat() {
		return businessLat;
	}

	public String getBusinessLng() {
		return businessLng;
	}

	public String getBusinessLogo() {
		return businessLogo;
	}

	public String getBusinessName() {
		return businessName;
	}

	public String getCommisstion() {
		return commisstion;
	}

	public String getDeliveryTactics() {
		return deliveryTactics;
	}

	/**
	 * A User whose deliveryType was never set returns 0 here, the same value as an explicit 0.
	 */
	public int getDeliveryType() {
		return deliveryType;
	}

	public String getEnterId() {
		return enterId;
	}

	public String getLoginAccount() {
		return loginAccount;
	}

	public int getLtStatus() {
		return ltStatus;
	}

	public String getPass() {
		return pass;
	}

	public int getPayMentGetWay() {
		return PayMentGetWay;
	}

	public String getPhone() {
		return phone;
	}

	public String getRole() {
		return role;
	}

	public String getSafeKey() {
		return SafeKey;
	}

	public String getServicePhone() {
		return servicePhone;
	}

	public String getUid() {
		return uid;
	}

	public String getUserName() {
		return userName;
	}

	public String getVipId() {
		return vipId;
	}

	public boolean isAutoSend() {
		return autoSend;
	}

	public boolean isBindWorkerSend() {
		return bindWorkerSend;
	}

	public void setAutoSend(boolean autoSend) {
		this.autoSend = autoSend;
	}

	public void setBindWorkerSend(boolean bindWorkerSend) {
		this.bindWorkerSend = bindWorkerSend;
	}

	public void setBusinessAddress(String businessAddress) {
		this.businessAddress = businessAddress;
	}

	public void setBusinessAddressName(String businessAddressName) {
		this.businessAddressName = businessAddressName;
	}

	public void setBusinessLat(String businessLat) {
		this.businessLat = businessLat;
	}

	public void setBusinessLng(String businessLng) {
		this.businessLng = businessLng;
	}

	public void setBusinessLogo(String businessLogo) {
		this.businessLogo = businessLogo;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public void setCommisstion(String commisstion) {
		this.commisstion = commisstion;
	}

	public void setDeliveryTactics(String deliveryTactics) {
		this.deliveryTactics = deliveryTactics;
	}

	public void setDeliveryType(int deliveryType) {
		this.deliveryType = deliveryType;
	}

	public void setEnterId(String enterId) {
		this.enterId = enterId;
	}

	public void setLoginAccount(String loginAccount) {
		this.loginAccount = loginAccount;
	}

	public void setLtStatus(int ltStatus) {
		this.ltStatus = ltStatus;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	/**
	 * Assigns without this because the parameter payMentGetWay differs in case from the field
	 * PayMentGetWay.
	 */
	public void setPayMentGetWay(int payMentGetWay) {
		PayMentGetWay = payMentGetWay;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRole(String role) {
		this.role = role;
	}

	/**
	 * Uses the same case-difference assignment as setPayMentGetWay.
	 */
	public void setSafeKey(String safeKey) {
		SafeKey = safeKey;
	}

	public void setServicePhone(String servicePhone) {
		this.servicePhone = servicePhone;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setVipId(String vipId) {
		this.vipId = vipId;
	}

}
