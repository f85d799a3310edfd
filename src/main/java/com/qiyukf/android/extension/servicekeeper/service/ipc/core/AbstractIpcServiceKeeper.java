/*
 * Keeper for IPC services that ties itself to one IpcClient and hands that client to every service
 * it registers. Starting it adds the keeper to the client so incoming messages can find its
 * services. Stopping it clears its services and removes it from the client.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.core;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.qiyukf.android.extension.servicekeeper.exception.RegistrationException;
import com.qiyukf.android.extension.servicekeeper.keeper.AbstractServiceKeeper;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcClient;

public abstract class AbstractIpcServiceKeeper<ServiceUniqueId extends IpcUniqueId, ServiceTick extends IpcService>
  extends AbstractServiceKeeper<ServiceUniqueId, ServiceTick>
  implements IpcServiceKeeper<ServiceUniqueId, ServiceTick> {
  @NonNull
  protected IpcClient client;

  public AbstractIpcServiceKeeper(@NonNull IpcClient client) {
    this.client = client;
  }

  @Override
  public final ServiceTick register(@NonNull ServiceTick s)
    throws RegistrationException {
    IpcService service = (IpcService) super.register(s);
    // The client is set after the base register has already started the service; a duplicate id
    // throws before this point, so a rejected service never gets the client.
    service.setClient(this.client);
    return (ServiceTick) service;
  }

  @Override
  @Nullable
  public final ServiceTick findService(@NonNull String s) {
    return (ServiceTick) super.findService2(s);
  }

  @Override
  public final void stop() {
    super.stop();
    this.client.removeKeeper(this);
  }

  @Override
  public final void start() {
    super.start();
    this.client.addKeeper(this);
  }
}
