/*
 * Binds a dialog layout's root LinearLayout and four TextViews to typed fields. It tracks only
 * whether a rebind is pending. No variables or observable fields feed the views, so executing
 * bindings just clears the dirty state.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSelectStandardBinding extends BaseDialogSelectStandardBinding {

	/**
	 * Starts at -1, so hasPendingBindings is true even before invalidateAll runs. 1 means a rebind
	 * was requested and 0 means executeBindings has run.
	 */
	public long mDirtyFlags = -1L;

	public DialogSelectStandardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: slot 0 is the root and slots 1 to 4 come from sViewsWithIds. The static
		// initializer fills that map at class load, before any instance is built.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public DialogSelectStandardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The TextView arguments come from slots 3, 4, 2 and 1, which sViewsWithIds assigns to
		// cancel, confirm, content and title.
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[0]
				, (TextView) bindings[3]
				, (TextView) bindings[4]
				, (TextView) bindings[2]
				, (TextView) bindings[1]
		);
		try {
			this.rootLayout.setTag(null);
			// set root
			setRootTag(root);
			invalidateAll();
		} catch (Exception e) {
			ExceptionLogger.log(e);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static SparseIntArray sViewsWithIds;
	static {
		try {
			sViewsWithIds = new SparseIntArray();
			sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 1);
			sViewsWithIds.put(com.norretor.collegelive.R.id.tv_content, 2);
			sViewsWithIds.put(com.norretor.collegelive.R.id.tv_cancel, 3);
			sViewsWithIds.put(com.norretor.collegelive.R.id.tv_confirm, 4);
		} catch (Exception e) {
			ExceptionLogger.log(e);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
