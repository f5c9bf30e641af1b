/*
 * Holds the totals of a trade summary as mutable fields: counts as ints and amounts as strings, in
 * back, out and recharge groups besides an overall count and money, plus a list of TradData rows.
 * Nothing here computes or cross-checks the totals, so count need not equal the sum of the group
 * counts and money is never summed from the rows.
 */
package com.lorvolia.quicktouch.bean;

import java.util.List;

public class Trade {

	private int backCount;
	private String backMoney;
	private int count;
	/**
	 * Exposed through getList and setList rather than getMList and setMList, so bean-property
	 * tools see the property as list; setList keeps the caller's list by reference, so later
	 * changes to that list show through getList.
	 */
	private List<TradData> mList;
	private String money;
	private int outCount;
	private String outMoney;
	private int rechargeCount;
	private String rechargeMoney;
	private String time;
	private String type;

	public int getBackCount() {
		return backCount;
	}

	public String getBackMoney() {
		return backMoney;
	}

	public int getCount() {
		return count;
	}

	public List<TradData> getList() {
		return mList;
	}

	public String getMoney() {
		return money;
	}

	public int getOutCount() {
		return outCount;
	}

	public String getOutMoney() {
		return outMoney;
	}

	public int getRechargeCount() {
		return rechargeCount;
	}

	public String getRechargeMoney() {
		return rechargeMoney;
	}

	public String getTime() {
		return time;
	}

	public String getType() {
		return type;
	}

	public void setBackCount(int backCount) {
		this.backCount = backCount;
	}

	public void setBackMoney(String backMoney) {
		this.backMoney = backMoney;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setList(List<TradData> list) {
		this.mList = list;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setOutCount(int outCount) {
		this.outCount = outCount;
	}

	public void setOutMoney(String outMoney) {
		this.outMoney = outMoney;
	}

	public void setRechargeCount(int rechargeCount) {
		this.rechargeCount = rechargeCount;
	}

	public void setRechargeMoney(String rechargeMoney) {
		this.rechargeMoney = rechargeMoney;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setType(String type) {
		this.type = type;
	}
}
