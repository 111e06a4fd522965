/*
 * Checks whether a Uri carries the assets scheme that AssetUri.fromPath produces.
 */
package ui.ext;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UriExtKt {
    public static final boolean isAssetUri(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        // A relative Uri has a null scheme and therefore yields false.
        return Intrinsics.areEqual(uri.getScheme(), "assets");
    }
}
