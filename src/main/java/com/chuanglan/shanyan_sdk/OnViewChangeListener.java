/*
 * Callback interface reporting a view's new visibility value and a change in a view's float
 * offset.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;

public interface OnViewChangeListener {
    void onViewChanged(@NonNull View view, int visibility);

    void onOffsetChanged(@NonNull View view, float offset);
}
