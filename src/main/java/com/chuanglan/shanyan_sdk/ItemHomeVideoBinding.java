/*
 * Binds a video list item layout: a relative-layout root, a tips container, four text views and a
 * cover video view. Only the pending-rebind state is tracked. setVariable reports any variable as
 * handled without storing it, and executeBindings just clears the flags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.view.SampleCoverVideo;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeVideoBinding extends BaseItemHomeVideoBinding {

	/**
	 * Begins at -1, so a rebind counts as pending before the constructor's invalidateAll sets it
	 * to 1.
	 */
	public long mDirtyFlags = -1L;

	public ItemHomeVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven slots: slot 0 is the root and slots 1 to 6 are the six ids listed in
		// sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public ItemHomeVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots map as 2 to tips, 0 to the root, then 6, 3, 5 and 4 to date, duration, number and
		// title. Slot 1 is the video view.
		super(bindingComponent, root, 0
				, (BLLinearLayout) bindings[2]
				, (BLRelativeLayout) bindings[0]
				, (TextView) bindings[6]
				, (TextView) bindings[3]
				, (TextView) bindings[5]
				, (TextView) bindings[4]
				, (SampleCoverVideo) bindings[1]
		);
		try {
			// Clears the layout's tag on rootLayout before setRootTag links the root view to this
			// binding.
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
			sViewsWithIds.put(com.norretor.collegelive.R.id.video, 1);
			sViewsWithIds.put(com.norretor.collegelive.R.id.ll_tips, 2);
			sViewsWithIds.put(com.norretor.collegelive.R.id.tv_duration, 3);
			sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 4);
			sViewsWithIds.put(com.norretor.collegelive.R.id.tv_number, 5);
			sViewsWithIds.put(com.norretor.collegelive.R.id.tv_date, 6);
		} catch (Exception e) {
			ExceptionLogger.log(e);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
