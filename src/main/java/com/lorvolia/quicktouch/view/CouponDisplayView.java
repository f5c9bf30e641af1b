/*
 * Linear layout that draws two rows of white filled circles across its width, one row centered on
 * the top edge and one on the bottom edge. onSizeChanged works out how many circles fit and how
 * much width is left over. onDraw then places the circles at a fixed pitch, shifted by half the
 * leftover width so the row is centered.
 */
package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 提货券显示
 *
 */
public class CouponDisplayView extends LinearLayout {
	/**
	 * 半圆的间距
	 */
	private float spacing = 8.0F;
	/**
	 * 半圆半径
	 */
	private float radius = 10.0F;
	/**
	 * 画笔
	 */
	private Paint paint;
	/**
	 * Width left over after fitting whole circles; half of it goes before the first circle.
	 */
	private float offset;
	/**
	 * 半圆数量
	 */
	private int count;

	public CouponDisplayView(Context context) {
		super(context);
		initPaint();
	}

	public CouponDisplayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Every constructor creates the paint.
		initPaint();
	}

	public CouponDisplayView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	private void initPaint() {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setDither(true);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i < count; i++) {
			// Despite its name, this is the x coordinate of circle i. With w=100, spacing 8 and
			// radius 10, the pitch is 28, the offset is 8 and the count is 3, so the centers fall
			// at 22, 50 and 78.
			float y = spacing + radius + offset / 2 + (spacing + 2 * radius) * i;

			canvas.drawCircle(y, 0, radius, paint);
			canvas.drawCircle(y, getHeight(), radius, paint);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The offset is computed only while it is still zero, so later size changes keep the first
		// nonzero leftover. The count is recomputed on every size change.
		if (offset == 0) {
			offset = (int) (w - spacing) % (radius * 2 + spacing);
		}
		count = (int) ((w - spacing) / (radius * 2 + spacing));
	}

}
