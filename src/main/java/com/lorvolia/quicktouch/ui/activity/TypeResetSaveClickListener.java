/*
 * Turns a click on the type-reset screen into a call to TypeResetActivity.save(). The ButterKnife
 * DebouncingOnClickListener base suppresses rapid repeat clicks, so one burst of taps saves once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeResetSaveClickListener extends DebouncingOnClickListener {
    final TypeResetActivity_ViewBinding binding;
    final TypeResetActivity activity;

    TypeResetSaveClickListener(TypeResetActivity_ViewBinding typeResetActivity_ViewBinding, TypeResetActivity typeResetActivity) {
        this.binding = typeResetActivity_ViewBinding;
        this.activity = typeResetActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        this.activity.save();
    }
}
