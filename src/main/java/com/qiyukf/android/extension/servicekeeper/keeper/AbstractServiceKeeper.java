/*
 * Keeps a map from service id to service that many threads can share, starting each service when
 * it is registered and stopping it when it is unregistered. putIfAbsent makes registration atomic,
 * so one id maps to at most one service. Lookup by plain string scans the keys. stop drops every
 * entry at once.
 */
package com.qiyukf.android.extension.servicekeeper.keeper;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.qiyukf.android.extension.log.Logger;
import com.qiyukf.android.extension.servicekeeper.callback.KeeperCallback;
import com.qiyukf.android.extension.servicekeeper.exception.RegistrationException;
import com.qiyukf.android.extension.servicekeeper.id.UniqueId;
import com.qiyukf.android.extension.servicekeeper.service.Service2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractServiceKeeper<ServiceUniqueId extends com.qiyukf.android.extension.servicekeeper.id.UniqueId, ServiceTick extends com.qiyukf.android.extension.servicekeeper.service.Service2>
  implements ServiceKeeper<ServiceUniqueId, ServiceTick> {
  protected KeeperCallback callback;
  protected ConcurrentHashMap<ServiceUniqueId, ServiceTick> services = new ConcurrentHashMap();

  @Override
  public final void setCallback(@NonNull KeeperCallback callback) {
    this.callback = callback;
  }

  @Override
  public final ServiceTick unregister(@NonNull ServiceTick service) {
    ServiceUniqueId uniqueId = (ServiceUniqueId) service.getUniqueId();
    // Removes by the given service's id, so the instance that is removed and stopped may be a
    // different object registered under an equal id; returns null when nothing was registered
    // under it.
    Service2 service2 = (Service2) this.services.remove(uniqueId);
    if (service2 != null) {
      service2.stop();

      if (Logger.isDebugEnabled()) {
        Logger.debug("[ServiceKeeper]---> unregister, service uniqueId: " + uniqueId
          + ", service: " + service2.getClass().getSimpleName());
      }
    }
    return (ServiceTick) service2;
  }

  @Override
  public ServiceTick register(@NonNull ServiceTick service)
    throws RegistrationException {
    ServiceUniqueId uniqueId = (ServiceUniqueId) service.getUniqueId();
    // putIfAbsent makes the duplicate check and the insert one step; on a clash the earlier
    // service stays, and the new one is neither stored nor started.
    Service2 service2 = (Service2) this.services.putIfAbsent(uniqueId, service);
    if (service2 == null){
        if(Logger.isDebugEnabled()) {
            Logger.debug("[" + getClass().getSimpleName() + "]---> register, service uniqueId: "
                + uniqueId + ", service: " + service.getClass().getSimpleName());
        }
        service.start();
        return service;
    }

    else
        throw new RegistrationException("[" + getClass().getSimpleName() + "]Error: Duplicate services uniqueId named " + uniqueId + " to register !");

  }

  @Override
  public void start() {
  }

  @Override
  public void stop() {
    this.services.clear();
  }

  @Nullable
  public final ServiceTick findService2(@NonNull String uniqueId) {
    // Linear scan comparing each key's string id; keys also compare by class, so ids of different
    // classes with the same string can both be present, and the first one met in iteration wins.
    for (Map.Entry<ServiceUniqueId, ServiceTick> entry : this.services.entrySet()) {
      if (com.qiyukf.android.extension.util.ObjectUtils.equal(((UniqueId) entry.getKey()).getUniqueId(), uniqueId)) {
        return (ServiceTick) entry.getValue();
      }
    }
    return null;
  }
}
