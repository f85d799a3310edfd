/*
 * Converts between dp and pixels and reads the screen, status bar and navigation bar sizes. The
 * overloads that take a Context use that context's display metrics. The others use
 * Resources.getSystem(), which gives the system's metrics rather than any one context's
 * configuration.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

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
        // Adding 0.5 before the cast rounds positive values to the nearest pixel. For example,
        // density 2.75 and 10 dp give 27.5 + 0.5 = 28.0, which becomes 28.
        double px = context.getResources().getDisplayMetrics().density * dpValue + 0.5;
        return (int) px;
    }

    /**
     * dp转px，按系统屏幕密度
     */
    public static int dpToPx(float dpValue) {
        // This uses the same rounding with the system density. Negative inputs are truncated
        // toward zero.
        return (int) (Resources.getSystem().getDisplayMetrics().density * dpValue + 0.5f);
    }

    public static int dpToPx(int dpValue) {
        return dpToPx((float) dpValue);
    }

    /**
     * px转dp，按系统屏幕密度
     */
    public static int pxToDp(float pxValue) {
        // For example, with density 3, 100 px gives 33.33 + 0.5, which becomes 33.
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(int pxValue) {
        return pxToDp((float) pxValue);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Looks up the framework dimension by name. An id of 0 means no such resource, so 0 is
        // returned.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }

    /**
     * 底部导航栏高度：页面窗口当前的导航栏区域，没有页面窗口时为0
     */
    public static int getNavigationBarHeight(Context context) {
        // Only an Activity supplies a window whose decor view can be asked for insets.
        if (!(context instanceof Activity)) {
            return 0;
        }
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(((Activity) context).getWindow().getDecorView());
        // getRootWindowInsets returns null while the view is not attached, and 0 is reported then.
        if (insets == null) {
            return 0;
        }
        Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        // Only the bottom inset is taken, so a navigation bar along a side edge gives 0.
        return navigationBars.bottom;
    }
}
