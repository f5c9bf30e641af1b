// Stand-in for MPAndroidChart's Description: the chart's description label (only switched on or off by the app).
package com.github.mikephil.charting.components;

/**
 * Holds no text, unlike MPAndroidChart's Description.
 */
public class Description extends ComponentBase {
}
