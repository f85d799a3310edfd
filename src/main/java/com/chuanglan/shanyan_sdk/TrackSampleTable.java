/*
 * Holds parallel per-sample arrays for a track, namely offsets, sizes, microsecond timestamps and
 * flags, and finds sync samples near a time. The constructor requires all four arrays to have
 * equal length. Both searches binary-search timestampsUs, so it must be in ascending order, and
 * then walk to the nearest sample whose flag bit 0 is set, returning -1 if there is none.
 */
package com.chuanglan.shanyan_sdk;

public final class TrackSampleTable {
  public final int maximumSize;
  public final int sampleCount;
  public final int[] sizes;
  public final int[] flags;
  public final long[] offsets;
  public final long[] timestampsUs;
  public final long durationUs;
  public final q57 track;

  public TrackSampleTable(q57 track, long[] offsets, int[] sizes, int maximumSize, long[] timestampsUs, int[] flags, long durationUs) {
    Assertions.checkArgument(sizes.length == timestampsUs.length);
    Assertions.checkArgument(offsets.length == timestampsUs.length);
    Assertions.checkArgument(flags.length == timestampsUs.length);
    this.track = track;
    this.offsets = offsets;
    this.sizes = sizes;
    this.maximumSize = maximumSize;
    this.timestampsUs = timestampsUs;
    this.flags = flags;
    this.durationUs = durationUs;
    this.sampleCount = offsets.length;
    // Flags is kept by reference, so this mutates the caller's array; an empty table skips the
    // update.
    if (flags.length > 0) {
      // mark the final sample as the last one
      flags[(flags.length - 1)] |= 0x20000000;
    }

  }

  public int findSyncSampleBefore(long timeUs) {
    int sampleIndex = ArraySearch.binarySearchFloor(timestampsUs, timeUs, true, false);
    // Walks backward from the search result; a negative starting index skips the loop and gives
    // -1.
    for (; sampleIndex >= 0; --sampleIndex) {
      // bit 0 marks a sync (key frame) sample
      if ((flags[sampleIndex] & 1) != 0) {
        return sampleIndex;
      }
    }
    return -1;
  }

  public int findSyncSampleAfter(long timeUs) {
    int sampleIndex = ArraySearch.binarySearchCeil(timestampsUs, timeUs, true, false);
    // Walks forward to the first sync sample; running past the end gives -1.
    for (; sampleIndex < timestampsUs.length; ++sampleIndex) {
      if ((flags[sampleIndex] & 1) != 0) {
        return sampleIndex;
      }
    }
    return -1;
  }
}
