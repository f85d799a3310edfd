/*
 * IPC keeper contract that adds lookup by plain string id, returning null when no registered
 * service has that id; the client uses it to route incoming messages.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.core;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper;

public abstract interface IpcServiceKeeper<ServiceUniqueId extends IpcUniqueId, ServiceTick extends IpcService>
  extends ServiceKeeper<ServiceUniqueId, ServiceTick> {
  @Nullable
  public abstract ServiceTick findService(@NonNull String uniqueId);
}
