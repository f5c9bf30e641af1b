package printer.core;

import printer.core.util.PrintLog;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A port that talks to the printer through the streams of a socket (Bluetooth or network): writes,
 * reads and closes them; the port itself opens the socket and keeps its streams here.
 */
public abstract class StreamPort implements PrinterPort {
	private final String tag;
	protected Closeable socket;
	protected InputStream inputStream;
	protected OutputStream outputStream;

	protected StreamPort(String tag) {
		this.tag = tag;
	}

	@Override
	public void close() {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				PrintLog.error(tag, "close failed: " + e.getMessage());
			}
		}
		// Cleared even when the close throws, so later writes and reads report the port as not
		// open.
		socket = null;
		inputStream = null;
		outputStream = null;
	}

	@Override
	public int write(byte[] data) {
		if (outputStream == null) {
			PrintLog.error(tag, "write failed: port not open");
			return -1;
		}
		try {
			outputStream.write(data);
			outputStream.flush();
			// OutputStream.write either writes every byte or throws, so the full length is
			// returned.
			return data.length;
		} catch (IOException e) {
			PrintLog.error(tag, "write failed: " + e.getMessage());
			return -1;
		}
	}

	@Override
	public int read(byte[] buffer) {
		if (inputStream == null) {
			PrintLog.error(tag, "read failed: port not open");
			return -1;
		}
		try {
			// Checking available first keeps read from blocking. It returns 0 when nothing is
			// waiting.
			int available = inputStream.available();
			if (available <= 0) {
				return 0;
			}
			// Never asks for more than is waiting or more than the buffer holds.
			return inputStream.read(buffer, 0, Math.min(available, buffer.length));
		} catch (IOException e) {
			PrintLog.error(tag, "read failed: " + e.getMessage());
			return -1;
		}
	}
}
