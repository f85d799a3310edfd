/*
 * Locates the complaint form's thirteen views with ids and passes them to fd2 in its parameter
 * order, then keeps one dirty flag, since the layout has no variables. The first constructor has
 * mapBindings build a 14-slot array with the root at 0; the second casts slots 1 to 13 and marks
 * the binding dirty. A rebind is then scheduled, executeBindings clears the flag, and
 * hasPendingBindings answers from that flag alone.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;

/**
 * fragment_complaint has no variables: executeBindings only clears the dirty flags.
 */
public class gd2 extends fd2 {

    /**
     * Id-to-slot table; each slot number must match the cast and the fd2 parameter position in the
     * second constructor. For example, et_note at slot 3 becomes etNote, the third argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.btn_submit_1, 2);
        sViewsWithIds.put(R.id.et_note, 3);
        sViewsWithIds.put(R.id.fl_submit, 4);
        sViewsWithIds.put(R.id.iv_1, 5);
        sViewsWithIds.put(R.id.iv_2, 6);
        sViewsWithIds.put(R.id.iv_3, 7);
        sViewsWithIds.put(R.id.iv_del_1, 8);
        sViewsWithIds.put(R.id.iv_del_2, 9);
        sViewsWithIds.put(R.id.iv_del_3, 10);
        sViewsWithIds.put(R.id.ll_complaint, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.tv_num, 13);
    }

    /**
     * Nonzero means a pass is pending; every method here guards it with this object's monitor.
     */
    public long mDirtyFlags;

    public gd2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    public gd2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (EditText) bindings[3]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[13]
        );
        // Attaches the binding to its root so it can be looked up from the view.
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs and clears the flag.
        invalidateAll();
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
