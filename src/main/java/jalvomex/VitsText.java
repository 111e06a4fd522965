/*
 * Models a JSON body with a single text field, which Gson maps under the key text. The field
 * starts empty, the setter rejects null, and the class carries a Kotlin Deprecated marker.
 */
package jalvomex;

import com.google.gson.annotations.SerializedName;

import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Deprecated(message = "RxVits & proto")
public final class VitsText {
    @SerializedName("text")
    @NotNull
    private String text = "";

    @NotNull
    public final String getText() {
        return this.text;
    }

    public final void setText(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.text = str;
    }
}
