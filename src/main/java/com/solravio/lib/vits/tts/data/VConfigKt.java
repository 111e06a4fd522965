package com.solravio.lib.vits.tts.data;

import kotlin.Metadata;

@Metadata(mv = {1, 8, 0}, k = 2, d1 = {"\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0002\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0003"}, d2 = {"VITS_LANG_CHINESE", "", "VITS_LANG_ENGLISH", "lib_ai_wrapper_release"}, xi = 48)
public final class VConfigKt {
    public static final int VITS_LANG_CHINESE = 0;
    public static final int VITS_LANG_ENGLISH = 1;
}
