/*
 * Data-binding class for the dialog_kefu layout, holding two ImageView references. The static bind
 * and inflate methods obtain the binding through ViewDataBinding and cast it to this type. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones that take a component explicitly.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogKefuBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView97;

    @NonNull
    public final ImageView imageView96;

    public DialogKefuBinding2(Object obj, View view, int i, ImageView imageView, ImageView imageView2) {
        super(obj, view, i);
        // The first ImageView argument is stored in imageView96 and the second in imageView97, the
        // reverse of the field declaration order. Both have the same type, so passing them swapped
        // still compiles but points each field at the wrong view.
        this.imageView96 = imageView;
        this.imageView97 = imageView2;
    }

    public static DialogKefuBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogKefuBinding2 bind(@NonNull View view, @Nullable Object obj) {
        return (DialogKefuBinding2) ViewDataBinding.bind(obj, view, com.norretor.collegelive.R.layout.dialog_kefu);
    }

    @NonNull
    public static DialogKefuBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Resolves to the two-argument component overload, which inflates with a null parent and
        // no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogKefuBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogKefuBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // A non-null viewGroup supplies layout params for the inflated root. When z is also true,
        // the root is added to viewGroup as a child.
        return (DialogKefuBinding2) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.dialog_kefu, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DialogKefuBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogKefuBinding2) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.dialog_kefu, null, false, obj);
    }
}
