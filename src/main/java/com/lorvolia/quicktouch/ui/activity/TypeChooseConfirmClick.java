/*
 * Returns the chosen types to the calling activity: the id list goes in the ids extra and the
 * matching ChooseBean list in the choose extra, with RESULT_OK, then the screen closes.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

class TypeChooseConfirmClick implements View.OnClickListener {
final TypeChooseActivity activity;

  TypeChooseConfirmClick(TypeChooseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    intent.putIntegerArrayListExtra("ids", (ArrayList)(activity.typeIds));
    intent.putExtra("choose", (Serializable) activity.chosenBeans);
    activity.setResult(Activity.RESULT_OK, intent);
    // finish comes after setResult so the caller receives this intent.
    activity.finish();
  }
}
