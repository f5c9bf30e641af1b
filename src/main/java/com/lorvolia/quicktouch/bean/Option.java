/*
 * Holds one option group's settings: ids, name, integer flags, choice counters and two lists. Both
 * lists are created empty at construction, so their getters return non-null until a setter
 * replaces them. The other reference fields start null.
 */
package com.lorvolia.quicktouch.bean;

import java.util.ArrayList;
import java.util.List;

public class Option {

    private int id;
    private int fid;
    private String name;
    private int issingel;
    /**
     * Starts at 1 rather than 0, so a new Option reports isrequired 1 until setIsrequired changes
     * it.
     */
    private int isrequired = 1;
    private int countChoose;
    private int choosedCount;
    private String choiceMode;
    private String secondChoice;


    public String getChoiceMode() {
        return choiceMode;
    }

    public int getChoosedCount() {
        return choosedCount;
    }

    public int getCountChoose() {
        return countChoose;
    }

    public List<String> getCountList() {
        return countList;
    }

    public int getFid() {
        return fid;
    }

    public List<UnitPrice> getGuiges() {
        return mGuiges;
    }

    public int getId() {
        return id;
    }

    public int getIsrequired() {
        return isrequired;
    }

    public int getIssingel() {
        return issingel;
    }

    public int getLimit() {
        return Limit;
    }

    public String getName() {
        return name;
    }

    public String getSecondChoice() {
        return secondChoice;
    }

    public void setChoiceMode(String choiceMode) {
        this.choiceMode = choiceMode;
    }

    public void setChoosedCount(int choosedCount) {
        this.choosedCount = choosedCount;
    }

    public void setCountChoose(int countChoose) {
        this.countChoose = countChoose;
    }

    public void setCountList(List<String> countList) {
        this.countList = countList;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setGuiges(List<UnitPrice> guiges) {
        this.mGuiges = guiges;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsrequired(int isrequired) {
        this.isrequired = isrequired;
    }

    public void setIssingel(int issingel) {
        this.issingel = issingel;
    }

    public void setLimit(int limit) {
        Limit = limit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecondChoice(String secondChoice) {
        this.secondChoice = secondChoice;
    }


    /**
     * Field initializers run in declaration order at construction, even though this one sits below
     * the accessors; setCountList can still store null here.
     */
    private List<String> countList = new ArrayList<>();

    /**
     * Includes only name, issingel, isrequired, mGuiges and Limit; ids, counters, choice strings
     * and countList are left out.
     */
    @Override
    public String toString() {
        return "Option{" +
                "name='" + name + '\'' +
                ", issingel=" + issingel +
                ", isrequired=" + isrequired +
                ", mGuiges=" + mGuiges +
                ", Limit=" + Limit +
                '}';
    }

    private List<UnitPrice> mGuiges = new ArrayList<>();


    /**
     * Capitalised field behind getLimit and setLimit, so the bean property is limit; it defaults
     * to 0.
     */
    private int Limit;
}
