/*
 * Contract for applying a transition to a new resource through a ViewAdapter that reads and sets
 * the view's current drawable.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.Nullable;

public interface Transition<R> {

  boolean transition(R current, ViewAdapter adapter);

  interface ViewAdapter {
    @Nullable
    Drawable getCurrentDrawable();

    void setDrawable(Drawable drawable);

    View getView();
  }
}
