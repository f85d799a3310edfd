/*
 * Immutable value holding two PointF endpoints, each paired with a float fraction. It has value
 * equality and a matching hash, and both points are checked for null when built.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.PointF;
import androidx.annotation.NonNull;
import com.google.common.base.Preconditions;

public final class PathSegment {
  public final PointF start;
  public final float startFraction;
  public final PointF end;
  public final float endFraction;

  public PathSegment(@NonNull PointF start, float startFraction, @NonNull PointF end, float endFraction) {
    // Guava's checkNotNull throws NullPointerException with the given message, so a null point
    // fails at construction and not later in equals or hashCode.
    this.start = Preconditions.checkNotNull(start, "start == null");
    this.startFraction = startFraction;
    this.end = Preconditions.checkNotNull(end, "end == null");
    this.endFraction = endFraction;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PathSegment)) return false;
    PathSegment that = (PathSegment) o;
    // Float.compare counts NaN as equal to NaN but 0.0f and -0.0f as different, which == would
    // not.
    return Float.compare(that.startFraction, startFraction) == 0
        && Float.compare(that.endFraction, endFraction) == 0
        && start.equals(that.start)
        && end.equals(that.end);
  }

  @Override
  public int hashCode() {
    int result = start.hashCode();
    // -0.0f == +0.0f in Java, so both zeros hash to 0. Equal segments still share a hash; segments
    // that differ only in the sign of zero may collide, which is allowed.
    result = 31 * result + (startFraction != +0.0f ? Float.floatToIntBits(startFraction) : 0);
    result = 31 * result + end.hashCode();
    result = 31 * result + (endFraction != +0.0f ? Float.floatToIntBits(endFraction) : 0);
    return result;
  }

  @NonNull
  public PointF getEnd() {
    return end;
  }

  public float getEndFraction() {
    return endFraction;
  }

  @NonNull
  public PointF getStart() {
    return start;
  }

  public float getStartFraction() {
    return startFraction;
  }

  @Override
  public String toString() {
    return "PathSegment{"
        + "start="
        + start
        + ", startFraction="
        + startFraction
        + ", end="
        + end
        + ", endFraction="
        + endFraction
        + '}';
  }
}
