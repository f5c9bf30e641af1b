/*
 * Declares the name, price, delete and state TextViews of a type row.
 * TypeResetAdapter$ViewHolder_ViewBinding assigns and clears these fields, and the holder receives
 * click events through onClick.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;

class TypeResetAdapter$ViewHolder extends ButterKnifeViewHolder implements View.OnClickListener {
      @BindView(R.id.type_name)
      TextView name;
      @BindView(R.id.type_price)
      TextView price;
      @BindView(R.id.type_delete)
      TextView delete;
      @BindView(R.id.type_state)
      TextView state;

      protected TypeResetAdapter$ViewHolder() {
         super(null);
      }

      @Override
      public void onClick(View v) {
         switch (v.getId()) {
            case R.id.type_delete:

               break;
         }
      }
   }
