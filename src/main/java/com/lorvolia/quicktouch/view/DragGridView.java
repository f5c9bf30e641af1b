package com.lorvolia.quicktouch.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView whose items can be reordered by dragging: a long press lifts the item as a floating
 * image, moving over another item swaps the two (the adapter, when it is a {@link DragAdapter},
 * reorders its data), and the grid scrolls while the finger stays near its top or bottom edge.
 */
public class DragGridView extends GridView {

	/**
	 * How long a press must last before the item is lifted.
	 */
	private long dragResponseMS = 1000;

	boolean isDrag = false;

	int downX;
	int downY;
	int moveX;
	int moveY;

	/**
	 * Adapter position of the item being dragged.
	 */
	int dragPosition;

	View dragItemView = null;

	private ImageView dragImageView;

	Vibrator vibrator;

	private WindowManager windowManager;

	private WindowManager.LayoutParams windowLayoutParams;

	Bitmap dragBitmap;

	private int point2ItemTop;
	private int point2ItemLeft;
	private int offset2Top;
	private int offset2Left;
	private int statusHeight;

	/**
	 * Below downScrollBorder the grid scrolls down, above upScrollBorder it scrolls up.
	 */
	int downScrollBorder;
	int upScrollBorder;

	/**
	 * False while a reorder animation runs; no new swap starts until it ends.
	 */
	boolean animationEnd = true;

	private DragAdapter dragAdapter;

	private int numColumns = 1;

	Handler handler = new Handler();

	private Runnable longClickRunnable = new DragStartRunnable(this);

	Runnable scrollRunnable = new AutoScrollRunnable(this);

	public DragGridView(Context context) {
		this(context, null);
	}

	public DragGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// Any adapter is accepted; without DragAdapter the data is never reordered or hidden.
		dragAdapter = adapter instanceof DragAdapter ? (DragAdapter) adapter : null;
	}

	@Override
	public void setNumColumns(int numColumns) {
		super.setNumColumns(numColumns);
		this.numColumns = numColumns;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// With auto-fit the grid decides the count; read it back for the reorder animation.
		if (getNumColumns() > 0) {
			numColumns = getNumColumns();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = (int) ev.getX();
				downY = (int) ev.getY();
				dragPosition = pointToPosition(downX, downY);
				if (dragPosition == INVALID_POSITION) {
					return super.dispatchTouchEvent(ev);
				}
				handler.postDelayed(longClickRunnable, dragResponseMS);
				// Children exist only for visible rows, so the index is relative: position 14 with
				// 12 first visible is child 2.
				dragItemView = getChildAt(dragPosition - getFirstVisiblePosition());
				point2ItemTop = downY - dragItemView.getTop();
				point2ItemLeft = downX - dragItemView.getLeft();
				// Raw minus local coordinates: a touch at y 300 in the view and raw y 500 gives
				// offset2Top 200.
				offset2Top = (int) (ev.getRawY() - downY);
				offset2Left = (int) (ev.getRawX() - downX);
				// With a height of 800, upScrollBorder is 200 and downScrollBorder 600.
				downScrollBorder = getHeight() * 3 / 4;
				upScrollBorder = getHeight() / 4;
				// The snapshot is taken on every press, before it is known whether the press
				// becomes a drag.
				dragItemView.setDrawingCacheEnabled(true);
				dragBitmap = Bitmap.createBitmap(dragItemView.getDrawingCache());
				dragItemView.destroyDrawingCache();
				break;
			case MotionEvent.ACTION_MOVE:
				// Moving off the pressed item before the long press fires cancels the drag.
				if (dragItemView != null && !isTouchInItem(dragItemView, (int) ev.getX(), (int) ev.getY())) {
					handler.removeCallbacks(longClickRunnable);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Both callbacks are removed so a lifted finger never starts a late drag, and the
				// scrolling stops.
				handler.removeCallbacks(longClickRunnable);
				handler.removeCallbacks(scrollRunnable);
				break;
		}
		// Super still sees every event, so ordinary clicks and scrolling keep working when no drag
		// starts.
		return super.dispatchTouchEvent(ev);
	}

	private boolean isTouchInItem(View itemView, int x, int y) {
		int left = itemView.getLeft();
		int top = itemView.getTop();
		return x >= left && x <= left + itemView.getWidth() && y >= top && y <= top + itemView.getHeight();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning true consumes the whole drag, so the grid neither scrolls nor clicks under the
		// finger.
		if (isDrag && dragImageView != null) {
			switch (ev.getAction()) {
				case MotionEvent.ACTION_MOVE:
					moveX = (int) ev.getX();
					moveY = (int) ev.getY();
					onDragItem(moveX, moveY);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					onStopDrag();
					isDrag = false;
					break;
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * Shows the lifted item as a half-transparent image in its own window at the finger.
	 */
	void createDragImage(Bitmap bitmap, int downX, int downY) {
		Rect frame = new Rect();
		getWindowVisibleDisplayFrame(frame);
		statusHeight = frame.top;
		windowLayoutParams = new WindowManager.LayoutParams();
		windowLayoutParams.format = PixelFormat.TRANSLUCENT;
		windowLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		windowLayoutParams.x = downX - point2ItemLeft + offset2Left;
		// Item top 280 under a press at y 300 gives point2ItemTop 20. With offset2Top 200 and
		// statusHeight 50, y is 300 - 20 + 200 - 50 = 430.
		windowLayoutParams.y = downY - point2ItemTop + offset2Top - statusHeight;
		windowLayoutParams.alpha = 0.55f;
		windowLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Not touchable lets touches fall through to the grid, which must keep getting the moves
		// that steer the image.
		windowLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
		dragImageView = new ImageView(getContext());
		dragImageView.setImageBitmap(bitmap);
		windowManager.addView(dragImageView, windowLayoutParams);
	}

	private void removeDragImage() {
		if (dragImageView != null) {
			windowManager.removeView(dragImageView);
			// Cleared so a second stop does not remove the view twice.
			dragImageView = null;
		}
	}

	private void onDragItem(int moveX, int moveY) {
		// Same formula as createDragImage, so the image keeps the finger's offset inside the item.
		windowLayoutParams.x = moveX - point2ItemLeft + offset2Left;
		windowLayoutParams.y = moveY - point2ItemTop + offset2Top - statusHeight;
		windowManager.updateViewLayout(dragImageView, windowLayoutParams);
		onSwapItem(moveX, moveY);
		handler.post(scrollRunnable);
	}

	private void onSwapItem(int moveX, int moveY) {
		final int tempPosition = pointToPosition(moveX, moveY);
		// Swaps only onto another valid item, and only once the previous reorder animation has
		// ended.
		if (tempPosition != dragPosition && tempPosition != INVALID_POSITION && animationEnd) {
			if (dragAdapter != null) {
				dragAdapter.reorderItems(dragPosition, tempPosition);
				dragAdapter.setHideItem(tempPosition);
			}
			ViewTreeObserver observer = getViewTreeObserver();
			// The listener runs at the next pre-draw, after the grid has laid out the reordered
			// data.
			observer.addOnPreDrawListener(new PreDrawPositionListener(this, observer, tempPosition));
		}
	}

	private AnimatorSet createTranslationAnimations(View view, float startX, float endX, float startY, float endY) {
		ObjectAnimator animX = ObjectAnimator.ofFloat(view, "translationX", startX, endX);
		ObjectAnimator animY = ObjectAnimator.ofFloat(view, "translationY", startY, endY);
		AnimatorSet animSetXY = new AnimatorSet();
		animSetXY.playTogether(animX, animY);
		return animSetXY;
	}

	/**
	 * Slides every item between the two positions one place towards the old position, wrapping
	 * from the end of a row to the start of the next and back.
	 */
	void animateReorder(int oldPosition, int newPosition) {
		boolean isForward = newPosition > oldPosition;
		List<Animator> resultList = new ArrayList<>();
		if (isForward) {
			// With four columns, moving 1 to 5: positions 1, 2 and 4 slide in from one width
			// right. Position 3 ends a row and comes from three widths left, one row down.
			for (int pos = oldPosition; pos < newPosition; pos++) {
				View view = getChildAt(pos - getFirstVisiblePosition());
				if (view == null) {
					continue;
				}
				// numColumns must be at least 1 here, or the modulo throws ArithmeticException.
				if ((pos + 1) % numColumns == 0) {
					resultList.add(createTranslationAnimations(view, -view.getWidth() * (numColumns - 1), 0, view.getHeight(), 0));
				} else {
					resultList.add(createTranslationAnimations(view, view.getWidth(), 0, 0, 0));
				}
			}
		} else {
			for (int pos = oldPosition; pos > newPosition; pos--) {
				View view = getChildAt(pos - getFirstVisiblePosition());
				if (view == null) {
					continue;
				}
				// Moving back, a first-column item comes from the end of the row above.
				if (pos % numColumns == 0) {
					resultList.add(createTranslationAnimations(view, view.getWidth() * (numColumns - 1), 0, -view.getHeight(), 0));
				} else {
					resultList.add(createTranslationAnimations(view, -view.getWidth(), 0, 0, 0));
				}
			}
		}
		AnimatorSet resultSet = new AnimatorSet();
		resultSet.playTogether(resultList);
		resultSet.setDuration(300);
		resultSet.setInterpolator(new AccelerateDecelerateInterpolator());
		resultSet.addListener(new AnimationStateListener(this));
		resultSet.start();
	}

	private void onStopDrag() {
		View view = getChildAt(dragPosition - getFirstVisiblePosition());
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}
		if (dragAdapter != null) {
			// -1 matches no adapter position.
			dragAdapter.setHideItem(-1);
		}
		removeDragImage();
	}

	/**
	 * Adapter of a DragGridView that moves its data when items are swapped.
	 */
	public interface DragAdapter {
		void reorderItems(int oldPosition, int newPosition);

		void setHideItem(int hidePosition);
	}
}
