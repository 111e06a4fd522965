/*
 * Gson model of a configuration reply: two version numbers, a list of banned words, a nested app
 * config and an error string. Gson can use the no-argument constructor, so keys absent from the
 * JSON keep the defaults set here: zero versions, an empty list, a fresh AppConfig and an empty
 * error.
 */
package app.translate;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public class ConfigResponse {

    public static final int STABLE = 8;
    @SerializedName("banWordsVersion")
    private int banWordsVersion;
    @SerializedName("appConfigVersion")
    private int appConfigVersion;
    @SerializedName("banWords")
    @NotNull
    private final List<String> banWords = CollectionsKt.emptyList();
    @SerializedName("appConfig")
    @NotNull
    private final AppConfig appConfig = new AppConfig();
    @SerializedName("error")
    @NotNull
    private final String error;

    public ConfigResponse() {
        error = "";
    }

    @NotNull
    public final AppConfig getAppConfig() {
        return this.appConfig;
    }

    public final int getAppConfigVersion() {
        return this.appConfigVersion;
    }

    @NotNull
    public final List<String> getBanWords() {
        return this.banWords;
    }

    public final int getBanWordsVersion() {
        return this.banWordsVersion;
    }

    @NotNull
    public final String getError() {
        return this.error;
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class AppConfig {

        public static final int STABLE = 0;
        @SerializedName("showMateTab")
        private final boolean showMateTab;

        public AppConfig() {
            // A reply without showMateTab leaves it true.
            showMateTab = true;
        }

        public final boolean isShowMateTab() {
            return this.showMateTab;
        }
    }
}
