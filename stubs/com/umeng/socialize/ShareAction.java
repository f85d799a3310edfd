/*
 * Stand-in for Umeng share's ShareAction. Sharing answers as a phone without WeChat or QQ does:
 * the listener gets onStart, then onError saying the app is not installed. open() shows a plain
 * share board (a list of the display platforms); the one the user picks is shared to.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private BaseMediaObject media;
    private String text;
    private SHARE_MEDIA[] displayList = {};

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    static Throwable notInstalled(SHARE_MEDIA platform) {
        return new IllegalStateException(platform.getLabel() + " is not installed on this device");
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public void open(ShareBoardConfig config) {
        String[] labels = new String[displayList.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = displayList[i].getLabel();
        }
        AlertDialog.Builder board = new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> setPlatform(displayList[which]).share());
        if (config.titleVisible) {
            board.setTitle("分享到");
        }
        if (config.cancelButtonVisible) {
            board.setNegativeButton("取消", null);
        }
        board.show();
    }

    public void share() {
        if (platform == null) {
            return;
        }
        Log.i("ShareAction", "share to " + platform + ": " + (media != null ? media : text));
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, notInstalled(platform));
        }
    }
}
