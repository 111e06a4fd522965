package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng's share action (the share SDK and WeChat app are not here). A share reports
 * "not shared" (an error) unless a test has called {@link #answerShared(boolean)} with true.
 */
public class ShareAction {
    private static boolean shared;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: what the next shares answer. */
    public static void answerShared(boolean value) {
        shared = value;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        // Without a callback this stub returns at once, while Umeng's ShareAction still opens
        // WeChat to share.
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (shared && media != null) {
            listener.onResult(platform);
        } else {
            listener.onError(platform, new IllegalStateException("not shared"));
        }
    }
}
