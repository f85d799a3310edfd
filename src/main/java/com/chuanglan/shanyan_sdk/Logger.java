/*
 * Wraps android.util.Log so every tag carries a fixed prefix. debug discards its messages, while
 * warn, error, info and verbose write at the matching Log level.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Log;

public class Logger {
	public static final String TAG_PREFIX = "SecurityComp10201304: ";

	/**
	 * Plain concatenation: a null tag yields the prefix followed by "null".
	 */
	public static String withPrefix(String tag) {
		return (TAG_PREFIX + tag);
	}

	public static void debug(String tag, String msg) {
		// Debug output is disabled.
	}
	
	public static void warn(String tag, String msg) {
		Log.w(withPrefix(tag), msg);
	}
	
	public static void error(String tag, String msg) {
		Log.e(withPrefix(tag), msg);
	}
	
	public static void errorWithThrowable(String tag, String msg, Throwable t) {
		Log.e(withPrefix(tag), msg, t);
	}
	
	public static void info(String tag, String msg) {
		Log.i(withPrefix(tag), msg);
	}
	
	public static void verbose(String tag, String msg) {
		Log.v(withPrefix(tag), msg);
	}
}
