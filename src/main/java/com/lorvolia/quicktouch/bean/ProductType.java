/*
 * Carries a category, or a food with its price and state, as plain fields with a getter and setter
 * each and no checks; being Serializable, a whole instance can be put into an Intent or Bundle.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

/**
 * A product category (id, name); also used for a food with its price and state (0 or 1).
 */
public class ProductType implements Serializable {
    private int id;
    private String name;
    /**
     * Text, e.g. "12.5", which MoneyFormatter.format shows as "12.50".
     */
    private String price;
    /**
     * setState stores any int; nothing here limits it to 0 or 1.
     */
    private int state;
    /**
     * A selection flag, false until setChoose(true), serialized along with the data fields.
     */
    private boolean choose;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
