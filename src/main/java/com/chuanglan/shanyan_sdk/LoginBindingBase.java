/*
 * Keeps the views of the login screen in non-null final fields, set once by a constructor that
 * hands only the binding component, root and local field count to ViewDataBinding. The two
 * included pages come in as nested bindings, mobileLoginBinding and wechatBindBinding. Their inner
 * views are reached through those objects, not through fields here. Callers switch pages, read the
 * agreement checkbox and wire the login, skip and back buttons through these fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.norretor.collegelive.view.StatusBarHeightView;

/**
 * Binding of fragment_login: the first page (phone and WeChat login buttons), the included phone
 * page (item_mobile_login) and bind-WeChat page (item_bind_wx), the agreement row and the top bar.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final BLFrameLayout flBindingWeixin;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSlogan;
    /**
     * mobileLoginBinding is typed MobileLoginViewModelBinding, which holds llWx and tvWechatBind;
     * wechatBindBinding is a separate WechatBindBinding.
     */
    @NonNull
    public final MobileLoginViewModelBinding mobileLoginBinding;
    @NonNull
    public final WechatBindBinding wechatBindBinding;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final BLLinearLayout llWechatLogin;
    @NonNull
    public final BLLinearLayout loginCard;
    @NonNull
    public final RelativeLayout rlLogin;
    @NonNull
    public final StatusBarHeightView statusBarHeightView;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final BLTextView tvMobileLogin;
    @NonNull
    public final TextView tvSecretTip;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final BLTextView tvWechatLogin;

    /**
     * The seventeen views arrive in field order; ivBack, ivSlogan and iv are all ImageViews,
     * llWechatLogin and loginCard are both BLLinearLayouts, and tvAgree, tvSecretTip and tvSkip
     * are all TextViews, so argument position alone decides which view each field gets.
     */
    public LoginBindingBase(Object bindingComponent, View root, int localFieldCount, CheckBox cbAgreement,
            BLFrameLayout flBindingWeixin, ImageView iv, ImageView ivBack, ImageView ivSlogan,
            MobileLoginViewModelBinding mobileLoginBinding, WechatBindBinding wechatBindBinding,
            LinearLayout llAgreement, BLLinearLayout llWechatLogin, BLLinearLayout loginCard, RelativeLayout rlLogin,
            StatusBarHeightView statusBarHeightView, TextView tvAgree, BLTextView tvMobileLogin,
            TextView tvSecretTip, TextView tvSkip, BLTextView tvWechatLogin) {
        super(bindingComponent, root, localFieldCount);
        this.cbAgreement = cbAgreement;
        this.flBindingWeixin = flBindingWeixin;
        this.iv = iv;
        this.ivBack = ivBack;
        this.ivSlogan = ivSlogan;
        // The nested bindings are stored as given and are never checked here, so despite @NonNull
        // the caller must pass the included layouts' bindings.
        this.mobileLoginBinding = mobileLoginBinding;
        this.wechatBindBinding = wechatBindBinding;
        this.llAgreement = llAgreement;
        this.llWechatLogin = llWechatLogin;
        this.loginCard = loginCard;
        this.rlLogin = rlLogin;
        this.statusBarHeightView = statusBarHeightView;
        this.tvAgree = tvAgree;
        this.tvMobileLogin = tvMobileLogin;
        this.tvSecretTip = tvSecretTip;
        this.tvSkip = tvSkip;
        this.tvWechatLogin = tvWechatLogin;
    }
}
