package printer.core;

/**
 * A connection to a printer that PrinterInstance writes commands to and reads status bytes from.
 */
public interface PrinterPort {

	/**
	 * Returns true when the connection is open.
	 */
	boolean open();

	/**
	 * Must accept a port that is not open, since BluetoothPort.open calls it first.
	 */
	void close();

	/**
	 * Returns the number of bytes written, or -1 when the write failed.
	 */
	int write(byte[] data);

	/**
	 * Returns the number of bytes read into buffer, 0 when nothing is waiting, or -1 when the
	 * connection is not open or broken.
	 */
	int read(byte[] buffer);
}
