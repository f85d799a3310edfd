/*
 * Contract that takes a Context to initialize and to return a List of Component objects.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.util.List;

public interface ComponentRegistry {
    void initialize(Context context);

    List<Component> getComponents(Context context);

}
