/*
 * Client side of the cross-process link: a lifecycle object that tracks the keepers incoming
 * messages are routed to, and exposes the remote server proxy (null while not connected) and this
 * client's own binder wrapper.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.client;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.BinderWrapper;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcServer;
import com.qiyukf.android.extension.servicekeeper.service.ipc.core.IpcServiceKeeper;

public abstract interface IpcClient
  extends com.qiyukf.android.extension.servicekeeper.Lifecycle2 {
  public abstract void addKeeper(IpcServiceKeeper keeper);

  public abstract void removeKeeper(IpcServiceKeeper keeper);

  @Nullable
  public abstract IpcServer getServer();

  @NonNull
  public abstract BinderWrapper getBinderWrapper();
}
