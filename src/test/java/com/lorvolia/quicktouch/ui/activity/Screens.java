package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.ui.fragment.ManagerFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: the manager tab and the screens it opens, taps, list rows, dialogs, and the backend stand-in's data of store 1001. */
public final class Screens {
    /** The store of the one-store login 13800000002 and its SafeKey. */
    public static final String ENT = "1001";
    /**
     * Sent as the key parameter on the /Api/... calls below.
     */
    public static final String KEY = "SK1001B2E8";

    private Screens() {
    }

    /** Logs in as the store manager and switches the home screen to the 管理 tab. */
    public static MainActivity manager() throws Exception {
        MainActivity main = Session.open("13800000002", "654321");
        ((RadioGroup) main.findViewById(R.id.base_rg)).getChildAt(3).performClick();
        // Lets the tab switch finish so ManagerFragment's view exists before rows are tapped.
        idle();
        return main;
    }

    /** Logs in as the one-store manager, opens the bottom tab 管理 and taps one of its rows; returns the screen it opens. */
    public static <T extends Activity> T fromManagerTab(int rowId, Class<T> type) throws Exception {
        MainActivity main = manager();
        // Taps the row in every ManagerFragment found. If there is none, next fails with "no
        // screen opened".
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManagerFragment) {
                tap(f.getView().findViewById(rowId));
            }
        }
        return next(main, type);
    }

    /** The screen the given one started last, of the type given, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Drains the looper first so that a pending click has actually started the screen.
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup() takes the screen through create, start, resume and visible.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    public static void returnTo(Activity caller, Activity finished) {
        // Robolectric matches the result to the caller's request by the intent it started, which
        // is the finished screen's own intent.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /**
     * Taps a view once the taps before it have settled, and lets this one settle: ButterKnife ignores a tap until the
     * main looper has run after the one before, and that state outlives a test.
     */
    public static void tap(View v) {
        idle();
        v.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root showing exactly this text. */
    public static TextView text(View root, String text) {
        // Depth-first, parent before children, and the whole text must match. Returns null when
        // nothing matches.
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
        tap(text(activity.getWindow().getDecorView(), text));
    }

    /** The title bar's right-hand text button (添加, 发券, ...). */
    public static View titleText(View titleBar) {
        // The title bar's right-hand text is its child at index 2.
        return ((ViewGroup) titleBar).getChildAt(2);
    }

    /** The row view of the list's data item (the list's header rows come first), as its adapter binds it. */
    public static View row(ListView list, int item) {
        // item is a data index, so the header count is added. The adapter binds a fresh view
        // (convertView null), not the one on screen.
        return list.getAdapter().getView(item + list.getHeaderViewsCount(), null, list);
    }

    /** Taps the list's data item as a user taps its row. */
    public static void tapRow(AdapterView<?> list, int item) {
        // Only a ListView has header rows. Any other AdapterView uses the item index as the
        // position.
        int position = item + (list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
    }

    /** Long-presses a row of a pull-to-refresh list (position counts the header, as the app's listeners expect). */
    public static void longPress(ListView lv, int position) {
        // The view passed is null, so listeners reached this way must not use it.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, position, position);
    }

    /** Taps an item of the newest list dialog (AlertDialog.setItems). */
    public static void chooseItem(int index) {
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The newest dialog on screen that belongs to the given activity. */
    public static Dialog dialogOf(Context owner) {
        idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the end so the newest shown dialog of the owner wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (dialogOwner(shown.get(i)) == owner && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog of " + owner);
    }

    /** Waits until a dialog of the owner that holds the given view is on screen, and returns it. */
    public static Dialog awaitDialog(Context owner, int viewId) {
        // A one-element array lets the lambda hand its result out. If several dialogs match, the
        // last one listed is kept.
        Dialog[] found = new Dialog[1];
        Waiter.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(viewId) != null && dialogOwner(d) == owner) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Context dialogOwner(Dialog d) {
        Context c = d.getContext();
        // Dialog contexts can be wrappers, such as theme wrappers, around the activity. Unwraps
        // until an Activity or a context that is not a wrapper.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c;
    }

    /** Types into the first input of the owner's CustomInputDialog (when given) and taps its confirm button. */
    public static void confirm(Context owner, String input) {
        Dialog d = dialogOf(owner);
        // With null input only the confirm button is tapped, as for a plain yes/no dialog.
        if (input != null) {
            ((EditText) d.findViewById(R.id.firstInput)).setText(input);
        }
        tap(d.findViewById(R.id.confirm));
    }

    /** The message of the CustomInputDialog now showing. */
    public static String dialogMessage() {
        assertTrue(dialog().isShowing());
        return ((TextView) dialog().findViewById(R.id.message)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The backend's records of one collection that match a field. */
    public static List<JSONObject> records(String name, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : Backend.server().records(name)) {
            // Compares as strings, so the number 1001 and the text "1001" both match.
            if (String.valueOf(value).equals(o.getString(key))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The store's printers as the backend holds them (type 0 all, 1 local, 2 cloud). */
    public static JSONArray printers(int type) {
        // type 0 returns all printers, so printer(name) searches local and cloud ones alike.
        return JSON.parseObject(call("/api/PrinterApi/getPrinter?entid=" + ENT + "&type=" + type, null)).getJSONArray("response");
    }

    public static JSONObject printer(String name) {
        for (Object o : printers(0)) {
            if (name.equals(((JSONObject) o).getString("PrintName"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Adds a printer to the store on the backend (as another device would) and returns it. */
    public static JSONObject addPrinter(String name, String ip, String isWifi, String address) {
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
        // Returns null if the backend did not keep a printer under this name.
        return printer(name);
    }

    /** The foods of a category (all states) as the product lists get them. */
    public static JSONArray foods(int typeId) {
        // typeId 0 sends an empty typeId, meaning all categories. status -1 includes every state.
        return call("GET", "/api/FoodApi/getFoods", "entid=1001&foodname=&status=-1&typeId=" + (typeId == 0 ? "" : typeId))
                .getJSONArray("response");
    }

    public static JSONObject food(int fid) {
        for (Object o : foods(0)) {
            if (((JSONObject) o).getIntValue("Fid") == fid) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    public static void setFoodState(int fid, int state) {
        call("POST", "/Api/UpdateFoodState", "key=" + KEY + "&Fid=" + fid + "&State=" + state);
    }

    public static JSONArray types() {
        return call("POST", "/Api/GetDishType", "key=" + KEY).getJSONObject("Data").getJSONArray("DisheType");
    }

    /** Adds a category of store 1001 and returns its id. */
    public static int newType(String name) {
        return call("POST", "/Api/AddDishType", "key=" + KEY + "&DishesTypeName=" + name).getIntValue("Data");
    }

    /** Adds a food (with an image) to a category as the product editor sends it, and returns its id. */
    public static int newFood(int typeId, String name, String price) {
        String boundary = "b0undary";
        // The name is URL-encoded inside the JSON. The price is sent as the text given.
        String foodmap = "{\"key\":\"" + KEY + "\",\"food\":{\"id\":0,\"name\":\"" + URLEncoder.encode(name, StandardCharsets.UTF_8)
                + "\",\"foodDetails\":\"\",\"price\":\"" + price + "\",\"typeID\":" + typeId + "},\"unit\":[],\"option\":[]}";
        // Parts start with "--" plus the boundary, and the body ends with "--" plus the boundary
        // plus "--". The image part carries only the bytes "img".
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"foodmap\"\r\n\r\n" + foodmap + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"imgFile\"; filename=\"f.jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\nimg\r\n--" + boundary + "--\r\n";
        send("/Api/EditFood", "multipart/form-data; boundary=" + boundary, body);
        // Finds the new food's id by name within the category and takes the first match.
        for (Object o : foods(typeId)) {
            if (((JSONObject) o).getString("FoodName").equals(name)) {
                return ((JSONObject) o).getIntValue("Fid");
            }
        }
        throw new AssertionError("food not added: " + name);
    }

    /** Calls the backend stand-in: a GET, or a POST of the JSON body when one is given. */
    public static String call(String pathAndQuery, String json) {
        return send(pathAndQuery, "application/json; charset=utf-8", json);
    }

    /** POSTs a form (already encoded) to a path of the backend stand-in and returns its reply. */
    public static String post(String path, String form) {
        return send(path, "application/x-www-form-urlencoded", form);
    }

    /** POSTs a form (already encoded) or GETs a query to a path and returns the parsed reply. */
    public static JSONObject call(String method, String path, String form) {
        return JSON.parseObject(method.equals("GET") ? call(path + "?" + form, null) : post(path, form));
    }

    /** The one HTTP client of the tests: a GET, or a POST of the body in the content type given; returns the reply. */
    private static String send(String pathAndQuery, String contentType, String body) {
        try {
            // Backend.ensure() is the prefix of every request URL.
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.ensure() + pathAndQuery).openConnection();
            // Without a body the request stays a GET.
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // From 400 up, HttpURLConnection throws on getInputStream, so the error stream is read
            // to return the reply body instead.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // I/O failures surface as test failures, so callers need no checked exceptions.
            throw new AssertionError(e);
        }
    }
}
