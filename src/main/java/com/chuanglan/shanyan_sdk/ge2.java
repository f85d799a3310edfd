/*
 * Keeps the sign-in rules screen's included title bar binding and its text view, both set once in
 * the constructor by a concrete subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_exam_sign_rules: the title bar and the rule text.
 */
public abstract class ge2 extends ViewDataBinding {
    @NonNull
    public final ee3 title;
    @NonNull
    public final TextView tvRulesContent;

    /**
     * titleLayout is stored under the field name title.
     */
    public ge2(Object bindingComponent, View root, int localFieldCount, ee3 titleLayout, TextView tvRulesContent) {
        super(bindingComponent, root, localFieldCount);
        this.title = titleLayout;
        this.tvRulesContent = tvRulesContent;
    }
}
