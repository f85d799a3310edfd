/*
 * Holds the debug panel's inputs and buttons in final fields, given by a subclass in the
 * constructor. It declares no variables, so whoever shows the panel reads each EditText and
 * handles each button's clicks itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_debug_ball_extra, the debug panel's tools: open a URL, event batch size, device info, account login.
 */
public abstract class DebugBallExtraDialogBinding extends ViewDataBinding {
    /**
     * The device identity inputs are separate EditTexts with no checking here. Any text, including
     * empty text, can be read from them.
     */
    @NonNull
    public final EditText etAndroidId;
    @NonNull
    public final EditText etBatchSize;
    @NonNull
    public final EditText etChannel;
    @NonNull
    public final EditText etDeviceBrand;
    @NonNull
    public final EditText etDeviceModel;
    @NonNull
    public final EditText etOaid;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etUrl;
    @NonNull
    public final EditText etUserAgent;
    @NonNull
    public final LinearLayout layoutTools;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvOpenUrl;
    @NonNull
    public final TextView tvSaveDeviceInfo;
    @NonNull
    public final TextView tvSetBatchSize;

    /**
     * Sixteen views arrive in field order: ten EditTexts, then the layout, then five TextViews.
     * Each shares a type with its neighbours, so a swapped pair compiles but wires the wrong
     * input.
     */
    public DebugBallExtraDialogBinding(Object bindingComponent, View root, int localFieldCount, EditText etAndroidId, EditText etBatchSize, EditText etChannel, EditText etDeviceBrand, EditText etDeviceModel, EditText etOaid, EditText etPassword, EditText etPhone, EditText etUrl, EditText etUserAgent, LinearLayout layoutTools, TextView tvClose, TextView tvLogin, TextView tvOpenUrl, TextView tvSaveDeviceInfo, TextView tvSetBatchSize) {
        super(bindingComponent, root, localFieldCount);
        this.etAndroidId = etAndroidId;
        this.etBatchSize = etBatchSize;
        this.etChannel = etChannel;
        this.etDeviceBrand = etDeviceBrand;
        this.etDeviceModel = etDeviceModel;
        this.etOaid = etOaid;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etUrl = etUrl;
        this.etUserAgent = etUserAgent;
        this.layoutTools = layoutTools;
        this.tvClose = tvClose;
        this.tvLogin = tvLogin;
        this.tvOpenUrl = tvOpenUrl;
        this.tvSaveDeviceInfo = tvSaveDeviceInfo;
        this.tvSetBatchSize = tvSetBatchSize;
    }
}
