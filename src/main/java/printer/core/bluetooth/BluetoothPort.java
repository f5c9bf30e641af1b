package printer.core.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import printer.core.StreamPort;
import printer.core.util.PrintLog;

import java.io.IOException;
import java.util.UUID;

/**
 * Port to a Bluetooth printer over an RFCOMM socket on the serial port profile.
 */
public class BluetoothPort extends StreamPort {
	private static final String TAG = "BluetoothPort";
	/**
	 * The standard serial port profile UUID.
	 */
	private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	private final BluetoothDevice device;

	/**
	 * The handler is accepted for the callers' sake; this port posts nothing to it.
	 */
	public BluetoothPort(BluetoothDevice device, Handler handler) {
		super(TAG);
		this.device = device;
	}

	@Override
	public boolean open() {
		// Drops any earlier socket, so open can be called again.
		close();
		try {
			BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
			// Stored before connect so the close in the catch also closes a socket whose connect
			// failed.
			this.socket = socket;
			// Blocks until the link is up or fails, so open must not run on the main thread.
			socket.connect();
			inputStream = socket.getInputStream();
			outputStream = socket.getOutputStream();
			PrintLog.info(TAG, "connected to " + device.getAddress());
			return true;
		} catch (IOException e) {
			PrintLog.error(TAG, "connect to " + device.getAddress() + " failed: " + e.getMessage());
			close();
			return false;
		}
	}
}
