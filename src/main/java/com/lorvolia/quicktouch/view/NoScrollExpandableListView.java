package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that measures every row instead of scrolling, for use inside a scrolling parent.
 */
public class NoScrollExpandableListView extends ExpandableListView {
    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public NoScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollExpandableListView(Context context) {
        super(context);
    }

    public NoScrollExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MAX_VALUE >> 2 is the largest size that fits a MeasureSpec's 30-bit size field. AT_MOST
		// lets the list take its full content height.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);

		// Only the height spec is replaced; the parent's width spec passes through unchanged.
		super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
