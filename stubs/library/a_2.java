// Stand-in for the Bluetooth library's BluetoothClient (obfuscated as a_2): a plain BLE link that connects at once, records what it is sent and hands on what the device answers.
package library;

import android.content.Context;

import library.a.c.BleNotifyResponse;
import library.a.c.f_2;
import library.a.c.g_2;
import library.model.BleGattProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class a_2 {
    public static final int STATUS_DISCONNECTED = 0;
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_CONNECTED = 2;

    private final Set<String> connected = new HashSet<>();
    private final Map<String, BleNotifyResponse> listeners = new HashMap<>();
    /** Packets written, in order. */
    public final List<byte[]> written = new ArrayList<>();

    public a_2(Context context) {
    }

    public synchronized int getConnectStatus(String mac) {
        return connected.contains(mac) ? STATUS_CONNECTED : STATUS_DISCONNECTED;
    }

    /**
     * This reports code 0 at once, before connect returns, where a real BLE connect answers later
     * and can fail.
     */
    public void connect(String mac, library.a.c.a_2 response) {
        synchronized (this) {
            connected.add(mac);
        }
        response.a(0, new BleGattProfile());
    }

    public synchronized void disconnect(String mac) {
        connected.remove(mac);
        listeners.remove(mac);
    }

    public synchronized void notify(String mac, BleNotifyResponse response) {
        listeners.put(mac, response);
    }

    public void unnotify(String mac, f_2 response) {
        synchronized (this) {
            listeners.remove(mac);
        }
        response.a(0);
    }

    public void write(String mac, byte[] value, g_2 response) {
        int code;
        synchronized (this) {
            if (connected.contains(mac)) {
                written.add(value);
                code = 0;
            } else {
                code = -1;
            }
        }
        response.a(code);
    }

    /** What the device at mac sends back: handed to the notify listener, if one is set. */
    public void receive(String mac, byte[] value) {
        BleNotifyResponse listener;
        synchronized (this) {
            listener = listeners.get(mac);
        }
        if (listener != null) {
            listener.onNotify(value);
        }
    }
}
