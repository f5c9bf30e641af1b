// Stand-in for AndroidPicker's ConvertUtils (obfuscated as c.a.a.d.a_2): unit conversion.
package c.a.a.d;

import android.content.Context;

public class a_2 {
    /** toPx: dp to pixels. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
