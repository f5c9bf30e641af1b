package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the store-setting and printer tests share: the manager tab, the screens it opens, dialogs, the backend's printers. */
public final class Screens {
    /** The store of the one-store login 13800000002 and its SafeKey. */
    public static final String ENT = "1001";
    public static final String KEY = "SK1001B2E8";

    private Screens() {
    }

    /** Logs in as the store manager and switches the home screen to the 管理 tab. */
    public static MainActivity manager() throws Exception {
        MainActivity main = Session.open("13800000002", "654321");
        ((RadioGroup) main.findViewById(R.id.base_rg)).getChildAt(3).performClick();
        idle();
        return main;
    }

    /** Starts the screen the given one just opened. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view and lets the main looper run (button clicks are debounced until it does). */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root showing exactly this text. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under root of the type. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the title bar's right text (e.g. 新增设备, 提交). */
    public static void titleAction(Activity activity, String text) {
        click(text(activity.getWindow().getDecorView(), text));
    }

    /** The row view of the list's data item (the list's header row comes first). */
    public static View row(ListView list, int item) {
        return list.getAdapter().getView(item + list.getHeaderViewsCount(), null, list);
    }

    /** Taps the list's data item as a user taps its row. */
    public static void tapRow(AdapterView<?> list, int item) {
        int position = item + (list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the open input dialog's field (when given) and taps its 确定. */
    public static void confirm(String input) {
        Dialog dialog = dialog();
        if (input != null) {
            ((EditText) dialog.findViewById(R.id.firstInput)).setText(input);
        }
        click(dialog.findViewById(R.id.confirm));
    }

    public static String dialogMessage() {
        return ((TextView) dialog().findViewById(R.id.message)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The store's printers as the backend holds them (type 0 all, 1 local, 2 cloud). */
    public static JSONArray printers(int type) throws Exception {
        return JSON.parseObject(call("/api/PrinterApi/getPrinter?entid=" + ENT + "&type=" + type, null)).getJSONArray("response");
    }

    public static JSONObject printer(String name) throws Exception {
        for (Object o : printers(0)) {
            if (name.equals(((JSONObject) o).getString("PrintName"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Adds a printer to the store on the backend (as another device would) and returns it. */
    public static JSONObject addPrinter(String name, String ip, String isWifi, String address) throws Exception {
        JSONObject p = new JSONObject();
        p.put("EnterpriseId", ENT);
        p.put("PrintName", name);
        p.put("PrintIP", ip);
        p.put("IsWifi", isWifi);
        p.put("PrintSize", 0);
        p.put("Printcouplet", 1);
        p.put("printerKey", "k" + ip);
        p.put("address", address);
        call("/api/PrinterApi/updatePrinter", p.toJSONString());
        return printer(name);
    }

    /** Calls the backend stand-in: a GET, or a POST of the JSON body when one is given. */
    public static String call(String pathAndQuery, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.ensure() + pathAndQuery).openConnection();
        if (json != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return b.toString(StandardCharsets.UTF_8);
        }
    }
}
