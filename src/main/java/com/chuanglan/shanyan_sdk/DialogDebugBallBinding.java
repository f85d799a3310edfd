/*
 * Holds typed references to the views of the dialog_debug_ball layout for Android data binding, in
 * two sets of fields filled by two constructors. The first constructor fills the final fields. The
 * second fills the other set, aliases its three included bindings into the first set's panel
 * fields and nulls the rest. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates a concrete subclass and casts it to this abstract type. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogDebugBallBinding extends ViewDataBinding {
    /**
     * Under the second constructor this is the same object as includeGroup, so changes made
     * through either name reach one binding.
     */
    @NonNull
    public final DialogDebugBallStandardDialogBinding includedHeader;

    /**
     * Null when the second constructor built the binding, as are the other first-set fields except
     * the three included bindings; check before use.
     */
    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final LinearLayout llContainer;

    /**
     * Under the second constructor this is the same object as includeNav.
     */
    @NonNull
    public final IncludedSwitchRowBinding includedSwitchRow;

    /**
     * Under the second constructor this is the same object as includeTools.
     */
    @NonNull
    public final DebugBallExtraDialogBinding includedSettingsRow;

    @NonNull
    public final SwitchCompat switchOne;

    @NonNull
    public final SwitchCompat switchTwo;

    @NonNull
    public final BLTextView tvFirstAction;

    @NonNull
    public final TextView tvLabelOne;

    @NonNull
    public final BLTextView tvFirstButton;

    @NonNull
    public final TextView tvLabelTwo;

    @NonNull
    public final TextView tvLabelThree;

    @NonNull
    public final BLTextView tvSecondButton;

    @NonNull
    public final BLTextView tvThirdButton;

    @NonNull
    public final TextView tvLabelFour;

    @NonNull
    public final BLTextView tvFourthButton;

    @NonNull
    public final TextView tvValueOne;

    @NonNull
    public final TextView tvValueTwo;

    @NonNull
    public final TextView tvValueThree;

    @NonNull
    public final TextView tvValueFour;

    @NonNull
    public final TextView tvValueFive;

    /*
     * The views of the layout version DebugDialogBinder fills, under the names of their ids. Only the
     * constructor below sets them.
     */
    @NonNull
    public DialogDebugBallStandardDialogBinding includeGroup;

    @NonNull
    public IncludedSwitchRowBinding includeNav;

    @NonNull
    public DebugBallExtraDialogBinding includeTools;

    /**
     * No first-set field refers to this view; llContainer is null whenever the second constructor
     * runs.
     */
    @NonNull
    public ScrollView layoutMain;

    @NonNull
    public SwitchCompat switchCircleConvention;

    @NonNull
    public SwitchCompat switchCourseUnlock;

    @NonNull
    public TextView tvBuildDate;

    @NonNull
    public TextView tvChannel;

    @NonNull
    public TextView tvClearData;

    @NonNull
    public TextView tvCurAbi;

    @NonNull
    public TextView tvCurEnv;

    @NonNull
    public TextView tvCurPushToken;

    @NonNull
    public TextView tvCurToken;

    @NonNull
    public TextView tvOpenFirst;

    @NonNull
    public TextView tvOpenSecond;

    @NonNull
    public TextView tvOpenThird;

    @NonNull
    public TextView tvShowGroup;

    @NonNull
    public TextView tvShowNav;

    @NonNull
    public TextView tvShowTools;

    @NonNull
    public TextView tvSwitchEnv;

    @NonNull
    public TextView tvTestDesc;

    /**
     * Assigns fields in parameter order, which differs from declaration order: llContainer comes
     * before llBottomBar. Positional callers must follow the signature, not the field list.
     */
    public DialogDebugBallBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogDebugBallStandardDialogBinding includedHeader, LinearLayout llContainer, LinearLayout llBottomBar, IncludedSwitchRowBinding includedSwitchRow, DebugBallExtraDialogBinding includedSettingsRow, SwitchCompat switchOne, SwitchCompat switchTwo, BLTextView tvFirstAction, TextView tvLabelOne, BLTextView tvFirstButton, TextView tvLabelTwo, TextView tvLabelThree, BLTextView tvSecondButton, BLTextView tvThirdButton, TextView tvLabelFour, BLTextView tvFourthButton, TextView tvValueOne, TextView tvValueTwo, TextView tvValueThree, TextView tvValueFour, TextView tvValueFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.llContainer = llContainer;
        this.llBottomBar = llBottomBar;
        this.includedSwitchRow = includedSwitchRow;
        this.includedSettingsRow = includedSettingsRow;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.tvFirstAction = tvFirstAction;
        this.tvLabelOne = tvLabelOne;
        this.tvFirstButton = tvFirstButton;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
        this.tvSecondButton = tvSecondButton;
        this.tvThirdButton = tvThirdButton;
        this.tvLabelFour = tvLabelFour;
        this.tvFourthButton = tvFourthButton;
        this.tvValueOne = tvValueOne;
        this.tvValueTwo = tvValueTwo;
        this.tvValueThree = tvValueThree;
        this.tvValueFour = tvValueFour;
        this.tvValueFive = tvValueFive;
    }

    /**
     * The layout version DebugDialogBinder fills. Of the other version's fields, the three panels
     * and the main container are these views; the rest have no view in this version and stay null.
     */
    public DialogDebugBallBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogDebugBallStandardDialogBinding includeGroup, IncludedSwitchRowBinding includeNav, DebugBallExtraDialogBinding includeTools, ScrollView layoutMain, SwitchCompat switchCircleConvention, SwitchCompat switchCourseUnlock, TextView tvBuildDate, TextView tvChannel, TextView tvClearData, TextView tvCurAbi, TextView tvCurEnv, TextView tvCurPushToken, TextView tvCurToken, TextView tvOpenFirst, TextView tvOpenSecond, TextView tvOpenThird, TextView tvShowGroup, TextView tvShowNav, TextView tvShowTools, TextView tvSwitchEnv, TextView tvTestDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeGroup = includeGroup;
        this.includeNav = includeNav;
        this.includeTools = includeTools;
        this.layoutMain = layoutMain;
        this.switchCircleConvention = switchCircleConvention;
        this.switchCourseUnlock = switchCourseUnlock;
        this.tvBuildDate = tvBuildDate;
        this.tvChannel = tvChannel;
        this.tvClearData = tvClearData;
        this.tvCurAbi = tvCurAbi;
        this.tvCurEnv = tvCurEnv;
        this.tvCurPushToken = tvCurPushToken;
        this.tvCurToken = tvCurToken;
        this.tvOpenFirst = tvOpenFirst;
        this.tvOpenSecond = tvOpenSecond;
        this.tvOpenThird = tvOpenThird;
        this.tvShowGroup = tvShowGroup;
        this.tvShowNav = tvShowNav;
        this.tvShowTools = tvShowTools;
        this.tvSwitchEnv = tvSwitchEnv;
        this.tvTestDesc = tvTestDesc;
        // Aliasing the included bindings keeps code written against the first set's names working
        // for the three panels.
        this.includedHeader = includeGroup;
        this.includedSwitchRow = includeNav;
        this.includedSettingsRow = includeTools;
        // Java requires every final field to be assigned exactly once in each constructor. These
        // null assignments therefore cannot be dropped while the first set stays final.
        this.llContainer = null;
        this.llBottomBar = null;
        this.switchOne = null;
        this.switchTwo = null;
        this.tvFirstAction = null;
        this.tvLabelOne = null;
        this.tvFirstButton = null;
        this.tvLabelTwo = null;
        this.tvLabelThree = null;
        this.tvSecondButton = null;
        this.tvThirdButton = null;
        this.tvLabelFour = null;
        this.tvFourthButton = null;
        this.tvValueOne = null;
        this.tvValueTwo = null;
        this.tvValueThree = null;
        this.tvValueFour = null;
        this.tvValueFive = null;
    }

    @NonNull
    public static DialogDebugBallBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component-taking overload with the default component. The result is
        // inflated with no parent and is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDebugBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDebugBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout id is not a
        // DialogDebugBallBinding.
        return (DialogDebugBallBinding) ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_debug_ball, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogDebugBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false for attaching, so the returned view has no parent.
        return (DialogDebugBallBinding) ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_debug_ball, null, false, bindingComponent);
    }

    public static DialogDebugBallBinding bind(@NonNull View view) {
        // Uses the default component to bind an already inflated view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDebugBallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for the given layout id on the view; the
        // result is cast to this type.
        return (DialogDebugBallBinding) ViewDataBinding.bind(bindingComponent, view, com.norretor.collegelive.R.layout.dialog_debug_ball);
    }
}
