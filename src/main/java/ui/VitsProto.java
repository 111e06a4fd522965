/*
 * Defines a text request message and an audio response message, each with wire encoding, decoding
 * and a Builder. The file descriptor is rebuilt from its encoded form when the class loads, and
 * the message descriptors and accessor tables below are fetched from it by index, so they depend
 * on it being assigned first. A Builder gathers values and marks each set field in bitField0_, and
 * buildPartial copies only the marked fields into a new message. PARSER fills a fresh Builder from
 * the stream and returns its partial build. Writing skips every field left at its default.
 */
package ui;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.List;

/**
 * Messages of the streaming VITS TTS service (vits.proto), in the form protobuf-java 3.x generates:
 * <pre>
 * syntax = "proto3";
 * package vits;
 * message VitsReq { string text = 1; bool request_end = 2; }
 * message VitsRsp { string out_text = 1; repeated int32 out_stream = 2; int32 sampling_rate = 3; bool response_end = 4; }
 * </pre>
 * out_stream holds PCM16 samples, one per element.
 */
public final class VitsProto {

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Built once at class load from the encoded descriptor, with no imported files. Java runs static
   * initializers in textual order, so the fields after this read it through getDescriptor; placed
   * below them, it would still be null and they would fail with NullPointerException.
   */
  public static Descriptors.FileDescriptor descriptor =
      Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(new String[] {
            "\n\nvits.proto\022\004vits\",\n\007VitsReq\022\014\n\004text"
                + "\030\001 \001(\011\022\023\n\013request_end\030\002 \001("
                + "\010\"\\\n\007VitsRsp\022\020\n\010out_text\030\001 \001("
                + "\011\022\022\n\nout_stream\030\002 \003(\005\022\025\n\015sa"
                + "mpling_rate\030\003 \001(\005\022\024\n\014response_end\030"
                + "\004 \001(\010b\006proto3"
      }, new Descriptors.FileDescriptor[] {
      });

  /**
   * Index 0 is VitsReq and index 1 is VitsRsp, following the order of declaration in the
   * descriptor; swapped indices would pair each class with the other message's fields.
   */
  public static final Descriptors.Descriptor
    internal_static_vits_VitsReq_descriptor = getDescriptor().getMessageTypes().get(0);
  /**
   * The names, in field order, are matched by reflection to getText and getRequestEnd and to the
   * Builder's setters, so they must follow the accessor names exactly.
   */
  public static final GeneratedMessageV3.FieldAccessorTable
    internal_static_vits_VitsReq_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_vits_VitsReq_descriptor,
        new java.lang.String[] { "Text", "RequestEnd" });
  public static final Descriptors.Descriptor
    internal_static_vits_VitsRsp_descriptor = getDescriptor().getMessageTypes().get(1);
  public static final GeneratedMessageV3.FieldAccessorTable
    internal_static_vits_VitsRsp_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_vits_VitsRsp_descriptor,
        new java.lang.String[] { "OutText", "OutStream", "SamplingRate", "ResponseEnd" });

  /**
   * The read side shared by VitsReq and its Builder, so code can read a request before or after
   * building it.
   */
  public interface VitsReqOrBuilder extends
      MessageOrBuilder {
        String getText();
        ByteString getTextBytes();
        boolean getRequestEnd();
  }

  /**
   * A request holding text and a flag, created through Builder or PARSER, with DEFAULT_INSTANCE as
   * its all-default value.
   */
  public static final class VitsReq extends
      GeneratedMessageV3 implements
      VitsReqOrBuilder {
    public static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial: the base class takes the builder's unknown fields, while text_ and
     * requestEnd_ keep their initial defaults until buildPartial assigns the marked ones.
     */
    public VitsReq(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Creates the all-default request used for DEFAULT_INSTANCE and by newInstance.
     */
    public VitsReq() {
      text_ = "";
    }

    /**
     * Lets the protobuf runtime create an empty instance reflectively.
     */
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new VitsReq();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return internal_static_vits_VitsReq_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the table to the message and Builder classes on the
     * first call; later calls reuse it.
     */
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_vits_VitsReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VitsReq.class, Builder.class);
    }

    public static final int TEXT_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the UTF-8 ByteString read from the wire; each getter converts on
     * demand and stores the converted form back, so the field can switch type between calls.
     * volatile makes the stored form visible to other threads.
     */
    @SuppressWarnings("serial")
    public volatile Object text_ = "";

    /**
     * Example: after parsing, text_ is a ByteString; the first getText decodes it and stores the
     * String, so the next call returns it without decoding again.
     */
    public String getText() {
      Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        text_ = s;
        return s;
      }
    }

    /**
     * Encodes a String to UTF-8 and caches the bytes in its place; a later getText decodes them
     * again.
     */
    public ByteString getTextBytes() {
      Object ref = text_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        text_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int REQUEST_END_FIELD_NUMBER = 2;
    public boolean requestEnd_ = false;

    public boolean getRequestEnd() {
      return requestEnd_;
    }

    /**
     * Always true because proto3 has no required fields, so build never throws for a missing
     * value.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Writes text, then request_end, then unknown fields kept from parsing; empty text and false
     * are skipped, so a fresh request writes zero bytes.
     */
    public void writeTo(CodedOutputStream output)
                      throws IOException {
      if (!GeneratedMessageV3.isStringEmpty(text_)) {
        GeneratedMessageV3.writeString(output, 1, text_);
      }
      if (requestEnd_ != false) {
        output.writeBool(2, requestEnd_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Computed once and cached in memoizedSize, where -1 means not yet computed. Example: text
     * "hi" with request_end true is 1 tag + 1 length + 2 bytes = 4, plus 2 for the bool, giving 6.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!GeneratedMessageV3.isStringEmpty(text_)) {
        size += GeneratedMessageV3.computeStringSize(1, text_);
      }
      if (requestEnd_ != false) {
        size += CodedOutputStream.computeBoolSize(2, requestEnd_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Throws InvalidProtocolBufferException for malformed bytes; an empty array parses to a
     * request with every field at its default.
     */
    public static VitsReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder takes the plain new Builder branch, so the result starts empty.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Any other request is copied in with mergeFromReq; only non-default fields carry over, which
     * loses nothing because defaults equal a fresh Builder's values.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromReq(this);
    }

    /**
     * For nested builders: the parent is notified of changes made here through onChanged.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      return new Builder(parent);
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        VitsReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_vits_VitsReq_descriptor;
      }

      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_vits_VitsReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VitsReq.class, Builder.class);
      }

      public Builder() {
      }

      public Builder(
          BuilderParent parent) {
        super(parent);
      }

      /**
       * Resets values and bits together, so a following build yields an all-default request.
       */
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        text_ = "";
        requestEnd_ = false;
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_vits_VitsReq_descriptor;
      }

      public VitsReq getDefaultInstanceForType() {
        return VitsReq.getDefaultInstance();
      }

      /**
       * VitsReq.isInitialized is always true, so this returns exactly what buildPartial returns.
       */
      public VitsReq build() {
        VitsReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /** Bit 0x01 marks text and 0x02 request_end; a field without its bit keeps the default. */
      public VitsReq buildPartial() {
        VitsReq result = new VitsReq(this);
        if (((bitField0_ & 0x00000001) != 0)) {
          result.text_ = text_;
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          result.requestEnd_ = requestEnd_;
        }
        onBuilt();
        return result;
      }

      /**
       * A VitsReq takes the typed merge; any other message falls back to the base class's
       * descriptor-based merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof VitsReq) {
          return mergeFromReq((VitsReq) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Proto3 merge: a field of other overwrites this builder only when it is non-default.
       * Example: merging a request with empty text keeps the current text, and request_end can be
       * raised to true but never cleared by a merge. The raw text_ object, String or ByteString,
       * is copied as it is.
       */
      public Builder mergeFromReq(VitsReq other) {
        if (other == VitsReq.getDefaultInstance()) return this;
        if (!other.getText().isEmpty()) {
          text_ = other.text_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (other.getRequestEnd() != false) {
          setRequestEnd(other.getRequestEnd());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until 0, meaning end of input, or an end-group tag. A field seen twice is
       * overwritten, so the last value on the wire wins. Unknown tags are kept through
       * parseUnknownField, and writeTo emits them again. The finally block calls onChanged even
       * when parsing throws.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A null registry is rejected up front, though no extensions are read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 (text) length-delimited, tag 16 field 2 (request_end) varint.
              case 10: {
                // readStringRequireUtf8 throws on invalid UTF-8 instead of substituting
                // characters.
                text_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 16: {
                requestEnd_ = input.readBool();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // unwrapIOException rethrows the stream's own IOException when one caused the failure,
          // otherwise this exception.
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      public int bitField0_;

      public Object text_ = "";

      public String getText() {
        Object ref = text_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          text_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getTextBytes() {
        Object ref = text_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          text_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Null throws NullPointerException; an empty string sets bit 0x01 yet still writes nothing,
       * as empty is the default.
       */
      public Builder setText(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        text_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * checkByteStringIsUtf8 throws for bytes that are not valid UTF-8, so getText can always
       * decode text_.
       */
      public Builder setTextBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        text_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Restores the default instance's empty text and clears bit 0x01, so buildPartial leaves the
       * message's own default in place.
       */
      public Builder clearText() {
        text_ = getDefaultInstance().getText();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      public boolean requestEnd_;

      public boolean getRequestEnd() {
        return requestEnd_;
      }

      public Builder setRequestEnd(boolean value) {
        requestEnd_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      public Builder clearRequestEnd() {
        bitField0_ = (bitField0_ & ~0x00000002);
        requestEnd_ = false;
        onChanged();
        return this;
      }
    }

    /**
     * The shared all-default request; newBuilder, toBuilder and mergeFromReq compare against it by
     * identity.
     */
    public static final VitsReq DEFAULT_INSTANCE = new VitsReq();

    public static VitsReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every failure still builds what was read so far and attaches it to the thrown
     * InvalidProtocolBufferException; UninitializedMessageException and other IOExceptions are
     * converted to that type first.
     */
    public static final Parser<VitsReq>
        PARSER = new AbstractParser<VitsReq>() {
      public VitsReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static Parser<VitsReq> parser() {
      return PARSER;
    }

    public Parser<VitsReq> getParserForType() {
      return PARSER;
    }

    public VitsReq getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public interface VitsRspOrBuilder extends
      MessageOrBuilder {
        String getOutText();
        ByteString getOutTextBytes();
        List<Integer> getOutStreamList();
        int getOutStreamCount();
        int getOutStream(int index);
        int getSamplingRate();
        boolean getResponseEnd();
  }

  /**
   * A response holding text, a list of samples, a sampling rate and an end flag; its text field
   * uses the same String/ByteString caching as VitsReq's.
   */
  public static final class VitsRsp extends
      GeneratedMessageV3 implements
      VitsRspOrBuilder {
    public static final long serialVersionUID = 0L;
    public VitsRsp(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    public VitsRsp() {
      outText_ = "";
      outStream_ = emptyIntList();
    }

    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new VitsRsp();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return internal_static_vits_VitsRsp_descriptor;
    }

    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_vits_VitsRsp_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VitsRsp.class, Builder.class);
    }

    public static final int OUT_TEXT_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    public volatile Object outText_ = "";

    public String getOutText() {
      Object ref = outText_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        outText_ = s;
        return s;
      }
    }

    public ByteString getOutTextBytes() {
      Object ref = outText_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        outText_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int OUT_STREAM_FIELD_NUMBER = 2;
    /**
     * Starts as emptyIntList, a shared immutable empty list; a built message gets the builder's
     * list only after buildPartial freezes it.
     */
    @SuppressWarnings("serial")
    public Internal.IntList outStream_ = emptyIntList();

    /**
     * Returns the list itself, not a copy; it is the shared empty list or one buildPartial froze,
     * so writes through it throw.
     */
    public List<Integer> getOutStreamList() {
      return outStream_;
    }
    public int getOutStreamCount() {
      return outStream_.size();
    }
    public int getOutStream(int index) {
      return outStream_.getInt(index);
    }

    /**
     * Byte length of the packed sample run, set by getSerializedSize and read by writeTo as the
     * run's length prefix; -1 until the size pass has run.
     */
    public int outStreamMemoizedSerializedSize = -1;

    public static final int SAMPLING_RATE_FIELD_NUMBER = 3;
    public int samplingRate_ = 0;

    public int getSamplingRate() {
      return samplingRate_;
    }

    public static final int RESPONSE_END_FIELD_NUMBER = 4;
    public boolean responseEnd_ = false;

    public boolean getResponseEnd() {
      return responseEnd_;
    }

    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(CodedOutputStream output)
                      throws IOException {
      // Must run first: it fills outStreamMemoizedSerializedSize, which the length prefix below
      // uses; without it a first write would emit -1 as the length.
      getSerializedSize();
      if (!GeneratedMessageV3.isStringEmpty(outText_)) {
        GeneratedMessageV3.writeString(output, 1, outText_);
      }
      // Packed: one length-delimited run of varints.
      if (getOutStreamList().size() > 0) {
        // 18 is field 2 shifted left three bits plus wire type 2, length-delimited; the run's byte
        // count follows it.
        output.writeUInt32NoTag(18);
        output.writeUInt32NoTag(outStreamMemoizedSerializedSize);
      }
      // Runs zero times for an empty list, matching the skipped tag and length. A negative sample
      // takes 10 bytes as an int32 varint, so -1 costs as much as ten samples below 128.
      for (int i = 0; i < outStream_.size(); i++) {
        output.writeInt32NoTag(outStream_.getInt(i));
      }
      // A zero rate is omitted, so a reader cannot tell it from an unset one.
      if (samplingRate_ != 0) {
        output.writeInt32(3, samplingRate_);
      }
      if (responseEnd_ != false) {
        output.writeBool(4, responseEnd_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Also refreshes outStreamMemoizedSerializedSize. Example: samples [1, 300, -1] take 1 + 2 +
     * 10 = 13 data bytes, plus 1 for tag 18 and 1 for the length 13, so 15 bytes for the field.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!GeneratedMessageV3.isStringEmpty(outText_)) {
        size += GeneratedMessageV3.computeStringSize(1, outText_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < outStream_.size(); i++) {
          dataSize += CodedOutputStream.computeInt32SizeNoTag(outStream_.getInt(i));
        }
        size += dataSize;
        if (!getOutStreamList().isEmpty()) {
          size += 1;
          size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
        }
        // Stored even for an empty list, as 0, so writeTo always reads the length of the current
        // list.
        outStreamMemoizedSerializedSize = dataSize;
      }
      if (samplingRate_ != 0) {
        size += CodedOutputStream.computeInt32Size(3, samplingRate_);
      }
      if (responseEnd_ != false) {
        size += CodedOutputStream.computeBoolSize(4, responseEnd_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    public static VitsRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies a non-default response with mergeFromRsp, which appends its samples into a fresh
     * mutable list.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromRsp(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      return new Builder(parent);
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        VitsRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_vits_VitsRsp_descriptor;
      }

      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_vits_VitsRsp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VitsRsp.class, Builder.class);
      }

      public Builder() {
      }

      public Builder(
          BuilderParent parent) {
        super(parent);
      }

      /**
       * outStream_ returns to the shared empty list, so the next edit makes a new copy rather than
       * touching a list a built message holds.
       */
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        outText_ = "";
        outStream_ = emptyIntList();
        samplingRate_ = 0;
        responseEnd_ = false;
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_vits_VitsRsp_descriptor;
      }

      public VitsRsp getDefaultInstanceForType() {
        return VitsRsp.getDefaultInstance();
      }

      public VitsRsp build() {
        VitsRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bits: 0x01 out_text, 0x02 out_stream, 0x04 sampling_rate, 0x08 response_end. The sample
       * list is frozen and shared with the result; a later edit here copies it first.
       */
      public VitsRsp buildPartial() {
        VitsRsp result = new VitsRsp(this);
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.outText_ = outText_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          outStream_.makeImmutable();
          result.outStream_ = outStream_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.samplingRate_ = samplingRate_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.responseEnd_ = responseEnd_;
        }
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof VitsRsp) {
          return mergeFromRsp((VitsRsp) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Samples are appended, never replaced: merging [1, 2] into a builder holding [3] gives [3,
       * 1, 2]. The other fields follow the proto3 rule that only non-default values overwrite, so
       * a zero rate or a false end flag in other changes nothing.
       */
      public Builder mergeFromRsp(VitsRsp other) {
        if (other == VitsRsp.getDefaultInstance()) return this;
        if (!other.getOutText().isEmpty()) {
          outText_ = other.outText_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (!other.outStream_.isEmpty()) {
          // Copies first if the current list was frozen by buildPartial or getOutStreamList, so
          // lists already handed out stay unchanged.
          ensureOutStreamIsMutable();
          outStream_.addAll(other.outStream_);
          onChanged();
        }
        if (other.getSamplingRate() != 0) {
          setSamplingRate(other.getSamplingRate());
        }
        if (other.getResponseEnd() != false) {
          setResponseEnd(other.getResponseEnd());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Samples accept both the unpacked and the packed encoding and are appended in wire order,
       * so a stream mixing them still gives one list; any other field seen twice keeps its last
       * value.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                outText_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              // Tag 16 is out_stream unpacked (one varint), tag 18 the packed run.
              case 16: {
                int v = input.readInt32();
                ensureOutStreamIsMutable();
                outStream_.addInt(v);
                break;
              } // case 16
              case 18: {
                // pushLimit confines reads to the run's byte count, the loop reads varints until
                // that count is used up, and popLimit restores the outer limit. Example: a length
                // of 13 holding 1, 300 and -1 reads three samples.
                int limit = input.pushLimit(input.readRawVarint32());
                ensureOutStreamIsMutable();
                while (input.getBytesUntilLimit() > 0) {
                  outStream_.addInt(input.readInt32());
                }
                input.popLimit(limit);
                break;
              } // case 18
              // Tag 24 is field 3 (sampling_rate) and tag 32 is field 4 (response_end), both
              // varints.
              case 24: {
                samplingRate_ = input.readInt32();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              case 32: {
                responseEnd_ = input.readBool();
                bitField0_ |= 0x00000008;
                break;
              } // case 32
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      public int bitField0_;

      public Object outText_ = "";

      public String getOutText() {
        Object ref = outText_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          outText_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getOutTextBytes() {
        Object ref = outText_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          outText_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setOutText(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        outText_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      public Builder setOutTextBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        outText_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      public Builder clearOutText() {
        outText_ = getDefaultInstance().getOutText();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      public Internal.IntList outStream_ = emptyIntList();

      /**
       * makeMutableCopy replaces a frozen list with an editable copy before any write, so lists
       * held by a built message or a caller never change. It also sets bit 0x02, so every list
       * edit, parsing included, marks out_stream.
       */
      public void ensureOutStreamIsMutable() {
        if (!outStream_.isModifiable()) {
          outStream_ = makeMutableCopy(outStream_);
        }
        bitField0_ |= 0x00000002;
      }

      /**
       * Freezes the builder's own list and returns it, so the caller sees a fixed snapshot; the
       * builder's next edit works on a copy.
       */
      public List<Integer> getOutStreamList() {
        outStream_.makeImmutable();
        return outStream_;
      }

      public int getOutStreamCount() {
        return outStream_.size();
      }

      public int getOutStream(int index) {
        return outStream_.getInt(index);
      }

      /**
       * index must lie in 0 to count - 1, else setInt throws IndexOutOfBoundsException.
       */
      public Builder setOutStream(int index, int value) {
        ensureOutStreamIsMutable();
        outStream_.setInt(index, value);
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      public Builder addOutStream(int value) {
        ensureOutStreamIsMutable();
        outStream_.addInt(value);
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * Appends the values in iteration order after any existing samples.
       */
      public Builder addAllOutStream(Iterable<? extends Integer> values) {
        ensureOutStreamIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(values, outStream_);
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * Swaps in the shared empty list rather than clearing in place, so a list a built message
       * already holds stays intact.
       */
      public Builder clearOutStream() {
        outStream_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      public int samplingRate_;

      public int getSamplingRate() {
        return samplingRate_;
      }

      /**
       * Any value is accepted, 0 and negatives included; 0 is simply not written.
       */
      public Builder setSamplingRate(int value) {
        samplingRate_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      public Builder clearSamplingRate() {
        bitField0_ = (bitField0_ & ~0x00000004);
        samplingRate_ = 0;
        onChanged();
        return this;
      }

      public boolean responseEnd_;

      public boolean getResponseEnd() {
        return responseEnd_;
      }

      public Builder setResponseEnd(boolean value) {
        responseEnd_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }

      public Builder clearResponseEnd() {
        bitField0_ = (bitField0_ & ~0x00000008);
        responseEnd_ = false;
        onChanged();
        return this;
      }
    }

    /**
     * The shared all-default response; newBuilder, toBuilder and mergeFromRsp compare against it
     * by identity.
     */
    public static final VitsRsp DEFAULT_INSTANCE = new VitsRsp();

    public static VitsRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Same error handling as the request parser: the partial build is attached to every thrown
     * InvalidProtocolBufferException.
     */
    public static final Parser<VitsRsp>
        PARSER = new AbstractParser<VitsRsp>() {
      public VitsRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static Parser<VitsRsp> parser() {
      return PARSER;
    }

    public Parser<VitsRsp> getParserForType() {
      return PARSER;
    }

    public VitsRsp getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }
}
