/*
 * Tests the local printer screens of the manager tab. openPrint reaches the printer list and waits
 * until it has loaded its on/off state. Screens.addPrinter seeds printers on the backend, and
 * Screens.printer reads them back, so each test checks both the views and the stored fields. rowOf
 * and row turn a printer name into a data index or row view. addDialogOption picks an entry in the
 * 新增设备 dialog. Bluetooth shadow state and the printmode preference are set before the screen under
 * test is opened.
 */
package com.lorvolia.quicktouch.ui.activity;

import static com.lorvolia.quicktouch.ui.activity.Screens.addPrinter;
import static com.lorvolia.quicktouch.ui.activity.Screens.confirm;
import static com.lorvolia.quicktouch.ui.activity.Screens.dialogMessage;
import static com.lorvolia.quicktouch.ui.activity.Screens.next;
import static com.lorvolia.quicktouch.ui.activity.Screens.printer;
import static com.lorvolia.quicktouch.ui.activity.Screens.tap;
import static com.lorvolia.quicktouch.ui.activity.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Set;

/** Local printers (本地打印), their details, Bluetooth printers, the print mode and split printing. */
@RunWith(RobolectricTestRunner.class)
public class PrintActivityTest {
    /** 管理 → 打印机管理 → the local printers row. */
    static PrintActivity openPrint() throws Exception {
        // The netPrinter row on the printer manager screen leads to the local printer list.
        PrinterManagerActivity manager = Screens.fromManagerTab(R.id.printer, PrinterManagerActivity.class);
        tap(manager.findViewById(R.id.netPrinter));
        PrintActivity print = next(manager, PrintActivity.class);
        // Both the on and off tips start with "本地打印已", so this returns once either state has
        // loaded.
        Waiter.until(() -> print.tip.getText().toString().startsWith("本地打印已"));
        return print;
    }

    /** The row of the printer named so on the local printers list, or -1. */
    static int rowOf(PrintActivity print, String name) {
        // The scan runs over the adapter, headers included, and subtracts the header count to
        // return a data index for Screens.row. For example, a printer at adapter position 3 with
        // one header gives 2. It returns -1 when no printer has that name.
        ListView list = print.listView.getRefreshableView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Printer && name.equals(((Printer) item).getPrintName())) {
                return i - list.getHeaderViewsCount();
            }
        }
        return -1;
    }

    static View row(PrintActivity print, String name) {
        // Waits until the printer is listed, then computes its row again to fetch the current
        // view.
        Waiter.until(() -> rowOf(print, name) >= 0);
        return Screens.row(print.listView.getRefreshableView(), rowOf(print, name));
    }

    private static void addDialogOption(PrintActivity print, int which) {
        // Option 0 of the 新增设备 dialog adds a network printer and option 1 opens the Bluetooth
        // device list. idle runs the queued work so the next activity has been started before
        // next() is called.
        Screens.titleAction(print, "新增设备");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        Screens.idle();
    }

    private static String password() {
        // The delete password is a fixed prefix followed by the current year. The password with an
        // old year in the refusal test therefore never matches.
        return "ylkj." + Calendar.getInstance().get(Calendar.YEAR);
    }

    @Test
    public void localPrintingOnOffAndDeleteWithPassword() throws Exception {
        // The third argument matches the IsWifi values asserted later: "1" shows as 网口打印 and "2"
        // as 蓝牙打印.
        addPrinter("待删打印机", "127.0.9.9", "1", null);
        PrintActivity print = openPrint();
        // The starting state is read from the tip, so the loop works from either state. Two
        // toggles leave local printing as it began.
        boolean open = print.tip.getText().toString().equals("本地打印已开启");
        for (int i = 0; i < 2; i++) {
            tap(Screens.first(print.open, ImageView.class));
            // The question asked depends on the current state: closing when open, opening when
            // closed.
            assertEquals(open ? "确定关闭本地打印？" : "确定开启本地打印？", dialogMessage());
            confirm(print, null);
            // was freezes this pass's state so the lambda below can capture it.
            boolean was = open;
            Waiter.until(() -> print.tip.getText().toString().equals(was ? "本地打印已关闭" : "本地打印已开启"));
            // The backend's PrintIsopen must flip along with the tip.
            JSONObject state = JSON.parseObject(Screens.call("/Api/GetPrintState?key=" + Screens.KEY, null));
            assertEquals(!was, state.getJSONObject("Data").getBooleanValue("PrintIsopen"));
            open = !was;
        }

        // Deleting takes two confirmations: the warning dialog, then the password dialog.
        tap(row(print, "待删打印机").findViewById(R.id.delete));
        assertEquals("删除后，如需使用，需重新添加。确定删除？", dialogMessage());
        confirm(print, null);
        confirm(print, password());
        Waiter.until(() -> rowOf(print, "待删打印机") < 0);
        assertEquals("删除成功", toast());
        assertNull(printer("待删打印机"));
    }

    @Test
    public void deleteRefusesAWrongPasswordAndRowsShowTheirKind() throws Exception {
        // A printer seeded as kind "2" shows as 蓝牙打印, with its MAC address in the ip field. Its
        // size reads 58mm and its type 厨房联.
        addPrinter("蓝牙后厨", "AA:BB:CC:00:11:22", "2", null);
        PrintActivity print = openPrint();
        View row = row(print, "蓝牙后厨");
        assertEquals("蓝牙打印", ((TextView) row.findViewById(R.id.con)).getText().toString());
        assertEquals("AA:BB:CC:00:11:22", ((TextView) row.findViewById(R.id.ip)).getText().toString());
        assertEquals("58mm", ((TextView) row.findViewById(R.id.size)).getText().toString());
        assertEquals("厨房联", ((TextView) row.findViewById(R.id.type)).getText().toString());

        tap(row.findViewById(R.id.delete));
        confirm(print, null);
        // A wrong password shows 密码错误！ and keeps the password dialog open, and the printer stays
        // on the backend.
        confirm(print, "ylkj.1999");
        assertEquals("密码错误！", toast());
        assertTrue(Screens.dialog().isShowing());
        assertNotNull(printer("蓝牙后厨"));
    }

    @Test
    public void printErrorsShowWhatThePrintServicesReported() throws Exception {
        // Posts a failure record straight to SavePrintError. The data parameter is the URL-encoded
        // JSON.
        String failure = "{\"printName\":\"故障打印机\",\"printIp\":\"10.0.0.9\",\"errorInfo\":\"连接超时\",\"result\":0}";
        Screens.call("/Api/SavePrintError?key=" + Screens.KEY + "&data=" + URLEncoder.encode(failure, StandardCharsets.UTF_8), null);
        PrintActivity print = openPrint();
        tap(print.findViewById(R.id.print_error));
        PrintErrorActivity errors = next(print, PrintErrorActivity.class);
        // Waits for the posted record to appear. Row 0 is then expected to be that record.
        Waiter.until(() -> errors.records.stream().anyMatch(r -> "故障打印机".equals(r.getPrintName())));
        ListView list = errors.listView.getRefreshableView();
        View row = Screens.row(list, 0);
        assertEquals("故障打印机", ((TextView) row.findViewById(R.id.printName)).getText().toString());
        assertEquals("连接超时", ((TextView) row.findViewById(R.id.info)).getText().toString());
    }

    @Test
    public void addANetworkPrinter() throws Exception {
        PrintActivity print = openPrint();
        addDialogOption(print, 0);
        PrintDetailsActivity details = next(print, PrintDetailsActivity.class);
        // The add option opens the details screen with action "add".
        assertEquals("add", details.getIntent().getStringExtra("action"));
        details.printerName.setText("二楼后厨");
        details.printIp.setText("127.0.1.88");
        // Size spinner index 1 is stored as PrintSize 1. Count spinner index 1 is stored as
        // Printcouplet 2 and shown as 厨房联/客户联.
        details.sizeSpinner.setSelection(1);
        details.countSpinner.setSelection(1);
        tap(details.findViewById(R.id.submit));
        Waiter.until(details::isFinishing);
        assertEquals("操作成功", toast());

        JSONObject saved = printer("二楼后厨");
        assertEquals("127.0.1.88", saved.getString("PrintIP"));
        assertEquals("1", saved.getString("IsWifi"));
        assertEquals(1, saved.getIntValue("PrintSize"));
        assertEquals(2, saved.getIntValue("Printcouplet"));
        View row = row(print, "二楼后厨");
        assertEquals("网口打印", ((TextView) row.findViewById(R.id.con)).getText().toString());
        assertEquals("厨房联/客户联", ((TextView) row.findViewById(R.id.type)).getText().toString());
    }

    @Test
    public void editingAPrinterKeepsItAndEmptyFieldsAreRefused() throws Exception {
        addPrinter("改名前", "127.0.7.7", "1", null);
        PrintActivity print = openPrint();
        // Tapping a row's info opens the same details screen, titled 编辑打印机.
        tap(row(print, "改名前").findViewById(R.id.info));
        PrintDetailsActivity details = next(print, PrintDetailsActivity.class);
        assertNotNull(Screens.text(details.titlebar, "编辑打印机"));
        details.printIp.setText("");
        tap(details.findViewById(R.id.submit));
        assertEquals("打印机地址不能为空", toast());
        details.printIp.setText("127.0.7.8");
        // A name of one space is refused as empty, so the name is checked after trimming.
        details.printerName.setText(" ");
        tap(details.findViewById(R.id.submit));
        assertEquals("打印机名不能为空", toast());
        details.printerName.setText("改名后");
        tap(details.findViewById(R.id.submit));
        Waiter.until(details::isFinishing);

        // The edit updates the existing printer: the old name is gone, and the new name carries
        // the new IP.
        assertNull(printer("改名前"));
        assertEquals("127.0.7.8", printer("改名后").getString("PrintIP"));
        Waiter.until(() -> rowOf(print, "改名后") >= 0);
    }

    @Test
    public void connectABluetoothPrinter() throws Exception {
        // The shadow adapter is switched on with one bonded, named device, which is what the
        // device list shows.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("01:23:45:67:89:AB");
        shadowOf(device).setName("BT-58 小票机");
        shadowOf(adapter).setBondedDevices(Set.of(device));
        PrintActivity print = openPrint();
        addDialogOption(print, 1);
        BluetoothDeviceActivity devices = next(print, BluetoothDeviceActivity.class);
        assertEquals("BT-58 小票机", ((TextView) Screens.row(devices.listview, 0).findViewById(R.id.name)).getText().toString());

        Screens.tapRow(devices.listview, 0);
        PrintDetailsActivity details = next(devices, PrintDetailsActivity.class);
        assertEquals("01:23:45:67:89:AB", details.printIp.getText().toString());
        // A Bluetooth device fills the address field with its MAC and locks the field.
        assertFalse(details.printIp.isEnabled());
        tap(details.findViewById(R.id.submit));
        Waiter.until(details::isFinishing);

        JSONObject saved = printer("BT-58 小票机");
        // The printer is saved as kind "2", with the MAC stored as PrintIP.
        assertEquals("2", saved.getString("IsWifi"));
        assertEquals("01:23:45:67:89:AB", saved.getString("PrintIP"));
        Waiter.until(() -> rowOf(print, "BT-58 小票机") >= 0);
    }

    @Test
    public void bluetoothOffAsksToTurnItOn() throws Exception {
        // With Bluetooth off, the device screen asks to enable it through ACTION_REQUEST_ENABLE
        // and lists no devices.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        PrintActivity print = openPrint();
        addDialogOption(print, 1);
        BluetoothDeviceActivity devices = next(print, BluetoothDeviceActivity.class);
        Intent asked = shadowOf(devices).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.getAction());
        assertEquals(0, devices.listview.getAdapter().getCount());
    }

    @Test
    public void printModeAndOneTicketPerDish() throws Exception {
        // printmode 0 shows as 网络打印 and keeps the one-ticket-per-dish row visible.
        UserPrefs.getInstance().putInt("printmode", 0);
        PrintActivity print = openPrint();
        tap(print.findViewById(R.id.print_setting));
        PrinterSettingActivity setting = next(print, PrinterSettingActivity.class);
        assertNotNull(Screens.text(setting.printMode, "网络打印"));
        assertEquals(View.VISIBLE, setting.oneprint.getVisibility());

        // The switch sets both the eachprint preference and the static MoneyFormatter.eachPrint
        // flag.
        Screens.first(setting.oneprint, Switch.class).performClick();
        assertTrue(UserPrefs.getInstance().getBoolean("eachprint"));
        assertTrue(MoneyFormatter.eachPrint);
        assertEquals("已开启一菜一单打印", toast());
        Screens.first(setting.selfPrint, Switch.class).performClick();
        assertTrue(UserPrefs.getInstance().getBoolean("selforder"));

        tap(setting.printMode);
        AlertDialog modes = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing mode item 4 hides the one-ticket row, clears eachprint, and asks whether to
        // restart.
        shadowOf(modes).clickOnItem(4);
        tap(modes.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(View.GONE, setting.oneprint.getVisibility());
        assertFalse(UserPrefs.getInstance().getBoolean("eachprint"));
        assertEquals("是否立即重启应用使打印模式生效？", dialogMessage());
    }

    @Test
    public void sunmiModeIsRefusedOnOtherDevicesAndModeFiveShowsLast() throws Exception {
        // printmode 5 shows as 蓝牙打印, and the one-ticket row is hidden.
        UserPrefs.getInstance().putInt("printmode", 5);
        PrintActivity print = openPrint();
        tap(print.findViewById(R.id.print_setting));
        PrinterSettingActivity setting = next(print, PrinterSettingActivity.class);
        assertNotNull(Screens.text(setting.printMode, "蓝牙打印"));
        assertEquals(View.GONE, setting.oneprint.getVisibility());

        tap(setting.printMode);
        AlertDialog modes = ShadowAlertDialog.getLatestAlertDialog();
        // Mode item 1 is refused on this device with a toast, and the stored printmode stays 5.
        shadowOf(modes).clickOnItem(1);
        tap(modes.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("当前设备不支持商米内置打印，设置无效", toast());
        assertEquals(5, UserPrefs.getInstance().getInt("printmode"));
    }

    @Test
    public void splitPrintingChoosesTheCategoriesAPrinterPrints() throws Exception {
        addPrinter("分单打印机", "127.0.6.6", "1", null);
        PrintActivity print = openPrint();
        View row = row(print, "分单打印机");
        tap(row.findViewById(R.id.fendan));
        SetPrintTypeActivity types = next(print, SetPrintTypeActivity.class);
        Waiter.until(() -> types.dishTypes.size() > 0);
        // A fresh printer has its first category unticked ("2"). Tapping the row sets it to "1".
        assertEquals("2", types.dishTypes.get(0).getIsCheck());
        Screens.tapRow(types.listView, 0);
        assertEquals("1", types.dishTypes.get(0).getIsCheck());
        Screens.titleAction(types, "提交");
        Waiter.until(types::isFinishing);
        assertEquals("提交成功", toast());

        // Reopening reads the stored selection back: the first category keeps "1" and the second
        // is still "2", in the same id order.
        tap(row.findViewById(R.id.fendan));
        SetPrintTypeActivity again = next(print, SetPrintTypeActivity.class);
        Waiter.until(() -> again.dishTypes.size() > 0);
        assertEquals(types.dishTypes.get(0).getId(), again.dishTypes.get(0).getId());
        assertEquals("1", again.dishTypes.get(0).getIsCheck());
        assertEquals("2", again.dishTypes.get(1).getIsCheck());
    }
}
