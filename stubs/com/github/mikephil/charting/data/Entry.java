// Stand-in for MPAndroidChart's Entry: one x/y value of a chart, with an optional tag.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;
    private Object mData;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        mData = data;
    }

    /** getX */
    public float d() {
        return x;
    }

    /** getY */
    public float c() {
        return y;
    }

    /** getData: the tag given with the entry */
    public Object a() {
        return mData;
    }
}
