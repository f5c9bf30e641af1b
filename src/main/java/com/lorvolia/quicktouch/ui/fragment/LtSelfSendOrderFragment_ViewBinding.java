/*
 * Butter Knife binding that finds the fragment's EmptyRecyclerView and SmartRefreshLayout in the
 * inflated layout and assigns them to its fields; a missing or wrongly typed view makes the
 * constructor throw. unbind clears those fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LtSelfSendOrderFragment_ViewBinding implements Unbinder {
    private LtSelfSendOrderFragment target;

    public LtSelfSendOrderFragment_ViewBinding(LtSelfSendOrderFragment target, View source) {
        this.target = target;

        target.emptyRecyclerView = Utils.findRequiredViewAsType(source, R.id.emptyRecyclerView, "field 'emptyRecyclerView'", EmptyRecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LtSelfSendOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyRecyclerView = null;
        target.smart = null;
    }
}
