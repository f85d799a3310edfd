/*
 * Routes dragged-and-dropped and pasted clip data into a view's receive-content listener on API
 * levels below 31. onDragEvent filters drag events and finds the hosting Activity with
 * findActivity, then hands drops to the API 24 helper, which requests drop permissions and calls
 * ViewCompat.performReceiveContent. handlePaste does the same for the clipboard when a paste menu
 * item is chosen. Both act only when the view has receive-content MIME types registered through
 * ViewCompat.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.ContentInfoCompat;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;

/**
 * Helper that hands dropped and pasted content to a view's receive-content listener
 * on SDK levels below 31.
 */
public final class ReceiveContentHelper {
    public static final String TAG = "ReceiveContent";

    /**
     * 在 API 24 到 30 上把拖放的内容交给视图的接收接口处理
     */
    public static boolean onDragEvent(@NonNull View view, @NonNull DragEvent event) {
        // On API 31 and later, and below 24, every event returns false and nothing is done here.
        if (Build.VERSION.SDK_INT < 31 && Build.VERSION.SDK_INT >= 24) {
            // 查看是否是内部拖动
            if (event.getLocalState() != null) {
                return false;
            }

            // 没有设置内容接收监听则不处理
            if (ViewCompat.getOnReceiveContentMimeTypes(view) == null) {
                return false;
            }

            // An Activity is needed because drop permissions are requested through it; without one
            // the drop is not handled.
            Activity activity = findActivity(view);
            if (activity == null) {
                Log.i(TAG, "Can't handle drop: no activity: view=" + view);
                return false;
            }

            // A TextView gets false so its own drag handling decides; other views return true to
            // keep receiving events up to the drop. Actions other than start and drop fall through
            // to false.
            if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                // 只有非 TextView 在这里声明接收拖动
                return !(view instanceof TextView);
            } else if (event.getAction() == DragEvent.ACTION_DROP) {
                return view instanceof TextView
                        ? DragDropApi24Helper.receiveDropOnTextView(event, (TextView) view, activity)
                        : DragDropApi24Helper.receiveDropOnView(event, view, activity);
            }
        }
        return false;
    }

    /**
     * 把剪贴板内容交给视图的接收接口处理，id 为粘贴菜单项时返回 true
     */
    public static boolean handlePaste(@NonNull TextView textView, int id) {
        // Only the paste and paste-as-plain-text menu ids qualify; any other id returns false so
        // the caller can handle it.
        if (Build.VERSION.SDK_INT < 31
                // 没有设置内容接收监听则不处理
                && ViewCompat.getOnReceiveContentMimeTypes(textView) != null
                && (id == android.R.id.paste || id == android.R.id.pasteAsPlainText)) {
            ClipboardManager clipboard =
                    (ClipboardManager) textView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                // A plain paste gets flags 0 and paste-as-plain-text gets flags 1.
                ContentInfoCompat payload =
                        new ContentInfoCompat.Builder(clip, 1)
                                .setFlags(id == android.R.id.paste ? 0 : 1)
                                .build();
                ViewCompat.performReceiveContent(textView, payload);
            }
            // True is returned even when the clipboard is unavailable or empty, so the menu item
            // is consumed without inserting anything.
            return true;
        }
        return false;
    }

    @Nullable
    public static Activity findActivity(@NonNull View view) {
        Context context = view.getContext();
        // Unwraps ContextWrapper layers until an Activity turns up; a context chain without one
        // yields null. Example: a view inflated with a theme wrapper around an Activity gets that
        // Activity after one unwrap.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @RequiresApi(24)
    public static final class DragDropApi24Helper {

        /**
         * 特殊的 {@link TextView} 的投放处理
         */
        @DoNotInline
        public static boolean receiveDropOnTextView(
                @NonNull DragEvent event, @NonNull TextView textView, @NonNull Activity activity) {
            // Permissions are requested before the clip is handed on, so any content URIs in it
            // can be opened by the listener.
            activity.requestDragAndDropPermissions(event);
            final int dropOffset = textView.getOffsetForPosition(event.getX(), event.getY());
            // Moving the selection and receiving the content happen inside one batch edit, which
            // the finally block closes even if the listener throws. The cast to Spannable requires
            // the TextView's text to be spannable.
            textView.beginBatchEdit();
            try {
                // 定位到投放位置偏移
                Selection.setSelection((Spannable) textView.getText(), dropOffset);
                // 交给接收接口处理
                ViewCompat.performReceiveContent(
                        textView, new ContentInfoCompat.Builder(event.getClipData(), 3).build());
            } finally {
                textView.endBatchEdit();
            }
            return true;
        }

        /**
         * 投放接收
         */
        @DoNotInline
        public static boolean receiveDropOnView(
                @NonNull DragEvent event, @NonNull View view, @NonNull Activity activity) {
            // Unlike the TextView path, no position is set; the whole clip goes to the view's
            // listener and true is returned.
            activity.requestDragAndDropPermissions(event);
            // 交给接收接口处理
            ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(event.getClipData(),
                    3).build());
            return true;
        }
    }
}
