/*
 * Bar chart that keeps touch gestures for itself instead of letting parent containers intercept
 * them. Every dispatched event asks the parent not to intercept. The touch handler records where
 * the finger went down, and a horizontal move of more than five pixels while the view's scaleX
 * exceeds 1 repeats that request before the chart handles the event.
 */
package com.lorvolia.quicktouch.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

public class BarChartView extends BarChart {
	PointF touchStart = new PointF();

	public BarChartView(Context context) {
		super(context);
	}

	public BarChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BarChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// This request is made for every event before the chart sees it, so enclosing scroll
		// containers leave the gesture to the chart.
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchStart.x = event.getX();
				touchStart.y = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// getScaleX is the View scale property, not the chart's zoom. For example, a down
				// at x=100 and a move to x=106 gives 6 > 5, so the request is made.
				if (getScaleX() > 1 && Math.abs(event.getX() - touchStart.x) > 5) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
			default:
				break;
		}
		return super.onTouchEvent(event);
	}

}
