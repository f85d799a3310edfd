package com.qiyukf.android.extension.servicekeeper.service.ipc.core;

import com.chuanglan.shanyan_sdk.jv4;
import com.chuanglan.shanyan_sdk.np4;
import com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper;

/**
 * Adds lookup by id string, used by the client to route messages by type.
 */
public abstract interface IpcServiceKeeper<ServiceUniqueId extends IpcUniqueId, ServiceTick extends IpcService>
  extends ServiceKeeper<ServiceUniqueId, ServiceTick> {
  @jv4
  public abstract ServiceTick findService(@np4 String uniqueId);
}
