/*
 * Checks how print failures reach the home screen in network mode. LAN printer records are pointed
 * at loopback addresses where this test runs no fake printer, so sending fails. The error panel
 * and grid must then list both printers, and the order must stay unprinted. Once the first service
 * has finished printing, printDeviceId is changed, and a second login must show the other-device
 * tip and dialog and stop the service. finally restores the addresses and the device id.
 */
package com.lorvolia.quicktouch.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.printer.net.NetBasePrinterServer;
import com.lorvolia.quicktouch.printer.net.NetPrinterManager;
import com.lorvolia.quicktouch.ui.activity.MainActivity;
import com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest;
import com.lorvolia.quicktouch.ui.fragment.TakeOutTabsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PrintFailuresTest {
    /** Logs in, runs the print service the home tab starts and returns the home screen. */
    static MainActivity homeWithService() throws Exception {
        MainActivity main = Session.open("13800000002", "654321");
        Waiter.until(() -> shadowOf(main).peekNextStartedService() != null);
        Intent started = shadowOf(main).getNextStartedService();
        Robolectric.buildService(NetBasePrinterServer.class, started).create().startCommand(0, 1);
        return main;
    }

    /**
     * Each cell is built through the adapter's getView with no recycled view, so the names can be
     * read whether or not the grid has laid its cells out.
     */
    static List<String> failed(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.printName)).getText().toString());
        }
        return names;
    }

    /** Print failures reach the home tab: LAN printers that can't be reached are listed under the status bar and the
     * order stays unprinted; printing bound to another device stops and says so. */
    @Test
    public void failuresShowOnHomeTab() throws Exception {
        Map<JSONObject, String> ips = new HashMap<>();
        String device = TakeOutTabsTest.merchant().getString("printDeviceId");
        try {
            // Each address is 127.0.0.(200 + Pid % 50), so Pid 1 gives .201 and Pid 2 gives .202,
            // the two addresses expected in the grid below.
            ips.putAll(FakeLanPrinter.pointLanPrinters(p -> "127.0.0." + (200 + p.getIntValue("Pid") % 50)));
            OrderFragmentTest.localPrinting();
            int oid = Backend.server().placeOrder("{\"Desk\":\"F1\",\"Details\":[{\"Fid\":101,\"Amount\":1,\"Price\":28.0}]}");
            MainActivity main = homeWithService();
            View home = main.findViewById(R.id.error_print_ll);
            GridView grid = main.findViewById(R.id.gridview);
            // Uses containsAll rather than equality, so other failing printers in the grid do not
            // break the check.
            Waiter.until(() -> home.getVisibility() == View.VISIBLE && failed(grid).containsAll(List.of("厨房(127.0.0.201) 发送数据失败", "前台(127.0.0.202) 发送数据失败")));
            assertEquals(0, Backend.server().order(oid).getIntValue("IsPrinted"));
            long end = System.currentTimeMillis() + 90_000;
            // Polls for up to 90 seconds for the first service to finish printing before the
            // second login; if time runs out, the test simply goes on.
            while (NetPrinterManager.getInstance().printing && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }

            // Changed on the merchant record before the second login, which must then report that
            // network printing is open elsewhere; the original value is restored in finally.
            TakeOutTabsTest.merchant().put("printDeviceId", "another-device");
            MainActivity other = homeWithService();
            Waiter.until(() -> ((TextView) other.findViewById(R.id.tip)).getText().toString().equals("网口打印已在其他设备开启"));
            Dialog told = ShadowDialog.getLatestDialog();
            assertTrue(told.isShowing());
            assertEquals("当前账号已在其他设备开起网口打印。", ((TextView) told.findViewById(R.id.message)).getText().toString());
            // The stop request is read from the second activity's shadow, which records
            // stopService calls.
            assertEquals(NetBasePrinterServer.class.getName(), shadowOf(other).getNextStoppedService().getComponent().getClassName());
        } finally {
            ips.forEach((p, ip) -> p.put("PrintIP", ip));
            TakeOutTabsTest.merchant().put("printDeviceId", device);
        }
    }
}
