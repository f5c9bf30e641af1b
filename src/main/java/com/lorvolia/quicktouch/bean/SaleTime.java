/*
 * Holds a start and an end time of day, each split into hour, minute and second ints with plain
 * accessors. toString renders the range as HH:MM-HH:MM, padding each part to two digits and
 * leaving out seconds. No range or ordering checks are made, so an end earlier than the start is
 * kept as given.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class SaleTime implements Serializable {
    private int startHours;
    private int startMins;
    private int startSec;
    private int endHours;
    private int endMins;
    private int endSec;

    /**
     * Pads by testing i < 10, so 7 gives "07" and 12 gives "12"; a negative such as -3 also passes
     * the test and gives "0-3".
     */
    private String addZero(int i) {
        return i < 10 ? "0" + i : "" + i;
    }

    public int getEndHours() {
        return endHours;
    }

    public int getEndMins() {
        return endMins;
    }

    public int getEndSec() {
        return endSec;
    }

    public int getStartHours() {
        return startHours;
    }

    public int getStartMins() {
        return startMins;
    }

    public int getStartSec() {
        return startSec;
    }

    public void setEndHours(int endHours) {
        this.endHours = endHours;
    }

    public void setEndMins(int endMins) {
        this.endMins = endMins;
    }

    public void setEndSec(int endSec) {
        this.endSec = endSec;
    }

    public void setStartHours(int startHours) {
        this.startHours = startHours;
    }

    public void setStartMins(int startMins) {
        this.startMins = startMins;
    }

    public void setStartSec(int startSec) {
        this.startSec = startSec;
    }

    /**
     * For example, start 9:05 and end 21:30 give "09:05-21:30"; startSec and endSec are never
     * printed.
     */
    @Override
    public String toString() {
        return addZero(startHours) + ":"
                + addZero(startMins) + "-"
                + addZero(endHours) + ":"
                + addZero(endMins);
    }
}
