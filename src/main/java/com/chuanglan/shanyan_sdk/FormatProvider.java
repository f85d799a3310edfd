package com.chuanglan.shanyan_sdk;

/** Holds a current playback value and reports the current position. */
public interface FormatProvider {

  /** Sets the current value */
  void setFormat(com.google.android.exoplayer2.w format);

  /** Returns the current value */
  com.google.android.exoplayer2.w getFormat();

  /** Returns the current position */
  long getPositionUs();
}
