package printer.core.wifi;

import android.os.Handler;

import printer.core.StreamPort;
import printer.core.util.PrintLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Port to a network printer over a TCP socket to its address and port (9100 for raw printing).
 */
public class WifiPort extends StreamPort {
	private static final String TAG = "WifiPort";
	private static final int CONNECT_TIMEOUT_MS = 3000;
	private final String ipAddress;
	private final int port;

	/**
	 * The handler is accepted for the callers' sake; this port posts nothing to it.
	 */
	public WifiPort(String ipAddress, int port, Handler handler) {
		super(TAG);
		this.ipAddress = ipAddress;
		this.port = port;
	}

	@Override
	public boolean open() {
		close();
		try {
			Socket socket = new Socket();
			// Stored before connecting so that close() in the catch also reaches a socket whose
			// connect failed or timed out.
			this.socket = socket;
			// Waits at most 3 seconds; a timeout throws SocketTimeoutException, an IOException. A
			// port outside 0..65535 throws IllegalArgumentException. Both end in the catch.
			socket.connect(new InetSocketAddress(ipAddress, port), CONNECT_TIMEOUT_MS);
			inputStream = socket.getInputStream();
			outputStream = socket.getOutputStream();
			PrintLog.info(TAG, "connected to " + ipAddress + ":" + port);
			return true;
		} catch (IOException | IllegalArgumentException e) {
			PrintLog.error(TAG, "connect to " + ipAddress + ":" + port + " failed: " + e.getMessage());
			close();
			return false;
		}
	}
}
