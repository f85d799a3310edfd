/*
 * Base service holding a required unique id and a started flag; start and stop only flip the flag
 * and are final, so subclasses cannot hook into them. Two services are equal when they have the
 * exact same class and equal ids, and the hash depends only on the id, matching that equality.
 */
package com.qiyukf.android.extension.servicekeeper.service;

import androidx.annotation.NonNull;
import com.qiyukf.android.extension.servicekeeper.id.UniqueId;
import com.qiyukf.android.extension.util.ObjectUtils;

import java.util.Arrays;

public abstract class AbstractService<ServiceUniqueId extends UniqueId>
  implements Service2<ServiceUniqueId> {
  protected ServiceUniqueId uniqueId;
  private boolean started;

  public AbstractService(@NonNull ServiceUniqueId uniqueId) {
    ObjectUtils.requireNonNull(uniqueId);
    this.uniqueId = uniqueId;
  }

  @Override
  public final void start() {
    this.started = true;
  }

  @Override
  public final void stop() {
    this.started = false;
  }

  @Override
  @NonNull
  public final ServiceUniqueId getUniqueId() {
    return this.uniqueId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AbstractService that = (AbstractService) o;
    return this.uniqueId.equals(that.uniqueId);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{this.uniqueId});
  }
}
