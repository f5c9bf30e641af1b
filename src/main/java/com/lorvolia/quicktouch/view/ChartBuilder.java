/*
 * Configures an MPAndroidChart CombinedChart once, in initChart during construction, and then
 * feeds it bar and line series. Each public set...Data call scales the axes to 1.3 times the given
 * maxima and installs the x labels. It then turns the float lists into bar and line entries, adds
 * them to the shared CombinedData, and sets that on the chart before invalidate redraws it. Data
 * sets are created on first use and kept in fields, so later calls only pass new entries into the
 * same set objects. Bars depend on the right axis and lines on the left. The single-series path
 * puts points at whole x values, while the double-series path puts bars at x = i and line points
 * at x = i + 0.5.
 */
package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorvolia.quicktouch.R;

import java.util.ArrayList;
import java.util.List;

public class ChartBuilder {
    /**
     * initChart always overwrites these four colors from the app's color resources, so the parsed
     * values in each constructor are replaced before any data set reads them.
     */
    private int primaryColor;
    private int secondaryColor;
    private int lineColor;
    private int secondLineColor;
    /**
     * Passed as the third argument of every BarEntry; the defaults equal the literals
     * XYMarkerView.refreshContent compares e.a() against.
     */
    private String todayLabel;
    private String yesterdayLabel;
    private boolean showBarValues;
    private boolean showLineValues;
    /**
     * With two bar sets, 2 × (0.45 + 0.02) + 0.06 = 1.0, the same one-unit step as the entry x
     * values in createBarData.
     */
    private float groupSpace;
    private float barSpace;
    private float barWidth;
    /**
     * Created in initChart and reused by every set...Data call rather than rebuilt.
     */
    private CombinedData combinedData;
    private BarData barData;
    /**
     * Built on the first bar call and reused afterwards. barSet is shared by createBarData and
     * createSingleBarData, so whichever runs first decides its label and setup calls.
     */
    private BarDataSet barSet;
    private BarDataSet secondBarSet;
    private LineData lineData;
    /**
     * Shared in the same way by createLineData and createDoubleLineData; the first builder of
     * lineSet fixes its label and formatter.
     */
    private LineDataSet lineSet;
    private LineDataSet secondLineSet;
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private CombinedChart chart;
    /**
     * Null unless initChart ran with leftVisible true.
     */
    private XYMarkerView markerView;
    /**
     * The two-argument constructor leaves this false, so setBarAndLineData does not pass data to
     * the marker that constructor creates.
     */
    private boolean showMarker;

    /**
     * 通过图表初始化 初始化一部分界面元素
     */
    public ChartBuilder(CombinedChart chart, Context cxt, boolean showMarker) {
        primaryColor = Color.parseColor("#2D84C7");
        secondaryColor = Color.parseColor("#999999");
        lineColor = -65536;
        secondLineColor = Color.parseColor("#B0E2FF");
        todayLabel = "today";
        yesterdayLabel = "yesterday";
        showBarValues = false;
        showLineValues = false;
        groupSpace = 0.06F;
        barSpace = 0.02F;
        barWidth = 0.45F;
        combinedData = null;
        this.chart = chart;
        this.showMarker = showMarker;
        // chart must be assigned before this call, because initChart reads the chart's axes,
        // legend and description.
        initChart(cxt, showMarker, true);
    }

    /**
     * Only bar sets built after this call pick up the new color, since barSet's color is applied
     * only when the set is first created.
     */
    public void setPrimaryColor(String color) {
        primaryColor = Color.parseColor(color);
    }

    /**
     * Applied to bar entries built after this call; entries already in a set keep the label they
     * were built with.
     */
    public void setTodayLabel(String label) {
        todayLabel = label;
    }

    /**
     * 创建折线数据 会重新生成折线数据 更新图表数据
     */
    private LineData createLineData(List<Float> lineData, String label) {
        // Entry x is the list index, so point i shares its x with bar i from createSingleBarData.
        ArrayList yVals = new ArrayList();
        for (int index = 0; index < lineData.size(); index++)
            yVals.add(new Entry(index, (Float) lineData.get(index)));

        // The setup calls run only when the set is first built; on later calls the label argument
        // is ignored and only the entries are passed in.
        if (lineSet == null) {
            lineSet = new LineDataSet(yVals, label);
            lineSet.d(1.5F);
            lineSet.f(lineColor);
            lineSet.c(false);
            lineSet.g(lineColor);
            lineSet.c(1.0F);
            lineSet.a(-16777216);
            lineSet.f(1.0F);
            lineSet.a(showLineValues);
            lineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineSet.a(new SingleLineIntFormatter(this));
        } else {
            //更新数据
            lineSet.a(yVals);
        }
        // A new LineData wraps the same set object on every call.
        this.lineData = new LineData(lineSet);
        return this.lineData;
    }

    public void setLabels(String labels[]) {
        int i = labels.length;
    }

    /**
     * 初始化图表 设置 X Y 轴的单位
     *
     * @param leftVisible  是否显示标记视图
     * @param rightVisible 是否显示右侧对应数值
     */
    private void initChart(Context cxt, boolean leftVisible, boolean rightVisible) {
        // These resource colors replace the constructor defaults, and the data sets read them
        // later.
        lineColor = ContextCompat.getColor(cxt, R.color.line);
        secondLineColor = ContextCompat.getColor(cxt, R.color.line_second);

        primaryColor = ContextCompat.getColor(cxt, R.color.bar1);
        secondaryColor = ContextCompat.getColor(cxt, R.color.bar2);
        leftAxis = chart.getAxisLeft();
        // LeftAxisFormatter renders each axis value as a truncated int, for example 12.9 → "12".
        leftAxis.a(new LeftAxisFormatter(this));
        leftAxis.b(0.0F);
        leftAxis.c(false);
        rightAxis = chart.getAxisRight();
        rightAxis.a(rightVisible);
        rightAxis.b(0.0F);
        rightAxis.a(new RightAxisFormatter(this));
        rightAxis.c(true);
        xAxis = chart.getXAxis();
        xAxis.c(true);
        xAxis.c(1.0F);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(-16777216);
        combinedData = new CombinedData();
        chart.getDescription().a(false);
        // Bars are drawn first, so the lines appear on top of them.
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        chart.setBackgroundColor(-1);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(false);
        chart.setDrawBorders(false);
        Legend legend = chart.getLegend();
        legend.c(true);
        legend.a(-16777216);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDoubleTapToZoomEnabled(true);
        chart.setNoDataText("暂无数据");
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.b(false);
        legend.a(true);
        // markerView is created only here. setBarAndLineData guards on showMarker and
        // setDoubleBarAndLineData on null before using it.
        if (leftVisible) {
            markerView = new XYMarkerView(cxt);
            markerView.setChartView(chart);
            chart.setMarker(markerView);
        }
    }

    public ChartBuilder(CombinedChart chart, Context cxt, boolean showMarker, boolean showRight) {
        primaryColor = Color.parseColor("#2D84C7");
        secondaryColor = Color.parseColor("#999999");
        lineColor = -65536;
        secondLineColor = Color.parseColor("#B0E2FF");
        todayLabel = "today";
        yesterdayLabel = "yesterday";
        showBarValues = false;
        showLineValues = false;
        groupSpace = 0.06F;
        barSpace = 0.02F;
        barWidth = 0.45F;
        combinedData = null;
        this.chart = chart;
        this.showMarker = showMarker;
        // Same defaults as the three-argument constructor, except that showRight is passed through
        // as initChart's right-axis flag.
        initChart(cxt, showMarker, showRight);
    }

    /**
     * 创建一个新的折线数据
     */
    private LineData createDoubleLineData(List<Float> yValues, List<Float> xValues, String labels[]) {
        ArrayList line0 = new ArrayList();
        ArrayList line1 = new ArrayList();
        // The loop runs over yValues' size, so xValues needs at least as many elements. labels
        // needs two entries the first time the sets are built.
        for (int index = 0; index < yValues.size(); index++) {
            // The + 0.5 puts each point midway between index and index + 1; for example, index 2
            // gives x = 2.5.
            Entry entry0 = new Entry(index + 0.5f, (Float) yValues.get(index));
            Entry entry1 = new Entry(index + 0.5f, (Float) xValues.get(index));
            line0.add(entry0);
            line1.add(entry1);
        }

        // lineSet may already exist from createLineData, in which case its single-line label and
        // formatter are kept.
        if (lineSet == null) {
            lineSet = new LineDataSet(line0, labels[0]);
            lineSet.d(1.5F);
            lineSet.f(lineColor);
            lineSet.c(false);
            lineSet.g(lineColor);
            lineSet.c(1.0F);
            lineSet.a(-16777216);
            lineSet.f(2.0F);
            lineSet.a(10.0F);
            lineSet.a(showLineValues);
            lineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineSet.a(new FirstLineIntFormatter(this));
        } else {
            lineSet.a(line0);
        }
        if (secondLineSet == null) {
            secondLineSet = new LineDataSet(line1, labels[1]);
            secondLineSet.d(1.5F);
            secondLineSet.f(secondLineColor);
            secondLineSet.c(false);
            secondLineSet.g(secondLineColor);
            secondLineSet.a(-16777216);
            secondLineSet.f(2.0F);
            secondLineSet.a(showLineValues);
            secondLineSet.a(10F);
            secondLineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            secondLineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            secondLineSet.a(new SecondLineIntFormatter(this));
        } else {
            secondLineSet.a(line1);
        }

        lineData = new LineData(lineSet, secondLineSet);
        return lineData;
    }

    public ChartBuilder(CombinedChart chart, Context cxt) {
        primaryColor = Color.parseColor("#2D84C7");
        secondaryColor = Color.parseColor("#999999");
        lineColor = -65536;
        secondLineColor = Color.parseColor("#B0E2FF");
        todayLabel = "today";
        yesterdayLabel = "yesterday";
        showBarValues = false;
        showLineValues = false;
        groupSpace = 0.06F;
        barSpace = 0.02F;
        barWidth = 0.45F;
        combinedData = null;
        this.chart = chart;
        initChart(cxt, true, true);
    }

    /**
     * 实现Y轴动态刻度
     */
    private void setAxisMaxima(float leftMax, float rightMax) {
        // Passes 1.3 times each maximum for 30% headroom; for example, leftMax 200 gives 260.
        leftAxis.a(leftMax * 13F / 10F);
        rightAxis.a(rightMax * 13F / 10F);
    }

    private void setLeftAxisMax(float leftMax) {
        // Same 1.3 factor, applied only to the left axis, for the lines-only chart.
        leftAxis.a(leftMax * 13F / 10F);
    }

    public void setXLabels(List<String> labels) {
        // Each call installs a new LabelAxisFormatter holding this list itself, so label i names x
        // = i and later changes to the list show up on the axis.
        xAxis.a(new LabelAxisFormatter(this, labels));
    }

    private BarData createBarData(List<Float> rValues, List<Float> xValues, String labels[]) {
        ArrayList bar0 = new ArrayList();
        ArrayList bar1 = new ArrayList();
        // rValues[i] and xValues[i] share x = i. Both lists are read up to rValues' size, so the
        // second must be at least as long.
        for (int index = 0; index < rValues.size(); index++) {
            BarEntry value0 = new BarEntry(index, (Float) rValues.get(index), todayLabel);
            BarEntry value1 = new BarEntry(index, (Float) xValues.get(index), yesterdayLabel);
            bar0.add(value0);
            bar1.add(value1);
        }

        if (barSet == null) {
            barSet = new BarDataSet(bar0, labels[0]);
            barSet.f(primaryColor);
            barSet.a(-16777216);
            barSet.a(new FirstBarMoneyFormatter(this));
            barSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        } else {
            barSet.a(bar0);
        }
        if (secondBarSet == null) {
            secondBarSet = new BarDataSet(bar1, labels[1]);
            secondBarSet.f(secondaryColor);
            secondBarSet.a(-16777216);
            secondBarSet.a(new SecondBarMoneyFormatter(this));
            secondBarSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        } else {
            secondBarSet.a(bar1);
        }

        // BarData is rebuilt on every call while the sets are reused, so barWidth and the spacing
        // values are applied again each time.
        barData = new BarData(barSet, secondBarSet);
        barData.b(barWidth);
        barData.a(0.0F, groupSpace, barSpace);
        barData.a(showBarValues);
        barData.a(9F);

        return barData;
    }

    private BarData createSingleBarData(List<Float> lineData, String label) {
        ArrayList yVals = new ArrayList();
        for (int index = 0; index < lineData.size(); index++) {
            BarEntry value = new BarEntry(index, (Float) lineData.get(index), todayLabel);
            yVals.add(value);
        }

        if (barSet == null) {
            barSet = new BarDataSet(yVals, label);
            barSet.f(primaryColor);
            barSet.a(-16777216);
            barSet.a(new SingleBarMoneyFormatter(this));
            barSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        } else {
            barSet.a(yVals);
        }

        barData = new BarData(barSet);
        barData.b(0.9F);
        barData.a(showBarValues);
        barData.a(9F);
        // The two values passed here, -0.5 and size - 0.5, lie half a unit outside the first and
        // last entry x; for 5 values they are -0.5 and 4.5.
        xAxis.b(-0.5F);
        xAxis.a((float) lineData.size() - 0.5F);
        return barData;
    }

    public void setBarAndLineData(Context context, List<String> xLabels, List<Float> barData, List<Float> lineData, float leftMax,
                                  float rightMax,
                                  String barLabel,
                                  String lineLabel) {
        // Axis maxima and labels come first, then bars before lines go into the shared
        // CombinedData, then setData and invalidate trigger the redraw.
        setAxisMaxima(leftMax, rightMax);
        setXLabels(xLabels);
        combinedData.a(createSingleBarData(barData, barLabel));
        combinedData.a(createLineData(lineData, lineLabel));
        chart.setData(combinedData);
        if (showMarker) {
            // The marker keeps this list reference and reads it by x index when an entry is
            // highlighted.
            markerView.setOneData(lineData);
        }
        chart.a(1400);
        chart.invalidate();
    }

    public void setDoubleBarAndLineData(Context context, List<String> xLabels, List<Float> barData, List<Float> barDataSecond,
                                        List<Float> lineData, List<Float> lineDataSecond,
                                        float leftMax,
                                        float rightMax,
                                        String barLabels[],
                                        String lineLabels[]) {
        // Same flow as setBarAndLineData, but with two bar sets and two lines.
        setAxisMaxima(leftMax, rightMax);
        setXLabels(xLabels);
        xAxis.b(true);
        combinedData.a(createBarData(barData, barDataSecond, barLabels));
        combinedData.a(createDoubleLineData(lineData, lineDataSecond, lineLabels));
        chart.setData(combinedData);
        // the marker only exists when the chart was built with one
        if (markerView != null) {
            // Both raw line lists go to the marker so refreshContent can pick the one matching the
            // highlighted entry.
            markerView.setData(lineData, lineDataSecond);
        }
        chart.a(1400, 1400);
        chart.invalidate();
    }

    public void setDoubleLineData(Context context, List<String> xLabels, List<Float> lineData, List<Float> lineDataSecond, float leftMax, String
            lineLabels[]) {
        // Only the left axis is scaled and no marker data is passed, so an existing marker keeps
        // the lists it last received.
        setLeftAxisMax(leftMax);
        setXLabels(xLabels);
        xAxis.b(true);
        combinedData.a(createDoubleLineData(lineData, lineDataSecond, lineLabels));
        chart.setData(combinedData);
        chart.a(1400, 1400);
        chart.invalidate();
    }


}
