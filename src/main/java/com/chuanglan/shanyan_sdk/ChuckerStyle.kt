/*
 * Pairs a drawable with a color resource for each style: the HTTP style gets the error color and
 * the HTTPS style gets the primary color.
 */
package com.chuanglan.shanyan_sdk

import com.chuckerteam.chucker.R
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Icon and color resources of a style.
 */
internal sealed class ChuckerStyle(@DrawableRes val iconRes: Int, @ColorRes val colorRes: Int) {
    class HttpStyle : ChuckerStyle(
        iconRes = R.drawable.chucker_ic_http,
        colorRes = R.color.chucker_color_error,
    )

    class HttpsStyle : ChuckerStyle(
        iconRes = R.drawable.chucker_ic_https,
        colorRes = R.color.chucker_color_primary,
    )
}
