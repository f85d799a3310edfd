/*
 * Minimal service contract: start and stop, plus the non-null unique id that a keeper indexes it
 * by.
 */
package com.qiyukf.android.extension.servicekeeper.service;

import androidx.annotation.NonNull;
import com.qiyukf.android.extension.servicekeeper.id.UniqueId;

public abstract interface Service2<ServiceUniqueId extends UniqueId> {
  public abstract void start();

  public abstract void stop();

  @NonNull
  public abstract ServiceUniqueId getUniqueId();
}
