// Stand-in for MPAndroidChart's Chart/BarLineChartBase: keeps the axes, legend, marker and data the app hands it and draws bars and lines plainly on a canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.k;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T> extends View {
    private T mData;
    /**
     * The description is kept but never drawn here, whereas MPAndroidChart draws an enabled
     * description's text in the chart's bottom-right corner.
     */
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected MarkerView mMarker;
    protected String mNoDataText = "No chart data available.";
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBarShadow = false;
    protected boolean mDrawValueAboveBar = true;
    protected boolean mDrawBorders = false;
    // Kept as given; this stand-in highlights single entries and draws without scaling or zooming.
    protected boolean mHighlightFullBarEnabled = false;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mBarsFirst = true;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private final d.c.a.a.h.k mViewPortHandler = new d.c.a.a.h.k();
    private final DecimalFormat mDefaultFormat = new DecimalFormat("###,###,##0.#");
    /** Entries drawn last time, with their position, for touches. */
    private final List<DrawnEntry> mDrawn = new ArrayList<>();
    private Entry mHighlighted;

    private static class DrawnEntry {
        final Entry entry;
        final float x;
        final float y;

        DrawnEntry(Entry entry, float x, float y) {
            this.entry = entry;
            this.x = x;
            this.y = y;
        }
    }

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        onDataChanged();
    }

    public T getData() {
        return mData;
    }

    /** The bar data to draw, or null. */
    protected abstract BarData barDataToDraw();

    /** The line data to draw, or null. */
    protected abstract LineData lineDataToDraw();

    /** Whether the x range, when not set on the axis, takes in whole bars rather than their centres. */
    protected boolean fitBars() {
        return true;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /** animateY: redraws with the current data. */
    public void a(int durationMillis) {
        // The duration is ignored and the chart just redraws at once, while MPAndroidChart
        // animates the y values in over that many milliseconds.
        invalidate();
    }

    /** Called when new data is set: the touched value is cleared. */
    private void onDataChanged() {
        mHighlighted = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap is handled here: it picks the drawn entry nearest in x. MPAndroidChart's bar
        // and line charts also drag and pinch-zoom by default.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            DrawnEntry nearest = null;
            for (DrawnEntry drawn : mDrawn) {
                if (nearest == null || Math.abs(drawn.x - event.getX()) < Math.abs(nearest.x - event.getX())) {
                    nearest = drawn;
                }
            }
            if (nearest == null || nearest.entry == mHighlighted) {
                mHighlighted = null;
            } else {
                mHighlighted = nearest.entry;
                if (mMarker != null) {
                    mMarker.refreshContent(nearest.entry, new d.c.a.a.d.d_2());
                }
            }
            invalidate();
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private static boolean hasEntries(BarData bars, LineData lines) {
        if (bars != null) {
            for (BarDataSet set : bars.getDataSets()) {
                if (set != null && !set.getValues().isEmpty()) {
                    return true;
                }
            }
        }
        if (lines != null) {
            for (LineDataSet set : lines.getDataSets()) {
                if (set != null && !set.getValues().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Centre of a bar in x units; grouped bars are placed side by side per entry index. */
    private static float barCenter(BarData bars, int setIndex, int entryIndex, Entry e) {
        if (!bars.isGrouped() || bars.getDataSets().size() < 2) {
            return e.d();
        }
        return bars.getGroupFromX() + entryIndex * bars.getGroupWidth() + bars.getGroupSpace() / 2f
                + setIndex * (bars.getBarWidth() + bars.getBarSpace()) + bars.getBarSpace() / 2f + bars.getBarWidth() / 2f;
    }

    private float[] xRange(BarData bars, LineData lines) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        if (bars != null) {
            for (int s = 0; s < bars.getDataSets().size(); s++) {
                List<BarEntry> values = bars.getDataSets().get(s).getValues();
                for (int i = 0; i < values.size(); i++) {
                    float x = barCenter(bars, s, i, values.get(i));
                    float half = fitBars() ? bars.getBarWidth() / 2f : 0f;
                    min = Math.min(min, x - half);
                    max = Math.max(max, x + half);
                }
            }
        }
        if (lines != null) {
            for (LineDataSet set : lines.getDataSets()) {
                for (Entry e : set.getValues()) {
                    min = Math.min(min, e.d());
                    max = Math.max(max, e.d());
                }
            }
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        if (mXAxis.isAxisMinCustom()) {
            min = mXAxis.getAxisMinimum();
        }
        if (mXAxis.isAxisMaxCustom()) {
            max = mXAxis.getAxisMaximum();
        }
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    /** Smallest and largest y of the series drawn against the given side, or null if there are none. */
    private static float[] dataYRange(YAxis.AxisDependency side, BarData bars, LineData lines) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        List<k<?>> sets = new ArrayList<>();
        if (bars != null) {
            sets.addAll(bars.getDataSets());
        }
        if (lines != null) {
            sets.addAll(lines.getDataSets());
        }
        for (k<?> set : sets) {
            if (set.getAxisDependency() != side) {
                continue;
            }
            for (Entry e : set.getValues()) {
                min = Math.min(min, e.c());
                max = Math.max(max, e.c());
            }
        }
        return min > max ? null : new float[]{min, max};
    }

    private static float[] yRange(YAxis axis, BarData bars, LineData lines) {
        float[] data = dataYRange(axis.getAxisDependency(), bars, lines);
        if (data == null) {
            YAxis.AxisDependency other = axis.getAxisDependency() == YAxis.AxisDependency.LEFT
                    ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
            data = dataYRange(other, bars, lines);
        }
        if (data == null) {
            data = new float[]{0f, 1f};
        }
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : Math.min(0f, data[0]);
        float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : data[1] + Math.abs(data[1] - min) * 0.1f;
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    private float px(float x, float[] range) {
        return mContent.left + (x - range[0]) / (range[1] - range[0]) * mContent.width();
    }

    private float py(float y, float[] range) {
        return mContent.bottom - (y - range[0]) / (range[1] - range[0]) * mContent.height();
    }

    private String axisLabel(AxisBase axis, float value) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().a(value, axis);
        }
        return mDefaultFormat.format(value);
    }

    private String valueLabel(k<?> set, int setIndex, Entry e, float value) {
        if (set.getValueFormatter() != null) {
            return set.getValueFormatter().a(value, e, setIndex, mViewPortHandler);
        }
        return mDefaultFormat.format(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mDrawn.clear();
        BarData bars = barDataToDraw();
        LineData lines = lineDataToDraw();
        // Data whose sets hold no entries also shows the no-data text here, while MPAndroidChart
        // shows that text only when no data object is set at all.
        if (!hasEntries(bars, lines)) {
            if (mNoDataText != null) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(0xFFF7BD33);
                mPaint.setTextSize(dp(12f));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        float[] xRange = xRange(bars, lines);
        float[] leftRange = yRange(mAxisLeft, bars, lines);
        float[] rightRange = yRange(mAxisRight, bars, lines);
        float labelSize = dp(10f);
        mPaint.setTextSize(labelSize);

        List<List<Object[]>> legendRows = legendRows(bars, lines);
        float legendRowHeight = dp(mLegend.getTextSize()) + dp(mLegend.getYEntrySpace()) + dp(4f);
        float legendHeight = mLegend.isDrawInsideEnabled() ? 0f : legendRows.size() * legendRowHeight;
        boolean legendTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        float xLabelHeight = labelSize + dp(6f);
        float left = mAxisLeft.isEnabled() ? maxLabelWidth(mAxisLeft, leftRange) + dp(6f) : dp(10f);
        float right = mAxisRight.isEnabled() ? maxLabelWidth(mAxisRight, rightRange) + dp(6f) : dp(10f);
        float top = dp(10f) + (mXAxis.isEnabled() && xTop ? xLabelHeight : 0f) + (legendTop ? legendHeight : 0f);
        float bottom = dp(10f) + (mXAxis.isEnabled() && xBottom ? xLabelHeight : 0f) + (legendTop ? 0f : legendHeight);
        mContent.set(left, top, getWidth() - right, getHeight() - bottom);
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }

        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, leftRange, true);
        drawYAxis(canvas, mAxisRight, rightRange, false);
        drawXAxis(canvas, xRange, xTop, xBottom);
        if (mBarsFirst) {
            drawBars(canvas, bars, xRange, leftRange, rightRange);
            drawLines(canvas, lines, xRange, leftRange, rightRange);
        } else {
            drawLines(canvas, lines, xRange, leftRange, rightRange);
            drawBars(canvas, bars, xRange, leftRange, rightRange);
        }
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setColor(0xFF000000);
            canvas.drawRect(mContent, mPaint);
        }
        drawLegend(canvas, legendRows, legendRowHeight, legendTop);
        drawMarker(canvas);
    }

    private float maxLabelWidth(YAxis axis, float[] range) {
        float width = 0f;
        for (int i = 0; i <= 5; i++) {
            width = Math.max(width, mPaint.measureText(axisLabel(axis, range[0] + (range[1] - range[0]) * i / 5f)));
        }
        return width;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(10f));
        mPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i <= 5; i++) {
            float value = range[0] + (range[1] - range[0]) * i / 5f;
            float y = py(value, range);
            // Only the left axis draws horizontal grid lines here. In MPAndroidChart each enabled
            // y axis draws its own grid lines unless they are turned off.
            if (leftSide) {
                mPaint.setColor(axis.getGridColor());
                mPaint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            mPaint.setColor(axis.getTextColor());
            canvas.drawText(axisLabel(axis, value), leftSide ? mContent.left - dp(3f) : mContent.right + dp(3f),
                    y + dp(3.5f), mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float[] range, boolean top, boolean bottom) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mXAxis.getGridColor());
        mPaint.setStrokeWidth(dp(1f));
        // The bottom axis line is drawn even when the x axis is disabled, while MPAndroidChart
        // draws no axis line for a disabled x axis.
        canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
        if (!mXAxis.isEnabled()) {
            return;
        }
        float step = mXAxis.isGranularityEnabled() && mXAxis.getGranularity() > 0f
                ? mXAxis.getGranularity() : (range[1] - range[0]) / 6f;
        while ((range[1] - range[0]) / step > 60f) {
            step *= 2f;
        }
        mPaint.setTextSize(dp(10f));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(mXAxis.getTextColor());
        float start = (float) Math.floor(range[0] / step) * step;
        for (float tick = start; tick <= range[1]; tick += step) {
            float value = mXAxis.isCenterAxisLabelsEnabled() ? tick + step / 2f : tick;
            if (value < range[0] || value > range[1]) {
                continue;
            }
            String label = axisLabel(mXAxis, value);
            float x = px(value, range);
            if (bottom) {
                canvas.drawText(label, x, mContent.bottom + dp(13f), mPaint);
            }
            if (top) {
                canvas.drawText(label, x, mContent.top - dp(4f), mPaint);
            }
        }
    }

    private void drawBars(Canvas canvas, BarData bars, float[] xRange, float[] leftRange, float[] rightRange) {
        if (bars == null) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < bars.getDataSets().size(); s++) {
            BarDataSet set = bars.getDataSets().get(s);
            float[] yRange = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? leftRange : rightRange;
            List<BarEntry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                BarEntry e = values.get(i);
                float center = barCenter(bars, s, i, e);
                float l = px(center - bars.getBarWidth() / 2f, xRange);
                float r = px(center + bars.getBarWidth() / 2f, xRange);
                if (mDrawBarShadow) {
                    mPaint.setColor(0xFFD7D7D7);
                    canvas.drawRect(l, mContent.top, r, mContent.bottom, mPaint);
                }
                float[] stack = e.i();
                if (stack == null || stack.length == 0) {
                    stack = new float[]{e.c()};
                }
                // Parts stack as a running sum from zero, so with parts {3, -1} the second part
                // spans 3 down to 2. MPAndroidChart instead stacks negative parts separately below
                // zero.
                float base = 0f;
                for (int part = 0; part < stack.length; part++) {
                    float y0 = py(base, yRange);
                    float y1 = py(base + stack[part], yRange);
                    mPaint.setColor(set.getColor(part));
                    canvas.drawRect(l, Math.min(y0, y1), r, Math.max(y0, y1), mPaint);
                    if (set.isDrawValuesEnabled()) {
                        mPaint.setColor(set.getValueTextColor());
                        mPaint.setTextSize(dp(set.getValueTextSize()));
                        mPaint.setTextAlign(Paint.Align.CENTER);
                        float textY = stack.length > 1 ? (y0 + y1) / 2f + dp(set.getValueTextSize()) / 3f
                                : mDrawValueAboveBar ? y1 - dp(3f) : y1 + dp(set.getValueTextSize());
                        canvas.drawText(valueLabel(set, s, e, stack[part]), (l + r) / 2f, textY, mPaint);
                    }
                    base += stack[part];
                }
                // Bars are only recorded for touches and a highlighted bar gets no overlay here,
                // while MPAndroidChart redraws a highlighted bar in the set's highlight colour.
                if (set.isHighlightEnabled()) {
                    mDrawn.add(new DrawnEntry(e, (l + r) / 2f, py(e.c(), yRange)));
                }
            }
        }
    }

    private void drawLines(Canvas canvas, LineData lines, float[] xRange, float[] leftRange, float[] rightRange) {
        if (lines == null) {
            return;
        }
        for (int s = 0; s < lines.getDataSets().size(); s++) {
            LineDataSet set = lines.getDataSets().get(s);
            float[] yRange = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? leftRange : rightRange;
            List<Entry> values = set.getValues();
            Path path = new Path();
            float lastX = 0f;
            float lastY = 0f;
            for (int i = 0; i < values.size(); i++) {
                float x = px(values.get(i).d(), xRange);
                float y = py(values.get(i).c(), yRange);
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    path.lineTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, lastY);
                    path.lineTo(x, y);
                } else {
                    float mid = lastX + (x - lastX) / 2f;
                    path.cubicTo(mid, lastY, mid, y, x, y);
                }
                lastX = x;
                lastY = y;
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (Entry e : values) {
                float x = px(e.d(), xRange);
                float y = py(e.c(), yRange);
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(valueLabel(set, s, e, e.c()), x, y - dp(5f), mPaint);
                }
                if (set.isHighlightEnabled()) {
                    mDrawn.add(new DrawnEntry(e, x, y));
                }
                // Only a vertical highlight line is drawn here, while MPAndroidChart draws a
                // horizontal highlight line as well by default.
                if (e == mHighlighted) {
                    mPaint.setColor(0xFFFFBB73);
                    mPaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
                    canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
                }
            }
        }
    }

    /** Legend items as {label, colour} pairs, one list per row. */
    private List<List<Object[]>> legendRows(BarData bars, LineData lines) {
        List<List<Object[]>> rows = new ArrayList<>();
        if (!mLegend.isEnabled()) {
            return rows;
        }
        List<Object[]> items = new ArrayList<>();
        if (bars != null) {
            for (BarDataSet set : bars.getDataSets()) {
                boolean stacked = !set.getValues().isEmpty() && set.getValues().get(0).i() != null;
                if (stacked && set.getStackLabels().length > 0) {
                    for (int i = 0; i < set.getStackLabels().length; i++) {
                        items.add(new Object[]{set.getStackLabels()[i], set.getColor(i)});
                    }
                } else {
                    items.add(new Object[]{set.getLabel(), set.getColor(0)});
                }
            }
        }
        if (lines != null) {
            for (LineDataSet set : lines.getDataSets()) {
                items.add(new Object[]{set.getLabel(), set.getColor(0)});
            }
        }
        mPaint.setTextSize(dp(mLegend.getTextSize()));
        float available = getWidth() - dp(20f);
        List<Object[]> row = new ArrayList<>();
        float rowWidth = 0f;
        for (Object[] item : items) {
            if (item[0] == null || ((String) item[0]).isEmpty()) {
                continue;
            }
            float width = legendItemWidth(item);
            boolean newRow = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || (mLegend.isWordWrapEnabled() && rowWidth + width > available);
            if (newRow && !row.isEmpty()) {
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0f;
            }
            row.add(item);
            rowWidth += width;
        }
        if (!row.isEmpty()) {
            rows.add(row);
        }
        return rows;
    }

    private float legendItemWidth(Object[] item) {
        return dp(mLegend.getFormSize()) + dp(4f) + mPaint.measureText((String) item[0]) + dp(10f);
    }

    private void drawLegend(Canvas canvas, List<List<Object[]>> rows, float rowHeight, boolean top) {
        if (rows.isEmpty()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(mLegend.getTextSize()));
        mPaint.setTextAlign(Paint.Align.LEFT);
        float y = top ? dp(5f) : getHeight() - dp(5f) - rows.size() * rowHeight;
        float form = dp(mLegend.getFormSize());
        for (List<Object[]> row : rows) {
            float rowWidth = 0f;
            for (Object[] item : row) {
                rowWidth += legendItemWidth(item);
            }
            float x;
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
                x = (getWidth() - rowWidth) / 2f;
            } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                x = getWidth() - dp(10f) - rowWidth;
            } else {
                x = dp(10f);
            }
            float baseline = y + dp(mLegend.getTextSize());
            for (Object[] item : row) {
                mPaint.setColor((Integer) item[1]);
                canvas.drawRect(x, baseline - form, x + form, baseline, mPaint);
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText((String) item[0], x + form + dp(4f), baseline, mPaint);
                x += legendItemWidth(item);
            }
            y += rowHeight;
        }
    }

    private void drawMarker(Canvas canvas) {
        if (mMarker == null || mHighlighted == null) {
            return;
        }
        for (DrawnEntry drawn : mDrawn) {
            if (drawn.entry != mHighlighted) {
                continue;
            }
            d.c.a.a.h.f_2 offset = mMarker.getOffset();
            float x = drawn.x + offset.x;
            float y = drawn.y + offset.y;
            x = Math.max(0f, Math.min(x, getWidth() - mMarker.getWidth()));
            y = Math.max(0f, Math.min(y, getHeight() - mMarker.getHeight()));
            int save = canvas.save();
            canvas.translate(x, y);
            mMarker.draw(canvas);
            canvas.restoreToCount(save);
            return;
        }
    }
}
