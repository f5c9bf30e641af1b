// Stand-in for MPAndroidChart's ComponentBase: what every chart component (axis, legend, description) keeps.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = 0xFF000000;

    /** setEnabled */
    public void a(boolean enabled) {
        mEnabled = enabled;
    }

    /** setTextColor */
    public void a(int color) {
        mTextColor = color;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
