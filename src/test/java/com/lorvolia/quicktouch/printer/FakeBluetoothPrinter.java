/*
 * Stands in for a Bluetooth printer under Robolectric. A daemon watch thread polls
 * PrinterInstance's static printerPort every 2 ms and, for each BluetoothPort socket it has not
 * seen, starts a daemon thread that reads what the print code writes. Every serving thread appends
 * each byte to one shared buffer and answers two kinds of byte pattern through the socket's input
 * feeder. A serving thread stops at end of stream, or after close sets the volatile flag and its
 * next read returns. text() decodes the shared buffer as GB18030.
 */
package com.lorvolia.quicktouch.printer;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;

import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import printer.core.PrinterInstance;
import printer.core.bluetooth.BluetoothPort;

/**
 * The Bluetooth printer at the far end of Robolectric's sockets: for each socket the print code opens it takes what is
 * written, answers the status queries as a ready printer (as FakeLanPrinter does) and keeps what it was sent.
 */
final class FakeBluetoothPrinter implements AutoCloseable {
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    /**
     * Sockets that already have a serving thread; only the watch thread reads or adds to this
     * list.
     */
    private final List<BluetoothSocket> seen = new ArrayList<>();
    private volatile boolean closed;

    FakeBluetoothPrinter() {
        Thread watch = new Thread(() -> {
            while (!closed) {
                Object port = ReflectionHelpers.getStaticField(PrinterInstance.class, "printerPort");
                // The socket comes from the port's private field; a port of another type or one
                // without a socket yields null, and the loop waits another 2 ms.
                BluetoothSocket socket = port instanceof BluetoothPort ? ReflectionHelpers.getField(port, "socket") : null;
                if (socket != null && !seen.contains(socket)) {
                    seen.add(socket);
                    Thread serve = new Thread(() -> serve(socket));
                    serve.setDaemon(true);
                    serve.start();
                }
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        watch.setDaemon(true);
        watch.start();
    }

    private void serve(BluetoothSocket socket) {
        InputStream in = shadowOf(socket).getOutputStreamSink();
        OutputStream out = shadowOf(socket).getInputStreamFeeder();
        // Holds the last 11 bytes read, newest at the end, shifted left by one for each new byte.
        byte[] tail = new byte[11];
        try {
            int b;
            while (!closed && (b = in.read()) >= 0) {
                synchronized (received) {
                    received.write(b);
                }
                System.arraycopy(tail, 1, tail, 0, tail.length - 1);
                tail[tail.length - 1] = (byte) b;
                // Matches when the last three bytes equal FakeLanPrinter's COVER or PAPER; the
                // reply is fed to the socket's input stream, where the print code reads it.
                if (tail[8] == 0x10 && tail[9] == 0x04 && (b == 0x02 || b == 0x04)) {
                    out.write(0x12);
                    out.flush();
                } else if (tail[0] == 0x1d && tail[1] == 0x28 && tail[2] == 0x48 && b == 0x34) {
                    out.write(new byte[]{0x37, 0x22, 0x31, 0x32, 0x33, 0x34, 0x00});
                    out.flush();
                }
            }
        } catch (IOException ignored) {
        }
    }

    String text() {
        synchronized (received) {
            return new String(received.toByteArray(), Charset.forName("GB18030"));
        }
    }

    @Override
    public void close() {
        closed = true;
    }
}
