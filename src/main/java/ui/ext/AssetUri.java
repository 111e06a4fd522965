package ui.ext;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AssetUri {

    @NotNull
    public static final AssetUri INSTANCE = new AssetUri();

    @NotNull
    public final Uri fromPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The scheme comes out as "assets", which isAssetUri tests for; changing ASSETS_PREFIX
        // breaks that match.
        Uri uri = Uri.parse(ASSETS_PREFIX + path);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(ASSETS_PREFIX + path)");
        return uri;
    }

    @NotNull
    public static final String ASSETS_PREFIX = "assets://";
}
