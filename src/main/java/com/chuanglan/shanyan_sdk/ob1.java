/*
 * Abstract binding base for the privacy agreement dialog. It holds final references to the two
 * buttons, the consent checkbox and three texts, assigned once by the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Binding of dialog_private_protocol: disagree and agree buttons, the agreement checkbox and
 * line, the policy text and the title.
 */
public abstract class ob1 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final CheckBox I;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;
    @NonNull
    public final TextView M;

    public ob1(Object bindingComponent, View root, int localFieldCount, TextView btnCancel, TextView btnConfirm, CheckBox cbAgreement, TextView tvAgree, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.G = btnCancel;
        this.H = btnConfirm;
        this.I = cbAgreement;
        this.K = tvAgree;
        this.L = tvContent;
        this.M = tvTitle;
    }
}
