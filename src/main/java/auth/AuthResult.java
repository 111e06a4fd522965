/*
 * Holds a JSON auth reply that Gson maps from ErrMsg and Token, with Token carrying Id, UserId and
 * ExpireTime. Strings start empty and token starts as a new Token, so a reply missing those keys
 * still gives non-null values. The setters take whatever they are given and do no null checks.
 */
package auth;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class AuthResult {
    /**
     * Nested reply object; its fields default to empty strings and 0 when the keys are missing.
     */
    public static class Token {
        @NotNull
        @SerializedName("Id")
        private String id = "";

        @NotNull
        @SerializedName("UserId")
        private String userId = "";

        /**
         * Copied as a plain long; nothing here reads or compares it.
         */
        @SerializedName("ExpireTime")
        private long expireTime;


        public final void setId(@NotNull String id) {
            this.id = id;
        }

        public final void setUserId(@NotNull String userId) {
            this.userId = userId;
        }

        public final void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        @NotNull
        public final String getId() {
            return id;
        }

        @NotNull
        public final String getUserId() {
            return userId;
        }

        public final long getExpireTime() {
            return expireTime;
        }
    }

    @NotNull
    @SerializedName("ErrMsg")
    private String errMsg = "";

    @NotNull
    @SerializedName("Token")
    private Token token = new Token();

    public final void setErrMsg(@NotNull String errMsg) {
        this.errMsg = errMsg;
    }

    public final void setToken(@NotNull Token token) {
        this.token = token;
    }

    @NotNull
    public final String getErrMsg() {
        return errMsg;
    }

    @NotNull
    public final Token getToken() {
        return token;
    }
}
