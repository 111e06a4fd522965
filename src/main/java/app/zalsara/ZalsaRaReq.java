/*
 * Models a request body that Gson maps to JSON, as a tree of value types: a root with header,
 * parameter and payload sections, each nested down to Meta/Result and PayloadMeta. @SerializedName
 * fixes each JSON key. Every type has a no-argument constructor that routes through a mask
 * constructor, so new ZalsaRaReq() yields a complete tree of defaults down to the leaves.
 * PayloadMeta is the only type with mutable state (encoding and image, via setters); everything
 * else is fixed at construction. copy and copy$default derive modified instances, and equals,
 * hashCode and toString work recursively by value across the tree.
 */
package app.zalsara;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Root of the request tree; all three sections are non-null after construction because both
 * constructor paths end in the null-checking three-argument constructor.
 */
public final class ZalsaRaReq {
   @SerializedName("header")
  @NotNull
  private final Header header;
   @SerializedName("parameter")
  @NotNull
  private final Parameters parameter;
   @SerializedName("payload")
  @NotNull
  private final Payload payload;

  public ZalsaRaReq() {
    // Mask 7 sets bits 1, 2 and 4, so all three null arguments are ignored and each section is
    // built from its own defaults.
    this((Header)null, (Parameters)null, (Payload)null, 7, (DefaultConstructorMarker)null);
  }

  public ZalsaRaReq(@NotNull Header header, @NotNull Parameters parameter, @NotNull Payload payload) {
    Intrinsics.checkNotNullParameter(header, "header");
    Intrinsics.checkNotNullParameter(parameter, "parameter");
    Intrinsics.checkNotNullParameter(payload, "payload");
    this.header = header;
    this.parameter = parameter;
    this.payload = payload;
  }

  // Uses the default for each argument whose bit is set in mask.
  public ZalsaRaReq(Header header, Parameters parameter, Payload payload, int mask, DefaultConstructorMarker marker) {
    // Each defaulted section is a new instance, so two default requests never share a PayloadMeta
    // whose image could be changed through one of them. Example: mask 5 (1 | 4) builds a default
    // Header and Payload but keeps the caller's parameter.
    this((mask & 1) != 0 ? new Header((String)null, 0, 3, (DefaultConstructorMarker)null) : header,
        (mask & 2) != 0 ? new Parameters((Meta)null, 1, (DefaultConstructorMarker)null) : parameter,
        (mask & 4) != 0 ? new Payload((PayloadMeta)null, 1, (DefaultConstructorMarker)null) : payload);
  }

  // Takes the receiver's value for each argument whose bit is set in mask.
  public static ZalsaRaReq copy$default(ZalsaRaReq receiver, Header header, Parameters parameter, Payload payload, int mask, Object marker) {
    // A copy is shallow: sections taken from the receiver are the same objects. Calling setImage
    // on a reused PayloadMeta therefore changes both the original and the copy. Example: mask 6
    // keeps the receiver's parameter and payload and uses the given header.
    if ((mask & 1) != 0) {
      header = receiver.header;
    }

    if ((mask & 2) != 0) {
      parameter = receiver.parameter;
    }

    if ((mask & 4) != 0) {
      payload = receiver.payload;
    }

    // Passing through copy re-applies the null checks, so a null argument whose bit is clear fails
    // here rather than producing a request with a null section.
    return receiver.copy(header, parameter, payload);
  }

  /**
   * Returns the stored section itself, not a copy, so callers can reach and mutate the PayloadMeta
   * inside the payload.
   */
  @NotNull
  public final Header getHeader() {
    return this.header;
  }

  @NotNull
  public final Parameters getParameter() {
    return this.parameter;
  }

  @NotNull
  public final Payload getPayload() {
    return this.payload;
  }

  @NotNull
  public final ZalsaRaReq copy(@NotNull Header header, @NotNull Parameters parameter, @NotNull Payload payload) {
    Intrinsics.checkNotNullParameter(header, "header");
    Intrinsics.checkNotNullParameter(parameter, "parameter");
    Intrinsics.checkNotNullParameter(payload, "payload");
    return new ZalsaRaReq(header, parameter, payload);
  }

  /**
   * Uses a reference check first, then a type check. After that it compares the three sections
   * with Intrinsics.areEqual, which calls the nested equals, so equality is structural across the
   * whole tree. Two requests built with new ZalsaRaReq() compare equal.
   */
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (!(other instanceof ZalsaRaReq)) {
        return false;
      }

      ZalsaRaReq that = (ZalsaRaReq)other;
      if (!Intrinsics.areEqual(this.header, that.header) || !Intrinsics.areEqual(this.parameter, that.parameter) || !Intrinsics.areEqual(this.payload, that.payload)) {
        return false;
      }
    }

    return true;
  }

  /**
   * The three Ref$mProduction getters return the same references as the plain getters.
   */
  @NotNull
  public final Header getHeaderRef$mProduction() {
    return this.header;
  }

  @NotNull
  public final Parameters getParameterRef$mProduction() {
    return this.parameter;
  }

  @NotNull
  public final Payload getPayloadRef$mProduction() {
    return this.payload;
  }

  /**
   * Combines the section hashes with multiplier 31, consistent with equals. Since PayloadMeta can
   * change, the hash changes after setImage or setEncoding. An instance used as a map key or set
   * member must not be mutated while stored.
   */
  public int hashCode() {
    return (this.header.hashCode() * 31 + this.parameter.hashCode()) * 31 + this.payload.hashCode();
  }

  @NotNull
  public String toString() {
    // Concatenates the nested toString results, so the output contains the full image string from
    // PayloadMeta and grows with its length.
    return "GZalsaRaReq(header=" + this.header + ", parameter=" + this.parameter + ", payload=" + this.payload + ")";
  }

  /**
   * First section, holding the app id string and an integer status; both are final.
   */
  public static final class Header {
     @SerializedName("app_id")
    @NotNull
    private final String appId;
     @SerializedName("status")
    private final int status;

    // Uses the default for each argument whose bit is set in mask.
    public Header(String appId, int status, int mask, DefaultConstructorMarker marker) {
      // The no-argument constructor passes mask 3, giving ("YOUR_APP_ID", 3). With mask 2 the
      // caller's appId is kept and status becomes 3.
      this((mask & 1) != 0 ? "YOUR_APP_ID" : appId, (mask & 2) != 0 ? 3 : status);
    }

    // Takes the receiver's value for each argument whose bit is set in mask.
    public static Header copy$default(Header receiver, String appId, int status, int mask, Object marker) {
      // Bit 1 reuses the receiver's appId and bit 2 its status; copy then re-checks appId for
      // null.
      if ((mask & 1) != 0) {
        appId = receiver.appId;
      }

      if ((mask & 2) != 0) {
        status = receiver.status;
      }

      return receiver.copy(appId, status);
    }

    @NotNull
    public final String getAppId() {
      return this.appId;
    }

    public final int getStatus() {
      return this.status;
    }

    /**
     * The primary constructor; appId must be non-null, while status accepts any int without a
     * range check.
     */
    public Header(@NotNull String appId, int status) {
      Intrinsics.checkNotNullParameter(appId, "appId");
      this.appId = appId;
      this.status = status;
    }

    public Header() {
      this((String)null, 0, 3, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final Header copy(@NotNull String appId, int status) {
      Intrinsics.checkNotNullParameter(appId, "appId");
      return new Header(appId, status);
    }

    @NotNull
    public final String getAppIdRef$mProduction() {
      return this.appId;
    }

    @NotNull
    public String toString() {
      return "GForeignWordRecoReqHeader(appId=" + this.appId + ", status=" + this.status + ")";
    }

    /**
     * Equal when appId strings are equal and status values match; any other type, or null, gives
     * false.
     */
    public boolean equals(@Nullable Object other) {
      if (this != other) {
        if (other instanceof Header) {
          Header that = (Header)other;
          if (!Intrinsics.areEqual(this.appId, that.appId) || this.status != that.status) {
            return false;
          }
        } else {
          return false;
        }
      }

      return true;
    }

    public int hashCode() {
      // Integer.hashCode returns the int itself, so for status 3 the result is appId.hashCode() *
      // 31 + 3.
      return this.appId.hashCode() * 31 + Integer.hashCode(this.status);
    }

    public final int getStatusRef$mProduction() {
      return this.status;
    }
  }

  /**
   * Wraps a single Meta, serialized under the JSON key "s00b65163".
   */
  public static final class Parameters {
     @SerializedName("s00b65163")
    @NotNull
    private final Meta meta;

    // Uses the default when bit 1 of mask is set.
    public Parameters(Meta meta, int mask, DefaultConstructorMarker marker) {
      // With bit 1 set, builds a fresh Meta from its own defaults (category "mix0" and a default
      // Result) instead of using the argument.
      this((mask & 1) != 0 ? new Meta((String)null, (Result)null, 3, (DefaultConstructorMarker)null) : meta);
    }

    // Takes the receiver's value when bit 1 of mask is set.
    public static Parameters copy$default(Parameters receiver, Meta meta, int mask, Object marker) {
      // With bit 1 set the receiver's Meta object is reused as-is; since Meta is immutable,
      // sharing it between copies has no side effects.
      if ((mask & 1) != 0) {
        meta = receiver.meta;
      }

      return receiver.copy(meta);
    }

    @NotNull
    public final Meta getMeta() {
      return this.meta;
    }

    public Parameters(@NotNull Meta meta) {
      Intrinsics.checkNotNullParameter(meta, "meta");
      this.meta = meta;
    }

    public Parameters() {
      this((Meta)null, 1, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final Parameters copy(@NotNull Meta meta) {
      Intrinsics.checkNotNullParameter(meta, "meta");
      return new Parameters(meta);
    }

    @NotNull
    public final Meta getMetaRef$mProduction() {
      return this.meta;
    }

    @NotNull
    public String toString() {
      return "GForeignWordRecoReqParameters(meta=" + this.meta + ")";
    }

    /**
     * Delegates to Meta.equals, which in turn compares Result, so equality reaches the leaf
     * strings.
     */
    public boolean equals(@Nullable Object other) {
      if (this != other) {
        if (!(other instanceof Parameters)) {
          return false;
        }

        Parameters that = (Parameters)other;
        if (!Intrinsics.areEqual(this.meta, that.meta)) {
          return false;
        }
      }

      return true;
    }

    public int hashCode() {
      return this.meta.hashCode();
    }
  }

  /**
   * Holds the payload content. encoding and image can be replaced after construction, while status
   * is fixed; image is a string field serialized under the key "image".
   */
  public static final class PayloadMeta {
     @SerializedName("encoding")
    @NotNull
    private String encoding;
     @SerializedName("image")
    @NotNull
    private String image;
     @SerializedName("status")
    private final int status;

    // Uses the default for each argument whose bit is set in mask.
    public PayloadMeta(String encoding, String image, int status, int mask, DefaultConstructorMarker marker) {
      // The no-argument constructor passes mask 7, giving ("jpeg", "", 3): an empty image until a
      // caller sets one.
      this((mask & 1) != 0 ? "jpeg" : encoding, (mask & 2) != 0 ? "" : image, (mask & 4) != 0 ? 3 : status);
    }

    // Takes the receiver's value for each argument whose bit is set in mask.
    public static PayloadMeta copy$default(PayloadMeta receiver, String encoding, String image, int status, int mask, Object marker) {
      // Snapshots the receiver's current encoding and image at call time; later setter calls on
      // the receiver do not affect the copy, because strings are immutable.
      if ((mask & 1) != 0) {
        encoding = receiver.encoding;
      }

      if ((mask & 2) != 0) {
        image = receiver.image;
      }

      if ((mask & 4) != 0) {
        status = receiver.status;
      }

      return receiver.copy(encoding, image, status);
    }

    @NotNull
    public final String getEncoding() {
      return this.encoding;
    }

    /**
     * Rejects null using the parameter label "<set-?>" in the exception message; any non-null
     * string, including empty, is accepted.
     */
    public final void setEncoding(@NotNull String encoding) {
      Intrinsics.checkNotNullParameter(encoding, "<set-?>");
      this.encoding = encoding;
    }

    @NotNull
    public final String getImage() {
      return this.image;
    }

    /**
     * Replaces the image in place; every request or Payload that holds this PayloadMeta sees the
     * new value.
     */
    public final void setImage(@NotNull String image) {
      Intrinsics.checkNotNullParameter(image, "<set-?>");
      this.image = image;
    }

    public final int getStatus() {
      return this.status;
    }

    /**
     * The primary constructor; null checks cover the two strings, and status is stored without
     * validation.
     */
    public PayloadMeta(@NotNull String encoding, @NotNull String image, int status) {
      Intrinsics.checkNotNullParameter(encoding, "encoding");
      Intrinsics.checkNotNullParameter(image, "image");
      this.encoding = encoding;
      this.image = image;
      this.status = status;
    }

    public PayloadMeta() {
      this((String)null, (String)null, 0, 7, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final PayloadMeta copy(@NotNull String encoding, @NotNull String image, int status) {
      Intrinsics.checkNotNullParameter(encoding, "encoding");
      Intrinsics.checkNotNullParameter(image, "image");
      return new PayloadMeta(encoding, image, status);
    }

    @NotNull
    public final String getEncodingRef$mProduction() {
      return this.encoding;
    }

    @NotNull
    public String toString() {
      return "GForeignWordRecoReqPayloadMeta(encoding=" + this.encoding + ", image=" + this.image + ", status=" + this.status + ")";
    }

    /**
     * Compares current encoding, image and status. Two instances that were equal stop being equal
     * once one of them is changed through a setter.
     */
    public boolean equals(@Nullable Object other) {
      if (this != other) {
        if (other instanceof PayloadMeta) {
          PayloadMeta that = (PayloadMeta)other;
          if (!Intrinsics.areEqual(this.encoding, that.encoding) || !Intrinsics.areEqual(this.image, that.image) || this.status != that.status) {
            return false;
          }
        } else {
          return false;
        }
      }

      return true;
    }

    @NotNull
    public final String getImageRef$mProduction() {
      return this.image;
    }

    /**
     * Computed from the current field values, so the result shifts whenever encoding or image is
     * reassigned.
     */
    public int hashCode() {
      return (this.encoding.hashCode() * 31 + this.image.hashCode()) * 31 + Integer.hashCode(this.status);
    }

    public final int getStatusRef$mProduction() {
      return this.status;
    }
  }

  /**
   * Wraps a single PayloadMeta, serialized under the JSON key "s00b65163_data_1".
   */
  public static final class Payload {
     @SerializedName("s00b65163_data_1")
    @NotNull
    private final PayloadMeta meta;

    // Uses the default when bit 1 of mask is set.
    public Payload(PayloadMeta meta, int mask, DefaultConstructorMarker marker) {
      // Mask 7 makes PayloadMeta fall back to all its defaults, so a defaulted Payload starts with
      // encoding "jpeg", an empty image and status 3.
      this((mask & 1) != 0 ? new PayloadMeta((String)null, (String)null, 0, 7, (DefaultConstructorMarker)null) : meta);
    }

    // Takes the receiver's value when bit 1 of mask is set.
    public static Payload copy$default(Payload receiver, PayloadMeta meta, int mask, Object marker) {
      // With bit 1 set the receiver's PayloadMeta object itself is reused, so mutations through
      // either Payload are visible in both.
      if ((mask & 1) != 0) {
        meta = receiver.meta;
      }

      return receiver.copy(meta);
    }

    @NotNull
    public final PayloadMeta getMeta() {
      return this.meta;
    }

    public Payload(@NotNull PayloadMeta meta) {
      Intrinsics.checkNotNullParameter(meta, "meta");
      this.meta = meta;
    }

    public Payload() {
      this((PayloadMeta)null, 1, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final Payload copy(@NotNull PayloadMeta meta) {
      Intrinsics.checkNotNullParameter(meta, "meta");
      return new Payload(meta);
    }

    @NotNull
    public final PayloadMeta getMetaRef$mProduction() {
      return this.meta;
    }

    @NotNull
    public String toString() {
      return "GForeignWordRecoReqPayload(meta=" + this.meta + ")";
    }

    /**
     * Delegates to PayloadMeta.equals, so the result depends on the meta's current mutable state.
     */
    public boolean equals(@Nullable Object other) {
      if (this != other) {
        if (!(other instanceof Payload)) {
          return false;
        }

        Payload that = (Payload)other;
        if (!Intrinsics.areEqual(this.meta, that.meta)) {
          return false;
        }
      }

      return true;
    }

    public int hashCode() {
      return this.meta.hashCode();
    }
  }

  /**
   * Parameter metadata pairing a category string with a Result describing the expected response
   * shape; both fields are final and non-null.
   */
  public static final class Meta {
     @SerializedName("category")
    @NotNull
    private final String category;
     @SerializedName("result")
    @NotNull
    private final Result result;

    // Uses the default for each argument whose bit is set in mask.
    public Meta(String category, Result result, int mask, DefaultConstructorMarker marker) {
      // Mask 3 from the no-argument constructor yields category "mix0" and a Result built with
      // mask 7, i.e. ("utf8", "raw", "json").
      this((mask & 1) != 0 ? "mix0" : category,
          (mask & 2) != 0 ? new Result((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null) : result);
    }

    // Takes the receiver's value for each argument whose bit is set in mask.
    public static Meta copy$default(Meta receiver, String category, Result result, int mask, Object marker) {
      // Bit 1 reuses the receiver's category and bit 2 its Result; the Result instance is shared,
      // which is harmless since its fields are final.
      if ((mask & 1) != 0) {
        category = receiver.category;
      }

      if ((mask & 2) != 0) {
        result = receiver.result;
      }

      return receiver.copy(category, result);
    }

    @NotNull
    public final String getCategory() {
      return this.category;
    }

    @NotNull
    public final Result getResult() {
      return this.result;
    }

    /**
     * The primary constructor; both arguments are null-checked before assignment, so a Meta never
     * holds a null category or result.
     */
    public Meta(@NotNull String category, @NotNull Result result) {
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(result, "result");
      this.category = category;
      this.result = result;
    }

    public Meta() {
      this((String)null, (Result)null, 3, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final Meta copy(@NotNull String category, @NotNull Result result) {
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(result, "result");
      return new Meta(category, result);
    }

    @NotNull
    public final String getCategoryRef$mProduction() {
      return this.category;
    }

    @NotNull
    public String toString() {
      return "GForeignWordRecoReqParametersMeta(category=" + this.category + ", result=" + this.result + ")";
    }

    /**
     * Equal when category strings and nested Result values are both equal.
     */
    public boolean equals(@Nullable Object other) {
      if (this != other) {
        if (!(other instanceof Meta)) {
          return false;
        }

        Meta that = (Meta)other;
        if (!Intrinsics.areEqual(this.category, that.category) || !Intrinsics.areEqual(this.result, that.result)) {
          return false;
        }
      }

      return true;
    }

    @NotNull
    public final Result getResultRef$mProduction() {
      return this.result;
    }

    public int hashCode() {
      // Example: two Metas with category "mix0" and equal default Results produce the same hash,
      // matching equals.
      return this.category.hashCode() * 31 + this.result.hashCode();
    }
  }

  /**
   * Leaf of the parameter branch: three final strings for encoding, compression and format,
   * defaulting to "utf8", "raw" and "json".
   */
  public static final class Result {
     @SerializedName("encoding")
    @NotNull
    private final String encoding;
     @SerializedName("compress")
    @NotNull
    private final String compress;
     @SerializedName("format")
    @NotNull
    private final String format;

    // Uses the default for each argument whose bit is set in mask.
    public Result(String encoding, String compress, String format, int mask, DefaultConstructorMarker marker) {
      // Each bit selects one default. Example: mask 4 keeps the caller's encoding and compress and
      // sets format to "json"; mask 7 uses all three defaults.
      this((mask & 1) != 0 ? "utf8" : encoding, (mask & 2) != 0 ? "raw" : compress, (mask & 4) != 0 ? "json" : format);
    }

    // Takes the receiver's value for each argument whose bit is set in mask.
    public static Result copy$default(Result receiver, String encoding, String compress, String format, int mask, Object marker) {
      // Bits 1, 2 and 4 reuse the receiver's encoding, compress and format respectively before
      // copy re-checks all three for null.
      if ((mask & 1) != 0) {
        encoding = receiver.encoding;
      }

      if ((mask & 2) != 0) {
        compress = receiver.compress;
      }

      if ((mask & 4) != 0) {
        format = receiver.format;
      }

      return receiver.copy(encoding, compress, format);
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

    /**
     * The primary constructor; all three strings are required non-null, and empty strings are
     * accepted.
     */
    public Result(@NotNull String encoding, @NotNull String compress, @NotNull String format) {
      Intrinsics.checkNotNullParameter(encoding, "encoding");
      Intrinsics.checkNotNullParameter(compress, "compress");
      Intrinsics.checkNotNullParameter(format, "format");
      this.encoding = encoding;
      this.compress = compress;
      this.format = format;
    }

    public Result() {
      this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final Result copy(@NotNull String encoding, @NotNull String compress, @NotNull String format) {
      Intrinsics.checkNotNullParameter(encoding, "encoding");
      Intrinsics.checkNotNullParameter(compress, "compress");
      Intrinsics.checkNotNullParameter(format, "format");
      return new Result(encoding, compress, format);
    }

    @NotNull
    public final String getCompressRef$mProduction() {
      return this.compress;
    }

    /**
     * Compares all three strings; field order in the check does not affect the outcome, only
     * short-circuits at the first mismatch.
     */
    public boolean equals(@Nullable Object other) {
      if (this != other) {
        if (!(other instanceof Result)) {
          return false;
        }

        Result that = (Result)other;
        if (!Intrinsics.areEqual(this.encoding, that.encoding) || !Intrinsics.areEqual(this.compress, that.compress) || !Intrinsics.areEqual(this.format, that.format)) {
          return false;
        }
      }

      return true;
    }

    @NotNull
    public final String getEncodingRef$mProduction() {
      return this.encoding;
    }

    @NotNull
    public final String getFormatRef$mProduction() {
      return this.format;
    }

    /**
     * Folds the three string hashes with multiplier 31 in encoding, compress, format order,
     * consistent with equals.
     */
    public int hashCode() {
      return (this.encoding.hashCode() * 31 + this.compress.hashCode()) * 31 + this.format.hashCode();
    }

    /**
     * Prints the three strings; Meta.toString embeds this output inside its own.
     */
    @NotNull
    public String toString() {
      return "GForeignWordRecoReqParametersMetaResult(encoding=" + this.encoding + ", compress=" + this.compress + ", format=" + this.format + ")";
    }
  }
}
