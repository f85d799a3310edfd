/*
 * Static helpers taking an l. getManifest returns null and canSkip returns true for every
 * argument. prepareSource passes its listener and options on to k together with
 * TimeConstants.DEFAULT.
 */
package com.chuanglan.shanyan_sdk;

import com.google.android.exoplayer2.f0;
import com.google.android.exoplayer2.source.l;
import androidx.annotation.Nullable;

public final class MediaSourceUtil {

  @Nullable
  public static f0 getManifest(l mediaSource) {
    return null;
  }
  public static boolean canSkip(l mediaSource) {
    return true;
  }

  @Deprecated
  public static void prepareSource(
          l mediaSource,
          l.c listener,
          @Nullable PlaybackOptions playbackOptions
  ) {
    mediaSource.k(
            listener,
            playbackOptions,
            TimeConstants.DEFAULT
    );
  }
}
