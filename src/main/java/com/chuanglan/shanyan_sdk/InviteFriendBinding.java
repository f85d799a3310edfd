/*
 * Gives typed access to the views of the fragment_invite_friend layout and builds that binding
 * through Android data binding. Each short inflate or bind overload supplies DataBindingUtil's
 * default component and passes the call to a variant that takes a component. That variant calls
 * ViewDataBinding.inflateInternal or bind with the layout id and casts the result. The constructor
 * only stores views it is given. The bindable invited flag is read through getInvited and written
 * through setInvited, which a concrete subclass must implement.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.view.ResizableImageView;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.robinhood.ticker.TickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 邀请好友页面的数据绑定
 */
public abstract class InviteFriendBinding extends ViewDataBinding {

    /**
     * Bindable flag that may be null, since getInvited is Nullable; setInvited is the only
     * declared way to assign it through the binding.
     */
    @Bindable
    public Boolean invited;

    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ResizableImageView avatarImage;
    @NonNull
    public final ResizableImageView posterImage;
    @NonNull
    public final InviteHeaderView headerView;
    @NonNull
    public final BLLinearLayout shapeLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SelfAdapterModelScrollView scrollView;
    /**
     * Holds the binding of a nested layout rather than a View, so its views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final ItemTitleLayoutBinding footerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TickerView tickerCount;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView inviteText;

    @NonNull
    public final BLTextView actionButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TickerView tickerBonus;
    @NonNull
    public final TickerView tickerTotal;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ViewFlipper noticeFlipper;

    /**
     * Parameters map to fields in order: textView to titleText, textView2 to ruleText, textView3
     * to inviteText, textView4 to hintText, textView5 to emptyText and textView6 to subtitleText.
     * Likewise tickerView goes to tickerCount, tickerView2 to tickerBonus and tickerView3 to
     * tickerTotal. Swapping two arguments of the same type would compile but wire the wrong views.
     */
    public InviteFriendBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, ResizableImageView resizableImageView,
                               ResizableImageView resizableImageView2, InviteHeaderView inviteHeaderView, BLLinearLayout bLLinearLayout,
                               ProgressBar progressBar, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView,
                               SelfAdapterModelScrollView selfAdapterModelScrollView, ItemTitleLayoutBinding itemTitleLayoutBinding,
                               TextView textView, TickerView tickerView, TextView textView2, TextView textView3, BLTextView bLTextView,
                               TextView textView4, TickerView tickerView2, TickerView tickerView3, TextView textView5, TextView textView6,
                               ViewFlipper viewFlipper) {
        // Passes the binding component, root view and local field count to ViewDataBinding before
        // any view field is assigned.
        super(obj, view, i);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.avatarImage = resizableImageView;
        this.posterImage = resizableImageView2;
        this.headerView = inviteHeaderView;
        this.shapeLayout = bLLinearLayout;
        this.progressBar = progressBar;
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.scrollView = selfAdapterModelScrollView;
        this.footerView = itemTitleLayoutBinding;
        this.titleText = textView;
        this.tickerCount = tickerView;
        this.ruleText = textView2;
        this.inviteText = textView3;
        this.actionButton = bLTextView;
        this.hintText = textView4;
        this.tickerBonus = tickerView2;
        this.tickerTotal = tickerView3;
        this.emptyText = textView5;
        this.subtitleText = textView6;
        this.noticeFlipper = viewFlipper;
    }

    @Deprecated
    public static InviteFriendBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of fragment_invite_friend, because the layout id passed here
        // decides which binding is built and then cast.
        return (InviteFriendBinding) ViewDataBinding.bind(obj, view, com.norretor.collegelive.R.layout.fragment_invite_friend);
    }

    @NonNull
    public static InviteFriendBinding inflate(@NonNull LayoutInflater layoutInflate, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it behaves like the four-argument overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflateWithGroupAndComponent(layoutInflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InviteFriendBinding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflate, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        // When attachToRoot is true, the inflated layout is added to root; the binding is returned
        // either way.
        return (InviteFriendBinding) ViewDataBinding.inflateInternal(layoutInflate, com.norretor.collegelive.R.layout.fragment_invite_friend, root, attachToRoot, obj);
    }

    public static InviteFriendBinding bind(@NonNull View view) {
        // Goes through bindWithComponent with the default component rather than calling
        // ViewDataBinding.bind itself.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteFriendBinding inflate(@NonNull LayoutInflater layoutInflate) {
        // Has no parent, so inflateWithComponent inflates without a root and leaves attaching to
        // the caller.
        return inflateWithComponent(layoutInflate, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InviteFriendBinding inflateWithComponent(@NonNull LayoutInflater layoutInflate, @Nullable Object obj) {
        // A null root with attachToRoot false returns an unattached view, which the caller must
        // add to a parent.
        return (InviteFriendBinding) ViewDataBinding.inflateInternal(layoutInflate, com.norretor.collegelive.R.layout.fragment_invite_friend, null, false, obj);
    }

    @Nullable
    public Boolean getInvited() {
        return invited;
    }

    /**
     * Left to the subclass, which decides how the new value is stored and applied to the views.
     */
    public abstract void setInvited(@Nullable Boolean bool);
}
