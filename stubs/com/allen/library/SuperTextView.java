// Stand-in for SuperTextView (com.allen.library, obfuscated members): a settings row with left, centre and right texts, a right icon or switch, and the row/icon/switch listeners.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {
    private final LinearLayout leftLayout;
    private final TextView leftTextView;
    private final TextView leftBottomTextView;
    private final TextView centerTextView;
    private final LinearLayout rightLayout;
    private final TextView rightTextView;
    private final ImageView rightImageView;
    private Switch switchView;
    private m switchListener;

    /** OnRightImageViewClickListener */
    public interface i {
        void a(ImageView imageView);
    }

    /** OnSuperTextViewClickListener */
    public interface l {
        void a(SuperTextView superTextView);
    }

    /** OnSwitchCheckedChangeListener */
    public interface m {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(15);
        setPadding(padding, 0, padding, 0);
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(48));
        }

        leftLayout = new LinearLayout(context);
        leftLayout.setOrientation(LinearLayout.VERTICAL);
        leftTextView = newText(context, 15, 0xFF373737);
        leftBottomTextView = newText(context, 12, 0xFF999999);
        leftBottomTextView.setVisibility(GONE);
        leftLayout.addView(leftTextView);
        leftLayout.addView(leftBottomTextView);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftLayout, leftParams);

        centerTextView = newText(context, 15, 0xFF373737);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTextView, centerParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView = newText(context, 15, 0xFF373737);
        rightTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightLayout.addView(rightTextView);
        rightImageView = new ImageView(context);
        rightImageView.setVisibility(GONE);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageParams.leftMargin = dp(5);
        rightLayout.addView(rightImageView, imageParams);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightLayout, rightParams);

        readAttributes(attrs);
    }

    /** The texts, icon and switch given in the layout, read by their SuperTextView attribute names. */
    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Only these seven attributes are read. Others the library applies, such as text colours,
        // text sizes or a left icon, are ignored here.
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            String name = attrs.getAttributeName(index);
            if ("sLeftTextString".equals(name)) {
                leftTextView.setText(textOf(attrs, index));
            } else if ("sLeftBottomTextString".equals(name)) {
                a(textOf(attrs, index));
            } else if ("sCenterTextString".equals(name)) {
                centerTextView.setText(textOf(attrs, index));
            } else if ("sRightTextString".equals(name)) {
                b(textOf(attrs, index));
            } else if ("sRightIconRes".equals(name)) {
                int res = attrs.getAttributeResourceValue(index, 0);
                if (res != 0) {
                    b(res);
                }
            } else if ("sRightViewType".equals(name)) {
                String value = attrs.getAttributeValue(index);
                if ("switchBtn".equals(value) || "1".equals(value)) {
                    switchView();
                }
            } else if ("sSwitchIsChecked".equals(name)) {
                switchView().setChecked(attrs.getAttributeBooleanValue(index, false));
            }
        }
    }

    private CharSequence textOf(AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        return res != 0 ? getResources().getText(res) : attrs.getAttributeValue(index);
    }

    private TextView newText(Context context, int sizeSp, int color) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        return textView;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The switch at the right end, made when first needed. */
    private Switch switchView() {
        if (switchView == null) {
            switchView = new Switch(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = dp(5);
            rightLayout.addView(switchView, params);
            switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (switchListener != null) {
                    switchListener.onCheckedChanged(buttonView, isChecked);
                }
            });
        }
        return switchView;
    }

    /** setRightString */
    public SuperTextView b(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }

    /** Sets the right text, like b(CharSequence). */
    public SuperTextView setContent(CharSequence text) {
        return b(text);
    }

    /** setLeftBottomString */
    public SuperTextView a(CharSequence text) {
        leftBottomTextView.setText(text);
        leftBottomTextView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    /** setRightIcon */
    public SuperTextView b(int resId) {
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(VISIBLE);
        return this;
    }

    /** setRightTextColor */
    public SuperTextView c(int color) {
        rightTextView.setTextColor(color);
        return this;
    }

    /** setSwitchIsChecked: the switch listener hears of a change. */
    public SuperTextView b(boolean checked) {
        switchView().setChecked(checked);
        return this;
    }

    /** Sets the switch without telling the switch listener. */
    public SuperTextView a(boolean checked) {
        Switch view = switchView();
        m listener = switchListener;
        switchListener = null;
        view.setChecked(checked);
        switchListener = listener;
        return this;
    }

    /** setOnSuperTextViewClickListener: a tap on the row. */
    public SuperTextView a(final l listener) {
        setOnClickListener(listener == null ? null : (View.OnClickListener) v -> listener.a(SuperTextView.this));
        return this;
    }

    /** setSwitchCheckedChangeListener */
    public SuperTextView a(m listener) {
        switchListener = listener;
        switchView();
        return this;
    }

    /** setRightImageViewClickListener: a tap on the right icon. */
    public SuperTextView a(final i listener) {
        rightImageView.setOnClickListener(listener == null ? null : (View.OnClickListener) v -> listener.a(rightImageView));
        return this;
    }
}
