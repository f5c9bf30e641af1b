/*
 * Carries eight string values of a print request as a plain mutable bean. Every field is read and
 * written only through its own getter and setter, with no checks, conversions or derived values.
 */
package com.lorvolia.quicktouch.bean;

public class TlPrintRequest {

	private String content;
	private String proKey;
	private String reqTime;
	private String sign;
	private String signType;
	private String topicName;
	private String userId;
	private String version;

	/**
	 * Leaves every field null, so a caller must set each value it needs; no getter substitutes a
	 * default, and each setter stores its argument as given, null or empty included.
	 */
	public TlPrintRequest() {
	}

	public String getContent() {
		return this.content;
	}

	public String getProKey() {
		return this.proKey;
	}

	public String getReqTime() {
		return this.reqTime;
	}

	public String getSign() {
		return this.sign;
	}

	public String getSignType() {
		return this.signType;
	}

	public String getTopicName() {
		return this.topicName;
	}

	public String getUserId() {
		return this.userId;
	}

	public String getVersion() {
		return this.version;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setProKey(String proKey) {
		this.proKey = proKey;
	}

	public void setReqTime(String reqTime) {
		this.reqTime = reqTime;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
