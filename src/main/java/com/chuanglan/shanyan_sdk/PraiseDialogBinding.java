/*
 * Keeps the four views of the praise dialog: a background view, a close control, and the feedback
 * and share buttons, each set once by the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_praise.
 */
public abstract class PraiseDialogBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View closeButton;
    @NonNull
    public final TextView feedbackButton;
    @NonNull
    public final TextView shareButton;

    /**
     * backgroundView and closeButton are typed as plain View, so either can be any widget; the two
     * TextViews follow in feedback, share order and are told apart only by position.
     */
    public PraiseDialogBinding(Object bindingComponent, View root, int localFieldCount, View backgroundView, View closeButton, TextView feedbackButton, TextView shareButton) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.closeButton = closeButton;
        this.feedbackButton = feedbackButton;
        this.shareButton = shareButton;
    }
}
