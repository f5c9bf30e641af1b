/*
 * Holds one price entry as a serializable mutable bean with int ids, an int default flag and a
 * chosen count, and a price kept as a string; no arithmetic is done on the price here.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class UnitPrice implements Serializable {

	private int Upid;
	private String MarkName;
	private String Price;
	private int IsDefault;
	private int choosedCount;
	private int Fid;

	public int getChoosedCount() {
		return choosedCount;
	}

	public int getFid() {
		return Fid;
	}

	public int getIsDefault() {
		return IsDefault;
	}

	public String getMarkName() {
		return MarkName;
	}

	public String getPrice() {
		return Price;
	}

	public int getUpid() {
		return Upid;
	}

	public void setChoosedCount(int choosedCount) {
		this.choosedCount = choosedCount;
	}

	/**
	 * Assigns without this because the parameter is lower-case fid, distinct from the field Fid.
	 */
	public void setFid(int fid) {
		Fid = fid;
	}

	public void setIsDefault(int IsDefault) {
		this.IsDefault = IsDefault;
	}

	public void setMarkName(String MarkName) {
		this.MarkName = MarkName;
	}

	public void setPrice(String Price) {
		this.Price = Price;
	}

	public void setUpid(int Upid) {
		this.Upid = Upid;
	}

	@Override
	public String toString() {
		// Omits choosedCount and Fid, so two entries that differ only in those fields print the
		// same text.
		return "UnitPrice{" +
				"Upid=" + Upid +
				", MarkName='" + MarkName + '\'' +
				", Price='" + Price + '\'' +
				", IsDefault=" + IsDefault +
				'}';
	}
}
