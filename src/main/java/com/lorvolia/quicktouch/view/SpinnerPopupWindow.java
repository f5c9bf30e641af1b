/*
 * Dropdown-style popup that lists strings in a ListView under an optional title. The constructor
 * inflates the content, sizes the window to the given width and a wrapped height, and wires up the
 * adapter and a row listener that dismisses the popup and reports the position to callback.
 * setTitle shows or hides the header, and updateItems replaces the adapter's data and refreshes
 * the list.
 */
package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvolia.quicktouch.R;

import com.lorvolia.quicktouch.listener.ItemSelectListener;
import com.lorvolia.quicktouch.ui.adapter.SpinnerAdapter;

import java.util.List;

public class SpinnerPopupWindow extends PopupWindow {
    /**
     * Package-visible so PopupItemClickListener can read it; it stays null until setCallback is
     * called.
     */
    ItemSelectListener callback;
    private View contentView;

    private SpinnerAdapter adapter;

    private ListView listView;

    private TextView titleView;

    public SpinnerPopupWindow(Context context, int width, List<String> items) {
        contentView = LayoutInflater.from(context).inflate(2131558676, null, false);
        this.setContentView(contentView);
        this.setWidth(width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        adapter = new SpinnerAdapter(items);
        listView = contentView.findViewById(R.id.lv);
        titleView = contentView.findViewById(R.id.title);
        listView.setAdapter(adapter);

        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);

        // A non-null background lets PopupWindow dismiss on outside touches. Combined with the
        // outside-touchable and focusable settings above, a tap outside or a back press closes the
        // popup.
        this.setBackgroundDrawable(new BitmapDrawable());

        listView.setOnItemClickListener(new PopupItemClickListener(this));
    }

    public void setCallback(ItemSelectListener callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        // A null or empty title hides the header with GONE, so it takes no space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void updateItems(List<String> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
