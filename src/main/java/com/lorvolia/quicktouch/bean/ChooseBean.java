package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

/**
 * A chosen item (category or food) shown as a chip.
 */
public class ChooseBean implements Serializable {
    /**
     * Serializable, so chips can be passed as an Intent or Bundle extra.
     */
    private int id;
    private String name;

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
}
