/*
 * Lays out radio buttons left to right and wraps them onto a new row when the current row runs out
 * of width. onMeasure measures the children, then sums row widths and row heights to size the
 * group. onLayout repeats the same wrap test against its actual width to place each child, so both
 * passes must keep the same rule to agree. Each child's layout params are cast to
 * MarginLayoutParams, so every child needs margin-capable params.
 */
package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowRadioGroup(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        int line_height = 0;
        // xpos and ypos mark the next free spot inside the padding, and line_height holds the
        // tallest child (margins included) in the current row.
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // wrap to the next line when the child no longer fits
            if (xpos + lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin + getPaddingRight() > r - l) {
                xpos = getPaddingLeft();
                ypos += line_height;
                // The wrapped child opens the new row, so its height replaces the previous row's
                // maximum instead of joining it.
                line_height = getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                line_height = Math.max(line_height, child.getMeasuredHeight() + lp.topMargin
                        + lp.bottomMargin);
            }
            int childLeft = xpos + lp.leftMargin;
            int childTop = ypos + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            xpos += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();

        int lineWidth = 0;
        int lineHeight = 0;

        int width = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

            // Example with sizeWidth 300, no padding and three children 120 wide: the first two
            // bring lineWidth to 240, and the third would make 360, so width becomes 240 and the
            // third child opens a new row. When sizeWidth is 0, every child fails this test and
            // gets a row of its own.
            if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > sizeWidth) {
                width = Math.max(lineWidth, width);
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin
                        + lp.bottomMargin);
            }
            // No wrap ever closes the last row, so its height and width are added here. With no
            // children the loop is skipped and the group measures as just its padding.
            if (i == count - 1) {
                height += lineHeight;
                width = Math.max(lineWidth, width);
            }

        }


        width = width + getPaddingLeft() + getPaddingRight();
        height = height + getPaddingTop() + getPaddingBottom();
        // Under EXACTLY the parent's size wins; in any other mode the computed size, padding
        // included, is reported.
        int widthreal = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width;
        int heightreal = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height;
        setMeasuredDimension(widthreal, heightreal);

    }
}
