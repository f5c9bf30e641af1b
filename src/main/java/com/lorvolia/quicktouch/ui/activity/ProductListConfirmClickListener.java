/*
 * Returns the selection to the caller. It puts the chosen ids and items into a result Intent, sets
 * RESULT_OK and finishes the product list.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

class ProductListConfirmClickListener implements View.OnClickListener {
    final ProductListActivity activity;

    ProductListConfirmClickListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        // The cast needs selectedIds to be an ArrayList at runtime; otherwise a ClassCastException
        // is thrown.
        i.putIntegerArrayListExtra("ids", (ArrayList<Integer>) activity.selectedIds);
        // chosenItems is sent as a Serializable extra, so the list and its elements must be
        // serializable.
        i.putExtra("choose", (Serializable) activity.chosenItems);
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
    }
}
