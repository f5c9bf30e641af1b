/*
 * Toggles a type row's chosen state in TypeChooseActivity, keeping typeIds and chosenBeans as
 * parallel lists where the same index holds the same type, then redraws the list through
 * typeAdapter.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lorvolia.quicktouch.bean.ChooseBean;

class TypeChooseItemClickListener implements AdapterView.OnItemClickListener {
  final TypeChooseActivity activity;

  TypeChooseItemClickListener(TypeChooseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.selectedType = activity.typeList.get(position);
    if (activity.selectedType.isChoose()) {
      activity.selectedType.setChoose(false);
      // The index found in typeIds is used for both lists: with ids [4, 7], deselecting 7 finds
      // index 1 and removes position 1 from each.
      int index = activity.typeIds.indexOf(activity.selectedType.getId());
      // An int argument makes this a removal by position, not by value.
      activity.typeIds.remove(index);
      activity.chosenBeans.remove(index);
    } else {
      activity.selectedType.setChoose(true);
      activity.typeIds.add(activity.selectedType.getId());
      activity.chosenBean = new ChooseBean();
      activity.chosenBean.setId(activity.selectedType.getId());
      activity.chosenBean.setName(activity.selectedType.getName());
      activity.chosenBeans.add(activity.chosenBean);
    }
    activity.typeAdapter.notifyDataSetChanged();
  }
}
