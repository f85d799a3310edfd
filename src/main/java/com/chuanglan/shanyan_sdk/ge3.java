/*
 * Implementations receive adapter positions: d takes the source position and then the target, and
 * b takes a single position.
 */
package com.chuanglan.shanyan_sdk;

/**
 * What a list adapter does for the drag and swipe gestures that mf6 hands it: d moves an item
 * from one position to another, b removes the item swiped away.
 */
public interface ge3 {
    void d(int fromPosition, int toPosition);

    void b(int position);
}
