/*
 * Reports push traffic to PushPingMonitor using the stored context. Every packet passes the
 * filter, and commands count as received packets. Only a non-null message passing the ping check
 * counts as ping success, while any other message, including null, counts as a received packet.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public class XiaomiPushReceiver implements PushPacketListener, PushPacketFilter {
    public Context context;

    public XiaomiPushReceiver(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldHandle(PushPacket hwPushMessage) {
        return true;
    }

    @Override
    public void onReceiveCommand(PushPacket hwPushMessage) {
        PushPingMonitor.onPacketReceived(context);
    }

    @Override
    public void onReceiveMessage(com.xiaomi.push.g msg) {
        if (msg != null && msg.a() == 0 && "PING".equals(msg.e())) {
             PushPingMonitor.onPingSucceeded(context);
        } else {
             PushPingMonitor.onPacketReceived(context);
        }
    }
}
