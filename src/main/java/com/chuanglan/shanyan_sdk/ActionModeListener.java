/*
 * Declares callbacks that may supply an action mode, or null, for a given callback, and that
 * report when one starts or finishes.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;

public interface ActionModeListener {

    public @Nullable
    ActionMode onWindowStartingSupportActionMode(ActionMode.ActionModeCallback modeCallback);

    public void onSupportActionModeStarted(ActionMode mode);

    public void onSupportActionModeFinished(ActionMode mode);
}
