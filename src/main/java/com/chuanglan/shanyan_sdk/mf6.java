/*
 * Reorders list items by drag. ItemTouchHelper asks getMovementFlags which ways a held item may
 * move, then calls onMove each time the item passes over another one, and the two adapter
 * positions go on to adapter.d.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback that lets a list's items be dragged in every direction (a grid) and
 * hands each move to the adapter through ge3.d. Drags start only where the caller starts them
 * (startDrag), not on a long press, and nothing is swiped.
 */
public class mf6 extends ItemTouchHelper.Callback {
    private final ge3 adapter;

    public mf6(ge3 adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A GridLayoutManager allows all four directions. Any other layout manager, or none at all
        // (instanceof on null is false), allows only vertical drags.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull RecyclerView.ViewHolder target) {
        adapter.d(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        // Returning true tells ItemTouchHelper the move took place, so the drag carries on from
        // the target's position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.b(viewHolder.getBindingAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
