package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 页面工具类
 */
public final class DisplayUtils {

    /**
     * 获取屏幕宽度
     * @param context 上下文
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * dp转px
     * @param context 上下文
     * @param dpValue dp值
     */
    public static int dpToPx(Context context, double dpValue) {
        // Adding 0.5 before truncation rounds to nearest for positive values; for example 10 dp at
        // density 2.75 gives 28.0 to 28.
        double px = context.getResources().getDisplayMetrics().density * dpValue + 0.5;
        return (int) px;
    }

}
