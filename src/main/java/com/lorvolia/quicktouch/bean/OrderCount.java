/*
 * Holds seven separate order tallies: four by how an order is served, one for orders not pushed,
 * and two for accepted versus not-yet-accepted orders. Each field has a plain getter and setter
 * with no checks, so every count starts at 0. Nothing ties the counts together; for example,
 * receivedCount plus noReceiveCount is not checked against any total. Serializable lets the whole
 * set be passed or stored in one piece.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class OrderCount implements Serializable {
    private int sendCount; //外卖
    private int selfCount;//堂食
    private int getFoodCount;//取餐
    private int selfSendCount;//自配送外卖
    private int noPushCount;//没推送
    private int receivedCount; //已接单
    private int noReceiveCount;//未接单


    /**
     * The getter name doubles "get" because the field itself is named getFoodCount.
     */
    public int getGetFoodCount() {
        return getFoodCount;
    }

    public int getNoPushCount() {
        return noPushCount;
    }

    public int getNoReceiveCount() {
        return noReceiveCount;
    }

    public int getReceivedCount() {
        return receivedCount;
    }

    public int getSelfCount() {
        return selfCount;
    }

    public int getSelfSendCount() {
        return selfSendCount;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setGetFoodCount(int getFoodCount) {
        this.getFoodCount = getFoodCount;
    }

    public void setNoPushCount(int noPushCount) {
        this.noPushCount = noPushCount;
    }

    public void setNoReceiveCount(int noReceiveCount) {
        this.noReceiveCount = noReceiveCount;
    }

    public void setReceivedCount(int receivedCount) {
        this.receivedCount = receivedCount;
    }

    public void setSelfCount(int selfCount) {
        this.selfCount = selfCount;
    }

    public void setSelfSendCount(int selfSendCount) {
        this.selfSendCount = selfSendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }
}
