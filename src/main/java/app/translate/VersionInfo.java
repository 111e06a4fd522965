/*
 * Gson model holding only the two version numbers, read from the same JSON keys that
 * ConfigResponse uses; both default to zero and, unlike in ConfigResponse, can be changed through
 * setters.
 */
package app.translate;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class VersionInfo {

    public static final int STABLE = 8;
    @SerializedName("banWordsVersion")
    private int banWordsVersion;
    @SerializedName("appConfigVersion")
    private int appConfigVersion;

    public final int getAppConfigVersion() {
        return appConfigVersion;
    }

    public final int getBanWordsVersion() {
        return banWordsVersion;
    }

    public final void setAppConfigVersion(int value) {
        this.appConfigVersion = value;
    }

    public final void setBanWordsVersion(int value) {
        this.banWordsVersion = value;
    }
}
