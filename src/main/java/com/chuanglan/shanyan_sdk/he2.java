package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_exam_sign_rules: the rules text that ExamSignRulesFragment shows.
 */
public class he2 extends PlainLayoutBinding {
    public final TextView tvRulesContent;

    public he2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvRulesContent = root.findViewById(com.norretor.collegelive.R.id.tv_rules_content);
    }
}
