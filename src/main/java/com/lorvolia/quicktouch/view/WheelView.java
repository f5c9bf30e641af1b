package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker built on a ScrollView: it shows the selected item in the middle with
 * offset items above and below, and after a fling it settles on the nearest item. Two lines mark
 * the selected row.
 */
public class WheelView extends ScrollView {

	private static final int SELECTED_COLOR = 0xff0288ce;
	private static final int NORMAL_COLOR = 0xffbbbbbb;

	LinearLayout views;

	/**
	 * The items with offset blank entries added before and after them.
	 */
	List<String> items = new ArrayList<>();

	/**
	 * Number of items shown above and below the selected one.
	 */
	int offset = 1;

	int displayItemCount;

	/**
	 * Index in items (that is, counting the leading blanks) of the selected entry.
	 */
	int selectedIndex = 1;

	/**
	 * Taken from the first row created and kept for every row after it, even across later setItems
	 * calls. Zero until then, and the snapping, colouring and line drawing all skip while it is
	 * zero.
	 */
	int itemHeight = 0;

	int initialY;

	Runnable scrollerTask;

	/**
	 * Milliseconds between the checks that wait for the scroll to stop.
	 */
	int newCheck = 50;

	Paint paint;

	public WheelView(Context context) {
		super(context);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		setVerticalScrollBarEnabled(false);
		views = new LinearLayout(context);
		views.setOrientation(LinearLayout.VERTICAL);
		addView(views);
		paint = new Paint();
		paint.setColor(SELECTED_COLOR);
		paint.setStrokeWidth(dip2px(1));
		// Checks every newCheck ms whether the scroll has stopped, then snaps to the nearest item.
		scrollerTask = new Runnable() {
			@Override
			public void run() {
				int newY = getScrollY();
				// The position did not change over one interval, so the scroll is taken as
				// stopped.
				if (initialY - newY == 0) {
					if (itemHeight == 0) {
						return;
					}
					// With itemHeight 60: initialY 130 gives remainder 10 and scrolls back to 120,
					// selecting 2 + offset. initialY 160 gives remainder 40 (more than 30) and
					// scrolls on to 180, selecting 3 + offset.
					final int remainder = initialY % itemHeight;
					final int divided = initialY / itemHeight;
					if (remainder == 0) {
						selectedIndex = divided + offset;
					} else if (remainder > itemHeight / 2) {
						post(new Runnable() {
							@Override
							public void run() {
								smoothScrollTo(0, initialY - remainder + itemHeight);
							}
						});
						selectedIndex = divided + offset + 1;
					} else {
						post(new Runnable() {
							@Override
							public void run() {
								smoothScrollTo(0, initialY - remainder);
							}
						});
						selectedIndex = divided + offset;
					}
				} else {
					// Still moving, so the check runs again from the new position.
					initialY = getScrollY();
					postDelayed(scrollerTask, newCheck);
				}
			}
		};
	}

	/**
	 * Takes effect only at the next setItems, which adds the blanks and sets the row count from
	 * it.
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setItems(List<String> list) {
		items.clear();
		items.addAll(list);
		// With offset 1, the list [A, B] becomes ["", A, B, ""].
		for (int i = 0; i < offset; i++) {
			items.add(0, "");
			items.add("");
		}
		initData();
	}

	private void initData() {
		displayItemCount = offset * 2 + 1;
		views.removeAllViews();
		for (String item : items) {
			views.addView(createView(item));
		}
		// Selects the first real item. The colours are set as for a scroll position of 0.
		selectedIndex = offset;
		refreshItemView(0);
		requestLayout();
	}

	private TextView createView(String item) {
		TextView tv = new TextView(getContext());
		tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		tv.setSingleLine(true);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		tv.setText(item);
		tv.setGravity(Gravity.CENTER);
		int padding = dip2px(15);
		tv.setPadding(padding, padding, padding, padding);
		// Measured with no limits on either side, so itemHeight is the natural height of one
		// padded line of text.
		if (itemHeight == 0) {
			tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			itemHeight = tv.getMeasuredHeight();
		}
		return tv;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Until itemHeight is known, the spec from the parent is used unchanged.
		if (itemHeight > 0 && displayItemCount > 0) {
			// Exactly displayItemCount rows are visible.
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(itemHeight * displayItemCount, View.MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		refreshItemView(t);
	}

	/**
	 * Colours the row nearest the middle as selected and the others grey.
	 */
	private void refreshItemView(int y) {
		if (itemHeight == 0) {
			return;
		}
		// Rounds to the nearest row the same way the snap in scrollerTask does, with a half row
		// rounding down. For example, itemHeight 60 and y 100 give remainder 40, so position is 2
		// + offset.
		int position = y / itemHeight + offset;
		int remainder = y % itemHeight;
		int divided = y / itemHeight;
		if (remainder == 0) {
			position = divided + offset;
		} else if (remainder > itemHeight / 2) {
			position = divided + offset + 1;
		}
		int childSize = views.getChildCount();
		for (int i = 0; i < childSize; i++) {
			TextView itemView = (TextView) views.getChildAt(i);
			if (itemView == null) {
				return;
			}
			itemView.setTextColor(position == i ? SELECTED_COLOR : NORMAL_COLOR);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (itemHeight > 0) {
			// The canvas is in content coordinates, so the lines follow the scroll position.
			float top = getScrollY() + itemHeight * offset;
			float bottom = getScrollY() + itemHeight * (offset + 1);
			canvas.drawLine(0, top, getWidth(), top, paint);
			canvas.drawLine(0, bottom, getWidth(), bottom, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The stop check starts only when the finger lifts. A fling that goes on afterwards is
		// caught because the check repeats until the position holds still.
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			initialY = getScrollY();
			postDelayed(scrollerTask, newCheck);
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void fling(int velocityY) {
		// A third of the speed, so a fling moves a few items rather than to the end.
		super.fling(velocityY / 3);
	}

	/**
	 * Selects the item at position of the list given to setItems (not counting the blanks).
	 */
	public void setSeletion(int position) {
		final int p = position;
		// Scrolling to p * itemHeight puts the item at index p + offset in the middle row. For
		// example, p 2 with itemHeight 60 scrolls to 120.
		selectedIndex = p + offset;
		post(new Runnable() {
			@Override
			public void run() {
				// itemHeight is read when the posted task runs, not when setSeletion is called.
				smoothScrollTo(0, p * itemHeight);
			}
		});
	}

	public String getSeletedItem() {
		return items.get(selectedIndex);
	}

	private int dip2px(float dpValue) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
	}
}
