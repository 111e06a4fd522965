/*
 * Gson model of a translation lookup reply. The top level holds the query, an error code,
 * translated strings, a language field, two speech URLs, returned phrases and three nested
 * objects; BasicDict carries phonetics, speech values and explanations, WebTranslation pairs a key
 * with a list of values, and DictUrl wraps a single URL. Every field starts non-null (empty
 * strings, Kotlin empty lists or fresh nested objects), so a reply missing any key still reads as
 * empty values rather than null. Setters exist for each field so the object can also be built or
 * edited by hand.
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
public final class TranslateResult {

    public static final int STABLE = 8;
    @NotNull
    @SerializedName("errorCode")
    private String errorCode = "";
    @NotNull
    @SerializedName("query")
    private String query = "";
    @NotNull
    @SerializedName("translation")
    private List<String> translation;
    @NotNull
    @SerializedName("basic")
    private BasicDict basic = new BasicDict();
    @NotNull
    @SerializedName("web")
    private List<WebTranslation> web;
    @NotNull
    @SerializedName("l")
    private String language = "";
    /**
     * dict and webdict share the DictUrl shape, each read from its own key.
     */
    @NotNull
    @SerializedName("dict")
    private DictUrl dict = new DictUrl();
    @NotNull
    @SerializedName("webdict")
    private DictUrl webDict = new DictUrl();
    /**
     * tSpeakUrl and speakUrl are separate keys; both default to empty strings.
     */
    @NotNull
    @SerializedName("tSpeakUrl")
    private String tSpeakUrl = "";
    @NotNull
    @SerializedName("speakUrl")
    private String speakUrl = "";
    /**
     * Like the other lists, starts as Kotlin's empty list, which is read-only; replace it with
     * setReturnPhrase rather than adding to it.
     */
    @NotNull
    @SerializedName("returnPhrase")
    private List<String> returnPhrase;

    /**
     * The three top-level lists are assigned here rather than at their declarations; the effect on
     * a new instance is the same.
     */
    public TranslateResult() {
        this.translation = CollectionsKt.emptyList();
        this.web = CollectionsKt.emptyList();
        this.returnPhrase = CollectionsKt.emptyList();
    }

    /**
     * Each setter stores its argument as given, with no copy and no checks.
     */
    public final void setBasic(@NotNull BasicDict basicDict) {
        this.basic = basicDict;
    }

    public final void setDict(@NotNull DictUrl dictUrl) {
        this.dict = dictUrl;
    }

    public final void setErrorCode(@NotNull String str) {
        this.errorCode = str;
    }

    public final void setLanguage(@NotNull String str) {
        this.language = str;
    }

    public final void setQuery(@NotNull String str) {
        this.query = str;
    }

    public final void setReturnPhrase(@NotNull List<String> list) {
        this.returnPhrase = list;
    }

    public final void setSpeakUrl(@NotNull String str) {
        this.speakUrl = str;
    }

    public final void setTSpeakUrl(@NotNull String str) {
        this.tSpeakUrl = str;
    }

    public final void setTranslation(@NotNull List<String> list) {
        this.translation = list;
    }

    public final void setWeb(@NotNull List<WebTranslation> list) {
        this.web = list;
    }

    public final void setWebDict(@NotNull DictUrl dictUrl) {
        this.webDict = dictUrl;
    }

    /**
     * Getters return the stored objects themselves, so changes made to a returned nested object
     * show up in this result.
     */
    @NotNull
    public final BasicDict getBasic() {
        return this.basic;
    }

    @NotNull
    public final DictUrl getDict() {
        return this.dict;
    }

    @NotNull
    public final String getErrorCode() {
        return this.errorCode;
    }

    @NotNull
    public final String getLanguage() {
        return this.language;
    }

    @NotNull
    public final String getQuery() {
        return this.query;
    }

    @NotNull
    public final List<String> getReturnPhrase() {
        return this.returnPhrase;
    }

    @NotNull
    public final String getSpeakUrl() {
        return this.speakUrl;
    }

    @NotNull
    public final String getTSpeakUrl() {
        return this.tSpeakUrl;
    }

    @NotNull
    public final List<String> getTranslation() {
        return this.translation;
    }

    @NotNull
    public final List<WebTranslation> getWeb() {
        return this.web;
    }

    @NotNull
    public final DictUrl getWebDict() {
        return this.webDict;
    }

    /**
     * Holds one URL string, read from the url key of either dict or webdict.
     */
    @StabilityInferred(
            parameters = 0
    )
    public static final class DictUrl {

        public static final int STABLE = 8;
        @NotNull
        @SerializedName("url")
        private String url = "";

        public final void setUrl(@NotNull String str) {
            this.url = str;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }
    }


    /**
     * One web entry: a key string and the list of values found for it under the value key.
     */
    @StabilityInferred(
            parameters = 0
    )
    public static final class WebTranslation {
        public static final int STABLE = 8;
        @NotNull
        @SerializedName("key")
        private String key = "";
        @NotNull
        @SerializedName("value")
        private List<String> value = CollectionsKt.emptyList();

        /**
         * As above, setters store the argument without copying it.
         */
        public final void setKey(@NotNull String str) {
            this.key = str;
        }

        public final void setValue(@NotNull List<String> list) {
            this.value = list;
        }

        @NotNull
        public final String getKey() {
            return this.key;
        }

        @NotNull
        public final List<String> getValue() {
            return this.value;
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class BasicDict {

        public static final int STABLE = 8;
        @NotNull
        @SerializedName("phonetic")
        private String phonetic = "";
        @NotNull
        @SerializedName("uk-phonetic")
        private String ukPhonetic = "";
        @NotNull
        @SerializedName("us-phonetic")
        private String usPhonetic = "";
        @NotNull
        @SerializedName("uk-speech")
        private String ukSpeech = "";
        @NotNull
        @SerializedName("us-speech")
        private String usSpeech = "";
        /**
         * explains defaults to an empty read-only list when the reply has no explains key.
         */
        @NotNull
        @SerializedName("explains")
        private List<String> explains = CollectionsKt.emptyList();

        public BasicDict() {
        }

        public final void setExplains(@NotNull List<String> list) {
            this.explains = list;
        }

        public final void setPhonetic(@NotNull String str) {
            this.phonetic = str;
        }

        public final void setUkPhonetic(@NotNull String str) {
            this.ukPhonetic = str;
        }

        public final void setUkSpeech(@NotNull String str) {
            this.ukSpeech = str;
        }

        public final void setUsPhonetic(@NotNull String str) {
            this.usPhonetic = str;
        }

        public final void setUsSpeech(@NotNull String str) {
            this.usSpeech = str;
        }

        @NotNull
        public final List<String> getExplains() {
            return this.explains;
        }

        @NotNull
        public final String getPhonetic() {
            return this.phonetic;
        }

        @NotNull
        public final String getUkPhonetic() {
            return this.ukPhonetic;
        }

        @NotNull
        public final String getUkSpeech() {
            return this.ukSpeech;
        }

        @NotNull
        public final String getUsPhonetic() {
            return this.usPhonetic;
        }

        @NotNull
        public final String getUsSpeech() {
            return this.usSpeech;
        }
    }
}
