package printer.core.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import printer.core.PrinterPort;
import printer.core.util.PrintLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Port to a Bluetooth printer over an RFCOMM socket on the serial port profile.
 */
public class BluetoothPort implements PrinterPort {
	private static final String TAG = "BluetoothPort";
	private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	private final BluetoothDevice device;
	private BluetoothSocket socket;
	private InputStream inputStream;
	private OutputStream outputStream;

	/**
	 * The handler is accepted for the callers' sake; this port posts nothing to it.
	 */
	public BluetoothPort(BluetoothDevice device, Handler handler) {
		this.device = device;
	}

	@Override
	public boolean open() {
		close();
		try {
			socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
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
