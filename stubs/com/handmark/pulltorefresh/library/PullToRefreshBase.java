// Stand-in for Android-PullToRefresh's PullToRefreshBase (obfuscated members): wraps a scrolling view, shows a header/footer when it is pulled past its start/end and calls the refresh listener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final float FRICTION = 2.0f;

    /** Mode: where the view may be pulled from. */
    public enum b_2 {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /** Mode under its own name: the same values as b_2. */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY
    }

    /** AnimationStyle of the loading image. */
    public enum a_2 {
        ROTATE, FLIP
    }

    /** Refresh listener: a = pulled up from the end, b = pulled down from the start. */
    public interface e_2<V extends View> {
        void a(PullToRefreshBase<V> refreshView);

        void b(PullToRefreshBase<V> refreshView);
    }

    /** OnRefreshListener2: the same two callbacks as e_2. */
    public interface OnRefreshListener2<V extends View> extends e_2<V> {
    }

    private enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    private T mRefreshableView;
    private LoadingLayout mHeaderLayout;
    private LoadingLayout mFooterLayout;
    private b_2 mMode = b_2.PULL_FROM_START;
    private b_2 mCurrentMode = b_2.PULL_FROM_START;
    private State mState = State.RESET;
    private e_2<T> mOnRefreshListener;
    private int mTouchSlop;
    private float mInitialMotionY;
    private float mLastMotionY;
    private boolean mIsBeingDragged;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, b_2 mode) {
        super(context);
        mMode = mode;
        init(context, null);
    }

    public PullToRefreshBase(Context context, b_2 mode, a_2 animStyle) {
        super(context);
        mMode = mode;
        // The animation style is ignored here; the library uses it to choose a rotating or
        // flipping loading layout.
        init(context, null);
    }

    /** Makes the wrapped scrolling view; runs from the constructor. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderLayout = new LoadingLayout(context);
        mFooterLayout = new LoadingLayout(context);
        mRefreshableView = createRefreshableView(context, attrs);
        super.addView(mHeaderLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        super.addView(mRefreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        super.addView(mFooterLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    /** Children declared inside it in a layout go into the refreshable view, as in the library. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    /** setMode */
    public final void setMode(b_2 mode) {
        if (mode != mMode) {
            mMode = mode;
            if (mState != State.REFRESHING) {
                setState(State.RESET);
            }
        }
    }

    public final void setMode(Mode mode) {
        setMode(b_2.valueOf(mode.name()));
    }

    public final void setOnRefreshListener(e_2<T> listener) {
        mOnRefreshListener = listener;
    }

    /** getLoadingLayoutProxy: the header's and/or the footer's texts and image. */
    public final com.handmark.pulltorefresh.library.a_2 b(final boolean includeStart, final boolean includeEnd) {
        return new com.handmark.pulltorefresh.library.a_2() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                if (includeStart) mHeaderLayout.setLastUpdatedLabel(label);
                if (includeEnd) mFooterLayout.setLastUpdatedLabel(label);
            }

            @Override
            public void setLoadingDrawable(android.graphics.drawable.Drawable drawable) {
                if (includeStart) mHeaderLayout.setLoadingDrawable(drawable);
                if (includeEnd) mFooterLayout.setLoadingDrawable(drawable);
            }

            @Override
            public void setPullLabel(CharSequence label) {
                if (includeStart) mHeaderLayout.setPullLabel(label);
                if (includeEnd) mFooterLayout.setPullLabel(label);
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) mHeaderLayout.setRefreshingLabel(label);
                if (includeEnd) mFooterLayout.setRefreshingLabel(label);
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (includeStart) mHeaderLayout.setReleaseLabel(label);
                if (includeEnd) mFooterLayout.setReleaseLabel(label);
            }
        };
    }

    /** onRefreshComplete: hides the header/footer after a refresh. */
    public final void h() {
        if (mState == State.REFRESHING) {
            setState(State.RESET);
        }
    }

    public final void onRefreshComplete() {
        h();
    }

    private boolean isRefreshing() {
        return mState == State.REFRESHING;
    }

    private boolean isReadyForPullStart() {
        return !mRefreshableView.canScrollVertically(-1);
    }

    private boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    private boolean isPullToRefreshEnabled() {
        return mMode.showHeaderLoadingLayout() || mMode.showFooterLoadingLayout();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            mLastMotionY = mInitialMotionY = event.getY();
            mIsBeingDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (isRefreshing()) {
                return true;
            }
            float y = event.getY();
            float diff = y - mLastMotionY;
            // The library, with touch filtering on by default, also requires the vertical move to
            // exceed the horizontal one; this stub checks only the vertical distance.
            if (Math.abs(diff) > mTouchSlop) {
                if (mMode.showHeaderLoadingLayout() && diff >= 1f && isReadyForPullStart()) {
                    mLastMotionY = y;
                    mIsBeingDragged = true;
                    mCurrentMode = b_2.PULL_FROM_START;
                } else if (mMode.showFooterLoadingLayout() && diff <= -1f && isReadyForPullEnd()) {
                    mLastMotionY = y;
                    mIsBeingDragged = true;
                    mCurrentMode = b_2.PULL_FROM_END;
                }
            }
        }
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        if (isRefreshing()) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = mInitialMotionY = event.getY();
                // A down event is always consumed here; the library consumes it only when the view
                // is ready to be pulled and ignores edge touches.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (mState == State.RELEASE_TO_REFRESH && mOnRefreshListener != null) {
                        setState(State.REFRESHING);
                    } else {
                        setState(State.RESET);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private int refreshHeight() {
        // The release threshold is a fixed 60dp here; the library uses the measured size of the
        // header or footer.
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void pullEvent() {
        int distance;
        if (mCurrentMode == b_2.PULL_FROM_END) {
            distance = Math.round(Math.max(mInitialMotionY - mLastMotionY, 0) / FRICTION);
        } else {
            distance = Math.round(Math.max(mLastMotionY - mInitialMotionY, 0) / FRICTION);
        }
        setPullHeight(mCurrentMode == b_2.PULL_FROM_END ? mFooterLayout : mHeaderLayout, distance);
        if (distance >= refreshHeight()) {
            if (mState != State.RELEASE_TO_REFRESH) {
                mState = State.RELEASE_TO_REFRESH;
                layoutFor(mCurrentMode).releaseToRefresh();
            }
        } else if (mState != State.PULL_TO_REFRESH) {
            mState = State.PULL_TO_REFRESH;
            layoutFor(mCurrentMode).pullToRefresh();
        }
    }

    private LoadingLayout layoutFor(b_2 mode) {
        return mode == b_2.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
    }

    private static void setPullHeight(View layout, int height) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            layout.setLayoutParams(params);
        }
    }

    private void setState(State state) {
        mState = state;
        if (state == State.REFRESHING) {
            LoadingLayout layout = layoutFor(mCurrentMode);
            setPullHeight(layout, refreshHeight());
            layout.refreshing();
            // The listener is called synchronously from the release event; the library calls it
            // only after the header or footer has smoothly scrolled into place.
            if (mOnRefreshListener != null) {
                if (mCurrentMode == b_2.PULL_FROM_END) {
                    mOnRefreshListener.a(this);
                } else {
                    mOnRefreshListener.b(this);
                }
            }
        } else if (state == State.RESET) {
            mIsBeingDragged = false;
            // Heights drop to 0 at once; the library animates the header or footer out with a
            // smooth scroll.
            setPullHeight(mHeaderLayout, 0);
            setPullHeight(mFooterLayout, 0);
            mHeaderLayout.reset();
            mFooterLayout.reset();
        }
    }
}
