package com.lorvolia.quicktouch.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.printer.bluetooch.BluetoothBasePrinterServer;
import com.lorvolia.quicktouch.printer.bluetooch.BluetoothPrinter;
import com.lorvolia.quicktouch.printer.summi.SummiBasePrinterServer;
import com.lorvolia.quicktouch.printer.tag.TagBasePrinterServer;
import com.lorvolia.quicktouch.printer.tag.TagPrinter;
import com.lorvolia.quicktouch.ui.activity.MainActivity;
import com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.sunmi.peripheral.printer.InnerPrinterManager;

import net.posprinter.service.PosprinterService;
import net.posprinter.utils.PosPrinterDev;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.Charset;

@RunWith(RobolectricTestRunner.class)
public class PrintModesTest {
    /**
     * Runs after every test, whether it passes or fails, so a later login that sets no mode finds
     * printmode at 0 again.
     */
    @After
    public void networkModeAgain() {
        UserPrefs.getInstance().putInt("printmode", 0);
    }

    /** Logs in with the print mode saved and returns the print service the home tab starts. */
    static Intent startedService(int mode) throws Exception {
        // Saved before Session.open, so the home screen created at login sees this mode.
        OrderFragmentTest.localPrinting();
        UserPrefs.getInstance().putInt("printmode", mode);
        MainActivity main = Session.open("13800000002", "654321");
        Waiter.until(() -> shadowOf(main).peekNextStartedService() != null);
        return shadowOf(main).getNextStartedService();
    }

    /** Sunmi mode: on a Sunmi T2 the inner printer prints the new order's receipt and the order is reported printed. */
    @Test
    public void sunmiInnerPrinter() throws Exception {
        // Robolectric resets ShadowBuild between tests, so this device identity lasts for this
        // test only.
        ShadowBuild.setManufacturer("SUNMI");
        ShadowBuild.setModel("T2");
        int oid = Backend.server().placeOrder("{\"Desk\":\"E3\",\"Details\":[{\"Fid\":105,\"Amount\":1,\"Price\":32.0}]}");
        Intent started = startedService(1);
        assertEquals(SummiBasePrinterServer.class.getName(), started.getComponent().getClassName());
        ServiceController<SummiBasePrinterServer> service = Robolectric.buildService(SummiBasePrinterServer.class, started).create().startCommand(0, 1);
        NetworkPrintTest.printed(oid);
        // Read only after printed() returns, which is once the order has been reported printed.
        String printed = InnerPrinterManager.getInstance().printerService.text.toString();
        assertTrue(printed.contains("桌号：E3"));
        assertTrue(printed.contains("夫妻肺片"));
        service.destroy();
    }

    /** Label mode: the USB label printer gets one label per dish unit and the order is reported printed. */
    @Test
    public void usbLabelPrinter() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A shadow-made UsbDevice with a device path is added as attached with permission granted
        // (the true argument), so that label mode finds a USB printer.
        UsbDevice usb = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(usb, "mName", "/dev/bus/usb/001/002");
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(usb, true);
        // Robolectric hands this binder, from a PosprinterService built here, to any bindService
        // call for that component.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, PosprinterService.class), new PosprinterService().onBind(null));
        int oid = Backend.server().placeOrder("{\"Desk\":\"E4\",\"Details\":[{\"Fid\":102,\"Amount\":2,\"Price\":26.0}]}");
        Intent started = startedService(2);
        assertEquals(TagBasePrinterServer.class.getName(), started.getComponent().getClassName());
        ServiceController<TagBasePrinterServer> service = Robolectric.buildService(TagBasePrinterServer.class, started).create().startCommand(0, 1);
        NetworkPrintTest.printed(oid);
        PosPrinterDev label = ReflectionHelpers.getField(TagPrinter.getInstance(), "printerDev");
        String written = new String(label.written.toByteArray(), Charset.forName("GBK"));
        // Amount 2 of Fid 102 must give two labels. The output is split on CLS, and only the
        // pieces holding both the quoted dish name and desk E4 are counted.
        assertEquals(2, java.util.Arrays.stream(written.split("CLS")).filter(l -> l.contains("\"鱼香肉丝\"") && l.contains("桌号：E4")).count());
        service.destroy();
    }

    /** Bluetooth mode: the paired Bluetooth printer gets the drinks of the new order and the order is reported printed. */
    @Test
    public void bluetoothPrinter() throws Exception {
        int oid = Backend.server().placeOrder("{\"Desk\":\"E5\",\"Details\":[{\"Fid\":108,\"Amount\":1,\"Price\":8.0}]}");
        // The fake starts watching before the service opens its socket; closing the fake stops its
        // watch thread.
        try (FakeBluetoothPrinter bar = new FakeBluetoothPrinter()) {
            Intent started = startedService(5);
            assertEquals(BluetoothBasePrinterServer.class.getName(), started.getComponent().getClassName());
            ServiceController<BluetoothBasePrinterServer> service = Robolectric.buildService(BluetoothBasePrinterServer.class, started).create().startCommand(0, 1);
            NetworkPrintTest.printed(oid);
            assertTrue(bar.text().contains("酸梅汤"));
            assertTrue(bar.text().contains("E5"));
            service.destroy();
        }
    }

    /** Bluetooth mode: an order for a Bluetooth printer renamed on the server after the service started prints nowhere
     * and stays unprinted on the server for the next poll. */
    @Test
    public void bluetoothPrinterRenamedAfterStart() throws Exception {
        int oid = Backend.server().placeOrder("{\"Desk\":\"E6\",\"Details\":[{\"Fid\":108,\"Amount\":1,\"Price\":8.0}]}");
        Intent started = startedService(5);
        // Renamed after login but before the service is created; finally restores the original
        // name.
        JSONObject bar = Backend.server().records("printers").stream().filter(p -> "吧台".equals(p.getString("PrintName"))).findFirst().get();
        bar.put("PrintName", "吧台二");
        try {
            ServiceController<BluetoothBasePrinterServer> service = Robolectric.buildService(BluetoothBasePrinterServer.class, started).create().startCommand(0, 1);
            BluetoothPrinter printer = BluetoothPrinter.getInstance();
            // Waits until the printer holds the order and is no longer printing, that is, until
            // one printing pass is over.
            Waiter.until(() -> printer.orders.stream().anyMatch(o -> o.getOid() == oid) && !printer.printing);
            // Clearing orders and sending start command 2 makes the next fetch visible: orders
            // turns non-null again once the service has polled, and the order must still be
            // unprinted at that point.
            service.get().orders = null;
            service.startCommand(0, 2);
            Waiter.until(() -> service.get().orders != null);
            assertEquals(0, Backend.server().order(oid).getIntValue("IsPrinted"));
            service.destroy();
        } finally {
            bar.put("PrintName", "吧台");
        }
    }
}
