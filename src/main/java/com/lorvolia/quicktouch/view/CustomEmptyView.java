/*
 * Empty-state view that inflates one layout, given by a raw resource id and with no parent, and
 * adds it centered inside this linear layout. Only a single-context constructor is provided.
 */
package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 自定义空视图
 *
 */
public class CustomEmptyView extends LinearLayout {

    /**
     * 视图
     */
    View contentView;

    public CustomEmptyView(Context context) {
        super(context);
        // 初始化
        initView(context);
    }

    /**
     * 初始化
     *
     * @param context 上下文环境
     */
    private void initView(Context context) {
        contentView = View.inflate(context, 2131558667, null);
        // set 布局属性
        setGravity(Gravity.CENTER);
        // add view
        this.addView(contentView);
    }
}
