/*
 * Immutable pair of timeUs and position with value equality. equals compares both full long
 * values.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;

public final class PlaybackPosition {

  public static final PlaybackPosition ZERO = new PlaybackPosition(0, 0);

  public final long timeUs;

  public final long position;

  public PlaybackPosition(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlaybackPosition that = (PlaybackPosition) o;
    return timeUs == that.timeUs && position == that.position;
  }

  @Override
  public int hashCode() {
    // Each long is truncated to its low 32 bits. For example, timeUs=1 and position=2 give
    // 31*1+2=33, and values that differ only by 2^32 hash the same.
    return 31 * (int) timeUs + (int) position;
  }

  @Override
  public String toString() {
    return "[timeUs=" + timeUs + ", position=" + position + "]";
  }
}
