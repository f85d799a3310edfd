package com.qiyukf.android.extension.servicekeeper.service.ipc.core;

import com.chuanglan.shanyan_sdk.np4;
import com.qiyukf.android.extension.servicekeeper.id.UniqueId;
import com.qiyukf.android.extension.servicekeeper.service.Service2;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcClient;

/**
 * Service that receives its IPC client from the keeper on registration.
 */
public abstract interface IpcService<ServiceUniqueId extends UniqueId> extends Service2<ServiceUniqueId> {
  public abstract void setClient(@np4 IpcClient client);
}
