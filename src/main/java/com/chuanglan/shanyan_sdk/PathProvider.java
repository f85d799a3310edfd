/*
 * Base for objects that build a Path from a width, height, stroke width and radius; both
 * constructors do nothing.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import androidx.annotation.NonNull;

public abstract class PathProvider {

  public PathProvider(@NonNull Context context, @NonNull AttributeSet attrs) {
  }

  public PathProvider() {
  }

  @NonNull
  public abstract Path createPath(float width, float height, float strokeWidth, float radius);
}
