/*
 * Contract for a lifecycle-bound registry of services keyed by unique id, with register (which may
 * throw RegistrationException), unregister and a keeper callback setter; the shown implementation
 * starts services on register and stops them on unregister.
 */
package com.qiyukf.android.extension.servicekeeper.keeper;

import androidx.annotation.NonNull;
import com.qiyukf.android.extension.servicekeeper.callback.KeeperCallback;
import com.qiyukf.android.extension.servicekeeper.exception.RegistrationException;
import com.qiyukf.android.extension.servicekeeper.id.UniqueId;

public abstract interface ServiceKeeper<ServiceUniqueId extends UniqueId, ServiceTick extends com.qiyukf.android.extension.servicekeeper.service.Service2>
  extends com.qiyukf.android.extension.servicekeeper.Lifecycle2 {
  public abstract void setCallback(@NonNull KeeperCallback callback);

  public abstract ServiceTick register(@NonNull ServiceTick service)
    throws RegistrationException;

  public abstract ServiceTick unregister(@NonNull ServiceTick service);
}
