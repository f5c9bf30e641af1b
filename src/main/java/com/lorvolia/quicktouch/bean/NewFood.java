/*
 * Groups a key with a Product and its lists of UnitPrice and Option entries. The Product is stored
 * in mProduct but exposed through getFood and setFood, and every field starts null.
 */
package com.lorvolia.quicktouch.bean;

import java.util.List;

public class NewFood {
    private String key;
    private List<UnitPrice> unit;
    private List<Option> mOption;
    private Product mProduct;


    public Product getFood() {
        return mProduct;
    }

    public String getKey() {
        return key;
    }

    public List<Option> getOption() {
        return mOption;
    }

    public List<UnitPrice> getUnit() {
        return unit;
    }

    public void setFood(Product food) {
        this.mProduct = food;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOption(List<Option> mOption) {
        this.mOption = mOption;
    }

    public void setUnit(List<UnitPrice> unit) {
        this.unit = unit;
    }
}
