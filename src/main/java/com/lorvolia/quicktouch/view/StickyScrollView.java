/*
 * Paints one tagged descendant over the top edge while the view scrolls. Each layout rescans the
 * content child for tagged views. Each layout and each scroll then picks the view to show and its
 * push-up offset. dispatchDraw paints that view a second time, at the visible top, after the
 * normal children.
 */
package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * ScrollView whose descendants tagged "sticky" stay drawn at the top once they scroll past it; the
 * next sticky view pushes the current one up. A tag that also holds "-nonconstant" marks a view
 * whose content changes, so the sticky region is redrawn every frame while it sticks.
 */
public class StickyScrollView extends ScrollView {

	static final String STICKY_TAG = "sticky";
	static final String FLAG_NONCONSTANT = "-nonconstant";

	ArrayList<View> stickyViews = new ArrayList<>();
	/**
	 * The view drawn at the top, or null while none sticks.
	 */
	View stickyView;
	/**
	 * Zero or negative: how far the next sticky view has pushed the current one up.
	 */
	float stickyOffset;

	private final Runnable invalidateTask = new StickyInvalidateTask(this);

	public StickyScrollView(Context context) {
		super(context);
	}

	public StickyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Adds up the lefts of ancestors up to the content child, giving content coordinates: a view
	 * at left 10 inside a group at left 20 gives 30.
	 */
	int getViewLeft(View v) {
		int left = v.getLeft();
		while (v.getParent() != getChildAt(0) && v.getParent() instanceof View) {
			v = (View) v.getParent();
			left += v.getLeft();
		}
		return left;
	}

	/**
	 * Gets the content-coordinate top by the same walk; updateStickyView subtracts getScrollY from
	 * it to get the top on screen.
	 */
	int getViewTop(View v) {
		int top = v.getTop();
		while (v.getParent() != getChildAt(0) && v.getParent() instanceof View) {
			v = (View) v.getParent();
			top += v.getTop();
		}
		return top;
	}

	int getViewRight(View v) {
		int right = v.getRight();
		while (v.getParent() != getChildAt(0) && v.getParent() instanceof View) {
			v = (View) v.getParent();
			right += v.getLeft();
		}
		return right;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Cleared first so that views removed since the last layout are dropped.
		stickyViews.clear();
		if (getChildCount() > 0) {
			findStickyViews(getChildAt(0));
		}
		updateStickyView();
	}

	private void findStickyViews(View view) {
		Object tag = view.getTag();
		// Children of a matched view are not searched, and contains also matches tags such as
		// "sticky-nonconstant".
		if (tag instanceof String && ((String) tag).contains(STICKY_TAG)) {
			stickyViews.add(view);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				findStickyViews(group.getChildAt(i));
			}
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		updateStickyView();
	}

	private void updateStickyView() {
		View shouldStick = null;
		View approaching = null;
		for (View v : stickyViews) {
			// A view at content top 300 with scrollY 320 gives -20, so it has passed the top.
			int viewTop = getViewTop(v) - getScrollY();
			if (viewTop <= 0) {
				// Of the passed views, the one nearest the top wins; of the rest, the nearest one
				// below wins.
				if (shouldStick == null || viewTop > getViewTop(shouldStick) - getScrollY()) {
					shouldStick = v;
				}
			} else if (approaching == null || viewTop < getViewTop(approaching) - getScrollY()) {
				approaching = v;
			}
		}
		if (shouldStick != null) {
			// An approaching view at 40 with a stuck height of 60 gives -20, which shifts the
			// stuck view up 20; at 60 or more the offset is 0.
			stickyOffset = approaching == null ? 0
					: Math.min(0, getViewTop(approaching) - getScrollY() - shouldStick.getHeight());
			if (shouldStick != stickyView) {
				stopSticking();
				startSticking(shouldStick);
			}
		} else if (stickyView != null) {
			stopSticking();
		}
	}

	private void startSticking(View view) {
		stickyView = view;
		// The cast holds because only views with String tags are collected.
		if (((String) view.getTag()).contains(FLAG_NONCONSTANT)) {
			post(invalidateTask);
		}
	}

	private void stopSticking() {
		removeCallbacks(invalidateTask);
		stickyView = null;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (stickyView != null) {
			canvas.save();
			// Adding getScrollY places it at the visible top, since the canvas is in content
			// coordinates.
			canvas.translate(getPaddingLeft() + getViewLeft(stickyView), getScrollY() + stickyOffset);
			canvas.clipRect(0, 0, stickyView.getWidth(), stickyView.getHeight());
			stickyView.draw(canvas);
			canvas.restore();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removed so that the posted task does not run after detach.
		removeCallbacks(invalidateTask);
		super.onDetachedFromWindow();
	}
}
