// Stand-in for AndroidPicker's WheelView (cn.qqtheme.framework.widget): a vertical wheel of text items drawn on the
// View, three rows high with the selected item in the middle; dragging or tapping a row moves the selection, and the
// item-selected listener hears the new index when the finger lifts.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ROWS = 3;

    /** OnItemSelectListener */
    public interface d_2 {
        void a(int index);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private int selectedIndex = 0;
    private d_2 listener;
    /** Drag distance not yet turned into whole rows. */
    private float offset = 0;
    private float lastY;
    private float downY;
    private int downIndex;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        selectedIndex = Math.max(0, Math.min(selectedIndex, items.size() - 1));
        offset = 0;
        invalidate();
    }

    /** Moves the selection without telling the listener. */
    public void setSelectedIndex(int index) {
        if (items.isEmpty()) {
            return;
        }
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectListener(d_2 listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        return getHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        if (items.isEmpty() || row <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, linePaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = selectedIndex + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * row + offset;
            boolean center = Math.abs(y - centerY) < row / 2;
            textPaint.setColor(!isEnabled() ? Color.LTGRAY : center ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(index), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                downIndex = selectedIndex;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down shows earlier items; every half row passed moves the selection one item.
                while (offset > row / 2 && selectedIndex > 0) {
                    selectedIndex--;
                    offset -= row;
                }
                while (offset < -row / 2 && selectedIndex < items.size() - 1) {
                    selectedIndex++;
                    offset += row;
                }
                offset = Math.max(-row / 2, Math.min(row / 2, offset));
                invalidate();
                return true;
            // Lifting the finger snaps to the nearest row at once in this stub, with no fling; the
            // library's wheel keeps scrolling on after a fling before it settles.
            case MotionEvent.ACTION_UP:
                if (!dragged && row > 0) {
                    // A tap on a row above or below the middle one selects it.
                    int step = Math.round((event.getY() - getHeight() / 2f) / row);
                    selectedIndex = Math.max(0, Math.min(selectedIndex + step, items.size() - 1));
                    performClick();
                }
                offset = 0;
                invalidate();
                if (selectedIndex != downIndex && listener != null) {
                    listener.a(selectedIndex);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (selectedIndex != downIndex && listener != null) {
                    listener.a(selectedIndex);
                }
                return true;
            default:
                return true;
        }
    }
}
