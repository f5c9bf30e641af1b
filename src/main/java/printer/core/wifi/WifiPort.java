package printer.core.wifi;

import android.os.Handler;

import printer.core.PrinterPort;
import printer.core.util.PrintLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Port to a network printer over a TCP socket to its address and port (9100 for raw printing).
 */
public class WifiPort implements PrinterPort {
	private static final String TAG = "WifiPort";
	private static final int CONNECT_TIMEOUT_MS = 3000;
	private final String ipAddress;
	private final int port;
	private Socket socket;
	private InputStream inputStream;
	private OutputStream outputStream;

	/**
	 * The handler is accepted for the callers' sake; this port posts nothing to it.
	 */
	public WifiPort(String ipAddress, int port, Handler handler) {
		this.ipAddress = ipAddress;
		this.port = port;
	}

	@Override
	public boolean open() {
		close();
		try {
			socket = new Socket();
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

	@Override
	public void close() {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				PrintLog.error(TAG, "close failed: " + e.getMessage());
			}
		}
		socket = null;
		inputStream = null;
		outputStream = null;
	}

	@Override
	public int write(byte[] data) {
		if (outputStream == null) {
			PrintLog.error(TAG, "write failed: port not open");
			return -1;
		}
		try {
			outputStream.write(data);
			outputStream.flush();
			return data.length;
		} catch (IOException e) {
			PrintLog.error(TAG, "write failed: " + e.getMessage());
			return -1;
		}
	}

	@Override
	public int read(byte[] buffer) {
		if (inputStream == null) {
			PrintLog.error(TAG, "read failed: port not open");
			return -1;
		}
		try {
			int available = inputStream.available();
			if (available <= 0) {
				return 0;
			}
			return inputStream.read(buffer, 0, Math.min(available, buffer.length));
		} catch (IOException e) {
			PrintLog.error(TAG, "read failed: " + e.getMessage());
			return -1;
		}
	}
}
