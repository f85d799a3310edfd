/*
 * An empty typed layer over ViewDataBinding whose protected constructor passes its three arguments
 * to the base unchanged.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The sign dialog's header binding as DialogCourseVideoSignBinding2 types it (LearnSignBinding's base). */
public abstract class SignVideoHeaderBinding extends ViewDataBinding {
    protected SignVideoHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
