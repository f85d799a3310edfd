/*
 * Contract for a service identity: a non-null string id plus a tag for the service.
 */
package com.qiyukf.android.extension.servicekeeper.id;

import androidx.annotation.NonNull;

public abstract interface UniqueId<ServiceKeeper extends com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper> {
  @NonNull
  public abstract String getUniqueId();

  public abstract ServiceTag getTag();
}
