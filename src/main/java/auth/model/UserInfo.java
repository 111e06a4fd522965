/*
 * Mutable profile record that Gson fills from a user-info JSON response, with each field bound to
 * its lowercase JSON key by SerializedName. String fields default to empty strings and sex to 0,
 * so a key missing from the JSON yields an empty string or 0 instead of null. The string setters
 * refuse null, and each getter returns the stored field as is.
 */
package auth.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserInfo {
    @SerializedName("city")
    @NotNull
    private String city = "";
    @SerializedName("country")
    @NotNull
    private String country = "";
    /**
     * The Java name differs from the JSON key headimgurl and only the annotation ties them
     * together, so renaming the field keeps the mapping intact while editing the annotation string
     * breaks it.
     */
    @SerializedName("headimgurl")
    @NotNull
    private String headImgUrl = "";
    @SerializedName("nickname")
    @NotNull
    private String nickname = "";
    /**
     * Uses the same JSON key as the like-named AccessToken field, and unionid below does the same.
     */
    @SerializedName("openid")
    @NotNull
    private String openid = "";
    @SerializedName("province")
    @NotNull
    private String province = "";
    /**
     * Kept as the raw integer from the response with no mapping to named values; it is 0 when the
     * key is missing.
     */
    @SerializedName("sex")
    private int sex;
    @SerializedName("unionid")
    @NotNull
    private String unionid = "";

    public final void setHeadImgUrl(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.headImgUrl = str;
    }

    public final void setCity(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.city = str;
    }

    public final void setCountry(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.country = str;
    }

    public final void setNickname(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.nickname = str;
    }

    public final void setOpenid(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.openid = str;
    }

    public final void setProvince(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.province = str;
    }

    public final void setUnionid(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.unionid = str;
    }

    public final void setSex(int i) {
        this.sex = i;
    }

    @NotNull
    public final String getHeadImgUrl() {
        return this.headImgUrl;
    }

    @NotNull
    public final String getCity() {
        return this.city;
    }

    @NotNull
    public final String getCountry() {
        return this.country;
    }

    @NotNull
    public final String getNickname() {
        return this.nickname;
    }

    @NotNull
    public final String getOpenid() {
        return this.openid;
    }

    @NotNull
    public final String getProvince() {
        return this.province;
    }

    public final int getSex() {
        return this.sex;
    }

    @NotNull
    public final String getUnionid() {
        return this.unionid;
    }
}
