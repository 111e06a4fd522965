/*
 * Reads a value back by its key, e.g. weixin.appId; unset keys give null.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Umeng's share SDK (not served): keeps each platform's keys and file provider. */
public final class PlatformConfig {
    private static final Map<String, String> VALUES = new HashMap<>();

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        VALUES.put("weixin.appId", appId);
        VALUES.put("weixin.appSecret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        VALUES.put("weixin.fileProvider", authority);
    }

    public static void setDing(String appId) {
        VALUES.put("ding.appId", appId);
    }

    public static void setDingFileProvider(String authority) {
        VALUES.put("ding.fileProvider", authority);
    }

    public static String get(String key) {
        return VALUES.get(key);
    }
}
