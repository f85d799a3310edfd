/*
 * Abstract fragment that keeps selection-change listeners for a date selector, which subclasses
 * supply.
 */
package com.chuanglan.shanyan_sdk;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.DateSelector;

import java.util.LinkedHashSet;
import com.google.android.material.datepicker.OnSelectionChangedListener;

public abstract class SelectionFragment<S> extends Fragment {
   /**
    * The set keeps listeners in the order they were added and rejects duplicates. add returns
    * false for a listener already present, and remove returns false for one that is absent.
    */
   public final LinkedHashSet<OnSelectionChangedListener<S>> onSelectionChangedListeners = new LinkedHashSet<>();

   public boolean addOnSelectionChangedListener(OnSelectionChangedListener<S> listener) {
      return this.onSelectionChangedListeners.add(listener);
   }

   public void clearOnSelectionChangedListeners() {
      this.onSelectionChangedListeners.clear();
   }

   public abstract DateSelector<S> getDateSelector();

   public boolean removeOnSelectionChangedListener(OnSelectionChangedListener<S> listener) {
      return this.onSelectionChangedListeners.remove(listener);
   }
}
