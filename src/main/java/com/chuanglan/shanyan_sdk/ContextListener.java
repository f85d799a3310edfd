/*
 * Callback contract with paired hooks that receive a Context on attach and on detach.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public interface ContextListener {

    void onAttach(Context context);

    void onDetach(Context context);
}
