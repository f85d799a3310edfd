/*
 * Declares checks for SIM readiness, operator type and mobile data state.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public interface DeviceStateChecker {
    boolean isSimCardReady(Context context);
    String getOperatorType(Context context);
    boolean isMobileDataEnabled(Context context);
}
