/*
 * Data-binding holder for the item_home_audio_list layout, whose views come in first and second
 * pairs: two ImageViews, two ConstraintLayouts, two BLTextViews and two TextViews. The constructor
 * stores each of them once in a public final field. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view
 * through ViewDataBinding.bind. Both fall back to DataBindingUtil's default component when none is
 * given.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomeAudioListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ConstraintLayout firstContainer;
    @NonNull
    public final ConstraintLayout secondContainer;
    @NonNull
    public final BLTextView firstTextView;
    @NonNull
    public final BLTextView secondTextView;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;

    public HomeAudioListItemBinding(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       ImageView _firstIcon,
                                       ImageView _secondIcon,
                                       ConstraintLayout _firstContainer,
                                       ConstraintLayout _secondContainer,
                                       BLTextView _firstTextView,
                                       BLTextView _secondTextView,
                                       TextView _firstLabel,
                                       TextView _secondLabel) {

        // ViewDataBinding receives the component, root view and local field count before any of
        // the eight views is stored.
        super(_bindingComponent, _root, _localFieldCount);

        // If storing a view throws, the exception goes to ExceptionLogger.log and is rethrown, so
        // the constructor never returns a partly assigned binding.
        try {
            this.firstIcon = _firstIcon;
            this.secondIcon = _secondIcon;
            this.firstContainer = _firstContainer;
            this.secondContainer = _secondContainer;
            this.firstTextView = _firstTextView;
            this.secondTextView = _secondTextView;
            this.firstLabel = _firstLabel;
            this.secondLabel = _secondLabel;

        } catch (Exception exception) {
            ExceptionLogger.log(exception);
            throw exception;
        }

    }

    @NonNull
    public static HomeAudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the overload called here fills in the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAudioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeAudioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return ViewDataBinding.<HomeAudioListItemBinding>inflateInternal(inflater, com.norretor.collegelive.R.layout.item_home_audio_list, root, attachToRoot, component);

    }

    @Deprecated
    @NonNull
    public static HomeAudioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Inflates with a null root and attachToRoot false, which leaves the caller to add the
        // view to a parent.
        return ViewDataBinding.<HomeAudioListItemBinding>inflateInternal(inflater, com.norretor.collegelive.R.layout.item_home_audio_list, null, false, component);

    }

    public static HomeAudioListItemBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static HomeAudioListItemBinding bind(@NonNull View view, @Nullable Object component) {

        // Reuses an inflated view rather than creating one, and casts the ViewDataBinding that
        // bind returns to this class.
        return (HomeAudioListItemBinding) ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.item_home_audio_list);
    }

}
