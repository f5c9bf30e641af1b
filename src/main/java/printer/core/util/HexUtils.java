package printer.core.util;

/**
 * Hex dumps for the print log and the column widths of printed text.
 */
public class HexUtils {

	/**
	 * The first len bytes as two-digit hex values separated by spaces; a negative len gives "".
	 */
	public static String toHexString(byte[] data, int len) {
		StringBuilder sb = new StringBuilder();
		// len is clamped to the array length. For example, bytes 0A FF with len 5 give "0A FF".
		int end = Math.min(len, data.length);
		for (int i = 0; i < end; i++) {
			if (i > 0) {
				sb.append(' ');
			}
			// The mask keeps negative bytes at two digits, so (byte) 0xFF prints "FF".
			sb.append(String.format("%02X", data[i] & 0xff));
		}
		return sb.toString();
	}

	/**
	 * Printed width in half-width columns: ASCII counts 1, any other character (CJK, full-width
	 * punctuation) counts 2.
	 */
	public static int getTextWidth(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			width += charWidth(text.charAt(i));
		}
		return width;
	}

	/**
	 * Index at which text is cut so the part before it fits in width columns; at least 1 for a
	 * non-empty text, so a character wider than the column still moves on.
	 */
	public static int getBreakIndex(String text, int width) {
		int used = 0;
		for (int i = 0; i < text.length(); i++) {
			used += charWidth(text.charAt(i));
			if (used > width) {
				// For example, "ab中" with width 3: a and b use 2 columns, 中 brings it to 4, so the
				// cut is at 2. "a" with width 0 still cuts at 1.
				return Math.max(i, 1);
			}
		}
		return text.length();
	}

	private static int charWidth(char c) {
		// Counts UTF-16 chars, so a surrogate pair counts 4 columns.
		return c < 0x80 ? 1 : 2;
	}
}
