/*
 * Runs the launch flow in Robolectric from the splash screen to the screen after it. Along the way
 * it confirms the consent dialog, grants every permission asked for and starts the activity the
 * splash opens. At each step report prints the visible texts and saves a 720x1280 PNG under
 * target/start. The steps must run in this order, since each one reads what the one before it left
 * on the main looper or in the activity's shadow.
 */
package com.lorvolia.quicktouch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvolia.quicktouch.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start command (see README): runs the app as the launcher does, MyApplication then SplashActivity, against the
 * backend stand-in, through the consent dialog and the permission request to the login screen, and reports what shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        // The backend must be running and its address set as a system property before any app
        // class reads it.
        System.out.println("backend stand-in: " + Backend.ensure());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        report(splash.getWindow().getDecorView(), splash.getClass().getSimpleName(), "splash");
        // Moves the main looper's clock two seconds ahead so the splash's delayed tasks run before
        // the dialog is looked up; if no dialog was shown, the next line fails with a
        // NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Dialog consent = ShadowDialog.getLatestDialog();
        report(consent.getWindow().getDecorView(), "consent dialog", "consent");
        // The click posts work to the main looper, which the idle call then runs.
        consent.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records a permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS; when no such request was made, this step is skipped.
        Intent ask = shadowOf(splash).getNextStartedActivity();
        if (ask != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(ask.getAction())) {
            String[] names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            System.out.println("permissions asked: " + Arrays.toString(names) + ", all granted");
            // Granting in the application's shadow makes later permission checks pass, and the
            // result intent built next is the form the system answers with, so the activity's
            // permission callback sees every permission granted.
            shadowOf(splash.getApplication()).grantPermissions(names);
            int[] granted = new int[names.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted);
            shadowOf(splash).receiveResult(ask, Activity.RESULT_OK, answer);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // The activity the splash opens after the consent and permissions; a null here ends the
        // run with a NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(type, next).setup().get();
        report(shown.getWindow().getDecorView(), type.getSimpleName(), "screen");
    }

    private static void report(View root, String what, String file) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("shows: " + what + " " + texts);
        // A fixed 720x1280 screen makes every screenshot the same size.
        int width = 720;
        int height = 1280;
        // An exact measure and layout are needed before draw, since the window was never laid out
        // at a real screen size.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels only because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        // Each step writes to its own file name, so a later run replaces the earlier screenshots.
        File png = new File("target/start/" + file + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first in child order. A view that is not VISIBLE is skipped together
     * with all its children. An empty text falls back to the hint in parentheses.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("(" + hint + ")");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
