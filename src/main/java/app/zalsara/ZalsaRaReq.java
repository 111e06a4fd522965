package app.zalsara;

import me.c_2;
import xp.l0_2;
import xp.w_2;
import xt.d_2;
import xt.e_2;

public final class ZalsaRaReq {
   @c_2("header")
  @d_2
  private final Header header;
   @c_2("parameter")
  @d_2
  private final Parameters parameter;
   @c_2("payload")
  @d_2
  private final Payload payload;

  public ZalsaRaReq() {
    // Mask 7 sets all three bits, so the null arguments are never used and each part is built from
    // its own no-argument defaults.
    this((Header)null, (Parameters)null, (Payload)null, 7, (w_2)null);
  }

  public ZalsaRaReq(@d_2 Header header, @d_2 Parameters parameter, @d_2 Payload payload) {
    l0_2.p(header, "header");
    l0_2.p(parameter, "parameter");
    l0_2.p(payload, "payload");
    this.header = header;
    this.parameter = parameter;
    this.payload = payload;
  }

  // Uses the default for each argument whose bit is set in mask.
  public ZalsaRaReq(Header header, Parameters parameter, Payload payload, int mask, w_2 marker) {
    // Bits are 1 for header, 2 for parameter and 4 for payload. Mask 7 builds every part from its
    // own defaults, and mask 5 keeps only the given parameter. A cleared bit passes the argument
    // through unchanged, so it then goes through the same checks as the three-argument
    // constructor.
    this((mask & 1) != 0 ? new Header((String)null, 0, 3, (w_2)null) : header,
        (mask & 2) != 0 ? new Parameters((Meta)null, 1, (w_2)null) : parameter,
        (mask & 4) != 0 ? new Payload((PayloadMeta)null, 1, (w_2)null) : payload);
  }

  // Takes the receiver's value for each argument whose bit is set in mask.
  public static ZalsaRaReq copy$default(ZalsaRaReq receiver, Header header, Parameters parameter, Payload payload, int mask, Object marker) {
    // Bits match the constructor: 1 for header, 2 for parameter and 4 for payload. Mask 6 copies
    // the receiver's parameter and payload and keeps the header argument.
    if ((mask & 1) != 0) {
      header = receiver.header;
    }

    if ((mask & 2) != 0) {
      parameter = receiver.parameter;
    }

    if ((mask & 4) != 0) {
      payload = receiver.payload;
    }

    // The result always goes through copy, so inherited and passed values get the same
    // per-argument checks as a direct call.
    return receiver.copy(header, parameter, payload);
  }

  @d_2
  public final Header getHeader() {
    return this.header;
  }

  @d_2
  public final Parameters getParameter() {
    return this.parameter;
  }

  @d_2
  public final Payload getPayload() {
    return this.payload;
  }

  @d_2
  public final ZalsaRaReq copy(@d_2 Header header, @d_2 Parameters parameter, @d_2 Payload payload) {
    l0_2.p(header, "header");
    l0_2.p(parameter, "parameter");
    l0_2.p(payload, "payload");
    return new ZalsaRaReq(header, parameter, payload);
  }

  public boolean equals(@e_2 Object other) {
    if (this != other) {
      if (!(other instanceof ZalsaRaReq)) {
        return false;
      }

      ZalsaRaReq that = (ZalsaRaReq)other;
      // Parts are compared in declaration order and the first mismatch returns false. This must
      // stay consistent with hashCode, which uses the same three parts.
      if (!l0_2.g(this.header, that.header) || !l0_2.g(this.parameter, that.parameter) || !l0_2.g(this.payload, that.payload)) {
        return false;
      }
    }

    return true;
  }

  @d_2
  public final Header getHeaderRef$mProduction() {
    return this.header;
  }

  @d_2
  public final Parameters getParameterRef$mProduction() {
    return this.parameter;
  }

  @d_2
  public final Payload getPayloadRef$mProduction() {
    return this.payload;
  }

  public int hashCode() {
    // Standard 31-multiplier fold over header, parameter and payload in that order. Int overflow
    // wraps, which is expected for a hash.
    return (this.header.hashCode() * 31 + this.parameter.hashCode()) * 31 + this.payload.hashCode();
  }

  @d_2
  public String toString() {
    return "GZalsaRaReq(header=" + this.header + ", parameter=" + this.parameter + ", payload=" + this.payload + ")";
  }

  public static final class Header {
     @c_2("app_id")
    @d_2
    private final String appId;
     @c_2("status")
    private final int status;

    // Uses the default for each argument whose bit is set in mask.
    public Header(String appId, int status, int mask, w_2 marker) {
      // Bit 1 selects the appId default "YOUR_APP_ID" and bit 2 selects status 3. Mask 3 uses
      // both, and mask 2 keeps the given appId with status 3.
      this((mask & 1) != 0 ? "YOUR_APP_ID" : appId, (mask & 2) != 0 ? 3 : status);
    }

    // Takes the receiver's value for each argument whose bit is set in mask.
    public static Header copy$default(Header receiver, String appId, int status, int mask, Object marker) {
      if ((mask & 1) != 0) {
        appId = receiver.appId;
      }

      if ((mask & 2) != 0) {
        status = receiver.status;
      }

      return receiver.copy(appId, status);
    }

    @d_2
    public final String getAppId() {
      return this.appId;
    }

    public final int getStatus() {
      return this.status;
    }

    public Header(@d_2 String appId, int status) {
      l0_2.p(appId, "appId");
      this.appId = appId;
      this.status = status;
    }

    public Header() {
      // Mask 3 uses both defaults, so the null appId and the 0 status are ignored.
      this((String)null, 0, 3, (w_2)null);
    }

    @d_2
    public final Header copy(@d_2 String appId, int status) {
      l0_2.p(appId, "appId");
      return new Header(appId, status);
    }

    @d_2
    public final String getAppIdRef$mProduction() {
      return this.appId;
    }

    @d_2
    public String toString() {
      return "GForeignWordRecoReqHeader(appId=" + this.appId + ", status=" + this.status + ")";
    }

    public boolean equals(@e_2 Object other) {
      if (this != other) {
        if (other instanceof Header) {
          Header that = (Header)other;
          // Equality needs both the appId and the status to match, and it ignores object identity
          // of the strings.
          if (!l0_2.g(this.appId, that.appId) || this.status != that.status) {
            return false;
          }
        } else {
          return false;
        }
      }

      return true;
    }

    public int hashCode() {
      // Uses the same fields as equals, so two equal headers always hash alike.
      return this.appId.hashCode() * 31 + Integer.hashCode(this.status);
    }

    public final int getStatusRef$mProduction() {
      return this.status;
    }
  }

  public static final class Parameters {
     /**
      * The wire name is kept exactly as written, and the payload's meta key starts with the same
      * prefix. Renaming the Java field does not change the serialized key.
      */
     @c_2("s00b65163")
    @d_2
    private final Meta meta;

    // Uses the default when bit 1 of mask is set.
    public Parameters(Meta meta, int mask, w_2 marker) {
      // Mask 1 replaces meta with a Meta built from all of its defaults: category "mix0" and a
      // default Result.
      this((mask & 1) != 0 ? new Meta((String)null, (Result)null, 3, (w_2)null) : meta);
    }

    // Takes the receiver's value when bit 1 of mask is set.
    public static Parameters copy$default(Parameters receiver, Meta meta, int mask, Object marker) {
      if ((mask & 1) != 0) {
        meta = receiver.meta;
      }

      return receiver.copy(meta);
    }

    @d_2
    public final Meta getMeta() {
      return this.meta;
    }

    public Parameters(@d_2 Meta meta) {
      l0_2.p(meta, "meta");
      this.meta = meta;
    }

    public Parameters() {
      this((Meta)null, 1, (w_2)null);
    }

    @d_2
    public final Parameters copy(@d_2 Meta meta) {
      l0_2.p(meta, "meta");
      return new Parameters(meta);
    }

    @d_2
    public final Meta getMetaRef$mProduction() {
      return this.meta;
    }

    @d_2
    public String toString() {
      return "GForeignWordRecoReqParameters(meta=" + this.meta + ")";
    }

    public boolean equals(@e_2 Object other) {
      if (this != other) {
        if (!(other instanceof Parameters)) {
          return false;
        }

        Parameters that = (Parameters)other;
        if (!l0_2.g(this.meta, that.meta)) {
          return false;
        }
      }

      return true;
    }

    public int hashCode() {
      return this.meta.hashCode();
    }
  }

  public static final class PayloadMeta {
     @c_2("encoding")
    @d_2
    private String encoding;
     @c_2("image")
    @d_2
    private String image;
     @c_2("status")
    private final int status;

    // Uses the default for each argument whose bit is set in mask.
    public PayloadMeta(String encoding, String image, int status, int mask, w_2 marker) {
      // Bit 1 gives encoding "jpeg", bit 2 gives an empty image and bit 4 gives status 3. Mask 7
      // therefore yields jpeg, an empty image and status 3.
      this((mask & 1) != 0 ? "jpeg" : encoding, (mask & 2) != 0 ? "" : image, (mask & 4) != 0 ? 3 : status);
    }

    // Takes the receiver's value for each argument whose bit is set in mask.
    public static PayloadMeta copy$default(PayloadMeta receiver, String encoding, String image, int status, int mask, Object marker) {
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

    @d_2
    public final String getEncoding() {
      return this.encoding;
    }

    public final void setEncoding(@d_2 String encoding) {
      // The setter runs the same check on the new value as the constructor does for encoding.
      l0_2.p(encoding, "<set-?>");
      this.encoding = encoding;
    }

    @d_2
    public final String getImage() {
      return this.image;
    }

    public final void setImage(@d_2 String image) {
      l0_2.p(image, "<set-?>");
      this.image = image;
    }

    public final int getStatus() {
      return this.status;
    }

    public PayloadMeta(@d_2 String encoding, @d_2 String image, int status) {
      l0_2.p(encoding, "encoding");
      l0_2.p(image, "image");
      this.encoding = encoding;
      this.image = image;
      this.status = status;
    }

    public PayloadMeta() {
      // Mask 7 sets all defaults, so the null strings and the 0 status are never stored.
      this((String)null, (String)null, 0, 7, (w_2)null);
    }

    @d_2
    public final PayloadMeta copy(@d_2 String encoding, @d_2 String image, int status) {
      l0_2.p(encoding, "encoding");
      l0_2.p(image, "image");
      return new PayloadMeta(encoding, image, status);
    }

    @d_2
    public final String getEncodingRef$mProduction() {
      return this.encoding;
    }

    @d_2
    public String toString() {
      return "GForeignWordRecoReqPayloadMeta(encoding=" + this.encoding + ", image=" + this.image + ", status=" + this.status + ")";
    }

    public boolean equals(@e_2 Object other) {
      if (this != other) {
        if (other instanceof PayloadMeta) {
          PayloadMeta that = (PayloadMeta)other;
          if (!l0_2.g(this.encoding, that.encoding) || !l0_2.g(this.image, that.image) || this.status != that.status) {
            return false;
          }
        } else {
          return false;
        }
      }

      return true;
    }

    @d_2
    public final String getImageRef$mProduction() {
      return this.image;
    }

    public int hashCode() {
      // Includes the mutable encoding and image, so the hash changes whenever either setter
      // changes them.
      return (this.encoding.hashCode() * 31 + this.image.hashCode()) * 31 + Integer.hashCode(this.status);
    }

    public final int getStatusRef$mProduction() {
      return this.status;
    }
  }

  public static final class Payload {
     @c_2("s00b65163_data_1")
    @d_2
    private final PayloadMeta meta;

    // Uses the default when bit 1 of mask is set.
    public Payload(PayloadMeta meta, int mask, w_2 marker) {
      // Mask 1 substitutes a PayloadMeta with all defaults. Each call creates a new instance, so
      // default payloads never share mutable state.
      this((mask & 1) != 0 ? new PayloadMeta((String)null, (String)null, 0, 7, (w_2)null) : meta);
    }

    // Takes the receiver's value when bit 1 of mask is set.
    public static Payload copy$default(Payload receiver, PayloadMeta meta, int mask, Object marker) {
      if ((mask & 1) != 0) {
        meta = receiver.meta;
      }

      return receiver.copy(meta);
    }

    @d_2
    public final PayloadMeta getMeta() {
      return this.meta;
    }

    public Payload(@d_2 PayloadMeta meta) {
      l0_2.p(meta, "meta");
      this.meta = meta;
    }

    public Payload() {
      this((PayloadMeta)null, 1, (w_2)null);
    }

    @d_2
    public final Payload copy(@d_2 PayloadMeta meta) {
      l0_2.p(meta, "meta");
      return new Payload(meta);
    }

    @d_2
    public final PayloadMeta getMetaRef$mProduction() {
      return this.meta;
    }

    @d_2
    public String toString() {
      return "GForeignWordRecoReqPayload(meta=" + this.meta + ")";
    }

    public boolean equals(@e_2 Object other) {
      if (this != other) {
        if (!(other instanceof Payload)) {
          return false;
        }

        Payload that = (Payload)other;
        if (!l0_2.g(this.meta, that.meta)) {
          return false;
        }
      }

      return true;
    }

    public int hashCode() {
      return this.meta.hashCode();
    }
  }

  public static final class Meta {
     @c_2("category")
    @d_2
    private final String category;
     @c_2("result")
    @d_2
    private final Result result;

    // Uses the default for each argument whose bit is set in mask.
    public Meta(String category, Result result, int mask, w_2 marker) {
      // Bit 1 gives category "mix0" and bit 2 gives a Result with all defaults. Mask 3 in the
      // no-argument constructor uses both.
      this((mask & 1) != 0 ? "mix0" : category,
          (mask & 2) != 0 ? new Result((String)null, (String)null, (String)null, 7, (w_2)null) : result);
    }

    // Takes the receiver's value for each argument whose bit is set in mask.
    public static Meta copy$default(Meta receiver, String category, Result result, int mask, Object marker) {
      if ((mask & 1) != 0) {
        category = receiver.category;
      }

      if ((mask & 2) != 0) {
        result = receiver.result;
      }

      return receiver.copy(category, result);
    }

    @d_2
    public final String getCategory() {
      return this.category;
    }

    @d_2
    public final Result getResult() {
      return this.result;
    }

    public Meta(@d_2 String category, @d_2 Result result) {
      l0_2.p(category, "category");
      l0_2.p(result, "result");
      this.category = category;
      this.result = result;
    }

    public Meta() {
      this((String)null, (Result)null, 3, (w_2)null);
    }

    @d_2
    public final Meta copy(@d_2 String category, @d_2 Result result) {
      l0_2.p(category, "category");
      l0_2.p(result, "result");
      return new Meta(category, result);
    }

    @d_2
    public final String getCategoryRef$mProduction() {
      return this.category;
    }

    @d_2
    public String toString() {
      return "GForeignWordRecoReqParametersMeta(category=" + this.category + ", result=" + this.result + ")";
    }

    public boolean equals(@e_2 Object other) {
      if (this != other) {
        if (!(other instanceof Meta)) {
          return false;
        }

        Meta that = (Meta)other;
        // The comparison recurses into Result, so two Metas are equal only when the category and
        // all three Result strings match.
        if (!l0_2.g(this.category, that.category) || !l0_2.g(this.result, that.result)) {
          return false;
        }
      }

      return true;
    }

    @d_2
    public final Result getResultRef$mProduction() {
      return this.result;
    }

    public int hashCode() {
      return this.category.hashCode() * 31 + this.result.hashCode();
    }
  }

  public static final class Result {
     @c_2("encoding")
    @d_2
    private final String encoding;
     @c_2("compress")
    @d_2
    private final String compress;
     @c_2("format")
    @d_2
    private final String format;

    // Uses the default for each argument whose bit is set in mask.
    public Result(String encoding, String compress, String format, int mask, w_2 marker) {
      // Bit 1 gives "utf8", bit 2 gives "raw" and bit 4 gives "json". Mask 7 gives utf8/raw/json,
      // and mask 4 keeps the given encoding and compress.
      this((mask & 1) != 0 ? "utf8" : encoding, (mask & 2) != 0 ? "raw" : compress, (mask & 4) != 0 ? "json" : format);
    }

    // Takes the receiver's value for each argument whose bit is set in mask.
    public static Result copy$default(Result receiver, String encoding, String compress, String format, int mask, Object marker) {
      // Same bit layout as the constructor. Mask 0 uses only the passed values, and mask 7 returns
      // an equal copy of the receiver.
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

    @d_2
    public final String getEncoding() {
      return this.encoding;
    }

    @d_2
    public final String getCompress() {
      return this.compress;
    }

    @d_2
    public final String getFormat() {
      return this.format;
    }

    public Result(@d_2 String encoding, @d_2 String compress, @d_2 String format) {
      l0_2.p(encoding, "encoding");
      l0_2.p(compress, "compress");
      l0_2.p(format, "format");
      this.encoding = encoding;
      this.compress = compress;
      this.format = format;
    }

    public Result() {
      this((String)null, (String)null, (String)null, 7, (w_2)null);
    }

    @d_2
    public final Result copy(@d_2 String encoding, @d_2 String compress, @d_2 String format) {
      l0_2.p(encoding, "encoding");
      l0_2.p(compress, "compress");
      l0_2.p(format, "format");
      return new Result(encoding, compress, format);
    }

    @d_2
    public final String getCompressRef$mProduction() {
      return this.compress;
    }

    public boolean equals(@e_2 Object other) {
      if (this != other) {
        if (!(other instanceof Result)) {
          return false;
        }

        Result that = (Result)other;
        if (!l0_2.g(this.encoding, that.encoding) || !l0_2.g(this.compress, that.compress) || !l0_2.g(this.format, that.format)) {
          return false;
        }
      }

      return true;
    }

    @d_2
    public final String getEncodingRef$mProduction() {
      return this.encoding;
    }

    @d_2
    public final String getFormatRef$mProduction() {
      return this.format;
    }

    public int hashCode() {
      // Folds encoding, compress and format in the same order as equals compares them.
      return (this.encoding.hashCode() * 31 + this.compress.hashCode()) * 31 + this.format.hashCode();
    }

    @d_2
    public String toString() {
      return "GForeignWordRecoReqParametersMetaResult(encoding=" + this.encoding + ", compress=" + this.compress + ", format=" + this.format + ")";
    }
  }
}
