/*
 * Abstract base for list row holders: constructing one binds the subclass's annotated view fields
 * against the given view.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

public abstract class ButterKnifeViewHolder {

    public ButterKnifeViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
