/*
 * Builds and tests media URIs: it checks for web schemes and makes URIs from raw resource ids and
 * asset paths.
 */
package app.util;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/***
 * 媒体地址类型
 */
public final class ResourceUriKt {
    public static final boolean isHttpUri(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        // The scheme is compared exactly, so "HTTP" or a null scheme gives false.
        return Intrinsics.areEqual(uri.getScheme(), "http") || Intrinsics.areEqual(uri.getScheme(), "https");
    }

    @NotNull
    public static final Uri fromRawResId(int rawId) {
        Uri parse = Uri.parse("rawresource:///" + rawId);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(\"rawresource:///$rawId\")");
        return parse;
    }

    @NotNull
    public static final Uri fromAssetPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        Uri parse = Uri.parse("asset:///" + path);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(\"asset:///$path\")");
        return parse;
    }
}
