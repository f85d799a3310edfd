/*
 * Holds the four views of the comment input dialog in final fields, so code can reach them without
 * looking them up. fc1 finds them by id and passes them in, and none of the fields changes after
 * construction.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_social_circle_input: the comment field, the character count, the send button and the title.
 */
public abstract class ec1 extends ViewDataBinding {
    @NonNull
    public final EditText G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;

    /**
     * Views arrive in layout id order and are stored as given. localFieldCount goes unchanged to
     * ViewDataBinding as the number of observable fields it may watch.
     */
    public ec1(Object bindingComponent, View root, int localFieldCount, EditText etContent, TextView tvNum, TextView tvSend, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.G = etContent;
        this.H = tvNum;
        this.I = tvSend;
        this.J = tvTitle;
    }
}
