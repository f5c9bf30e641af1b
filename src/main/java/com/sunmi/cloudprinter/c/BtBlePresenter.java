package com.sunmi.cloudprinter.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorvolia.quicktouch.R;

/**
 * Sends packets to a printer over BLE: connects first when needed and, while a connect is still
 * going on, tries again a little later (at most three times). What the printer sends back goes to
 * onReceive; send results and failures go to the view.
 */
public abstract class BtBlePresenter {
    private static final int MAX_RETRY = 3;
    private static final long RETRY_DELAY_MS = 1000;

    Context context;
    f_2.a_2 view;
    int retryCount;
    final library.a_2 client;
    /**
     * Main looper, so retries run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    BtBlePresenter(Context context, f_2.a_2 view) {
        this.context = context;
        this.view = view;
        this.client = new library.a_2(context);
    }

    /**
     * Sends data to the printer at address; type is the command byte, which decides how the send
     * result is reported.
     */
    void sendData(library.a_2 client, String address, int type, byte[] data) {
        // Connected sends at once, connecting waits and retries, and anything else starts a
        // connect.
        int status = client.getConnectStatus(address);
        if (status == library.a_2.STATUS_CONNECTED) {
            // A successful send resets the count, so the next packet gets its full retries.
            retryCount = 0;
            // Registered before each write so the answer to this packet reaches onReceive.
            client.notify(address, this::onReceive);
            client.write(address, data, new SendResultCallback(this, type));
        } else if (status == library.a_2.STATUS_CONNECTING) {
            if (retryCount < MAX_RETRY) {
                handler.postDelayed(new ReconnectTask(new ConnectAttempt(this, client, address, type, data)), RETRY_DELAY_MS);
            } else {
                // Out of retries: the view gets code 0, and the count is reset for the next send.
                retryCount = 0;
                view.a(0, context.getString(R.string.tip_config_fail));
            }
        } else {
            // The callback holds the packet, so it can be sent once the connect finishes.
            client.connect(address, new ConnectCallback(this, client, address, type, data));
        }
    }

    /**
     * Stops listening to the printer at address and drops the connection.
     */
    void disconnect(String address) {
        // Stops listening first, then drops the link.
        client.unnotify(address, new IgnoreResultCallback(this));
        client.disconnect(address);
    }

    /**
     * One frame the printer sent.
     */
    abstract void onReceive(byte[] frame);
}
