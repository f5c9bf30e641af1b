package printer.core.usb;

import com.printer.sdk.application.MyApplication;

import printer.core.PrinterPort;

import java.io.ByteArrayOutputStream;

/**
 * USB port of the printer; a plain port that records what it is sent and never has anything to
 * read.
 */
public class UsbPort implements PrinterPort {
	private boolean open;
	/** Bytes written while open, in order. */
	public final ByteArrayOutputStream written = new ByteArrayOutputStream();

	/**
	 * The application is accepted for the caller's sake; this port needs nothing from it.
	 */
	public UsbPort(MyApplication application) {
	}

	@Override
	public boolean open() {
		open = true;
		return true;
	}

	@Override
	public void close() {
		open = false;
	}

	@Override
	public synchronized int write(byte[] data) {
		if (!open) {
			return -1;
		}
		// Appended and never cleared by this class, so written keeps growing across pages.
		written.write(data, 0, data.length);
		return data.length;
	}

	@Override
	public int read(byte[] buffer) {
		// Follows the PrinterPort rule: 0 while open, -1 once closed.
		return open ? 0 : -1;
	}

	/**
	 * Writes one page of data; returns true when it was written.
	 */
	public boolean writeRaw(int pageLines, byte[] data) {
		return write(data) >= 0;
	}

	/**
	 * True when nothing is waiting to be sent; writes here go out at once.
	 */
	public boolean isIdle() {
		return true;
	}

	/**
	 * True while the port is open.
	 */
	public boolean isReady() {
		return open;
	}
}
