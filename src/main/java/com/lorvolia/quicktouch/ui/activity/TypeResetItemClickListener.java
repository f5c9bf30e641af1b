package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

/**
 * A tap on a row's delete view (printCheckBox, registered by ProductTypeSortAdapter) asks to delete the type at that position.
 */
class TypeResetItemClickListener implements com.chad.library.a.a.f_2.a_2 {
    final TypeResetActivity activity;

    TypeResetItemClickListener(TypeResetActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(com.chad.library.a.a.f_2 adapter, View view, int i) {
        switch (view.getId()) {
            case 2131362009:
                activity.confirmDeleteType(i);
        }
    }
}
