/*
 * Holds one ranked dish: rank, count, sales total, name, type, and push figures. compareTo orders
 * dishes by total in descending order, with ties broken by count in descending order, so sorting a
 * list puts the top seller first. Rank is not computed here and is not used in ordering.
 */
package com.lorvolia.quicktouch.bean;

/**
 * 数据统计-排名菜品
 */
public class RankFood implements Comparable<RankFood> {
    private int rank;
    private int count;
    private double sum;
    private String name;

    private int typeId;
    private String typeName;

    /**
     * Public as well as reachable through isTui and setTui, so it can be changed without going
     * through the setter.
     */
    public boolean isTui;//是否是推送菜品
    private int pushCount;//推送份数
    private double pushTotal;//推送总额
    /**
     * A String set from outside; nothing here computes it from pushTotal and sum.
     */
    private String pushPer;//推送占比

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public int getPushCount() {
        return pushCount;
    }

    public String getPushPer() {
        return pushPer;
    }

    public double getPushTotal() {
        return pushTotal;
    }

    public int getRank() {
        return rank;
    }

    public double getSum() {
        return sum;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isTui() {
        return isTui;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPushCount(int pushCount) {
        this.pushCount = pushCount;
    }

    public void setPushPer(String pushPer) {
        this.pushPer = pushPer;
    }

    public void setPushTotal(double pushTotal) {
        this.pushTotal = pushTotal;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setTui(boolean tui) {
        isTui = tui;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Prints only rank, count, sum and name, with sum wrapped in quotes even though it is a
     * double.
     */
    @Override
    public String toString() {
        return "RankFood{" +
                "rank=" + rank +
                ", count=" + count +
                ", sum='" + sum + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int compareTo(RankFood rankFood) {
        //按照订单总额排序，如果总额一样就按照订单数量
        double price = sum;
        // Both totals are scaled by 100 before comparing; if they differ, the result is the
        // int-cast difference, other minus this. For example, this=12.5 and other=20.0 gives 2000
        // - 1250 = 750, which is positive, so this sorts after other. Only when the scaled totals
        // are equal does the count difference, other minus this, decide the order.
        double otherPrice = rankFood.sum;
        if (price * 100 != otherPrice * 100) {
            return (int) (otherPrice * 100 - price * 100);
        } else {
            return rankFood.count - count;
        }
    }
}
