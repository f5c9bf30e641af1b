package com.lorvolia.quicktouch.util;

import android.content.Context;

public class DensityUtils {
    /** dp to pixels for the context's screen density, rounded. */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, cast to 5; the cast alone would drop the
        // fraction.
        return (int) (dp * density + 0.5f);
    }

    /** A count that arrives as a float (chart values), rounded to an int. */
    public static int toInt(Float value) {
        return Math.round(value);
    }
}
