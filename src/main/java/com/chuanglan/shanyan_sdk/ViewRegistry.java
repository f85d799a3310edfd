package com.chuanglan.shanyan_sdk;

import android.util.SparseArray;
import android.view.View;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

/**
 * Indexes the same views four ways: from a view to its snapshot, and from an id, a stable id or a
 * name to the view.
 */
public class ViewRegistry {
    public final ArrayMap<View, TransitionValuesSnapshot> viewProperties = new ArrayMap<>();

    public final SparseArray<View> viewsById = new SparseArray<>();
    public final LongSparseArray<View> viewsByStableId = new LongSparseArray<>();
    public final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}
