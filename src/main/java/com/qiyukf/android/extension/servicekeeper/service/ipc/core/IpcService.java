/*
 * Service that talks across processes; its keeper injects the IpcClient through setClient when
 * registering it, so the service can use the client's binder wrapper and server.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.core;

import androidx.annotation.NonNull;
import com.qiyukf.android.extension.servicekeeper.id.UniqueId;
import com.qiyukf.android.extension.servicekeeper.service.Service2;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcClient;

public abstract interface IpcService<ServiceUniqueId extends UniqueId> extends Service2<ServiceUniqueId> {
  public abstract void setClient(@NonNull IpcClient client);
}
