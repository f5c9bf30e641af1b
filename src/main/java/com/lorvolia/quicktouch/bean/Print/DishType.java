/*
 * Holds a dish type's name, its int id and an IsCheck flag kept as text.
 */
package com.lorvolia.quicktouch.bean.Print;

public class DishType {
    private String name;
    private int id;
    /**
     * A String rather than a boolean, so compare its text with equals; null means it was never
     * set.
     */
    private String IsCheck;

    public int getId() {
        return id;
    }

    public String getIsCheck() {
        return IsCheck;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCheck(String isCheck) {
        IsCheck = isCheck;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "DishType{" +
                "name='" + name + '\'' +
                ", id=" + id +
                ", IsCheck='" + IsCheck + '\'' +
                '}';
    }
}
