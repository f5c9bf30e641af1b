package com.lorvolia.quicktouch;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.util.UserPrefs;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money and discount text, the checks that guard screens and actions, and the app-wide switches
 * for statistics and printing.
 */
public class MoneyFormatter {
    /** Statistics are shown (preference "checkdata"). */
    public static boolean countDataOpened;
    /** One ticket per dish (一菜一单, preference "eachprint"). */
    public static boolean eachPrint;
    /** Self-pickup (QR-code) orders are printed (preference "selforder"). */
    public static boolean selfOrderPrint;
    /** New-order sound (preference "notice"). */
    public static boolean noticeEnabled;
    /** Items of the spec (规格) dialog of the product editor. */
    public static String[] specItems = new String[]{"大份", "中份", "小份"};
    /** Items of the option (选项) dialog of the product editor. */
    public static String[] optionItems = new String[]{"不辣", "微辣", "中辣", "特辣"};

    /** A money amount with two decimals; empty gives "0.00", text that is not a number is returned as it is. */
    public static String format(String amount) {
        // Both null and "" give "0.00". Spaces only are not empty here: they trim to "", fail to
        // parse and are returned unchanged.
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        try {
            // HALF_UP rounds halves away from zero: "12.345" becomes "12.35", "-1.005" becomes
            // "-1.01", "7" becomes "7.00".
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** A discount (e.g. "8.50" → "8.5") without trailing zeros; text that is not a number is returned as it is. */
    public static String formatDiscount(String discount) {
        // A null or empty discount reads "0", not "0.00", to match the stripped form below.
        if (TextUtils.isEmpty(discount)) {
            return "0";
        }
        try {
            // It rounds to two places before stripping: "8.555" becomes "8.56", "8.50" becomes
            // "8.5". "10" strips to 1E+1, which toPlainString prints as "10".
            BigDecimal value = new BigDecimal(discount.trim()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
            // Any zero answers "0" by comparison, whatever scale stripTrailingZeros leaves on it.
            return value.compareTo(BigDecimal.ZERO) == 0 ? "0" : value.toPlainString();
        } catch (NumberFormatException e) {
            return discount;
        }
    }

    /** Logged in: an account and its SafeKey are held. */
    public static boolean checkLogin(Context context) {
        // Both parts are needed: a user held without a SafeKey still counts as logged out.
        return MyApplication.user != null && !TextUtils.isEmpty(MyApplication.key);
    }

    /** Management actions: a logged-in merchant account (a rider account only has its order screen). */
    public static boolean isActionAllowed(Context context) {
        // checkLogin runs first, so getRole is never called on a null user. Only this exact role
        // text is refused.
        return checkLogin(context) && !"外卖配送员".equals(MyApplication.user.getRole());
    }

    /** The context can still show UI: it is there and, if it belongs to an activity, that activity is not finishing. */
    public static boolean isValidContext(Context context) {
        if (context == null) {
            return false;
        }
        // Non-activity contexts, such as the application, always count as valid.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Not finishing is not enough: a destroyed activity is refused too.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /** A screen opened with no session in memory (the process was restarted) takes the saved one, if the user stayed logged in. */
    public static void apply(Activity activity, boolean loggedIn) {
        String userData = UserPrefs.getInstance().getString("userdata");
        // It restores only when the caller has no session, so an in-memory user is never
        // overwritten.
        if (!loggedIn && UserPrefs.getInstance().getBoolean("isLogin") && !TextUtils.isEmpty(userData)) {
            MyApplication.user = JSON.parseObject(userData, User.class);
            // The key is taken from the restored user, so user and key always change together.
            MyApplication.key = MyApplication.user.getSafeKey();
        }
    }

    public static boolean isNightMode(Context context) {
        // Only the night bits of uiMode count. UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // give false.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void setNightMode(Activity activity, boolean nightMode) {
        // This is a process-wide default, not a per-activity one. AppCompat may recreate started
        // activities to apply it.
        AppCompatDelegate.setDefaultNightMode(nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** Dims (alpha below 1) or restores the activity's window behind a popup. */
    public static void setWindowAlpha(Activity activity, float alpha) {
        // Changing the params alone does nothing: they take effect only once set back on the
        // window.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
