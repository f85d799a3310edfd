/*
 * Keeps three views of the rules dialog in final fields: ivClose in G, tvConfirm in H and
 * tvRulesContent in I.
 */
package com.chuanglan.shanyan_sdk;

import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_find_free_rule: the close icon, the confirm button and the rules text.
 */
public abstract class s91 extends ViewDataBinding {
    @NonNull
    public final View G;
    @NonNull
    public final View H;
    @NonNull
    public final TextView I;

    /**
     * G and H are typed as plain View, so without a cast callers get only View methods, such as
     * setting a click listener.
     */
    public s91(Object bindingComponent, View root, int localFieldCount, View ivClose, View tvConfirm, TextView tvRulesContent) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivClose;
        this.H = tvConfirm;
        this.I = tvRulesContent;
    }
}
