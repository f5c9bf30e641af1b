/*
 * An item click on the dish type list toggles the tapped entry's check flag between "1" and "2",
 * then asks the adapter to redraw.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lorvolia.quicktouch.bean.Print.DishType;

class SetPrintTypeItemClickListener implements AdapterView.OnItemClickListener {
    final SetPrintTypeActivity activity;

    SetPrintTypeItemClickListener(SetPrintTypeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only "1" turns into "2"; any other value, whether "2" or anything else, turns into "1".
        if (((DishType) activity.dishTypes.get(position)).getIsCheck().equals("1")){
            ((DishType) activity.dishTypes.get(position)).setIsCheck("2");
        }else {
            ((DishType) activity.dishTypes.get(position)).setIsCheck("1");
        }
        activity.adapter.notifyDataSetChanged();
    }
}
