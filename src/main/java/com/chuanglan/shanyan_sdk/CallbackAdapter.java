/*
 * Supplies empty default bodies for five change callbacks, covering a general change and additions
 * or removals of pending operations or string keys, so a subclass overrides only the ones it
 * needs.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RestrictTo;

import java.util.List;
import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class CallbackAdapter {
  @Hook
  public void onChanged() {}
  @Hook
  public void onItemsAdded(@NonNull List<PendingOperation> added) {}
  @Hook
  public void onKeysAdded(@NonNull List<String> added) {}
  @Hook
  public void onItemsRemoved(@NonNull List<PendingOperation> removed) {}
  @Hook
  public void onKeysRemoved(@NonNull List<String> removed) {}
}
