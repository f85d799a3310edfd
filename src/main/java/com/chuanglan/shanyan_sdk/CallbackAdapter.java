package com.chuanglan.shanyan_sdk;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class CallbackAdapter {
  /**
   * Every hook here is a no-op, so subclasses override only the events they care about.
   */
  @Hook
  public void onChanged() {}
  @Hook
  public void onItemsAdded(@NeverNull List<PendingOperation> added) {}
  @Hook
  public void onKeysAdded(@NeverNull List<String> added) {}
  @Hook
  public void onItemsRemoved(@NeverNull List<PendingOperation> removed) {}
  @Hook
  public void onKeysRemoved(@NeverNull List<String> removed) {}
}
