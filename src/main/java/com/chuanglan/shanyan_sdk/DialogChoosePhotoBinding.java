/*
 * Holds three TextViews that a subclass's constructor hands in, exposed as public final fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/dialog_choose_photo.xml: take a photo, pick from the album, or cancel.
 */
public abstract class DialogChoosePhotoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAlbum;

    @NonNull
    public final TextView tvCamera;

    @NonNull
    public final TextView tvCancel;

    protected DialogChoosePhotoBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvAlbum, TextView tvCamera, TextView tvCancel) {
        // All three arguments are TextViews, so passing them out of order still compiles and binds
        // each field to the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.tvAlbum = tvAlbum;
        this.tvCamera = tvCamera;
        this.tvCancel = tvCancel;
    }
}
