package com.chuanglan.shanyan_sdk;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.RestrictTo;

/**
 * Opens a popup when a press on the source view is dragged outside it or held for
 * longPressTimeout. It then forwards the rest of that gesture to the popup's list.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener{

    /** Scaled touch slop, used for detecting movement outside bounds. */
    public final float touchSlop;

    /** Delay before scrolling parents are asked not to intercept the gesture. */
    public final int tapTimeout;

    /** Delay before a held touch opens the popup. */
    public final int longPressTimeout;

    /** The source view which this touch listener is bound to. */
    public final View view;

    /** Temporary array used to calculate screen position. */
    public final int[] screenLocation = new int[2];

    /** Pointer ID of the primary pointer. */
    public int activePointerId;

    /** Currently forwarding events to popup. */
    public boolean forwarding;

    /** Runnable used to prevent conflicts with scrolling parents. */
    public Runnable pendingDisallowRunnable;

    /** Runnable used to trigger popup on a long press. */
    public Runnable pendingLongPressRunnable;

    /** Returns the popup, or {@code null} if there is none. */
    public abstract ListPopup getPopup();

    /**
     * Marks the view long-clickable and listens for detach, so that state from a cut-off gesture
     * can be reset.
     */
    public ForwardingTouchListener(final View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        final ViewConfiguration config = ViewConfiguration.get(view.getContext());
        touchSlop = config.getScaledTouchSlop();
        // With a 100 ms tap timeout and a 500 ms long-press timeout, longPressTimeout below
        // becomes (100 + 500) / 2 = 300 ms. Integer division drops an odd millisecond.
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Use a medium-press timeout. Halfway between tap and long-press.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Taken first because forwarding is overwritten below, while the return value still
        // depends on the old state.
        final boolean wasForwarding = forwarding;
        boolean result;
        if (wasForwarding) {
            // dismissPopup always returns true. So once forwardToPopup declines, the popup is
            // dismissed and forwarding ends.
            result = forwardToPopup(event) || !dismissPopup();
        } else {
            final boolean wasHandled = handleTouchEvent(event);
            // showPopup always returns true, so this is true exactly when the pointer has left the
            // view's bounds.
            final boolean wasAndroidHandled = wasHandled && showPopup();

            // Cancel the view's event stream.
            if (wasAndroidHandled) {
                final long now = SystemClock.uptimeMillis();
                // A synthetic cancel makes the source view stop tracking this gesture now that the
                // popup owns it.
                final MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                view.onTouchEvent(e);
                e.recycle();
            }

            result = wasAndroidHandled;
        }
        forwarding = result;

        // The event that ends forwarding is still reported as consumed.
        return result || wasForwarding;
    }

    /**
     * Handles a touch event for this listener.
     *
     * @return {@code true} if the pointer moved outside the view's bounds
     */
    public final boolean handleTouchEvent(MotionEvent e) {
        // A disabled view schedules nothing and never starts forwarding.
        if (!view.isEnabled()) {
            return false;
        }

        final int actionMasked, pointerIndex;
        switch (actionMasked = e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Later MOVE events look the pointer up by this ID rather than by index, because
                // indexes shift as other pointers go down or up.
                activePointerId = e.getPointerId(0);
                // Keep scrolling parents from intercepting once the tap timeout passes.
                if (pendingDisallowRunnable == null) {
                    // Both runnables are created on the first DOWN and reused for later gestures.
                    pendingDisallowRunnable = new DisallowInterceptRunnable();
                }
                view.postDelayed(pendingDisallowRunnable, tapTimeout);

                // Detect the pointer being held down.
                if (pendingLongPressRunnable == null) {
                    pendingLongPressRunnable = new LongPressRunnable();
                }
                view.postDelayed(pendingLongPressRunnable, longPressTimeout);
                break;
            case MotionEvent.ACTION_UP:
                cancelPendingCallbacks();
                break;
            case MotionEvent.ACTION_MOVE:
                // A negative index means the tracked pointer is not in this event, so the move is
                // ignored.
                pointerIndex = e.findPointerIndex(activePointerId);
                if (pointerIndex >= 0) {
                    final float x = e.getX(pointerIndex);
                    final float y = e.getY(pointerIndex);
                    // Leaving the slop-widened bounds cancels both timers. It also reports the
                    // drag-out that makes onTouch open the popup.
                    if (!isPointInView(view, x, y, touchSlop)) {
                        cancelPendingCallbacks();
                        // Allow the view to handle the rest of the gesture.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelPendingCallbacks();
                break;
        }

        return false;
    }

    /** @return {@code true} if the specified point is inside the bounds of the view. */
    public static boolean isPointInView(View view, float localX, float localY, float slop) {
        // Uses width and height in local coordinates, widened by slop on every side. For a 100 px
        // wide view with slop 8, x from -8 up to but not including 108 counts as inside.
        return localX >= -slop && localY >= -slop && localX < ((view.getRight() - view.getLeft()) + slop) &&
                localY < ((view.getBottom() - view.getTop()) + slop);
    }

    /**
     * Shows the popup if it is not already showing.
     *
     * @return always {@code true}
     */
    public boolean showPopup() {
        // With no popup nothing is shown, yet the method still returns true.
        final ListPopup popup = getPopup();
        if (popup != null && !popup.isShowing()) {
            popup.show();
        }
        return true;
    }

    /**
     * Hides the popup if it is showing.
     *
     * @return always {@code true}
     */
    public boolean dismissPopup() {
        final ListPopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    /**
     * Runs when the medium-press timer fires. If it proceeds, it shows the popup, stops parents
     * intercepting, cancels the view's own event stream, and sets forwarding so that later touches
     * go to the popup.
     */
    public void sendCancelEvent() {
        cancelPendingCallbacks();

        if (!view.isEnabled() || view.isLongClickable()) {
            // Don't fire long-clicks if the view is disabled or has a
            // dedicated long-press handler.
            return;
        }

        if (!showPopup()) {
            // We were unable to show the popup.
            return;
        }

        view.getParent().requestDisallowInterceptTouchEvent(true);

        // Cancel the view's event stream.
        final long now = SystemClock.uptimeMillis();
        final MotionEvent cancelEvent = MotionEvent.obtain(now, now,
                MotionEvent.ACTION_CANCEL, 0, 0, 0);
        view.onTouchEvent(cancelEvent);
        cancelEvent.recycle();

        forwarding = true;
    }

    public final boolean forwardToPopup(MotionEvent srcEvent) {
        final View view = this.view;
        final ListPopup popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return false;
        }

        // The popup's list view must be a PopupListView, or this cast throws.
        final PopupListView listView = (PopupListView) popup.getListView();
        if (listView == null || !listView.isShown()) {
            return false;
        }

        // Convert event to global coordinates, then to the list view's coordinates.
        final MotionEvent eventCopy = MotionEvent.obtainNoHistory(srcEvent);
        // Example: source view at screen (10, 200) and list at (10, 260). A touch at local (5, 70)
        // becomes (15, 270) on screen and (5, 10) in the list.
        offsetToScreen(view, eventCopy);
        offsetFromScreen(listView, eventCopy);

        final boolean handled = listView.onForwardedEvent(
                eventCopy, activePointerId);

        // Only the copy was offset and is recycled here. srcEvent is left unchanged for the
        // caller.
        eventCopy.recycle();

        // End forwarding if we see an UP or CANCEL action.
        final int action = srcEvent.getActionMasked();
        // Returning false makes onTouch dismiss the popup and stop forwarding.
        if (!handled || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            return false;
        }

        return true;
    }

    public final void cancelPendingCallbacks() {
        // The runnables are created lazily on the first DOWN, so either may still be null.
        if (pendingLongPressRunnable != null) {
            view.removeCallbacks(pendingLongPressRunnable);
        }
        if (pendingDisallowRunnable != null) {
            view.removeCallbacks(pendingDisallowRunnable);
        }
    }

    /**
     * Transforms an event from view-local coordinates to screen coordinates.
     * <p>
     * Modifies the supplied {@link MotionEvent} in-place.
     *
     * @param v the view the event comes from
     * @param e the event to transform
     * @return {@code true} if successful
     */
    public final boolean offsetToScreen(View v, MotionEvent e) {
        // screenLocation is shared by both offset methods and is overwritten on each call.
        final int[] loc = screenLocation;
        v.getLocationOnScreen(loc);
        e.offsetLocation(loc[0], loc[1]);
        return true;
    }

    /**
     * Transforms an event from screen coordinates to view-local coordinates.
     * <p>
     * Modifies the supplied {@link MotionEvent} in-place.
     *
     * @param v the view the event will be dispatched to
     * @param e the event to transform
     * @return {@code true} if successful
     */
    public final boolean offsetFromScreen(View v, MotionEvent e) {
        final int[] loc = screenLocation;
        v.getLocationOnScreen(loc);
        e.offsetLocation(-loc[0], -loc[1]);
        return true;
    }

    /**
     * Called when the attached source view is detached from the view hierarchy.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        // Reset so that a gesture cut off by detaching does not resume forwarding later. The value
        // -1 matches no pointer.
        forwarding = false;
        activePointerId = -1;
        if (pendingDisallowRunnable != null) {
            view.removeCallbacks(pendingDisallowRunnable);
        }
    }

    /**
     * Ignored.
     */
    @Override
    public void onViewAttachedToWindow(View v) {}

    /** Runnable used to prevent conflicts with scrollers. */
    public class DisallowInterceptRunnable implements Runnable {

        @Override
        public void run() {
            final ViewParent parent = view.getParent();
            // The parent can be null because this may fire after the view has been removed.
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /** Runnable used to trigger long-press actions. */
    public class LongPressRunnable implements Runnable {

        @Override
        public void run() {
            // Fires longPressTimeout after DOWN, unless UP, CANCEL or a drag-out removed it first.
            sendCancelEvent();
        }
    }
}
