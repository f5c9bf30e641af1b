/*
 * Holds a current value and an earlier value as strings, with an optional int icon and a title;
 * nothing here compares or parses the two values.
 */
package com.lorvolia.quicktouch.bean;

public class Tongji {
	private int icon;
	private String title;
	private String titleValue;// 当前
	private String beforeValue;// 之前

	/**
	 * Leaves icon at 0 and title null, so the four-argument constructor or the setters are needed
	 * when those are wanted.
	 */
	public Tongji(String titleValue, String beforeValue) {
		this.titleValue = titleValue;
		this.beforeValue = beforeValue;
	}

	public String getBeforeValue() {
		return beforeValue;
	}

	public int getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleValue() {
		return titleValue;
	}

	public void setBeforeValue(String beforeValue) {
		this.beforeValue = beforeValue;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleValue(String titleValue) {
		this.titleValue = titleValue;
	}

	public Tongji(int icon, String title, String titleValue, String beforeValue) {
		super();
		this.icon = icon;
		this.title = title;
		this.titleValue = titleValue;
		this.beforeValue = beforeValue;
	}

}
