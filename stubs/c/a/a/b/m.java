// Stand-in for AndroidPicker's OptionPicker (obfuscated as c.a.a.b.m): one wheel of texts; the picked index and text go to the listener.
package c.a.a.b;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class m extends WheelPicker {
    private final List<String> items;
    private int selectedIndex = 0;
    private a_2 listener;
    private NumberPicker wheel;

    /** OnOptionPickListener */
    public static abstract class a_2 {
        public abstract void b(int index, String item);
    }

    public m(Activity activity, List<String> items) {
        super(activity);
        this.items = new ArrayList<>(items);
    }

    /** setCycleDisable: the wheel does not wrap around. */
    public void a(boolean disable) {
        canLoop = !disable;
    }

    /** setDividerRatio: the platform's NumberPicker keeps its own divider. */
    public void a(float ratio) {
    }

    /** setSelectedIndex */
    public void i(int index) {
        selectedIndex = index;
    }

    /** setOnOptionPickListener */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        wheel = addWheel(row, null);
        setWheelItems(wheel, items, selectedIndex);
    }

    @Override
    protected void onSubmit() {
        if (items.isEmpty()) {
            return;
        }
        selectedIndex = wheel.getValue();
        if (listener != null) {
            listener.b(selectedIndex, items.get(selectedIndex));
        }
    }
}
