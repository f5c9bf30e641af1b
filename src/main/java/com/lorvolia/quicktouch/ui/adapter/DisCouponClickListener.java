/*
 * Click handler bound to one DisCoupon: if MoneyFormatter.isValidContext accepts the owning
 * DisCouponAdapter's context, its fragment opens the coupon editor for that coupon; otherwise the
 * click is ignored.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.DisCoupon;

class DisCouponClickListener implements View.OnClickListener{
	
	final DisCouponAdapter adapter;
	final DisCoupon coupon;
	
	DisCouponClickListener(DisCouponAdapter adapter, DisCoupon villageCoupon) {
        super();
        this.adapter = adapter;
        this.coupon = villageCoupon;
    }

	@Override
	public void onClick(View v) {
		if(!MoneyFormatter.isValidContext(adapter.context))return;
		adapter.fragment.openCouponEditor(coupon);
	}

}
