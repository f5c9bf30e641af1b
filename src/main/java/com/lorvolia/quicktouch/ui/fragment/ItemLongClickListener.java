/*
 * Long-click callback for LtNoPushOrderFragment's order items; its body is empty, so a long press
 * has no effect.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

class ItemLongClickListener implements com.chad.library.a.a.f_2.b_2{
    ItemLongClickListener(LtNoPushOrderFragment v) {
        fragment = v;
    }
    @Override
    public void a(com.chad.library.a.a.f_2 adapter, View view, int position) {

    }
    final LtNoPushOrderFragment fragment;
}
