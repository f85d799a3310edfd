/*
 * Receives push traffic and passes each event to PingMonitor as either an answered ping or general
 * packet activity. accept returns true, so no packet is filtered out before onPacket.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public class PushMessageReceiver implements PushPacketListener,
		PushPacketFilter {
	/**
	 * Handed to every PingMonitor call.
	 */
	public Context context;

	public PushMessageReceiver(Context context) {
		this.context = context;
	}

	@Override
	public void onRawMessage(com.xiaomi.push.g message) {
		// only a PING with code 0 counts as an answered ping
		if (message != null && message.a() ==0 && "PING".equals(message.e())) {
			PingMonitor.onPingReceived(context);
		} else{
			// Null messages and messages of any other kind land here.
			PingMonitor.onPacketReceived(context);
		}
	}

	@Override
	public void onPacket(PushPacket miPushMessage) {
		PingMonitor.onPacketReceived(context);
	}

	@Override
	public boolean accept(PushPacket miPushMessage) {
		return true;
	}
}
