/*
 * Checks network-mode printing end to end. Two fake LAN printers take the place of the merchant's
 * LAN printers, an order is placed on the test backend, and after login the service the home
 * screen asks for is built and run under Robolectric. printed() waits for the backend to mark the
 * order printed, and then each printer's received text must contain the dish name.
 */
package com.lorvolia.quicktouch.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.printer.net.NetBasePrinterServer;
import com.lorvolia.quicktouch.ui.activity.MainActivity;
import com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NetworkPrintTest {
    /** Waits until the backend holds the order as printed; the service prints every unprinted order, oldest first. */
    static void printed(int oid) {
        // Waiter.until fails by throwing AssertionError; this loop retries it until 90 seconds
        // have passed and then rethrows the last failure.
        long end = System.currentTimeMillis() + 90_000;
        while (true) {
            try {
                Waiter.until(() -> Backend.server().order(oid).getIntValue("IsPrinted") == 1);
                return;
            } catch (AssertionError notYet) {
                if (System.currentTimeMillis() > end) {
                    throw notYet;
                }
            }
        }
    }

    /** Network mode: the print service the home tab starts prints a new order on the LAN printers and reports it printed. */
    @Test
    public void newOrderIsPrinted() throws Exception {
        Map<JSONObject, String> ips = new HashMap<>();
        try (FakeLanPrinter kitchen = FakeLanPrinter.start(); FakeLanPrinter front = FakeLanPrinter.start()) {
            // Records with Pid "2" go to the front printer and every other record goes to the
            // kitchen; the saved addresses are restored in finally.
            ips.putAll(FakeLanPrinter.pointLanPrinters(p -> p.getString("Pid").equals("2") ? front.ip : kitchen.ip));
            OrderFragmentTest.localPrinting();
            int oid = Backend.server().placeOrder("{\"Desk\":\"D9\",\"Details\":[{\"Fid\":101,\"Amount\":1,\"Price\":28.0}]}");
            MainActivity main = Session.open("13800000002", "654321");
            // Robolectric only records the start request, so the test checks the requested class
            // and then builds and starts the service itself.
            Waiter.until(() -> shadowOf(main).peekNextStartedService() != null);
            Intent started = shadowOf(main).getNextStartedService();
            assertEquals(NetBasePrinterServer.class.getName(), started.getComponent().getClassName());
            ServiceController<NetBasePrinterServer> service = Robolectric.buildService(NetBasePrinterServer.class, started).create().startCommand(0, 1);
            printed(oid);
            assertTrue(kitchen.text().contains("宫保鸡丁"));
            assertTrue(front.text().contains("宫保鸡丁"));
            service.destroy();
        } finally {
            ips.forEach((p, ip) -> p.put("PrintIP", ip));
        }
    }
}
