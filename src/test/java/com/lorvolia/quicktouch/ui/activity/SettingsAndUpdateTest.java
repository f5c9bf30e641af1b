package com.lorvolia.quicktouch.ui.activity;

import static com.lorvolia.quicktouch.ui.activity.Screens.call;
import static com.lorvolia.quicktouch.ui.activity.Screens.next;
import static com.lorvolia.quicktouch.ui.activity.Screens.tap;
import static com.lorvolia.quicktouch.ui.activity.Screens.text;
import static com.lorvolia.quicktouch.ui.fragment.CountFragmentTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.constants.AppConstants;
import com.lorvolia.quicktouch.util.PermissionGroups;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, reached from the Me tab: new-order notice, banner mode, device, update check, update log and about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndUpdateTest {
    /**
     * Drains the main looper after each test, because Screens.tap's tap-throttling state outlives
     * a test and posted work left unrun could make the next test's first tap be ignored.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens settings from child 5 of the bottom radio group and then the setting row, and returns
     * the SettingActivity that the tap started. The home screen passed in must already be logged
     * in.
     */
    static SettingActivity settings(MainActivity main) {
        tap(((RadioGroup) main.findViewById(R.id.base_rg)).getChildAt(5));
        tap(main.findViewById(R.id.setting));
        return next(main, SettingActivity.class);
    }

    @Test
    public void noticeSwitchBannerModeAndDevice() throws Exception {
        UserPrefs.getInstance().putInt("notice_lastest_id", 1);
        MainActivity main = Session.open("13800000002", "654321");
        // The image banner must be visible first so that the later mode switch can be seen hiding
        // it.
        Waiter.until(() -> main.findViewById(R.id.xbanner).getVisibility() == View.VISIBLE);
        SettingActivity settings = settings(main);
        boolean before = UserPrefs.getInstance().getBoolean("notice");
        // Each tap flips the stored notice boolean; tapping twice checks both directions and
        // restores the starting value.
        tap(settings.notice);
        assertEquals(!before, UserPrefs.getInstance().getBoolean("notice"));
        tap(settings.notice);
        assertEquals(before, UserPrefs.getInstance().getBoolean("notice"));

        assertNotNull(text(settings.banner, "图文模式"));
        tap(settings.banner);
        AlertDialog modes = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = modes.getListView();
        // Clicks list position 1, the second mode, straight on the dialog's ListView, then drains
        // the looper so the listener's updates land before the checks.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(text(settings.banner, "纯文字模式"));
        // Mode 1 is stored under main_banner_show_text and applied to the already open home
        // screen: the image banner goes and the text flipper shows.
        assertEquals(1, UserPrefs.getInstance().getInt("main_banner_show_text"));
        assertEquals(View.GONE, main.findViewById(R.id.xbanner).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewFlipper).getVisibility());

        // The device row shows brand and model joined by one space, as Robolectric's Build reports
        // them.
        assertNotNull(text(settings.device, Build.BRAND + " " + Build.MODEL));
    }

    @Test
    public void checkForAnUpdateAndDownloadIt() throws Exception {
        MainActivity main = Session.open("13800000002", "654321");
        SettingActivity settings = settings(main);
        // Storage is granted first so that tapping update goes straight to the check; the last
        // test covers the refusal.
        shadowOf(settings.getApplication()).grantPermissions(PermissionGroups.storagePermissions);
        String version = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName;
        assertNotNull(version);
        assertNotNull(text(settings.update, "v" + version));
        tap(settings.update);
        // Asks the backend the same question with the same version, so the expected new version,
        // log and download URL come from its answer.
        JSONObject server = JSON.parseObject(call("/update/check?appkey=YOUR_APP_KEY&version=" + version, null));
        assertEquals("Yes", server.getString("update"));
        Dialog offer = dialog("是否下载最新版本：" + server.getString("new_version"));
        assertEquals(server.getString("update_log"), ((TextView) offer.findViewById(R.id.message)).getText().toString());
        tap(offer.findViewById(R.id.confirm));
        // Confirming hands the download to a browser through a VIEW intent whose data is the
        // server's apk_file_url, and closes the offer dialog.
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.getString("apk_file_url"), browser.getDataString());
        assertFalse(offer.isShowing());
    }

    @Test
    public void updateLog() throws Exception {
        MainActivity main = Session.open("13800000002", "654321");
        SettingActivity settings = settings(main);
        tap(settings.findViewById(R.id.updateRecord));
        UpdateRecordActivity log = next(settings, UpdateRecordActivity.class);
        JSONArray server = JSON.parseObject(call("/api/AccountApi/updateRecord?type=0", null)).getJSONArray("response");
        // Records load asynchronously, so the test waits until the list holds as many entries as
        // the server returned before comparing the first one.
        Waiter.until(() -> log.records.size() == server.size());
        assertEquals(server.getJSONObject(0).getString("version"), log.records.get(0).getVersion());
        assertEquals(server.getJSONObject(0).getString("info"), log.records.get(0).getContent());
        // The shown time is addDate cut to 19 characters with T replaced by a space, so
        // yyyy-MM-ddTHH:mm:ss.fff shows as yyyy-MM-dd HH:mm:ss.
        assertEquals(server.getJSONObject(0).getString("addDate").substring(0, 19).replace("T", " "), log.records.get(0).getTime());
    }

    @Test
    public void aboutUsCallSupportSiteAndPrivacyPolicy() throws Exception {
        MainActivity main = Session.open("13800000002", "654321");
        SettingActivity settings = settings(main);
        tap(settings.about);
        AboutActivity about = next(settings, AboutActivity.class);
        // The about screen shows the settings screen's versionName after a v and a space.
        assertEquals("v " + settings.versionName, ((TextView) about.findViewById(R.id.version)).getText().toString());
        tap(about.line);
        // Robolectric only records started intents, so the dialer, the site and the policy screen
        // are each read back from the next started intent.
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + AppConstants.supportPhone, dial.getDataString());
        tap(about.site);
        Intent site = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(AppConstants.introductionUrl, site.getDataString());
        tap(about.findViewById(R.id.privacy_policy));
        WebViewActivity policy = next(about, WebViewActivity.class);
        WebView web = policy.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("privacyPolicy"));
    }

    @Test
    public void updateCheckWithoutStoragePermissionOrWhenAlreadyLatest() throws Exception {
        MainActivity main = Session.open("13800000002", "654321");
        SettingActivity settings = settings(main);
        tap(settings.update);
        // Without storage permission, tapping update starts the system permission request, which
        // Robolectric records as an activity started for a result.
        ShadowActivity.IntentForResult asked = shadowOf(settings).getNextStartedActivityForResult();
        String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] refused = new int[names.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        // The refusal goes straight to the RxPermissions fragment found by its tag, with every
        // requested name denied, which makes the screen show the manual-permission toast.
        settings.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(asked.requestCode, names, refused);
        assertEquals("请手动前往应用权限管理打开权限", ShadowToast.getTextOfLatestToast());

        shadowOf(settings.getApplication()).grantPermissions(PermissionGroups.storagePermissions);
        // Version 0 makes the server report its newest version. Writing that version into the
        // package info makes the app look up to date, so the next check ends with the
        // already-latest toast.
        String latest = JSON.parseObject(call("/update/check?appkey=YOUR_APP_KEY&version=0", null)).getString("new_version");
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionName = latest;
        tap(settings.update);
        Waiter.until(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
