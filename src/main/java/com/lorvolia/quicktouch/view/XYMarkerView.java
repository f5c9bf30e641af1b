/*
 * Renders the tooltip text for a highlighted chart entry. ChartBuilder hands it the raw line value
 * lists through setData or setOneData. refreshContent then chooses a two- or three-line text by
 * the string e.a() returns, formats e.c() with MoneyFormatter, and prints the whole part of the
 * stored list value at the entry's truncated x index.
 */
package com.lorvolia.quicktouch.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public class XYMarkerView extends MarkerView {

    /**
     * Must be set through setData or setOneData before any highlight reaches refreshContent, which
     * reads it by index.
     */
    private List<Float> todayValues;
    /**
     * Read only by the "yesterday" branch, and filled only by setData.
     */
    private List<Float> yesterdayValues;
    private boolean singleData = false;
    /**
     * Field initializers run after the MarkerView constructor has inflated custom_marker_view, so
     * tvContent can be found here.
     */
    private TextView contentText = findViewById(R.id.tvContent);
    private DecimalFormat decimalFormat = new DecimalFormat("###.0");

    public XYMarkerView(Context context) {
        super(context, R.layout.custom_marker_view);
    }

    public void setData(List<Float> todayValues, List<Float> yesterdayValues) {
        this.todayValues = todayValues;
        this.yesterdayValues = yesterdayValues;
    }


    @Override
    public d.c.a.a.h.f_2 getOffset() {
        // Integer division halves the width, so a 101-pixel-wide marker gives -50. The marker is
        // centred on the point and drawn above it.
        return new d.c.a.a.h.f_2(-(getWidth() / 2), -getHeight());
    }

    public void setOneData(List<Float> todayValues) {
        // Leaves yesterdayValues unchanged.
        this.todayValues = todayValues;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, d.c.a.a.d.d_2 highlight) {
        int xValue;
        // When e.a() is null, the text keeps its previous content, and only the super call runs.
        if (e.a() != null) {
            if (e.a().equals("today")) {
                // (int) truncates the x value, so 2.5 reads index 2.
                xValue = (int) e.d();
                // String.valueOf on a Float such as 12.0 gives "12.0"; the substring before '.'
                // prints "12".
                String value = String.valueOf(todayValues.get(xValue));
                contentText.setText(String.format("营收: %s\n单量: %s", MoneyFormatter.format(String.format("%s", e.c())), value.substring(0, value.indexOf("."))));
            } else if (e.a().equals("yesterday")) {
                xValue = (int) e.d();
                String value = String.valueOf(yesterdayValues.get(xValue));
                contentText.setText(String.format("营收: %s\n单量: %s", MoneyFormatter.format(String.format("%s", e.c())), value.substring(0, value.indexOf("."))));
            } else if (e.a().equals("send")) {
                //优惠券统计
                xValue = (int) e.d();
                String value = String.valueOf(todayValues.get(xValue));
                contentText.setText(String.format("发放额: %s\n发放数: %s", MoneyFormatter.format(String.format("%s", e.c())), value.substring(0, value.indexOf("."))));
            } else if (e.a().equals("used")) {
                //优惠券统计
                xValue = (int) e.d();
                String value = String.valueOf(todayValues.get(xValue));
                contentText.setText(String.format("营收额: %s\n核销数: %s", MoneyFormatter.format(String.format("%s", e.c())), value.substring(0, value.indexOf("."))));
            } else {
                // Every other non-null e.a() is handled as a BarEntry, and its i() array supplies
                // the three amounts.
                BarEntry barEntry = (BarEntry) e;
                if (barEntry.i() != null && barEntry.i().length > 0) {
                    contentText.setText(String.format("线上营收: %s\n现金营收: %s\n会员营收: %s",
                            MoneyFormatter.format(String.format("%s", barEntry.i()[0])),
                            MoneyFormatter.format(barEntry.i()[1] + ""),
                            MoneyFormatter.format(barEntry.i()[2] + "")));
                }
            }
        }

        super.refreshContent(e, highlight);
    }

}
