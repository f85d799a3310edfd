package com.chuanglan.shanyan_sdk;

import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_exam_sign_rules: the rules text.
 */
public abstract class ge2 extends ViewDataBinding {
    @NonNull
    public final TextView G;

    public ge2(Object bindingComponent, View root, int localFieldCount, TextView tvRulesContent) {
        super(bindingComponent, root, localFieldCount);
        this.G = tvRulesContent;
    }
}
