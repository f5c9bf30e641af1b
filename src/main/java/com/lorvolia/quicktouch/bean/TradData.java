/*
 * Groups an int count, an int img, a money amount kept as a string and a type string, all mutable
 * and unchecked.
 */
package com.lorvolia.quicktouch.bean;

public class TradData {

	private int count;
	private int img;
	private String money;
	private String type;
	
	/**
	 * Fields start at 0 or null until set.
	 */
	public TradData() {
		super();
	}

	public int getCount() {
		return count;
	}

	public int getImg() {
		return img;
	}

	public String getMoney() {
		return money;
	}

	public String getType() {
		return type;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setImg(int img) {
		this.img = img;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setType(String type) {
		this.type = type;
	}
}
