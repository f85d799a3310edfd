package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathProvider {

  public PathProvider(@NonNull2 Context context, @NonNull2 AttributeSet attrs) {
  }

  public PathProvider() {
  }

  /**
   * Must return a non-null path built for the given width and height.
   */
  @NonNull2
  public abstract Path createPath(float width, float height, float strokeWidth, float radius);
}
