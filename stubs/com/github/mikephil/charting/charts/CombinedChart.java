// Stand-in for MPAndroidChart's CombinedChart: bars and lines in one chart, drawn in the order given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

public class CombinedChart extends Chart<CombinedData> {
    // Kept as given; this stand-in does not zoom.
    private boolean mDoubleTapToZoomEnabled = true;

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Bars are drawn before lines when BAR comes first in the order. */
    public void setDrawOrder(DrawOrder[] order) {
        for (DrawOrder item : order) {
            if (item == DrawOrder.BAR || item == DrawOrder.LINE) {
                mBarsFirst = item == DrawOrder.BAR;
                break;
            }
        }
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /** animateXY: redraws with the current data. */
    public void a(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    protected BarData barDataToDraw() {
        return getData() == null ? null : getData().getBarData();
    }

    @Override
    protected LineData lineDataToDraw() {
        return getData() == null ? null : getData().getLineData();
    }
}
