package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvolia.quicktouch.R;

/**
 * Title bar of the screens: a back image on the left, the title in the middle, and on the right
 * a text or an image. Taps on the back image go to onBackClick, taps on the right text or image to
 * onRightClick of the listener.
 */
public class TitleBar extends RelativeLayout {

	ImageView backImg;
	TextView titleTv;
	TextView rightTv;
	ImageView rightImg;
	/**
	 * Read by the click forwarders; taps are ignored while it is null.
	 */
	TitleBarListener listener;

	public TitleBar(Context context) {
		this(context, null);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// All constructors end here, so the child views exist before any setter can run.
		initView(context);
	}

	void initView(Context context) {
		int padding = dp(12);
		// A background set in XML is kept. The default colour applies only when there is none.
		if (getBackground() == null) {
			setBackgroundResource(R.color.titlebackground);
		}
		// Matches the 48dp back and right images, so the bar never clips them.
		setMinimumHeight(dp(48));

		backImg = new ImageView(context);
		backImg.setImageResource(R.drawable.abc_ic_ab_back_material);
		backImg.setColorFilter(Color.WHITE);
		backImg.setPadding(padding, padding, padding, padding);
		RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(dp(48), dp(48));
		backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		backParams.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(backImg, backParams);

		titleTv = new TextView(context);
		titleTv.setTextColor(Color.WHITE);
		titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		titleTv.setSingleLine(true);
		titleTv.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		addView(titleTv, titleParams);

		rightTv = new TextView(context);
		rightTv.setTextColor(Color.WHITE);
		rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		rightTv.setGravity(Gravity.CENTER);
		rightTv.setPadding(padding, 0, padding, 0);
		// Both right views start hidden. setRightTv and setRightImg each show one and hide the
		// other.
		rightTv.setVisibility(View.GONE);
		RelativeLayout.LayoutParams rightTvParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		rightTvParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rightTvParams.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(rightTv, rightTvParams);

		rightImg = new ImageView(context);
		rightImg.setPadding(padding, padding, padding, padding);
		// No image is set here, so setRightImg must be called before this view is shown.
		rightImg.setVisibility(View.GONE);
		RelativeLayout.LayoutParams rightImgParams = new RelativeLayout.LayoutParams(dp(48), dp(48));
		rightImgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rightImgParams.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(rightImg, rightImgParams);

		backImg.setOnClickListener(new TitleBarBackClickListener(this));
		rightTv.setOnClickListener(new TitleBarActionClickListener(this));
		rightImg.setOnClickListener(new TitleBarSecondActionClickListener(this));
	}

	/**
	 * The cast truncates. For example, 12dp at density 1.5 gives 18px, and at density 1.33 it
	 * gives 15 (15.96 truncated).
	 */
	private int dp(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	public void setTitle(String title) {
		titleTv.setText(title);
	}

	/**
	 * Shows the text on the right; it takes the place of a right image set before.
	 */
	public void setRightTv(String text) {
		rightTv.setText(text);
		rightTv.setVisibility(View.VISIBLE);
		rightImg.setVisibility(View.GONE);
	}

	/**
	 * Shows the image on the right; it takes the place of a right text set before.
	 */
	public void setRightImg(int resId) {
		rightImg.setImageResource(resId);
		rightImg.setVisibility(View.VISIBLE);
		rightTv.setVisibility(View.GONE);
	}

	public void setBackVisible(boolean visible) {
		backImg.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setTopBarClickListener(TitleBarListener listener) {
		this.listener = listener;
	}

	public interface TitleBarListener {
		void onBackClick();

		void onRightClick();
	}
}
