/*
 * Gives every RecyclerView item the same margins: horizontalSpacing on the left and right, and
 * verticalSpacing on the top and bottom.
 */
package com.lorvolia.quicktouch.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int verticalSpacing;
    private int horizontalSpacing;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast needs a LinearLayoutManager or a subclass of it; any other layout manager
        // throws ClassCastException, and a missing one throws NullPointerException at
        // getOrientation.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            int len = parent.getChildAdapterPosition(view);
            int count = layoutManager.getItemCount();
            if (len == (count - 1))
                outRect.bottom = verticalSpacing;
            outRect.top = verticalSpacing;
            outRect.left = horizontalSpacing;
            outRect.right = horizontalSpacing;
        } else {
            outRect.left = horizontalSpacing;
            outRect.top = verticalSpacing;
            outRect.right = horizontalSpacing;
            outRect.bottom = verticalSpacing;
        }
        // outRect.set overwrites every side set in either branch above, so the result does not
        // depend on orientation or position. With spacing 8 and 4, each item gets 8 on the left
        // and right and 4 on the top and bottom, so two stacked items end up 4 + 4 = 8 apart.
        int left = horizontalSpacing;
        int top = verticalSpacing;
        int right = horizontalSpacing;
        int bottom = verticalSpacing;
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
    }

}
