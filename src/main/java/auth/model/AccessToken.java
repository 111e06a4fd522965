/*
 * Mutable holder that Gson fills from a token response, binding each snake_case JSON key to a
 * field through its SerializedName annotation. Every string field starts as an empty string and
 * expiresIn starts at 0, so a key missing from the JSON leaves that default rather than null. The
 * getters and setters read and write the same fields, and the string setters refuse null.
 */
package auth.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AccessToken {
    @SerializedName("access_token")
    @NotNull
    private String accessToken = "";
    /**
     * Lifetime copied unchanged from the JSON expires_in value; it stays 0 when the key is absent.
     */
    @SerializedName("expires_in")
    private int expiresIn;
    @SerializedName("openid")
    @NotNull
    private String openid = "";
    @SerializedName("refresh_token")
    @NotNull
    private String refreshToken = "";
    @SerializedName("scope")
    @NotNull
    private String scope = "";
    @SerializedName("unionid")
    @NotNull
    private String unionid = "";

    public final void setAccessToken(@NotNull String str) {
        // Kotlin null check: a null argument throws before the field changes, keeping the non-null
        // values the getters hand out.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.accessToken = str;
    }

    public final void setOpenid(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.openid = str;
    }

    public final void setRefreshToken(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.refreshToken = str;
    }

    public final void setScope(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.scope = str;
    }

    public final void setUnionid(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.unionid = str;
    }

    @NotNull
    public final String getAccessToken() {
        return this.accessToken;
    }

    public final int getExpiresIn() {
        return this.expiresIn;
    }

    @NotNull
    public final String getOpenid() {
        return this.openid;
    }

    @NotNull
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @NotNull
    public final String getScope() {
        return this.scope;
    }

    @NotNull
    public final String getUnionid() {
        return this.unionid;
    }

    public final void setExpiresIn(int i) {
        this.expiresIn = i;
    }
}
