/*
 * Binding for the login screen's layout with two nested include bindings. Static tables map view
 * ids and includes to slots in an 18-element array, which the constructor splits into typed views.
 * One long of dirty bits records full invalidation (0x4) and changes in either include (0x1, 0x2).
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each forward to both
 * includes, so the nested bindings follow the outer one.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.view.StatusBarHeightView;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class LoginBinding2 extends LoginBindingBase {
    @NonNull
    public RelativeLayout rootLayout;

    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            try {
                // The array has 18 slots; setIncludes marks the view in slot 1 as holding the two
                // includes, which occupy slots 2 and 3 with the given layout names and resources.
                sIncludes = new ViewDataBinding.IncludedLayouts(18);
                sIncludes.setIncludes(1
                    , new String[] {"item_mobile_login", "item_bind_wx"}
                    , new int[] {2, 3}
                    , new int[] {com.norretor.collegelive.R.layout.item_mobile_login,
                        com.norretor.collegelive.R.layout.item_bind_wx});
                // Id'd views fill slots 4 to 17, and slot 0 is the root layout read in the
                // constructor.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv, 4);
                sViewsWithIds.put(com.norretor.collegelive.R.id.status_bar_height_view, 5);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_back, 6);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_skip, 7);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_slogan, 8);
                sViewsWithIds.put(com.norretor.collegelive.R.id.rl_login, 9);
                sViewsWithIds.put(com.norretor.collegelive.R.id.login_card, 10);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_wechat_login, 11);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_wechat_login, 12);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_agreement, 13);
                sViewsWithIds.put(com.norretor.collegelive.R.id.cb_agreement, 14);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_agree, 15);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_secret_tip, 16);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_mobile_login, 17);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Bit 0x1 marks a wechat include change, 0x2 a mobile include change and 0x4 a full
     * invalidation; -1 sets every bit during construction.
     */
    public long dirtyFlags;

    public LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, and the includes are asked afterwards outside it, so
        // pending work in either include also makes this true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mobileLoginBinding.hasPendingBindings()) {
            return true;
        }
        if (wechatBindBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word with 0x4, dropping any earlier field-change bits, then invalidates
            // both includes before scheduling a single rebind.
            dirtyFlags = 4;
        }
        mobileLoginBinding.invalidateAll();
        wechatBindBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every bit, then runs pending bindings on the includes; this binding has no
            // expressions of its own.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mobileLoginBinding);
        ViewDataBinding.executeBindingsOn(wechatBindBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and then to each include; a failure is logged, and
        // includes after the failing call are skipped.
        try {
            super.setLifecycleOwner(lifecycleOwner);
            mobileLoginBinding.setLifecycleOwner(lifecycleOwner);
            wechatBindBinding.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the wechat include and 1 the mobile include; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onWechatBindChanged((WechatBindBinding) object, fieldId);
            case 1 :
                return onMobileLoginChanged((MobileLoginViewModelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the 0x2 bit, so flags of 0x4 become 0x6; other ids leave the word alone
     * and return false.
     */
    public final boolean onMobileLoginChanged(MobileLoginViewModelBinding MobileLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onMobileLoginChanged but sets 0x1, so 0x4 after invalidateAll becomes 0x5.
     */
    public final boolean onWechatBindChanged(WechatBindBinding WechatBind, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives the two observable include slots; array entries are cast in the
        // superclass's parameter order, not in slot order.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[14]
            , (BLFrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (MobileLoginViewModelBinding) bindings[3]
            , (WechatBindBinding) bindings[2]
            , (LinearLayout) bindings[13]
            , (BLLinearLayout) bindings[11]
            , (BLLinearLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            , (StatusBarHeightView) bindings[5]
            , (TextView) bindings[15]
            , (BLTextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (BLTextView) bindings[12]
            );
        try {
            // Every bit stays set until invalidateAll replaces the word with 0x4.
            this.dirtyFlags = -1;

            // Tags are cleared and the includes registered with setContainedBinding before setRootTag and before the first
            // invalidateAll.
            this.flBindingWeixin.setTag(null);
            setContainedBinding(wechatBindBinding);
            setContainedBinding(mobileLoginBinding);
            // The root is kept here rather than passed to the superclass.
            this.rootLayout = (android.widget.RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
