/*
 * Identity value for services that wraps a string id, either given or produced by the id
 * generator. Equality and hashing depend on that string and the exact runtime class, so these ids
 * can serve as map keys. Subclasses supply the tag.
 */
package com.qiyukf.android.extension.servicekeeper.id;

import androidx.annotation.NonNull;
import com.qiyukf.android.extension.util.IdGenerator;

import java.util.Arrays;

public abstract class BaseUniqueId<ServiceKeeper extends com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper>
  implements UniqueId<ServiceKeeper> {
  @NonNull
  private String uniqueId;
  private int type = UniqueIdType.DEFAULT;

  public BaseUniqueId() {
    this(IdGenerator.generate());
  }

  @Override
  @NonNull
  public final String getUniqueId() {
    return this.uniqueId;
  }

  @Override
  @NonNull
  public String toString() {
    return "UniqueId{" + this.uniqueId + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaseUniqueId that = (BaseUniqueId) o;
    return com.qiyukf.android.extension.util.ObjectUtils.equal(this.uniqueId, that.uniqueId);
  }

  @Override
  public int hashCode() {
    // The hash covers only the string, which matches equals; ids of different classes with the
    // same string share a hash but stay unequal.
    return Arrays.hashCode(new Object[]{this.uniqueId});
  }

  public BaseUniqueId(@NonNull String uniqueId) {
    this.uniqueId = uniqueId;
  }
}
