package com.qiyukf.android.extension.servicekeeper.id;

import com.chuanglan.shanyan_sdk.np4;

/**
 * Identifies a service inside a keeper; the string form is what IPC lookups match against.
 */
public abstract interface UniqueId<ServiceKeeper extends com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper> {
  @np4
  public abstract String getUniqueId();

  public abstract ServiceTag getTag();
}
