/*
 * Gives the exit dialog's code typed access to its four views, which are set once from the
 * constructor's arguments and never changed here.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLTextView;

/** Binding of dialog_home_work_exit: G the top image, H the text, I the continue button, J the exit button. */
public abstract class ga1 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final BLTextView I;
    @NonNull
    public final BLTextView J;

    protected ga1(Object bindingComponent, View root, int localFieldCount, ImageView G, TextView H, BLTextView I, BLTextView J) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
    }
}
