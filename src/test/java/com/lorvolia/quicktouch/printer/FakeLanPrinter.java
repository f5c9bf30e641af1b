/*
 * Runs a fake network receipt printer. start() binds a server socket on a random 127.0.0.x address
 * at port 9100, and a daemon accept thread gives each connection its own thread. That thread
 * appends every byte to a shared buffer, keeps a sliding window to spot the COVER, PAPER and DONE
 * sequences, and writes a fixed reply after each. pointLanPrinters redirects the backend's LAN
 * printer records so that the app connects here, and text() reads back what arrived.
 */
package com.lorvolia.quicktouch.printer;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.Backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

/** A LAN receipt printer on a free loopback address at port 9100: answers status queries as a ready printer and keeps what it is sent. */
final class FakeLanPrinter implements AutoCloseable {
    private static final byte[] COVER = {0x10, 0x04, 0x02};
    private static final byte[] PAPER = {0x10, 0x04, 0x04};
    private static final byte[] DONE = {0x1d, 0x28, 0x48, 0x06, 0x00, 0x30, 0x30, 0x31, 0x32, 0x33, 0x34};

    final String ip;
    private final ServerSocket server;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    static FakeLanPrinter start() throws IOException {
        Random random = new Random();
        for (int i = 0; i < 50; i++) {
            String ip = "127.0.0." + (2 + random.nextInt(250));
            ServerSocket s = new ServerSocket();
            try {
                s.bind(new InetSocketAddress(ip, 9100));
                return new FakeLanPrinter(ip, s);
            } catch (IOException busy) {
                // The socket that failed to bind is closed before the next try.
                s.close();
            }
        }
        throw new IOException("no free loopback address");
    }

    private FakeLanPrinter(String ip, ServerSocket server) {
        this.ip = ip;
        this.server = server;
        Thread accept = new Thread(() -> {
            // accept() throws once close() closes the server socket, which ends this loop;
            // connection threads run until their client's stream ends or a read fails.
            while (!server.isClosed()) {
                try {
                    Socket c = server.accept();
                    new Thread(() -> serve(c)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    private void serve(Socket c) {
        // The window is sized to DONE, the longest pattern, so endsWith can check any of the three
        // against its last bytes.
        byte[] tail = new byte[DONE.length];
        try (c; InputStream in = c.getInputStream(); OutputStream out = c.getOutputStream()) {
            int b;
            while ((b = in.read()) >= 0) {
                synchronized (received) {
                    received.write(b);
                }
                System.arraycopy(tail, 1, tail, 0, tail.length - 1);
                tail[tail.length - 1] = (byte) b;
                if (endsWith(tail, COVER) || endsWith(tail, PAPER)) {
                    out.write(0x12);
                } else if (endsWith(tail, DONE)) {
                    out.write(new byte[]{0x37, 0x22, 0x31, 0x32, 0x33, 0x34, 0x00});
                }
                // Flushed after every byte, so a reply leaves as soon as the last byte of its
                // pattern has arrived.
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }

    private static boolean endsWith(byte[] tail, byte[] end) {
        // Compares the last end.length bytes of the window; with an 11-byte window and the 3-byte
        // COVER it copies indices 8 to 10.
        return Arrays.equals(Arrays.copyOfRange(tail, tail.length - end.length, tail.length), end);
    }

    /**
     * Points every LAN printer of merchant 1001 (seed ones and any other test added) at the address the function gives,
     * so none is left that this machine can't reach; returns the addresses to put back.
     */
    static Map<JSONObject, String> pointLanPrinters(Function<JSONObject, String> ip) {
        Map<JSONObject, String> old = new HashMap<>();
        // Only records with EnterpriseId "1001" and IsWifi "1" change. The map keys are the
        // changed record objects themselves, so callers restore each one by putting its saved
        // PrintIP back.
        for (JSONObject p : Backend.server().records("printers")) {
            if ("1001".equals(p.getString("EnterpriseId")) && "1".equals(p.getString("IsWifi"))) {
                old.put(p, p.getString("PrintIP"));
                p.put("PrintIP", ip.apply(p));
            }
        }
        return old;
    }

    /** What it was sent so far, read as the printer reads text. */
    String text() {
        synchronized (received) {
            return new String(received.toByteArray(), Charset.forName("GB18030"));
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
