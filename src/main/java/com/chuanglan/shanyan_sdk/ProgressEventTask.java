/*
 * Hands one received data chunk to a remote listener, either as a progress event or by writing it
 * into a stream shared through the owner. run checks the owner's mode each time it runs. Outside
 * input-stream mode, it wraps the chunk with eventType, the chunk length and total, and passes the
 * event to listener.m0. In input-stream mode, the first task to find no stream creates a
 * DataCollector on the owner, initialises it with the owner's stream context and total, writes the
 * chunk and passes the stream to listener.v. Later tasks only write to that stream, and any
 * failure in this path closes it.
 */
package com.chuanglan.shanyan_sdk;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultProgressEvent;

/**
 * Consegna un blocco di dati ricevuto al listener, come evento di progresso
 * oppure scrivendolo nello stream condiviso.
 */
public class ProgressEventTask implements Runnable {
    public final ProgressTaskHolder owner;
    public final int eventType;
    public final int total;
    public final ByteArray buffer;
    public final anetwork.channel.aidl.f listener;


    @Override
    public void run() {
        boolean insufficient = ProgressTaskHolder.isInputStreamMode(owner);
        if (!insufficient) {
            DefaultProgressEvent progressEvent =
                    new DefaultProgressEvent(eventType, buffer.getDataLength(), total, buffer.getBuffer());
            try {
                listener.m0(progressEvent);
            } catch (RemoteException e) {
                // errore remoto ignorato
            }
        } else {
            try {
                if (ProgressTaskHolder.getInputStream(owner) == null) {
                    // al primo blocco crea lo stream e lo passa al listener
                    ProgressTaskHolder.setInputStream(owner, new DataCollector());
                    ProgressTaskHolder.getInputStream(owner).init(ProgressTaskHolder.getStreamContext(owner), total);
                    ProgressTaskHolder.getInputStream(owner).write(buffer);
                    listener.v(ProgressTaskHolder.getInputStream(owner));
                } else {
                    ProgressTaskHolder.getInputStream(owner).write(buffer);
                }
            } catch (Exception e) {
                if (ProgressTaskHolder.getInputStream(owner) != null) {
                    try {
                        ProgressTaskHolder.getInputStream(owner).close();
                    } catch (RemoteException e1) {
                        // errore remoto ignorato
                    }
                }
            }
        }
    }

    /**
     * The bytes come before total in the parameter list, which is not the order of the fields.
     */
    public ProgressEventTask(ProgressTaskHolder owner, int eventType, ByteArray bytes, int total, anetwork.channel.aidl.f listener) {
        this.owner = owner;
        this.eventType = eventType;
        this.buffer = bytes;
        this.total = total;
        this.listener = listener;
    }
}
