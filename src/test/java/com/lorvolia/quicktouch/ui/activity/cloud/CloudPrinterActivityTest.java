/*
 * Tests the cloud printer screens: switching cloud printing on and off, listing and unbinding
 * printers, and adding a BLE cloud printer found by a scan. It also covers adding and renaming
 * key-based printers and setting a printer's Wi-Fi over BLE. Printers are seeded with
 * Screens.addPrinter and read back with Screens.printer. cloudPrinting flips the account setting
 * through the API, so tests start or end in a known state. On the BLE side, link pulls the
 * presenter's client out by reflection, frame and network build the byte frames handed to its
 * receive method, and its written list holds what the app sent.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import static com.lorvolia.quicktouch.ui.activity.Screens.addPrinter;
import static com.lorvolia.quicktouch.ui.activity.Screens.confirm;
import static com.lorvolia.quicktouch.ui.activity.Screens.dialogMessage;
import static com.lorvolia.quicktouch.ui.activity.Screens.next;
import static com.lorvolia.quicktouch.ui.activity.Screens.printer;
import static com.lorvolia.quicktouch.ui.activity.Screens.tap;
import static com.lorvolia.quicktouch.ui.activity.Screens.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.ui.activity.PrinterManagerActivity;
import com.lorvolia.quicktouch.ui.activity.Screens;
import com.lorvolia.quicktouch.util.PermissionGroups;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.sunmi.cloudprinter.c.BtBlePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

/** Cloud printing, Sunmi cloud printers over BLE, FeiE / WeChat printers and the printers' Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class CloudPrinterActivityTest {
    private static void cloudPrinting(boolean open) throws Exception {
        // Sets the account's cloud-printing switch directly over the API, bypassing the dialogs,
        // so a test can fix the starting state.
        Screens.call("/Api/SetCloudPrintOpen?key=" + Screens.KEY + "&isOpen=" + open, null);
    }

    /** 管理 → 打印机管理 → 云打印机. */
    static CloudPrinterActivity openCloud() throws Exception {
        PrinterManagerActivity manager = Screens.fromManagerTab(R.id.printer, PrinterManagerActivity.class);
        tap(manager.findViewById(R.id.cloudPrinter));
        CloudPrinterActivity cloud = next(manager, CloudPrinterActivity.class);
        // The tip text is set only after the screen loads the setting, so waiting on it means the
        // open or closed state is known.
        Waiter.until(() -> cloud.tip.getText().toString().startsWith("云打印已"));
        return cloud;
    }

    static View row(CloudPrinterActivity cloud, String name) {
        ListView list = cloud.listView.getRefreshableView();
        // A one-element array lets the lambda report the found index, since it cannot assign a
        // local variable.
        int[] at = {-1};
        Waiter.until(() -> {
            // Only Printer items count, because the adapter may also hold other entries. The wait
            // repeats until the named printer has loaded.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof Printer && name.equals(((Printer) item).getPrintName())) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Builds a fresh row view for that position. Tapping its buttons runs the adapter's
        // handlers as a tap on screen would.
        return list.getAdapter().getView(at[0], null, list);
    }

    /**
     * Same search as row, but it answers at once without waiting, which suits waits for a row to
     * disappear.
     */
    static boolean listed(CloudPrinterActivity cloud, String name) {
        ListView list = cloud.listView.getRefreshableView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Printer && name.equals(((Printer) item).getPrintName())) {
                return true;
            }
        }
        return false;
    }

    private static void toggle(CloudPrinterActivity cloud, String question) {
        tap(Screens.first(cloud.open, ImageView.class));
        assertEquals(question, dialogMessage());
        confirm(cloud, null);
        // Turning the switch takes two confirmations: the question dialog, then the positive
        // button of the alert shown after it.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static UpdateCloudPrinterActivity addBrand(CloudPrinterActivity cloud, int which) throws Exception {
        Screens.titleAction(cloud, "新增设备");
        // The item index picks the brand. Tests use 0 for the BLE flow, 1 for the form with a key
        // field and 2 for a brand the form refuses.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        return next(cloud, UpdateCloudPrinterActivity.class);
    }

    /** The BLE link (library stand-in) the set-up presenter talks through. */
    static library.a_2 link(BtBlePresenter presenter) throws Exception {
        // The presenter keeps its link in a private field named client, so reflection is the only
        // way to reach it.
        Field f = BtBlePresenter.class.getDeclaredField("client");
        f.setAccessible(true);
        return (library.a_2) f.get(presenter);
    }

    /** A frame the printer sends back: header, length, 0x64, the command, its payload. */
    static byte[] frame(int command, byte[] payload) {
        // The length byte counts the six header bytes plus the payload. A 13-byte payload, for
        // example, gives a length of 19 and a 19-byte frame, and byte 5 always holds the command.
        byte[] head = {(byte) 0xAA, 0x55, 0, (byte) (6 + payload.length), 0x64, (byte) command};
        byte[] f = Arrays.copyOf(head, head.length + payload.length);
        System.arraycopy(payload, 0, f, head.length, payload.length);
        return f;
    }

    /** A network the printer sees: 64-byte name, password flag, 4-byte level. */
    static byte[] network(String ssid, boolean secured) {
        // Layout: bytes 0 to 63 hold the UTF-8 name padded with zeros, byte 64 holds the password
        // flag, and bytes 65 to 68 hold the level with only the last byte set to 3. A name longer
        // than 64 bytes would make arraycopy throw.
        byte[] p = new byte[69];
        byte[] name = ssid.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(name, 0, p, 0, name.length);
        p[64] = (byte) (secured ? 1 : 0);
        p[68] = 3;
        return p;
    }

    static WifiConfigActivity openWifiConfig(String name, String sn, String address) throws Exception {
        cloudPrinting(true);
        // Printer type 3 is the BLE cloud kind; only it gets a Wi-Fi button on its row. The
        // adapter is switched on so the Wi-Fi screen can start talking over BLE.
        addPrinter(name, sn, "3", address);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        CloudPrinterActivity cloud = openCloud();
        View row = row(cloud, name);
        assertEquals(View.VISIBLE, row.findViewById(R.id.wifi).getVisibility());
        tap(row.findViewById(R.id.wifi));
        return next(cloud, WifiConfigActivity.class);
    }

    @Test
    public void cloudPrintingOnListUnbindWithPasswordAndOff() throws Exception {
        cloudPrinting(false);
        addPrinter("待解绑飞鹅", "918500777", "4", null);
        CloudPrinterActivity cloud = openCloud();
        // With cloud printing off, the tip says it is closed and the printer list is hidden.
        assertEquals("云打印已关闭", cloud.tip.getText().toString());
        assertEquals(View.GONE, cloud.listView.getVisibility());

        toggle(cloud, "确定开启云打印？");
        Waiter.until(() -> cloud.tip.getText().toString().equals("云打印已开启"));
        // Switching cloud printing on also stores print mode 4 in the user preferences.
        assertEquals(4, UserPrefs.getInstance().getInt("printmode"));
        View row = row(cloud, "待解绑飞鹅");
        assertEquals("飞鹅云", ((TextView) row.findViewById(R.id.brand)).getText().toString());
        // Type 4 printers show the brand label but no Wi-Fi button.
        assertEquals(View.GONE, row.findViewById(R.id.wifi).getVisibility());

        tap(row.findViewById(R.id.unbind));
        assertEquals("解绑后，如需使用，需重新绑定。确定解绑？", dialogMessage());
        confirm(cloud, null);
        // Unbinding asks first, then wants a password made of a fixed prefix and the current
        // calendar year.
        confirm(cloud, "PASSWORD_PREFIX." + Calendar.getInstance().get(Calendar.YEAR));
        Waiter.until(() -> !listed(cloud, "待解绑飞鹅"));
        assertNull(printer("待解绑飞鹅"));

        toggle(cloud, "确定关闭云打印？");
        Waiter.until(() -> cloud.tip.getText().toString().equals("云打印已关闭"));
        assertEquals(View.GONE, cloud.listView.getVisibility());
        // The server-side state endpoint must agree that cloud printing is now off.
        assertEquals("false", JSON.parseObject(Screens.call("/api/CloudPrinterApi/cloudPrintState?entid=" + Screens.ENT, null))
                .getString("response"));
    }

    @Test
    public void longPressUnbindsThatPrinterAndAWrongPasswordIsRefused() throws Exception {
        cloudPrinting(true);
        addPrinter("长按甲", "918500778", "4", null);
        addPrinter("长按乙", "918500779", "4", null);
        CloudPrinterActivity cloud = openCloud();
        // Waits until the second printer has loaded, so the scan below finds the first one in a
        // complete list.
        row(cloud, "长按乙");
        ListView list = cloud.listView.getRefreshableView();
        int at = 0;
        // Finds the first printer's adapter position, skipping entries that are not Printer items.
        while (!(list.getAdapter().getItem(at) instanceof Printer) || !"长按甲".equals(((Printer) list.getAdapter().getItem(at)).getPrintName())) {
            at++;
        }
        // Robolectric has no long-press gesture, so the list's long-click listener is called
        // directly for that row.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(at, null, list), at, at);
        confirm(cloud, null);
        // A different prefix with the same year is refused with a toast, and the printer stays
        // stored. The password prompt remains, so the next confirm can retry.
        confirm(cloud, "ylkj." + Calendar.getInstance().get(Calendar.YEAR));
        assertEquals("密码错误！", toast());
        assertNotNull(printer("长按甲"));
        confirm(cloud, "PASSWORD_PREFIX." + Calendar.getInstance().get(Calendar.YEAR));
        Waiter.until(() -> !listed(cloud, "长按甲"));
        assertNull(printer("长按甲"));
        assertNotNull(printer("长按乙"));
        assertTrue(listed(cloud, "长按乙"));
        cloudPrinting(false);
    }

    @Test
    public void addASunmiCloudPrinterFoundOverBle() throws Exception {
        // Permissions are granted ahead of time so no permission request interrupts the flow. The
        // adapter starts off so the enable-Bluetooth prompt appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroups.commonPermissions);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(false);
        CloudPrinterActivity cloud = openCloud();
        Screens.titleAction(cloud, "新增设备");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        StartConfigPrinterActivity start = next(cloud, StartConfigPrinterActivity.class);
        tap(start.start);
        assertEquals("您当前尚未开启蓝牙,是否开启？", dialogMessage());
        confirm(start, null);
        assertTrue(adapter.isEnabled());
        // Confirming only enables the adapter. The search screen starts once the state-change
        // broadcast arrives, which the test sends by hand.
        start.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        DeviceSearchActivity search = next(start, DeviceSearchActivity.class);
        assertTrue(start.isFinishing());

        byte[] name = "CloudPrinter-77".getBytes(StandardCharsets.UTF_8);
        // Builds one advertising structure: a length byte covering the type and the name, then AD
        // type 0x09, the complete local name, and then the name bytes.
        byte[] adv = new byte[name.length + 2];
        adv[0] = (byte) (name.length + 1);
        adv[1] = 0x09;
        System.arraycopy(name, 0, adv, 2, name.length);
        ScanResult found = new ScanResult(adapter.getRemoteDevice("C0:FF:EE:00:00:77"), ScanRecord.parseFromBytes(adv), -50, 0);
        // Each registered scan callback gets the result with callback type 1, as the scanner would
        // deliver it.
        shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().forEach(c -> c.onScanResult(1, found));
        assertEquals("CloudPrinter-77", ((TextView) Screens.row(search.listview, 0).findViewById(R.id.name)).getText().toString());

        Screens.tapRow(search.listview, 0);
        library.a_2 ble = link(search.searcher);
        // Tapping the found device makes the app send a frame whose byte 5 is command 5. The reply
        // with the same command carries the serial number, which fills the form's SN field.
        assertEquals(5, ble.written.get(ble.written.size() - 1)[5]);
        ble.receive("C0:FF:EE:00:00:77", frame(5, "N411000000777".getBytes(StandardCharsets.UTF_8)));
        UpdateCloudPrinterActivity update = next(search, UpdateCloudPrinterActivity.class);
        assertEquals("N411000000777", update.printerSn.getText().toString());
        update.printerName.setText("吧台商米云");
        tap(update.findViewById(R.id.submit));
        Waiter.until(update::isFinishing);
        assertEquals("操作成功", toast());

        JSONObject saved = printer("吧台商米云");
        // A printer added this way is stored as type 3, with the serial number in PrintIP and the
        // device's Bluetooth address in address.
        assertEquals("3", saved.getString("IsWifi"));
        assertEquals("N411000000777", saved.getString("PrintIP"));
        assertEquals("C0:FF:EE:00:00:77", saved.getString("address"));
    }

    @Test
    public void addAFeiECloudPrinter() throws Exception {
        CloudPrinterActivity cloud = openCloud();
        UpdateCloudPrinterActivity update = addBrand(cloud, 1);
        // This brand's form shows the key row, and both SN and key are required on submit.
        assertEquals(View.VISIBLE, update.keyLl.getVisibility());
        update.printerName.setText("前台飞鹅");
        update.printerSn.setText("918500900");
        update.printKey.setText("Xy12ab34");
        update.phonenum.setText("13800000002");
        update.sizeSpinner.setSelection(1);
        update.countSpinner.setSelection(2);
        tap(update.findViewById(R.id.submit));
        Waiter.until(update::isFinishing);
        assertEquals("操作成功", toast());

        JSONObject saved = printer("前台飞鹅");
        assertEquals("4", saved.getString("IsWifi"));
        assertEquals("918500900", saved.getString("PrintIP"));
        assertEquals("Xy12ab34", saved.getString("printerKey"));
        assertEquals(1, saved.getIntValue("PrintSize"));
        // Spinner choices are stored by the form: size index 1 as PrintSize 1 and count index 2 as
        // Printcouplet 3.
        assertEquals(3, saved.getIntValue("Printcouplet"));
    }

    @Test
    public void cloudPrinterFormRulesAndRename() throws Exception {
        cloudPrinting(true);
        addPrinter("改名前飞鹅", "918500901", "4", null);
        CloudPrinterActivity cloud = openCloud();
        UpdateCloudPrinterActivity feie = addBrand(cloud, 1);
        feie.printerName.setText("没有SN");
        // Validation order, as checked: SN first, then key, then name. Each refusal is a toast and
        // no request is made.
        tap(feie.findViewById(R.id.submit));
        assertEquals("sn号不能为空", toast());
        feie.printerSn.setText("918500902");
        tap(feie.findViewById(R.id.submit));
        assertEquals("key不能为空", toast());
        feie.printerName.setText("");
        tap(feie.findViewById(R.id.submit));
        assertEquals("打印机名不能为空", toast());

        UpdateCloudPrinterActivity wechat = addBrand(cloud, 2);
        wechat.printerName.setText("微信收款");
        tap(wechat.findViewById(R.id.submit));
        // The third brand is refused at submit with a toast, and the form stays open.
        assertEquals("打印机品牌暂不支持", toast());
        assertFalse(wechat.isFinishing());

        tap(row(cloud, "改名前飞鹅").findViewById(R.id.update));
        UpdateCloudPrinterActivity edit = next(cloud, UpdateCloudPrinterActivity.class);
        // When editing an existing printer, SN and key are locked and only fields such as the name
        // change. The rename keeps the stored PrintIP.
        assertFalse(edit.printerSn.isEnabled());
        assertFalse(edit.printKey.isEnabled());
        edit.printerName.setText("改名后飞鹅");
        tap(edit.findViewById(R.id.submit));
        Waiter.until(edit::isFinishing);
        assertNull(printer("改名前飞鹅"));
        assertEquals("918500901", printer("改名后飞鹅").getString("PrintIP"));
        Waiter.until(() -> listed(cloud, "改名后飞鹅"));
        cloudPrinting(false);
    }

    @Test
    public void configureTheWifiOfASunmiCloudPrinter() throws Exception {
        WifiConfigActivity wifi = openWifiConfig("配网商米云", "N411000000888", "C0:FF:EE:00:00:88");
        library.a_2 ble = link(wifi.presenter2);
        // Opening the Wi-Fi screen makes the app send command 6, and replies with command 6
        // deliver the networks the printer sees.
        assertEquals(6, ble.written.get(ble.written.size() - 1)[5]);
        ble.receive("C0:FF:EE:00:00:88", frame(6, network("Shop-WiFi", true)));
        // An empty command-6 reply ends the list. After it, the router list is shown with the
        // received network.
        ble.receive("C0:FF:EE:00:00:88", frame(6, new byte[0]));
        assertEquals(View.VISIBLE, wifi.llTop.getVisibility());
        assertTrue(((TextView) Screens.row(wifi.rvRouter, 0).findViewById(R.id.name)).getText().toString().startsWith("Shop-WiFi"));

        Screens.tapRow(wifi.rvRouter, 0);
        // Choosing a secured network asks for its password.
        confirm(wifi, "88886666");
        byte[] sent = ble.written.get(ble.written.size() - 1);
        assertEquals(7, sent[5]);
        // The app answers with command 7, carrying the 64-byte name field exactly as received in
        // bytes 6 to 69 and the password from byte 70 on. A loading dialog stays up while it
        // waits.
        assertArrayEquals(Arrays.copyOf(network("Shop-WiFi", true), 64), Arrays.copyOfRange(sent, 6, 70));
        assertEquals("88886666", new String(sent, 70, 8, StandardCharsets.UTF_8));
        assertTrue(Screens.dialog().isShowing());
        // A command-7 reply with payload 0 is the success case.
        ble.receive("C0:FF:EE:00:00:88", frame(7, new byte[]{0}));
        // The printer joined: the wait ends, no timeout and no "not responding" prompt.
        assertFalse(Screens.dialog().isShowing());
        // 46 seconds is past the point where the not-responding prompt would appear, so this
        // proves the wait was cancelled by the reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertFalse(Screens.dialog().isShowing());
        assertNotEquals("连接超时，请重试", toast());
        assertFalse(wifi.isFinishing());
        cloudPrinting(false);
    }

    @Test
    public void aPrinterThatStaysSilentAfterTheNetworkIsSentGetsTheNotRespondingPrompt() throws Exception {
        WifiConfigActivity wifi = openWifiConfig("沉默商米云", "N411000000887", "C0:FF:EE:00:00:87");
        library.a_2 ble = link(wifi.presenter2);
        ble.receive("C0:FF:EE:00:00:87", frame(6, network("Open-WiFi", false)));
        ble.receive("C0:FF:EE:00:00:87", frame(6, new byte[0]));
        Screens.tapRow(wifi.rvRouter, 0);
        // The open network was chosen, so an empty password is accepted and command 7 is sent.
        confirm(wifi, "");
        assertEquals(7, ble.written.get(ble.written.size() - 1)[5]);
        Dialog loading = Screens.dialog();
        // After 40 seconds the same loading dialog is still up. The prompt appears by 46 seconds,
        // so the timeout falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertTrue(loading == Screens.dialog() && loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("打印机未响应，请确认打印机已连上所选Wi-Fi后重试", dialogMessage());
        cloudPrinting(false);
    }

    @Test
    public void wifiConfigNeedsAPasswordAndReportsFailureOrNoNetworks() throws Exception {
        WifiConfigActivity wifi = openWifiConfig("配网失败商米云", "N411000000889", "C0:FF:EE:00:00:89");
        library.a_2 ble = link(wifi.presenter2);
        // An empty command-6 reply with no networks before it shows the no-device view, whose
        // retry button starts a new scan.
        ble.receive("C0:FF:EE:00:00:89", frame(6, new byte[0]));
        assertEquals(View.VISIBLE, wifi.rlNoDevice.getVisibility());

        tap(wifi.btnRetry);
        ble.receive("C0:FF:EE:00:00:89", frame(6, network("Locked", true)));
        ble.receive("C0:FF:EE:00:00:89", frame(6, new byte[0]));
        Screens.tapRow(wifi.rvRouter, 0);
        // The number of frames is recorded so the check below can prove the empty password on a
        // secured network sent nothing.
        int sentBefore = ble.written.size();
        confirm(wifi, "");
        assertEquals("请输入Wi-Fi密码", toast());
        assertEquals(sentBefore, ble.written.size());
        confirm(wifi, "wrong-pass");
        // A command-7 reply with payload 1 reports failure with a toast, and the Wi-Fi screen
        // stays open for another try.
        ble.receive("C0:FF:EE:00:00:89", frame(7, new byte[]{1}));
        assertEquals("Wi-Fi配置失败，请重试", toast());
        assertFalse(wifi.isFinishing());
        cloudPrinting(false);
    }

    @Test
    public void editAFeiEPrinterOnTheOlderScreen() throws Exception {
        Session.login("13800000002", "654321");
        // The stored printer JSON is turned into a Printer bean through fastjson and passed as the
        // intent extra the older edit screen reads.
        Printer old = JSON.parseObject(addPrinter("旧版飞鹅", "918500950", "4", null).toJSONString(), Printer.class);
        UpdateFeiECloudPrinterActivity edit = Robolectric.buildActivity(UpdateFeiECloudPrinterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateFeiECloudPrinterActivity.class).putExtra("printer", old)).setup().get();
        assertEquals("918500950", edit.printerSn.getText().toString());
        // The count spinner opens on the choice that matches the stored printer.
        assertEquals("厨房联", edit.countSpinner.getSelectedItem());
        edit.printerName.setText("旧版飞鹅二号");
        edit.sizeSpinner.setSelection(1);
        edit.oneSpinner.setSelection(0);
        tap(edit.submit);
        Waiter.until(edit::isFinishing);
        assertEquals("修改成功", toast());

        JSONObject saved = printer("旧版飞鹅二号");
        assertEquals(old.getPid(), saved.getString("Pid"));
        assertEquals(1, saved.getIntValue("PrintSize"));
        // The edit keeps the same Pid, stores the chosen size, and maps the first entry of the
        // one-dish spinner to IsOneDish true.
        assertTrue(saved.getBooleanValue("IsOneDish"));
    }
}
