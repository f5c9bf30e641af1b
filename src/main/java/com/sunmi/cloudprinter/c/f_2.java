package com.sunmi.cloudprinter.c;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.sunmi.cloudprinter.a.b_2;
import com.sunmi.cloudprinter.d.ByteUtils;
import com.sunmi.cloudprinter.d.PacketBuilder;

/**
 * Sets up a cloud printer over BLE: finds printers nearby, asks one for its serial number and for
 * the Wi-Fi networks it sees, and sends it the network to join. Commands: 5 asks for the serial
 * number, 6 for the networks, 7 sends a network name and password, 8 ends the set-up. The printer
 * answers with the same command byte: 5 with the 13-byte serial number, 6 with one network per
 * frame and a frame without payload after the last, 7 with sub-code 0 when it joined the network.
 */
public class f_2 extends BtBlePresenter {

    /**
     * What the set-up screens are told.
     */
    public interface a_2 {
        /** A printer was found. */
        void a(com.sunmi.cloudprinter.a.a_2 device);

        /** The printer sees this network. */
        void a(b_2 network);

        /** A command could not be sent. */
        void a(int code, String msg);

        /** The printer's serial number arrived. */
        void a(String sn);

        /** The printer has listed all networks it sees. */
        void c();

        /** The network name and password were sent, and again when the printer joined the network. */
        void d();

        /** Connecting timed out. */
        void f();

        /** The printer could not list its networks. */
        void g();

        /** The printer could not join the network. */
        void h();

        /** The serial number request was sent. */
        void i();
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanRecord record = result.getScanRecord();
            // The scan record can be null, and so can the name within it.
            String name = record == null ? null : record.getDeviceName();
            // Only devices that advertise a name are listed.
            if (name != null) {
                // Reported on every scan result, so the same printer can arrive many times.
                view.a(new com.sunmi.cloudprinter.a.a_2(name, result.getDevice().getAddress()));
            }
        }
    };
    private BluetoothLeScanner scanner;

    public f_2(Context context, a_2 view) {
        super(context, view);
    }

    /**
     * Starts looking for printers; nothing is found when the device has no Bluetooth or it is off.
     */
    public void a() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // Null when there is no adapter or Bluetooth is off. In that case a() does nothing and b()
        // has nothing to stop.
        scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.startScan(scanCallback);
        }
    }

    /**
     * Stops looking for printers.
     */
    public void b() {
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            // Cleared so a second b() call does nothing.
            scanner = null;
        }
    }

    /**
     * Ends the set-up of the printer at address.
     */
    public void a(String address) {
        sendData(client, address, 8, PacketBuilder.buildCodeEight());
    }

    /**
     * Lets go of the printer at address.
     */
    public void b(String address) {
        disconnect(address);
    }

    /**
     * Asks the printer at address for its serial number.
     */
    public void c(String address) {
        sendData(client, address, 5, PacketBuilder.buildCodeFive());
    }

    /**
     * Asks the printer at address for the networks it sees.
     */
    public void d(String address) {
        sendData(client, address, 6, PacketBuilder.buildCodeSix());
    }

    /**
     * Sends the printer at address the network to join: its raw 64-byte name and the password.
     */
    public void configWifi(String address, byte[] ssid, String password) {
        // ByteUtils turns the password into fixed-length bytes for the frame.
        sendData(client, address, 7, PacketBuilder.buildConfig(ssid, ByteUtils.stringToFixedBytes(password)));
    }

    @Override
    void onReceive(byte[] frame) {
        // Frames shorter than 6 bytes, or not starting with the header bytes, are dropped. Unknown
        // command bytes, 8 included, fall through the switch.
        if (frame == null || frame.length < 6 || !PacketBuilder.isValidFrame(frame)) {
            return;
        }
        switch (PacketBuilder.getStatusCode(frame)) {
            case 5:
                // 19 = 6 frame bytes + the 13-byte serial number. A shorter answer is ignored.
                if (frame.length >= 19) {
                    view.a(PacketBuilder.parseName(frame));
                }
                break;
            case 6:
                // 75 bytes hold one network entry, including its 64-byte name. Any shorter frame
                // counts as the end of the list.
                if (frame.length >= 75) {
                    view.a(new b_2(PacketBuilder.parseDeviceConfig(frame)));
                } else {
                    view.c();
                }
                break;
            case 7:
                // A 6-byte frame carries no sub-code and counts as a failure.
                if (frame.length > 6 && PacketBuilder.getSubCode(frame) == 0) {
                    view.d();
                } else {
                    view.h();
                }
                break;
        }
    }
}
