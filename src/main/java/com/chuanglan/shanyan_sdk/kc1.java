/*
 * Keeps three views of dialog_update in final fields set once by the constructor, after
 * ViewDataBinding has taken the binding component, the root and the local field count.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_update: the cancel button (hidden for a forced update), the change log and the version name; the two versionchecklib buttons start or refuse the download.
 */
public abstract class kc1 extends ViewDataBinding {
    @NonNull
    public final LinearLayout G;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;

    public kc1(Object bindingComponent, View root, int localFieldCount, LinearLayout blVersionDialogCancel, TextView tvUpdateDialogContent, TextView tvVersionDialogName) {
        super(bindingComponent, root, localFieldCount);
        this.G = blVersionDialogCancel;
        this.I = tvUpdateDialogContent;
        this.J = tvVersionDialogName;
    }
}
