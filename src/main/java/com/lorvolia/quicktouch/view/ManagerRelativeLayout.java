/*
 * A LinearLayout that inflates its own child layout into itself and binds an icon and two text
 * views to fields through ButterKnife. It then fills those views from the manager styleable
 * attributes given in XML. Every constructor runs initView, so the fields are set before the
 * constructor returns.
 */
package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.lorvolia.quicktouch.R;

public class ManagerRelativeLayout extends LinearLayout {
	@BindView(R.id.icon)
	ImageView icon;
	@BindView(R.id.title)
	TextView title;
	@BindView(2131362515)
	TextView subTitle;
	public ManagerRelativeLayout(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
		initView(context, attributeSet);
	}
	
	public ManagerRelativeLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		initView(context, attributeSet);
	}
	
	public ManagerRelativeLayout(Context context) {
		super(context);
		initView(context, null);
	}
	
	void initView(Context context, AttributeSet attributeSet) {
		ButterKnife.bind(this, View.inflate(context, 2131558586, this));
		// Index 0 gives the icon, falling back to a default drawable when it is unset; index 2
		// gives the title and index 1 the subtitle. With a null AttributeSet none of these is set,
		// so the fallback icon shows and both texts receive null. recycle comes after the last
		// read because the array must not be used once recycled.
		TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.manager);
		int mIconId = typedArray.getResourceId(0, 2131230965);
		String str = typedArray.getString(2);
		String str2 = typedArray.getString(1);
		this.icon.setImageResource(mIconId);
		this.title.setText(str);
		this.subTitle.setText(str2);
		typedArray.recycle();
	}
}
