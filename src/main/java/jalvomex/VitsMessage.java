/*
 * Models one JSON message that Gson maps through its SerializedName keys: an event kind, output
 * text, a sampling rate and a list of 16-bit samples. The EVENT_ constants name the event values,
 * and a new instance starts as a start event. The class carries a Kotlin Deprecated marker.
 */
package jalvomex;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.Deprecated;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Deprecated(message = "RxVits & proto")
public final class VitsMessage {
    @NotNull
    public static final String EVENT_DATA = "data";
    @NotNull
    public static final String EVENT_ERROR = "error";
    @NotNull
    public static final String EVENT_FINISH = "finish";
    @NotNull
    public static final String EVENT_START = "start";
    @NotNull
    public static final Companion Companion = new Companion(null);
    @SerializedName("event")
    @NotNull
    private String event = EVENT_START;
    @SerializedName("out_text")
    @NotNull
    private String outText = "";
    @SerializedName("sampling_rate")
    private int samplingRate = 22050;
    @SerializedName("out_stream")
    @NotNull
    private List<Short> outStream = (List) CollectionsKt.emptyList();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    @NotNull
    public final String getEvent() {
        return this.event;
    }

    public final void setEvent(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.event = str;
    }

    @NotNull
    public final String getOutText() {
        return this.outText;
    }

    public final void setOutText(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.outText = str;
    }

    public final int getSamplingRate() {
        return this.samplingRate;
    }

    public final void setSamplingRate(int i) {
        this.samplingRate = i;
    }

    @NotNull
    public final List<Short> getOutStream() {
        return this.outStream;
    }

    public final void setOutStream(@NotNull List<Short> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.outStream = list;
    }
}
