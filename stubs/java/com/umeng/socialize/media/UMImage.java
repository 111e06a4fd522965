package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for Umeng's share image (the share SDK is not served): a drawable resource. */
public class UMImage {
    public final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
