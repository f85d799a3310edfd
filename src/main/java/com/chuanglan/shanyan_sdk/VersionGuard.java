package com.chuanglan.shanyan_sdk;

import android.os.Build;
import androidx.annotation.Nullable;

public final class VersionGuard {
   @Nullable
   public static ContextFactory getDisplayCompat() {
      // Returns null when the level falls outside 30 to 33 and the build check fails.
      int apiLevel = Build.VERSION.SDK_INT;
      // API levels 30 to 33 always get the provider; other levels only when the build check passes
      if (apiLevel >= 30 && apiLevel <= 33) {
         return DisplayInfoProvider.create();
      } else {
         return BuildCheck.isSupported() ? DisplayInfoProvider.create() : null;
      }
   }
}
