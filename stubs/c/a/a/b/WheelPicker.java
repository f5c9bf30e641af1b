// Stand-in for AndroidPicker's WheelPicker/ConfirmPopup base (obfuscated members): a dialog with cancel, title and submit over the platform's NumberPicker wheels.
package c.a.a.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public abstract class WheelPicker {
    protected final Activity activity;
    private boolean cancelOnTouchOutside = true;
    private CharSequence titleText = "";
    protected boolean canLoop = true;
    private boolean useWeight = true;
    private int topBackgroundColor = Color.WHITE;
    private int titleTextColor = Color.BLACK;
    private int labelTextColor = 0xFF0288CE;
    private int cancelTextColor = 0xFF0288CE;
    private int submitTextColor = 0xFF0288CE;
    private int contentLeftRightPadding = 0;
    private int contentTopBottomPadding = 0;
    private int topPadding = -1;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** setCanceledOnTouchOutside */
    public void b(boolean cancel) {
        cancelOnTouchOutside = cancel;
    }

    /** setTitleText */
    public void a(CharSequence title) {
        titleText = title;
    }

    /** setCanLoop: the wheels wrap around. */
    public void c(boolean loop) {
        canLoop = loop;
    }

    /** setWeightEnable: the wheels share the width evenly. */
    public void f(boolean enable) {
        useWeight = enable;
    }

    /** setUseWeight: the wheels share the width evenly. */
    public void d(boolean enable) {
        useWeight = enable;
    }

    /** setTopBackgroundColor */
    public void c(int color) {
        topBackgroundColor = color;
    }

    /** setTitleTextColor */
    public void b(int color) {
        titleTextColor = color;
    }

    /** setLabelTextColor */
    public void a(int color) {
        labelTextColor = color;
    }

    /** setCancelTextColor */
    public void e(int color) {
        cancelTextColor = color;
    }

    /** setSubmitTextColor */
    public void f(int color) {
        submitTextColor = color;
    }

    /** setDividerColor: the platform's NumberPicker keeps its own divider colour. */
    public void h(int color) {
    }

    /** setContentPadding, in pixels */
    public void b(int leftRight, int topBottom) {
        contentLeftRightPadding = leftRight;
        contentTopBottomPadding = topBottom;
    }

    /** setTopPadding, in pixels */
    public void d(int padding) {
        topPadding = padding;
    }

    /** The wheels, added to the row with addWheel. */
    protected abstract void makeWheels(LinearLayout row);

    /** Hands the picked value to the listener. */
    protected abstract void onSubmit();

    /** A platform NumberPicker in the row, followed by its label when one is given. */
    protected final NumberPicker addWheel(LinearLayout row, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout.LayoutParams params = useWeight
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        row.addView(wheel, params);
        if (label != null && !label.isEmpty()) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            labelView.setTextColor(labelTextColor);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(labelView);
        }
        return wheel;
    }

    /** Shows the given texts on the wheel, keeping the selected index in range. */
    protected final void setWheelItems(NumberPicker wheel, List<String> items, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(items.size() - 1, 0));
        wheel.setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(selected, items.size() - 1)));
        wheel.setWrapSelectorWheel(canLoop);
    }

    /** Two-digit text of a month, day, hour or minute, as the picker hands it on. */
    protected static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /** show */
    public void f() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(topBackgroundColor);
        int pad = topPadding >= 0 ? topPadding : c.a.a.d.a_2.a(activity, 10);
        top.setPadding(pad, pad, pad, pad);
        TextView cancel = topText("取消", cancelTextColor);
        TextView title = topText(titleText, titleTextColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = topText("确定", submitTextColor);
        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        top.addView(submit);
        root.addView(top);

        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        row.setPadding(contentLeftRightPadding, contentTopBottomPadding, contentLeftRightPadding, contentTopBottomPadding);
        makeWheels(row);
        root.addView(row);

        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(root).create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit();
        });
        dialog.show();
    }

    private TextView topText(CharSequence text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = c.a.a.d.a_2.a(activity, 8);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }
}
