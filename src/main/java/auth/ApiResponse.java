/*
 * Holds a JSON reply that Gson maps from the keys code, message, count and data. data starts as an
 * empty list, so it is empty rather than null when the JSON omits the key. setData rejects null,
 * while message may be null. The class only stores values; how code and count relate to data is
 * left to callers.
 */
package auth;

import kotlin.collections.CollectionsKt;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import unnamed.UWord;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApiResponse {
    @SerializedName("code")
    private int code;

    @Nullable
    @SerializedName("message")
    private String message;

    @SerializedName("count")
    private int count;

    @NotNull
    @SerializedName("data")
    private List<UWord> data = CollectionsKt.emptyList();


    public final void setData(@NotNull List<UWord> data) {
        // Throws if given null, which keeps getData non-null after any setter call.
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }


    public final int getCode() {
        return code;
    }

    public final int getCount() {
        return count;
    }

    @NotNull
    public final List<UWord> getData() {
        return data;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }
}
