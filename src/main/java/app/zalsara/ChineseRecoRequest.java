/*
 * Builds a request body as a tree of value objects that Gson writes as JSON under the
 * @SerializedName keys:
 * {"header":{"app_id","status"},"parameter":{"sf8e6aca1":{"category","result":{"encoding","compress","format"}}},"payload":{"sf8e6aca1_data_1":{"encoding","status","image"}}}.
 * Each no-argument constructor passes an all-ones bitmask to a defaulting constructor, so new
 * ChineseRecoRequest() yields a complete tree with every leaf filled. PayloadData is the only node
 * with setters; every other node has final fields and changes only through copy. Equality, hashing
 * and toString all walk the tree field by field.
 */
package app.zalsara;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Root of the request. The three sections are final and null-checked at construction, so a built
 * request always serializes all three keys.
 */
public final class ChineseRecoRequest {

    @SerializedName("header")
    @NotNull
    private final RequestHeader header;

    @SerializedName("parameter")
    @NotNull
    private final RequestParameters parameter;

    @SerializedName("payload")
    @NotNull
    private final RequestPayload payload;

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter, which throws on null before any
     * field is assigned, so no half-built instance can exist.
     */
    public ChineseRecoRequest(@NotNull RequestHeader header, @NotNull RequestParameters parameter, @NotNull RequestPayload payload) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.header = header;
        this.parameter = parameter;
        this.payload = payload;
    }

    /**
     * For each set bit in i the argument is ignored and a fresh default is built: bit 1 header,
     * bit 2 parameter, bit 4 payload. For example, i = 5 defaults header and payload and keeps the
     * given parameters. A null argument whose bit is clear reaches the main constructor and throws
     * there. The marker argument is unused.
     */
    public ChineseRecoRequest(RequestHeader requestHeader, RequestParameters requestParameters, RequestPayload requestPayload, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new RequestHeader(null, 0, 3, null) : requestHeader, (i & 2) != 0 ? new RequestParameters(null, 1, null) : requestParameters, (i & 4) != 0 ? new RequestPayload(null, 1, null) : requestPayload);
    }

    /**
     * Mask 7 defaults all three sections. Each call builds new nested objects, so two default
     * requests never share a PayloadData.
     */
    public ChineseRecoRequest() {
        this(null, null, null, 7, null);
    }

    @NotNull
    public final RequestHeader getHeader() {
        return this.header;
    }

    @NotNull
    public final RequestParameters getParameter() {
        return this.parameter;
    }

    @NotNull
    public final RequestPayload getPayload() {
        return this.payload;
    }

    /**
     * Positional accessors in declaration order. They return the same references as the getters,
     * not copies.
     */
    @NotNull
    public final RequestHeader component1() {
        return this.header;
    }

    @NotNull
    public final RequestParameters component2() {
        return this.parameter;
    }

    @NotNull
    public final RequestPayload component3() {
        return this.payload;
    }

    /**
     * Uses the same bit layout as the constructor, but a set bit keeps this instance's field
     * instead of building a default. Kept fields are the same references, so the copy shares
     * nested objects with the source, including the mutable PayloadData. obj is unused.
     */
    public static /* synthetic */ ChineseRecoRequest copy$default(ChineseRecoRequest chineseRecoRequest, RequestHeader requestHeader, RequestParameters requestParameters, RequestPayload requestPayload, int i, Object obj) {
        if ((i & 1) != 0) {
            requestHeader = chineseRecoRequest.header;
        }
        if ((i & 2) != 0) {
            requestParameters = chineseRecoRequest.parameter;
        }
        if ((i & 4) != 0) {
            requestPayload = chineseRecoRequest.payload;
        }
        return chineseRecoRequest.copy(requestHeader, requestParameters, requestPayload);
    }

    /**
     * Wraps the given sections in a new root without duplicating them, with the same null checks
     * as the constructor.
     */
    @NotNull
    public final ChineseRecoRequest copy(@NotNull RequestHeader requestHeader, @NotNull RequestParameters requestParameters, @NotNull RequestPayload requestPayload) {
        Intrinsics.checkNotNullParameter(requestHeader, "header");
        Intrinsics.checkNotNullParameter(requestParameters, "parameter");
        Intrinsics.checkNotNullParameter(requestPayload, "payload");
        return new ChineseRecoRequest(requestHeader, requestParameters, requestPayload);
    }

    /**
     * Computes (header * 31 + parameter) * 31 + payload from the section hashes, which matches
     * equals field by field. Because PayloadData has setters, calling them after a request is
     * stored in a hash-based collection changes this hash.
     */
    @Override
    public int hashCode() {
        return (((this.header.hashCode() * 31) + this.parameter.hashCode()) * 31) + this.payload.hashCode();
    }

    /**
     * Checks identity first, then type, then each section in declaration order, and returns at the
     * first mismatch. A null obj fails the instanceof test and yields false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChineseRecoRequest)) {
            return false;
        }
        ChineseRecoRequest chineseRecoRequest = (ChineseRecoRequest) obj;
        if (!Intrinsics.areEqual(this.header, chineseRecoRequest.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameter, chineseRecoRequest.parameter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, chineseRecoRequest.payload)) {
            return false;
        }
        return true;
    }

    /**
     * Each section prints through its own toString. The label is fixed text, so log output shows
     * GChineseRecoReq rather than the class name.
     */
    @NotNull
    public String toString() {
        RequestHeader requestHeader = this.header;
        RequestParameters requestParameters = this.parameter;
        RequestPayload gPayload = this.payload;
        return "GChineseRecoReq(header=" + requestHeader + ", parameter=" + requestParameters + ", payload=" + gPayload + ")";
    }

    /**
     * Serialized as the header object with keys app_id and status. Both fields are final.
     */
    public static final class RequestHeader {
        @SerializedName("app_id")
        @NotNull
        private final String appId;
        @SerializedName("status")
        private final int status;

        /**
         * Bit 1 of i1 replaces s with the text YOUR_APP_ID and bit 2 replaces i with 3. Mask 3,
         * which the no-argument constructor and the root's defaults pass, replaces both.
         */
        public RequestHeader(String s, int i, int i1, DefaultConstructorMarker defaultConstructorMarker) {
            this((i1 & 1) != 0 ? "YOUR_APP_ID" : s, (i1 & 2) != 0 ? 3 : i);
        }

        /**
         * Only appId is checked. Status is stored as given, with no range check.
         */
        public RequestHeader(@NotNull String appId, int status) {
            Intrinsics.checkNotNullParameter(appId, "appId");
            this.appId = appId;
            this.status = status;
        }

        public RequestHeader() {
            this(null, 0, 3, null);
        }

        @NotNull
        public final String getAppId() {
            return this.appId;
        }

        public final int getStatus() {
            return this.status;
        }

        @NotNull
        public final String component1() {
            return this.appId;
        }

        public final int component2() {
            return this.status;
        }

        /**
         * A set bit keeps this header's value, and a clear bit takes the argument. For example, i1
         * = 2 keeps status and uses the new appId.
         */
        public static /* synthetic */ RequestHeader copy$default(RequestHeader requestHeader, String str, int i, int i1, Object obj) {
            if ((i1 & 1) != 0) {
                str = requestHeader.appId;
            }
            if ((i1 & 2) != 0) {
                i = requestHeader.status;
            }
            return requestHeader.copy(str, i);
        }

        @NotNull
        public final RequestHeader copy(@NotNull String appId, int status) {
            Intrinsics.checkNotNullParameter(appId, "appId");
            return new RequestHeader(appId, status);
        }

        /**
         * Integer.hashCode returns the int itself, so the result is appId.hashCode() * 31 +
         * status.
         */
        public int hashCode() {
            return (this.appId.hashCode() * 31) + Integer.hashCode(this.status);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequestHeader)) {
                return false;
            }
            RequestHeader requestHeader = (RequestHeader) obj;
            if (!Intrinsics.areEqual(this.appId, requestHeader.appId)) {
                return false;
            }
            if (this.status != requestHeader.status) {
                return false;
            }
            return true;
        }

        @NotNull
        public String toString() {
            String str = this.appId;
            int i = this.status;
            return "GWordRecoReqItemHeader(appId=" + str + ", status=" + i + ")";
        }

    }

    /**
     * Adds one nesting level. The ParametersMeta is written under the key sf8e6aca1, between
     * parameter and the category/result fields.
     */
    public static final class RequestParameters {
        @SerializedName("sf8e6aca1")
        @NotNull
        private final ParametersMeta parameter;

        /**
         * Bit 1 replaces the argument with a ParametersMeta built with mask 3, meaning both of its
         * fields take defaults.
         */
        public RequestParameters(ParametersMeta parametersMeta, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new ParametersMeta(null, null, 3, null) : parametersMeta);
        }

        public RequestParameters() {
            this(null, 1, null);
        }

        public RequestParameters(@NotNull ParametersMeta parameter) {
            Intrinsics.checkNotNullParameter(parameter, "parameter");
            this.parameter = parameter;
        }

        @NotNull
        public final ParametersMeta getParameter() {
            return this.parameter;
        }

        @NotNull
        public final ParametersMeta component1() {
            return this.parameter;
        }

        /**
         * Bit 1 keeps the current ParametersMeta reference rather than copying it.
         */
        public static /* synthetic */ RequestParameters copy$default(RequestParameters requestParameters, ParametersMeta parametersMeta, int i, Object obj) {
            if ((i & 1) != 0) {
                parametersMeta = requestParameters.parameter;
            }
            return requestParameters.copy(parametersMeta);
        }

        @NotNull
        public final RequestParameters copy(@NotNull ParametersMeta parameter) {
            Intrinsics.checkNotNullParameter(parameter, "parameter");
            return new RequestParameters(parameter);
        }

        /**
         * Hashes exactly like the wrapped ParametersMeta. equals still requires the other object
         * to be a RequestParameters.
         */
        public int hashCode() {
            return this.parameter.hashCode();
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequestParameters)) {
                return false;
            }
            RequestParameters requestParameters = (RequestParameters) obj;
            if (!Intrinsics.areEqual(this.parameter, requestParameters.parameter)) {
                return false;
            }
            return true;
        }

        @NotNull
        public String toString() {
            ParametersMeta parametersMeta = this.parameter;
            return "GWordRecoReqItemParameters(parameter=" + parametersMeta + ")";
        }


    }

    /**
     * Holds a category string and the requested result format, serialized as category and result.
     * Both are final and non-null.
     */
    public static final class ParametersMeta {
        @SerializedName("category")
        @NotNull
        private final String category;
        @SerializedName("result")
        @NotNull
        private final ResultFormat result;

        /**
         * Bit 1 defaults category to ch_en_public_cloud. Bit 2 defaults result to a ResultFormat
         * built with mask 7, so encoding, compress and format all take their defaults.
         */
        public ParametersMeta(String s, ResultFormat resultFormat, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "ch_en_public_cloud" : s, (i & 2) != 0 ? new ResultFormat(null, null, null, 7, null) : resultFormat);
        }

        public ParametersMeta(@NotNull String category, @NotNull ResultFormat result) {
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(result, "result");
            this.category = category;
            this.result = result;
        }

        public ParametersMeta() {
            this(null, null, 3, null);
        }

        @NotNull
        public final String getCategory() {
            return this.category;
        }

        @NotNull
        public final ResultFormat getResult() {
            return this.result;
        }

        @NotNull
        public final String component1() {
            return this.category;
        }

        @NotNull
        public final ResultFormat component2() {
            return this.result;
        }

        public static /* synthetic */ ParametersMeta copy$default(ParametersMeta parametersMeta, String str, ResultFormat resultFormat, int i, Object obj) {
            if ((i & 1) != 0) {
                str = parametersMeta.category;
            }
            if ((i & 2) != 0) {
                resultFormat = parametersMeta.result;
            }
            return parametersMeta.copy(str, resultFormat);
        }

        @NotNull
        public final ParametersMeta copy(@NotNull String category, @NotNull ResultFormat result) {
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(result, "result");
            return new ParametersMeta(category, result);
        }

        /**
         * Computes category.hashCode() * 31 + result.hashCode(), consistent with equals comparing
         * the same two fields.
         */
        public int hashCode() {
            return (this.category.hashCode() * 31) + this.result.hashCode();
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParametersMeta)) {
                return false;
            }
            ParametersMeta parametersMeta = (ParametersMeta) obj;
            if (!Intrinsics.areEqual(this.category, parametersMeta.category)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, parametersMeta.result)) {
                return false;
            }
            return true;
        }

        @NotNull
        public String toString() {
            String str = this.category;
            ResultFormat resultFormat = this.result;
            return "GWordRecoReqItemParametersMeta(category=" + str + ", result=" + resultFormat + ")";
        }

    }

    /**
     * Three strings serialized as encoding, compress and format, all final and non-null.
     */
    public static final class ResultFormat {
        @SerializedName("encoding")
        @NotNull
        private final String encoding;
        @SerializedName("compress")
        @NotNull
        private final String compress;
        @SerializedName("format")
        @NotNull
        private final String format;

        /**
         * Bits 1, 2 and 4 default encoding to utf8, compress to raw and format to json. For
         * example, mask 6 keeps the given encoding and defaults the other two.
         */
        public ResultFormat(String encoding, String compress, String format, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "utf8" : encoding, (i & 2) != 0 ? "raw" : compress, (i & 4) != 0 ? "json" : format);
        }

        public ResultFormat(@NotNull String encoding, @NotNull String compress, @NotNull String format) {
            Intrinsics.checkNotNullParameter(encoding, "encoding");
            Intrinsics.checkNotNullParameter(compress, "compress");
            Intrinsics.checkNotNullParameter(format, "format");
            this.encoding = encoding;
            this.compress = compress;
            this.format = format;
        }

        public ResultFormat() {
            this(null, null, null, 7, null);
        }

        @NotNull
        public final String getEncoding() {
            return this.encoding;
        }

        @NotNull
        public final String getCompress() {
            return this.compress;
        }

        @NotNull
        public final String getFormat() {
            return this.format;
        }

        @NotNull
        public final String component1() {
            return this.encoding;
        }

        @NotNull
        public final String component2() {
            return this.compress;
        }

        @NotNull
        public final String component3() {
            return this.format;
        }

        /**
         * Each set bit keeps this instance's string for that position.
         */
        public static /* synthetic */ ResultFormat copy$default(ResultFormat resultFormat, String str, String str2, String str3, int i, Object obj) {
            if ((i & 1) != 0) {
                str = resultFormat.encoding;
            }
            if ((i & 2) != 0) {
                str2 = resultFormat.compress;
            }
            if ((i & 4) != 0) {
                str3 = resultFormat.format;
            }
            return resultFormat.copy(str, str2, str3);
        }

        @NotNull
        public final ResultFormat copy(@NotNull String encoding, @NotNull String compress, @NotNull String format) {
            Intrinsics.checkNotNullParameter(encoding, "encoding");
            Intrinsics.checkNotNullParameter(compress, "compress");
            Intrinsics.checkNotNullParameter(format, "format");
            return new ResultFormat(encoding, compress, format);
        }

        /**
         * Computes (encoding * 31 + compress) * 31 + format over the string hashes, in declaration
         * order.
         */
        public int hashCode() {
            return (((this.encoding.hashCode() * 31) + this.compress.hashCode()) * 31) + this.format.hashCode();
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResultFormat)) {
                return false;
            }
            ResultFormat resultFormat = (ResultFormat) obj;
            if (!Intrinsics.areEqual(this.encoding, resultFormat.encoding)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.compress, resultFormat.compress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.format, resultFormat.format)) {
                return false;
            }
            return true;
        }

        @NotNull
        public String toString() {
            String str = this.encoding;
            String str2 = this.compress;
            String str3 = this.format;
            return "GWordRecoReqItemParametersResult(encoding=" + str + ", compress=" + str2 + ", format=" + str3 + ")";
        }
    }

    /**
     * Wraps PayloadData under the key sf8e6aca1_data_1.
     */
    public static final class RequestPayload {
        @SerializedName("sf8e6aca1_data_1")
        @NotNull
        private final PayloadData data;

        /**
         * Bit 1 substitutes a PayloadData built with mask 7: encoding jpg, status 3 and an empty
         * image string.
         */
        public RequestPayload(PayloadData payloadData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new PayloadData(null, 0, null, 7, null) : payloadData);
        }

        public RequestPayload(@NotNull PayloadData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public RequestPayload() {
            this(null, 1, null);
        }

        @NotNull
        public final PayloadData getData() {
            return this.data;
        }

        @NotNull
        public final PayloadData component1() {
            return this.data;
        }

        public static /* synthetic */ RequestPayload copy$default(RequestPayload requestPayload, PayloadData payloadData, int i, Object obj) {
            if ((i & 1) != 0) {
                payloadData = requestPayload.data;
            }
            return requestPayload.copy(payloadData);
        }

        @NotNull
        public final RequestPayload copy(@NotNull PayloadData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new RequestPayload(data);
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequestPayload)) {
                return false;
            }
            RequestPayload gPayload = (RequestPayload) obj;
            if (!Intrinsics.areEqual(this.data, gPayload.data)) {
                return false;
            }
            return true;
        }

        @NotNull
        public String toString() {
            PayloadData payloadData = this.data;
            return "GWordRecoReqItemPayload(data=" + payloadData + ")";
        }
    }

    /**
     * Only mutable node in the tree. Because the wrappers and copies hold references, a change
     * made through a setter is visible to every request that shares this instance.
     */
    public static final class PayloadData {
        @SerializedName("encoding")
        @NotNull
        private String encoding;
        @SerializedName("status")
        private int status;
        @SerializedName("image")
        @NotNull
        private String image;

        /**
         * Rejects null like the constructor. The reported parameter name is <set-?>.
         */
        public final void setEncoding(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.encoding = str;
        }

        /**
         * Stores any int, unchecked.
         */
        public final void setStatus(int i) {
            this.status = i;
        }

        public final void setImage(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.image = str;
        }

        /**
         * Bits 1, 2 and 4 default encoding to jpg, status to 3 and image to an empty string. Mask
         * 7 from the no-argument constructor defaults all three.
         */
        public PayloadData(String s, int i, String s1, int i1, DefaultConstructorMarker defaultConstructorMarker) {
            this((i1 & 1) != 0 ? "jpg" : s, (i1 & 2) != 0 ? 3 : i, (i1 & 4) != 0 ? "" : s1);
        }

        public PayloadData(@NotNull String encoding, int status, @NotNull String image) {
            Intrinsics.checkNotNullParameter(encoding, "encoding");
            Intrinsics.checkNotNullParameter(image, "image");
            this.encoding = encoding;
            this.status = status;
            this.image = image;
        }

        public PayloadData() {
            this(null, 0, null, 7, null);
        }

        @NotNull
        public final String getEncoding() {
            return this.encoding;
        }

        public final int getStatus() {
            return this.status;
        }

        @NotNull
        public final String getImage() {
            return this.image;
        }

        @NotNull
        public final String component1() {
            return this.encoding;
        }

        public final int component2() {
            return this.status;
        }

        @NotNull
        public final String component3() {
            return this.image;
        }

        /**
         * Reads the current field values at call time, so a copy taken after setImage carries the
         * new image. Later setter calls on either object do not affect the other.
         */
        public static /* synthetic */ PayloadData copy$default(PayloadData payloadData, String str, int i, String str2, int i1, Object obj) {
            if ((i1 & 1) != 0) {
                str = payloadData.encoding;
            }
            if ((i1 & 2) != 0) {
                i = payloadData.status;
            }
            if ((i1 & 4) != 0) {
                str2 = payloadData.image;
            }
            return payloadData.copy(str, i, str2);
        }

        @NotNull
        public final PayloadData copy(@NotNull String encoding, int status, @NotNull String image) {
            Intrinsics.checkNotNullParameter(encoding, "encoding");
            Intrinsics.checkNotNullParameter(image, "image");
            return new PayloadData(encoding, status, image);
        }

        /**
         * Computes (encoding * 31 + status) * 31 + image from the current values, so the hash
         * changes whenever a setter changes a field.
         */
        public int hashCode() {
            return (((this.encoding.hashCode() * 31) + Integer.hashCode(this.status)) * 31) + this.image.hashCode();
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PayloadData)) {
                return false;
            }
            PayloadData payloadData = (PayloadData) obj;
            if (!Intrinsics.areEqual(this.encoding, payloadData.encoding)) {
                return false;
            }
            if (this.status != payloadData.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.image, payloadData.image)) {
                return false;
            }
            return true;
        }

        /**
         * Includes the whole image string, so the output grows with the image content.
         */
        @NotNull
        public String toString() {
            String str = this.encoding;
            int i = this.status;
            String str2 = this.image;
            return "GWordRecoReqItemPayloadData(encoding=" + str + ", status=" + i + ", image=" + str2 + ")";
        }
    }
}
