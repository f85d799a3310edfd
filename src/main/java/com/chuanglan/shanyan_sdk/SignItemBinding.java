/*
 * Adds nothing to ViewDataBinding: no views and no variables; its only member forwards the three
 * base arguments to the superclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The sign dialog's day row binding as DialogCourseVideoSignBinding2 types it (VideoCourseSignItemBinding's base). */
public abstract class SignItemBinding extends ViewDataBinding {
    protected SignItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
