/*
 * Adapter base that forwards the layout id and data to its parent, then passes a CustomEmptyView
 * built from the context to the inherited b call.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.content.Context;

import com.lorvolia.quicktouch.view.CustomEmptyView;

import java.util.List;

/**
 * 提供取数据为空默认显示的适配器
 */
public abstract class EmptyViewAdapter<T> extends com.chad.library.a.a.f_2<T, com.chad.library.a.a.h> {

    public EmptyViewAdapter(int layoutResId, List<T> data,Context context) {
        super(layoutResId, data);
        CustomEmptyView emptyView=new CustomEmptyView(context);
        b(emptyView);
    }

}
