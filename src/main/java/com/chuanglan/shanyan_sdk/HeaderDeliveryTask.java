/*
 * Runnable that delivers a header map to a remote callback under a sequence number, wrapping the
 * map in a ParcelableHeader.
 */
package com.chuanglan.shanyan_sdk;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableHeader;

import java.util.Map;

public class HeaderDeliveryTask implements Runnable {
    public final NetworkCallbackDispatcher dispatcher;
    public final anetwork.channel.aidl.f remoteCallback;
    public final int seqNo;
    public final Map headers;

    public HeaderDeliveryTask(NetworkCallbackDispatcher dispatcher, anetwork.channel.aidl.f remoteCallback, int seqNo, java.util.Map headers) {
        this.dispatcher = dispatcher;
        this.remoteCallback = remoteCallback;
        this.seqNo = seqNo;
        this.headers = headers;
    }

    @Override
    public void run() {
        try {
            // The sequence number goes both as the call's first argument and into the header
            // object. A RemoteException from the remote side is swallowed, so run ends quietly.
            remoteCallback.G(seqNo, new ParcelableHeader(seqNo, headers));
        } catch (RemoteException ignored) {
        }
    }
}
