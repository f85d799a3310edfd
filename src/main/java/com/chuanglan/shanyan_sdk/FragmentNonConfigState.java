package com.chuanglan.shanyan_sdk;

import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.Map;
import androidx.annotation.Nullable;

/**
 * Non config state for retained fragments.
 */
@Deprecated
public class FragmentNonConfigState {
    @Nullable
    public final Collection<Fragment> fragments;
    @Nullable
    public final Map<String, FragmentNonConfigState> childNonConfigs;
    @Nullable
    public final Map<String, ViewModelStoreHolder> viewModelStores;

    /**
     * The references are stored as given, and each may be null.
     */
    public FragmentNonConfigState(@Nullable Collection<Fragment> fragments,
            @Nullable Map<String, FragmentNonConfigState> childNonConfigs,
            @Nullable Map<String, ViewModelStoreHolder> viewModelStores) {
        this.fragments = fragments;
        this.childNonConfigs = childNonConfigs;
        this.viewModelStores = viewModelStores;
    }

    public boolean containsFragment(Fragment fragment) {
        // With no fragment collection, nothing counts as retained.
        if (fragments == null) {
            return false;
        }
        return fragments.contains(fragment);
    }

    @Nullable
    public Collection<Fragment> getFragments() {
        return fragments;
    }

    @Nullable
    public Map<String, FragmentNonConfigState> getChildNonConfigs() {
        return childNonConfigs;
    }

    @Nullable
    public Map<String, ViewModelStoreHolder> getViewModelStores() {
        return viewModelStores;
    }
}
