/*
 * Gives the privacy-consent dialog its three text views as fields; nb1 supplies them from slots 1
 * to 3 of its binding array.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Binding of dialog_privacy_protocol_confirm: continue-without-consent and agree buttons and the
 * notice text.
 */
public abstract class mb1 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;

    /**
     * Order matters: btn_cancel lands in G, btn_confirm in H and tv_content in I, matching nb1's
     * slots 1, 2 and 3.
     */
    public mb1(Object bindingComponent, View root, int localFieldCount, TextView btnCancel, TextView btnConfirm, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.G = btnCancel;
        this.H = btnConfirm;
        this.I = tvContent;
    }
}
