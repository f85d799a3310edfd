/*
 * Concrete WechatBindBinding for a login layout that has no bound variables. The static id map
 * assigns the phone field, code field, send button and mobile login view to slots 1 to 4. The
 * constructor passes them, with the root LinearLayout from slot 0, to the superclass. The
 * dirty-flag methods only record whether a rebind is pending.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginBinding extends WechatBindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            try {
                // Four mapped ids plus the root in slot 0 account for the 5 slots requested in the
                // constructor.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.et_phone, 1);
                sViewsWithIds.put(R.id.et_phone_code, 2);
                sViewsWithIds.put(R.id.btn_send, 3);
                sViewsWithIds.put(R.id.mobile_login, 4);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable localThrowable) {
            throw localThrowable;
        }
    }

    // state
    public long mDirtyFlags;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as send button 3, phone 1, code 2, mobile login 4 and root 0, in the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
                , (BLButton) bindings[3]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (BLTextView) bindings[4]
                , (LinearLayout) bindings[0]
        );
        try {
            try {
                mDirtyFlags = -1L;
                // llContainer is inherited; its tag is cleared, then setRootTag records this
                // binding on root.
                this.llContainer.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable localThrowable) {
            throw localThrowable;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 keeps hasPendingBindings true until executeBindings, which binds nothing
            // here, resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
