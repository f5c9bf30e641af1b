package com.lorvolia.quicktouch;

import server.StandInServer;

/**
 * The backend stand-in, started once for the test JVM on a free loopback port; constants.ApiUrls reads
 * its address from the system property when it is first loaded.
 */
public final class Backend {
    private Backend() {
    }

    private static StandInServer server;

    public static String ensure() {
        // Locking System.class makes the check and set of the property one step, so callers racing
        // here start one server.
        synchronized (System.class) {
            String url = System.getProperty("quicktouch.server");
            if (url == null) {
                // Port 0 lets the system pick a free port.
                server = StandInServer.start(0);
                url = server.baseUrl();
                System.setProperty("quicktouch.server", url);
            }
            return url;
        }
    }

    /** The running stand-in, for tests that place their own orders or read what it holds. */
    public static StandInServer server() {
        ensure();
        return server;
    }
}
