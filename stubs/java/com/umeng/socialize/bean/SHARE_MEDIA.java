package com.umeng.socialize.bean;

/** Stand-in for Umeng's share platforms (the share SDK is not served). */
public enum SHARE_MEDIA {
    /**
     * Only WEIXIN here; Umeng's SHARE_MEDIA also lists QQ, SINA and other platforms.
     */
    WEIXIN
}
