package com.chuanglan.shanyan_sdk

import android.view.View

/**
 * Interface for classes that can return its underlying view.
 */
interface ViewProvider {
    /**
     * Returning the view of this object.
     */
    val view: View?
}
