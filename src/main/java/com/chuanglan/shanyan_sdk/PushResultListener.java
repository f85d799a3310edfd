/*
 * Receives push command callbacks and reports outcomes to the PushConnectionMonitor instance for
 * the application context. Completion records a success and failure records the given code. Start
 * and exception callbacks do nothing.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public class PushResultListener implements PushConnectionListener {
	public final Context appContext;

	public PushResultListener(Context context) {
		this.appContext = context.getApplicationContext();
	}

	@Override
	public void onComplete(com.xiaomi.push.m miPushCommand) {
		// This check covers a context whose getApplicationContext returned null, skipping the
		// recording instead of failing.
		if (appContext != null) {
			PushConnectionMonitor.getInstance(appContext).recordSuccess();
		}
	}

	@Override
	public void onFailure(com.xiaomi.push.m miPushCommand, int i, Exception e) {
		if (appContext != null) {
			PushConnectionMonitor.getInstance(appContext).recordFailure(i);
		}
	}

	@Override
	public void onException(com.xiaomi.push.m miPushCommand, Exception e) {

	}

	@Override
	public void onStart(com.xiaomi.push.m miPushCommand) {

	}
}
