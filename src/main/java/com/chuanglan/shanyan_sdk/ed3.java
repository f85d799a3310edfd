package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLView;
import com.norretor.collegelive.view.round.RoundImageView;

/** Binding of item_practice_photo under the fields the upload page reads: G the photo, H the delete button, I the photo's background. */
public abstract class ed3 extends ItemPracticePhotoBinding {
    @NonNull
    public final RoundImageView G;
    @NonNull
    public final LinearLayout H;
    @NonNull
    public final BLView I;

    /**
     * Protected, so only a subclass that has already found the three views can build it. The same
     * arguments feed both the superclass and these fields.
     */
    protected ed3(Object bindingComponent, View root, int localFieldCount, RoundImageView G, LinearLayout H, BLView I) {
        super(bindingComponent, root, localFieldCount, G, H, I);
        this.G = G;
        this.H = H;
        this.I = I;
    }
}
