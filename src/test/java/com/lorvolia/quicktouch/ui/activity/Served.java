package com.lorvolia.quicktouch.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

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

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

/** What the product and promotion tests share: the backend stand-in's data of store 1001, the screens, taps and dialogs. */
public final class Served {
    public static final String KEY = "SK1001B2E8";

    private Served() {
    }

    /** POSTs a form (already encoded) or GETs a query to a path and returns the parsed reply. */
    public static JSONObject call(String method, String path, String form) {
        try {
            String url = Backend.ensure() + path;
            HttpRequest.Builder b = method.equals("GET")
                    ? HttpRequest.newBuilder(URI.create(url + "?" + form)).GET()
                    : HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(form));
            return JSON.parseObject(HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The foods of a category (all states) as the product lists get them. */
    public static JSONArray foods(int typeId) {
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

    /** Adds a category of store 1001 and returns its id. */
    public static int newType(String name) {
        return call("POST", "/Api/AddDishType", "key=" + KEY + "&DishesTypeName=" + name).getIntValue("Data");
    }

    /** Adds a food (with an image) to a category as the product editor sends it, and returns its id. */
    public static int newFood(int typeId, String name, String price) {
        try {
            String boundary = "b0undary";
            String foodmap = "{\"key\":\"" + KEY + "\",\"food\":{\"id\":0,\"name\":\"" + URLEncoder.encode(name, "UTF-8")
                    + "\",\"foodDetails\":\"\",\"price\":\"" + price + "\",\"typeID\":" + typeId + "},\"unit\":[],\"option\":[]}";
            String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"foodmap\"\r\n\r\n" + foodmap + "\r\n"
                    + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"imgFile\"; filename=\"f.jpg\"\r\n"
                    + "Content-Type: image/jpeg\r\n\r\nimg\r\n--" + boundary + "--\r\n";
            HttpRequest req = HttpRequest.newBuilder(URI.create(Backend.ensure() + "/Api/EditFood"))
                    .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                    .POST(HttpRequest.BodyPublishers.ofString(body)).build();
            HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        for (Object o : foods(typeId)) {
            if (((JSONObject) o).getString("FoodName").equals(name)) {
                return ((JSONObject) o).getIntValue("Fid");
            }
        }
        throw new AssertionError("food not added: " + name);
    }

    /** Logs in as the one-store manager, opens the bottom tab 管理 and taps one of its rows; returns the screen it opens. */
    public static <T extends Activity> T fromManagerTab(int rowId, Class<T> type) throws Exception {
        MainActivity main = Session.open("13800000002", "654321");
        ((RadioGroup) main.findViewById(R.id.base_rg)).getChildAt(3).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManagerFragment) {
                tap(f.getView().findViewById(rowId));
            }
        }
        return next(main, type);
    }

    /** The title bar's right-hand text button (添加, 发券, ...). */
    public static View titleText(View titleBar) {
        return ((ViewGroup) titleBar).getChildAt(2);
    }

    /** Long-presses a row of a pull-to-refresh list (position counts the header, as the app's listeners expect). */
    public static void longPress(ListView lv, int position) {
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, position, position);
    }

    /** Taps an item of the newest list dialog (AlertDialog.setItems). */
    public static void chooseItem(int index) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    /** The backend's records of one collection that match a field. */
    public static List<JSONObject> records(String name, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : Backend.server().records(name)) {
            if (String.valueOf(value).equals(o.getString(key))) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * Taps a view once the taps before it have settled, and lets this one settle: ButterKnife ignores a tap until the
     * main looper has run after the one before, and that state outlives a test.
     */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the given one started last, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    public static void returnTo(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The row view of adapter position index (headers not counted) of a list, as its adapter binds it. */
    public static View row(ListView lv, int index) {
        return lv.getAdapter().getView(index + lv.getHeaderViewsCount(), null, lv);
    }

    /** The newest dialog on screen that belongs to the given activity. */
    public static Dialog dialogOf(Context owner) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (dialogOwner(shown.get(i)) == owner && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog of " + owner);
    }

    /** Waits until a dialog of the owner that holds the given view is on screen, and returns it. */
    public static Dialog awaitDialog(Context owner, int viewId) {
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
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c;
    }

    /** Types into the first input of the owner's CustomInputDialog (when given) and taps its confirm button. */
    public static void confirm(Context owner, String input) {
        Dialog d = dialogOf(owner);
        if (input != null) {
            ((EditText) d.findViewById(R.id.firstInput)).setText(input);
        }
        tap(d.findViewById(R.id.confirm));
    }

    public static JSONArray types() {
        return call("POST", "/Api/GetDishType", "key=" + KEY).getJSONObject("Data").getJSONArray("DisheType");
    }
}
