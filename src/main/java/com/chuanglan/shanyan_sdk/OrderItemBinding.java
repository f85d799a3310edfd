/*
 * Binds an order-item layout with no binding variables and a ConstraintLayout root. A static table
 * maps eleven child view ids to slots 1 to 11, and the two-argument constructor asks mapBindings
 * for twelve slots, slot 0 being the root. The three-argument constructor casts those slots and
 * passes them to the parent in its own parameter order, then keeps the root. A dirty flag under
 * the instance lock tracks whether a rebind is pending.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.round.RoundImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderItemBinding extends ItemMyOrderBinding {

    /**
     * sIncludes：记录 include 的节点，此布局没有
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    /**
     * mDirtyFlags：用于标记当前 Binding 的变化状态
     */
    public long mDirtyFlags;

    @NonNull
    public ConstraintLayout rootLayout;

    static {
        try {
            sViewsWithIds = new SparseIntArray();
            // The constructor reads these out of slot order: cb_select (2) and cl_main (3) come
            // first, while tv_order_no (11) is passed before tv_pay_status (8). Any change to a
            // slot number must be matched at its read site.
            sViewsWithIds.put(R.id.v_line, 1);
            sViewsWithIds.put(R.id.cb_select, 2);
            sViewsWithIds.put(R.id.cl_main, 3);
            sViewsWithIds.put(R.id.iv_cover, 4);
            sViewsWithIds.put(R.id.tv_title, 5);
            sViewsWithIds.put(R.id.ll_pay_status, 6);
            sViewsWithIds.put(R.id.iv_pay_succ, 7);
            sViewsWithIds.put(R.id.tv_pay_status, 8);
            sViewsWithIds.put(R.id.tv_price, 9);
            sViewsWithIds.put(R.id.tv_pay_status_2, 10);
            sViewsWithIds.put(R.id.tv_order_no, 11);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    // bindingComponent: 在 View 初始化时使用
    // root: layout 根布局
    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // ViewDataBinding.mapBindings 方法获取当前 Binding 实例中，布局内哪些 View 用到了绑定表达式或需要在初始化时设值
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the line view, is passed last, and each cast must match the parent's parameter
        // type at that position.
        super(bindingComponent, root, 0, (CheckBox)bindings[2], (ConstraintLayout)bindings[3], (RoundImageView)bindings[4], (ImageView)bindings[7], (LinearLayout)bindings[6], (TextView)bindings[11], (TextView)bindings[8], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[5], (View)bindings[1]);
        try {
            // Set nonzero before invalidateAll resets it to 1, so the new binding reports pending
            // work.
            this.mDirtyFlags = -1L;
            this.rootLayout = (ConstraintLayout) bindings[0];
            // Clears the root's tag, then setRootTag attaches this binding to the root view.
            this.rootLayout.setTag((Object)null);
            this.setRootTag(root);
            this.invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    // 是否还有待执行的绑定
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including -1.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Called after leaving the lock so the rebind request does not run while holding it.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, the rebind only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    // 此布局没有变量，始终返回 true
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    // 当field对象变化时，也就是所绑定的Model/ViewModel属性变化时，调用
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change returns false.
        return false;
    }
}
