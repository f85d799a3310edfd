/*
 * Sets the bitmap config that a BitmapFactory.Options object reports through its outConfig field.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapOptionsHelper {

    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config configValue) {
        options.outConfig = configValue;
    }
}
