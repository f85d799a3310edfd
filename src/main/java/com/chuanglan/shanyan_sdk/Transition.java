package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface Transition<R> {

  boolean transition(R current, ViewAdapter adapter);

  interface ViewAdapter {
    /**
     * May return null; callers must handle a missing drawable.
     */
    @Nullable2
    Drawable getCurrentDrawable();

    void setDrawable(Drawable drawable);

    View getView();
  }
}
