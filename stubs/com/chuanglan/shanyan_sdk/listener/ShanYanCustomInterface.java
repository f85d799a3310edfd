/* Stand-in for the Chuanglan one-key login SDK: the click handler of a custom view on the login page. */
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
