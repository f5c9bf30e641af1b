/*
 * Turns a click on the type-reset screen into a call to TypeResetActivity.cancel(). The
 * ButterKnife DebouncingOnClickListener base suppresses rapid repeat clicks before doClick runs,
 * and the stored binding is never read.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeResetCancelClickListener extends DebouncingOnClickListener {
    final TypeResetActivity_ViewBinding binding;
    final TypeResetActivity activity;

    TypeResetCancelClickListener(TypeResetActivity_ViewBinding typeResetActivity_ViewBinding, TypeResetActivity typeResetActivity) {
        this.binding = typeResetActivity_ViewBinding;
        this.activity = typeResetActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        this.activity.cancel();
    }
}
