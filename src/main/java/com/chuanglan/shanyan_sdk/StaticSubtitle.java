/*
 * Subtitle with fixed cues for all times: b returns the same list for any timestamp, a returns -1,
 * c returns 0 for any index and d returns 1.
 */
package com.chuanglan.shanyan_sdk;

import java.util.List;

public final class StaticSubtitle implements mu6 {

  public final List<SubtitleCue> cues;

  public StaticSubtitle(List<SubtitleCue> cues) {
    this.cues = cues;
  }

  @Override
  public int a(long timeUs) {
    return -1;
  }

  @Override
  public List<SubtitleCue> b(long timeUs) {
    return cues;
  }

  @Override
  public long c(int index) {
    return 0;
  }

  @Override
  public int d() {
    return 1;
  }
}
