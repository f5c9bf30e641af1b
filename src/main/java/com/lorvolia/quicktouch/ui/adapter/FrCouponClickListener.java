/*
 * Click handler bound to one FrCoupon: when MoneyFormatter.isValidContext accepts the owning
 * FrCouponAdapter's context, it asks that adapter's fragment to edit the coupon; otherwise the
 * click does nothing.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.FrCoupon;

class FrCouponClickListener implements View.OnClickListener{
	
	final FrCouponAdapter adapter;
	final FrCoupon coupon;
	
	FrCouponClickListener(FrCouponAdapter adapter, FrCoupon villageCoupon) {
        super();
        this.adapter = adapter;
        this.coupon = villageCoupon;
    }

	@Override
	public void onClick(View v) {
		if(!MoneyFormatter.isValidContext(adapter.context))return;
		adapter.fragment.editCoupon(coupon);
	}

}
