/*
 * Filters the SDK's log messages by one static level shared by every caller: the four methods pass
 * a message to android.util.Log only when the level is at or below their own priority.
 */
package printer.core.util;

import android.util.Log;

/**
 * Log of the printer SDK; messages below the set level (android.util.Log priorities) are dropped.
 */
public class PrintLog {
	public static final int DEFAULT_LEVEL = Log.DEBUG;
	private static int level = DEFAULT_LEVEL;

	/**
	 * Takes effect for all later calls at once; no range check is made, so a value above
	 * Log.ERROR, such as Log.ASSERT, silences all four methods.
	 */
	public static void setLevel(int newLevel) {
		level = newLevel;
	}

	public static void debug(String tag, String msg) {
		if (level <= Log.DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void info(String tag, String msg) {
		if (level <= Log.INFO) {
			Log.i(tag, msg);
		}
	}

	public static void warn(String tag, String msg) {
		if (level <= Log.WARN) {
			Log.w(tag, msg);
		}
	}

	public static void error(String tag, String msg) {
		if (level <= Log.ERROR) {
			Log.e(tag, msg);
		}
	}
}
