/*
 * Click handler bound to one FrCoupon: if MoneyFormatter.isValidContext accepts the owning
 * adapter's context, the adapter's fragment is asked to show that coupon's chart; otherwise
 * nothing happens.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.FrCoupon;

class FrCouponSelectListener implements View.OnClickListener{
	final FrCoupon coupon;
	final FrCouponAdapter adapter;
	
	FrCouponSelectListener(FrCouponAdapter adapter, FrCoupon villageCoupon) {
        super();
        this.adapter = adapter;
        this.coupon = villageCoupon;
    }

	@Override
	public void onClick(View v) {
		if(!MoneyFormatter.isValidContext(adapter.context))return;
		adapter.fragment.showCouponChart(coupon);
	}

}
