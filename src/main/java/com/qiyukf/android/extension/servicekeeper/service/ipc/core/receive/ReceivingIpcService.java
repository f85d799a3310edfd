/*
 * Service that accepts messages pushed from the server: the client's receiver binder calls
 * onReceive on each such service whose id matches the incoming message type, passing messages
 * whose payload type is Emit.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.core.receive;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import com.qiyukf.android.extension.servicekeeper.id.UniqueId;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcMessage;
import com.qiyukf.android.extension.servicekeeper.service.ipc.core.IpcService;

public abstract interface ReceivingIpcService<Emit extends Parcelable, ServiceUniqueId extends UniqueId>
        extends IpcService<ServiceUniqueId> {
    public abstract void onReceive(@NonNull IpcMessage<Emit> msg);
}
