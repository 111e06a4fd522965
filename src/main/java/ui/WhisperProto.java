/*
 * Defines two protocol-buffer message types, WhisperReq and WhisperRsp, on top of
 * GeneratedMessageV3, along with the file descriptor that describes them. Class initialisation
 * first builds the descriptor from an embedded serialized form. It then picks out each message's
 * descriptor and a reflection accessor table, which the base classes use for generic field access.
 * Each message is fixed once built: callers fill a nested Builder through setters, merges or wire
 * parsing, and a bit mask records which fields were touched. buildPartial copies only those fields
 * into a fresh message, and parsing goes through a static PARSER that drives the Builder's tag
 * loop.
 */
package ui;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Holder for the descriptors and the nested message types; it keeps no instance state, and
 * everything useful in it is static or nested.
 */
public final class WhisperProto {

  /**
   * Returns the file descriptor; the static block below reads it to find each message's
   * descriptor.
   */
  public static Descriptors.FileDescriptor getDescriptor4() {
    return descriptor;
  }

  /**
   * Built once during class initialisation from the embedded serialized descriptor, with no
   * dependency files. It is declared before the static block below because static initialisers run
   * in textual order, so getDescriptor4 returns this value rather than null when the block reads
   * it.
   */
  public static Descriptors.FileDescriptor descriptor =
      Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(new String[] {
            "\n\rwhisper.proto\022\007whisper\"\241\001\n\nWhisperReq"
                + "\022\021\n\tin_stream\030\001 \003(\005\022\025\n\rsampling_rate\030\002"
                + " \001(\005\022\014\n\004task\030\003 \001(\t\022\016\n\006prompt\030\004 \001(\t\022\016\n\006"
                + "prefix\030\005 \001(\t\022\020\n\010language\030\006 \001(\t\022\024\n\014senten"
                + "ce_end\030\007 \001(\010\022\023\n\013request_end\030\010 \001(\b\"4\n\nWh"
                + "isperRsp\022\020\n\010out_text\030\001 \001(\t\022\024\n\014response_"
                + "end\030\002 \001(\b2B\n\nWhisperAsr\0224\n\004vAsr\022\023.whisper"
                + ".WhisperReq\032\023.whisper.WhisperRsp\"\0000\001B\034\n\032c"
                + "om.solravio.webflux.protob\006proto3"
      }, new Descriptors.FileDescriptor[] {
      });

  /**
   * Descriptor of the request message, assigned in the static block; WhisperReq.getDescriptor and
   * its Builder return this same object.
   */
  public static final Descriptors.Descriptor
    internal_static_whisper_WhisperReq_descriptor;
  /**
   * Reflection table for WhisperReq; it maps descriptor fields to the accessor methods of the
   * message and its Builder.
   */
  public static final GeneratedMessageV3.FieldAccessorTable
    internal_static_whisper_WhisperReq_fieldAccessorTable;
  /**
   * Descriptor and accessor table for the response message, filled by the same static block.
   */
  public static final Descriptors.Descriptor
    internal_static_whisper_WhisperRsp_descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable
    internal_static_whisper_WhisperRsp_fieldAccessorTable;

  static {
    // Message types are looked up by position, 0 for the request and 1 for the response, so these
    // indices must match the order of the messages in the embedded descriptor.
    internal_static_whisper_WhisperReq_descriptor =
      getDescriptor4().getMessageTypes().get(0);
    // The base class turns each name into accessor names such as getInStream, getInStreamList,
    // addInStream or setSamplingRate, one entry per field in descriptor order. Every entry must
    // therefore match both a field and real methods on WhisperReq and its Builder, or accessor
    // resolution fails on first use.
    internal_static_whisper_WhisperReq_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_whisper_WhisperReq_descriptor,
        new java.lang.String[] {
          "InStream",
          "SamplingRate",
          "Task",
          "Prompt",
          "Prefix",
          "Language",
          "SentenceEnd",
          "RequestEnd"
        });
    internal_static_whisper_WhisperRsp_descriptor =
      getDescriptor4().getMessageTypes().get(1);
    // Same scheme for the response's two fields, in field-number order.
    internal_static_whisper_WhisperRsp_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_whisper_WhisperRsp_descriptor,
        new java.lang.String[] {
          "OutText",
          "ResponseEnd"
        });
  }

  /**
   * Static access to the tables above; these return the same instances the message classes use
   * internally.
   */
  public static Descriptors.Descriptor getWhisperReqDescriptor() {
    return internal_static_whisper_WhisperReq_descriptor;
  }

  public static GeneratedMessageV3.FieldAccessorTable getWhisperReqFieldAccessorTable() {
    return internal_static_whisper_WhisperReq_fieldAccessorTable;
  }

  public static Descriptors.Descriptor getWhisperRspDescriptor() {
    return internal_static_whisper_WhisperRsp_descriptor;
  }

  public static GeneratedMessageV3.FieldAccessorTable getWhisperRspFieldAccessorTable() {
    return internal_static_whisper_WhisperRsp_fieldAccessorTable;
  }

  /**
   * Forwards to the lite overload, whose body is empty, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by WhisperReq and its Builder, so code can read fields without knowing
   * which of the two it holds.
   */
  public interface WhisperReqOrBuilder extends
      MessageOrBuilder {
        List<Integer>
            getInStreamList();
        int getInStreamCount();
        int getInStream(int index);
        int getSamplingRate();
        String getTask();
        ByteString getTaskBytes();
        String getPrompt();
        ByteString getPromptBytes();
        String getPrefix();
        ByteString getPrefixBytes();
        String getLanguage();
        ByteString getLanguageBytes();
        boolean getSentenceEnd();
        boolean getRequestEnd();
  }

  /**
   * Request message with a repeated int field, an int, four strings and two flags. Instances come
   * from its Builder or from PARSER. The memo fields below cache size, hash and initialisation
   * results, which assumes the field values stay as they were when built.
   */
  public static final class WhisperReq extends
      GeneratedMessageV3 implements
      WhisperReqOrBuilder {
    public static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial: the field initialisers leave every field at its default, and
     * buildPartial0 then copies in only the fields the builder marked as set.
     */
    public WhisperReq(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Used for the default instance; it assigns the same defaults the field initialisers already
     * gave.
     */
    public WhisperReq() {
      inStream_ = emptyIntList();
      task_ = "";
      prompt_ = "";
      prefix_ = "";
      language_ = "";
    }

    /**
     * Hook the base class can call to obtain an empty instance; the parameter only selects this
     * overload.
     */
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new WhisperReq();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return internal_static_whisper_WhisperReq_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized resolves the reflective accessors against the two classes on
     * first use and returns the same table afterwards.
     */
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_whisper_WhisperReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WhisperReq.class, Builder.class);
    }

    /**
     * Field numbers are mixed into hashCode below; the same numbers appear in the wire keys that
     * writeTo and the Builder's parser use.
     */
    public static final int IN_STREAM_FIELD_NUMBER = 1;

    /**
     * Starts as the shared empty list. After building, it holds the builder's list after that list
     * was frozen, so the message never mutates it.
     */
    @SuppressWarnings("serial")
    public Internal.IntList inStream_ = emptyIntList();
    /**
     * Returns the stored list itself, not a copy; it is frozen once the message is built.
     */
    public List<Integer>
        getInStreamList() {
      return inStream_;
    }
    public int getInStreamCount() {
      return inStream_.size();
    }
    public int getInStream(int index) {
      return inStream_.getInt(index);
    }

    /**
     * Byte length of the packed run of inStream values, without key or length prefix.
     * getSerializedSize stores it and writeTo needs it; it is -1 until first computed.
     */
    public int inStreamMemoizedSerializedSize = -1;

    public static final int SAMPLING_RATE_FIELD_NUMBER = 2;
    /**
     * Zero is both the default and the value that writeTo omits.
     */
    public int samplingRate_ = 0;

    public int getSamplingRate() {
      return samplingRate_;
    }

    public static final int TASK_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    public volatile Object task_ = "";

    /**
     * A ByteString value is decoded once and replaced with the String, so later calls skip the
     * decoding.
     */
    public String getTask() {
      Object ref = task_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        task_ = s;
        return s;
      }
    }

    /**
     * Inverse of getTask: a String is encoded once as UTF-8 and the bytes are cached. A later
     * getTask then decodes them again, so alternating calls keep converting back and forth.
     */
    public ByteString getTaskBytes() {
      Object ref = task_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        task_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PROMPT_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    public volatile Object prompt_ = "";

    public String getPrompt() {
      Object ref = prompt_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        prompt_ = s;
        return s;
      }
    }

    public ByteString getPromptBytes() {
      Object ref = prompt_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        prompt_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PREFIX_FIELD_NUMBER = 5;
    @SuppressWarnings("serial")
    public volatile Object prefix_ = "";

    public String getPrefix() {
      Object ref = prefix_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        prefix_ = s;
        return s;
      }
    }

    public ByteString getPrefixBytes() {
      Object ref = prefix_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        prefix_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int LANGUAGE_FIELD_NUMBER = 6;
    @SuppressWarnings("serial")
    public volatile Object language_ = "";

    public String getLanguage() {
      Object ref = language_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        language_ = s;
        return s;
      }
    }

    public ByteString getLanguageBytes() {
      Object ref = language_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        language_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SENTENCE_END_FIELD_NUMBER = 7;
    public boolean sentenceEnd_ = false;

    public boolean getSentenceEnd() {
      return sentenceEnd_;
    }

    public static final int REQUEST_END_FIELD_NUMBER = 8;
    public boolean requestEnd_ = false;

    public boolean getRequestEnd() {
      return requestEnd_;
    }

    /**
     * -1 means not yet computed, 1 true and 0 false; the code shown only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * There are no required fields to check, so once past the cache the result is true and is
     * stored.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending field number, skips any field still at its proto3 default, and
     * finally writes the unknown fields kept from parsing.
     */
    public void writeTo(CodedOutputStream output)
                      throws IOException {
      // Must run first because it fills inStreamMemoizedSerializedSize, which the packed length
      // prefix below needs. After the first call it returns early from memoizedSize, but the byte
      // count from that first run stays stored.
      getSerializedSize();
      // Key 10 is field 1 with the length-delimited wire type, followed by the byte count of the
      // values. For inStream [1, 300] this writes 10, then 3, then one byte for 1 and two bytes
      // for 300.
      if (getInStreamList().size() > 0) {
        output.writeUInt32NoTag(10);
        output.writeUInt32NoTag(inStreamMemoizedSerializedSize);
      }
      // Elements follow with no per-element key; an empty list writes nothing here, matching the
      // skipped header.
      for (int i = 0; i < inStream_.size(); i++) {
        output.writeInt32NoTag(inStream_.getInt(i));
      }
      // Zero is omitted, so a reader cannot tell a zero sampling rate from an absent one.
      if (samplingRate_ != 0) {
        output.writeInt32(2, samplingRate_);
      }
      // isStringEmpty accepts both stored forms, so an empty String and an empty ByteString are
      // both skipped.
      if (!GeneratedMessageV3.isStringEmpty(task_)) {
        GeneratedMessageV3.writeString(output, 3, task_);
      }
      if (!GeneratedMessageV3.isStringEmpty(prompt_)) {
        GeneratedMessageV3.writeString(output, 4, prompt_);
      }
      if (!GeneratedMessageV3.isStringEmpty(prefix_)) {
        GeneratedMessageV3.writeString(output, 5, prefix_);
      }
      if (!GeneratedMessageV3.isStringEmpty(language_)) {
        GeneratedMessageV3.writeString(output, 6, language_);
      }
      // A false flag is not written, so false and absent read back the same.
      if (sentenceEnd_ != false) {
        output.writeBool(7, sentenceEnd_);
      }
      if (requestEnd_ != false) {
        output.writeBool(8, requestEnd_);
      }
      // Fields this type does not recognise were kept during parsing and are written back, so they
      // survive a round trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * Computes the encoded length once and caches it in memoizedSize, which is -1 until then.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        // Each int32 varint takes 1 to 5 bytes for non-negative values and 10 bytes for negative
        // ones, because negative values are sign-extended to 64 bits.
        for (int i = 0; i < inStream_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt32SizeNoTag(inStream_.getInt(i));
        }
        size += dataSize;
        // A non-empty list adds one key byte plus the varint length of the run. For [1, 300],
        // dataSize is 1 + 2 = 3, plus 1 key byte and 1 length byte, giving 5 bytes.
        if (!getInStreamList().isEmpty()) {
          size += 1;
          size += CodedOutputStream
                .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty, as 0, so writeTo never reads the -1 starting value.
        inStreamMemoizedSerializedSize = dataSize;
      }
      // computeInt32Size counts the key as well. For example, 16000 needs one key byte and two
      // value bytes, because it is below 16384.
      if (samplingRate_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, samplingRate_);
      }
      if (!GeneratedMessageV3.isStringEmpty(task_)) {
        size += GeneratedMessageV3.computeStringSize(3, task_);
      }
      if (!GeneratedMessageV3.isStringEmpty(prompt_)) {
        size += GeneratedMessageV3.computeStringSize(4, prompt_);
      }
      if (!GeneratedMessageV3.isStringEmpty(prefix_)) {
        size += GeneratedMessageV3.computeStringSize(5, prefix_);
      }
      if (!GeneratedMessageV3.isStringEmpty(language_)) {
        size += GeneratedMessageV3.computeStringSize(6, language_);
      }
      if (sentenceEnd_ != false) {
        size += CodedOutputStream
          .computeBoolSize(7, sentenceEnd_);
      }
      if (requestEnd_ != false) {
        size += CodedOutputStream
          .computeBoolSize(8, requestEnd_);
      }
      // Unknown fields count toward the size because writeTo emits them too.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares values through the getters, so a String and a ByteString holding the same text
     * compare equal. An argument that is not a WhisperReq is left to the base class.
     */
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof WhisperReq)) {
        return super.equals(obj);
      }
      WhisperReq other = (WhisperReq) obj;

      // Lists are compared element by element in order.
      if (!getInStreamList()
          .equals(other.getInStreamList())) return false;
      if (getSamplingRate()
          != other.getSamplingRate()) return false;
      if (!getTask()
          .equals(other.getTask())) return false;
      if (!getPrompt()
          .equals(other.getPrompt())) return false;
      if (!getPrefix()
          .equals(other.getPrefix())) return false;
      if (!getLanguage()
          .equals(other.getLanguage())) return false;
      if (getSentenceEnd()
          != other.getSentenceEnd()) return false;
      if (getRequestEnd()
          != other.getRequestEnd()) return false;
      // Unknown fields are compared too, so two messages with equal known fields but different
      // unrecognised data are unequal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to come out
     * as 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor keeps this type's hashes apart from other message types that hold
      // the same values.
      hash = (19 * hash) + getDescriptor().hashCode();
      // The list contributes only when it is non-empty; every other field is mixed in even at its
      // default.
      if (getInStreamCount() > 0) {
        hash = (37 * hash) + IN_STREAM_FIELD_NUMBER;
        hash = (53 * hash) + getInStreamList().hashCode();
      }
      hash = (37 * hash) + SAMPLING_RATE_FIELD_NUMBER;
      hash = (53 * hash) + getSamplingRate();
      hash = (37 * hash) + TASK_FIELD_NUMBER;
      hash = (53 * hash) + getTask().hashCode();
      hash = (37 * hash) + PROMPT_FIELD_NUMBER;
      hash = (53 * hash) + getPrompt().hashCode();
      hash = (37 * hash) + PREFIX_FIELD_NUMBER;
      hash = (53 * hash) + getPrefix().hashCode();
      hash = (37 * hash) + LANGUAGE_FIELD_NUMBER;
      hash = (53 * hash) + getLanguage().hashCode();
      hash = (37 * hash) + SENTENCE_END_FIELD_NUMBER;
      // hashBoolean maps each flag value to a fixed int before mixing.
      hash = (53 * hash) + Internal.hashBoolean(
          getSentenceEnd());
      hash = (37 * hash) + REQUEST_END_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getRequestEnd());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All the parseFrom overloads delegate to PARSER, which reads the whole input and reports
     * malformed data with InvalidProtocolBufferException.
     */
    public static WhisperReq parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WhisperReq parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WhisperReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WhisperReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WhisperReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WhisperReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * parseWithIOException lets stream failures surface as IOException instead of wrapping them in
     * a protocol error.
     */
    public static WhisperReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static WhisperReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read in turn from one stream.
     */
    public static WhisperReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static WhisperReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static WhisperReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static WhisperReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which toBuilder turns into a fresh empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a fresh builder using the merge rules of
     * mergeFromReq.
     */
    public static Builder newBuilder(WhisperReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFromReq(prototype);
    }
    /**
     * The default instance skips the merge, because merging it would copy nothing.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromReq(this);
    }

    /**
     * The returned builder reports changes to its parent through onChanged.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of WhisperReq. bitField0_ has one bit per field in field-number order,
     * from 0x1 for inStream to 0x80 for requestEnd. buildPartial copies only the marked fields, so
     * a field that is set and then cleared ends up at the message default.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        WhisperReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_whisper_WhisperReq_descriptor;
      }

      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_whisper_WhisperReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                WhisperReq.class, Builder.class);
      }

      public Builder() {

      }

      public Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets every field and clears every bit, so a following build yields an empty message.
       */
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        inStream_ = emptyIntList();
        samplingRate_ = 0;
        task_ = "";
        prompt_ = "";
        prefix_ = "";
        language_ = "";
        sentenceEnd_ = false;
        requestEnd_ = false;
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_whisper_WhisperReq_descriptor;
      }

      public WhisperReq getDefaultInstanceForType() {
        return WhisperReq.getDefaultInstance();
      }

      /**
       * isInitialized always returns true for this type, so build does not throw here and gives
       * the same result as buildPartial.
       */
      public WhisperReq build() {
        WhisperReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * With no bits set, the new message keeps its initialiser defaults and copying is skipped.
       * onBuilt lets the base class reset its change tracking.
       */
      public WhisperReq buildPartial() {
        WhisperReq result = new WhisperReq(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      public final void buildPartial0(WhisperReq result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // The list is frozen before the message shares it. Any later builder mutation goes
          // through ensureInStreamIsMutable and copies the list, instead of altering the built
          // message.
          inStream_.makeImmutable();
          result.inStream_ = inStream_;
        }
        // Each remaining bit guards one field. For example, bitField0_ = 0x06 copies samplingRate_
        // (0x02) and task_ (0x04) and leaves the rest at their defaults.
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.samplingRate_ = samplingRate_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.task_ = task_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.prompt_ = prompt_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.prefix_ = prefix_;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.language_ = language_;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.sentenceEnd_ = sentenceEnd_;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.requestEnd_ = requestEnd_;
        }
      }

      /**
       * The overrides from here to mergeFrom only forward to the base class, narrowing the return
       * type to Builder for chaining.
       */
      public Builder clone() {
        return super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Uses the typed merge when the argument is a WhisperReq, and otherwise the base class's
       * descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof WhisperReq) {
          return mergeFromReq((WhisperReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Applies proto3 merge rules: the list is appended, and each scalar or string overwrites
       * this builder's value only when other's value is not the default. For example, merging
       * inStream [3] and samplingRate 0 into a builder holding [1, 2] and 16000 gives [1, 2, 3]
       * and 16000.
       */
      public Builder mergeFromReq(WhisperReq other) {
        // The default instance has no values and no unknown fields, so merging it changes nothing.
        if (other == WhisperReq.getDefaultInstance()) return this;
        if (!other.inStream_.isEmpty()) {
          // When this builder's list is empty, it adopts other's list directly after freezing it,
          // which avoids a copy; the next mutation copies it first.
          if (inStream_.isEmpty()) {
            inStream_ = other.inStream_;
            inStream_.makeImmutable();
            bitField0_ |= 0x00000001;
          } else {
            // Otherwise the list is made writable and other's values are appended after the
            // existing ones.
            ensureInStreamIsMutable();
            inStream_.addAll(other.inStream_);
          }
          onChanged();
        }
        if (other.getSamplingRate() != 0) {
          setSamplingRate(other.getSamplingRate());
        }
        // The raw field object is shared; the getTask call just made has already cached it as a
        // String on other.
        if (!other.getTask().isEmpty()) {
          task_ = other.task_;
          bitField0_ |= 0x00000004;
          onChanged();
        }
        if (!other.getPrompt().isEmpty()) {
          prompt_ = other.prompt_;
          bitField0_ |= 0x00000008;
          onChanged();
        }
        if (!other.getPrefix().isEmpty()) {
          prefix_ = other.prefix_;
          bitField0_ |= 0x00000010;
          onChanged();
        }
        if (!other.getLanguage().isEmpty()) {
          language_ = other.language_;
          bitField0_ |= 0x00000020;
          onChanged();
        }
        // A false flag on other never clears a true flag here.
        if (other.getSentenceEnd() != false) {
          setSentenceEnd(other.getSentenceEnd());
        }
        if (other.getRequestEnd() != false) {
          setRequestEnd(other.getRequestEnd());
        }
        // Unknown fields from other are combined with this builder's own.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads fields until the input ends (tag 0) or an end-group tag appears. A tag is the field
       * number shifted left three bits, plus the wire type.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A null registry is rejected before any input is consumed.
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
              // Field 1 as a single unpacked varint (1 << 3 | 0). It is accepted alongside the
              // packed form, since writers may use either.
              case 8: {
                int v = input.readInt32();
                ensureInStreamIsMutable();
                inStream_.addInt(v);
                break;
              } // case 8
              // Field 1 packed (1 << 3 | 2). pushLimit confines reading to the declared byte count
              // so the inner loop stops at the end of the run, and popLimit restores the outer
              // limit.
              case 10: {
                // packed encoding: length-delimited run of varints
                int limit = input.pushLimit(input.readRawVarint32());
                ensureInStreamIsMutable();
                while (input.getBytesUntilLimit() > 0) {
                  inStream_.addInt(input.readInt32());
                }
                input.popLimit(limit);
                break;
              } // case 10
              // Field 2 as a varint (2 << 3 | 0).
              case 16: {
                samplingRate_ = input.readInt32();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              // Field 3 length-delimited (3 << 3 | 2); readStringRequireUtf8 rejects bytes that
              // are not valid UTF-8.
              case 26: {
                task_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000004;
                break;
              } // case 26
              // Field 4 length-delimited (4 << 3 | 2).
              case 34: {
                prompt_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000008;
                break;
              } // case 34
              // Field 5 length-delimited (5 << 3 | 2).
              case 42: {
                prefix_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000010;
                break;
              } // case 42
              // Field 6 length-delimited (6 << 3 | 2).
              case 50: {
                language_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000020;
                break;
              } // case 50
              // Field 7 as a varint (7 << 3 | 0).
              case 56: {
                sentenceEnd_ = input.readBool();
                bitField0_ |= 0x00000040;
                break;
              } // case 56
              // Field 8 as a varint (8 << 3 | 0).
              case 64: {
                requestEnd_ = input.readBool();
                bitField0_ |= 0x00000080;
                break;
              } // case 64
              // Unrecognised fields go to the unknown field set so writeTo can emit them again.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // unwrapIOException returns the underlying IOException when the parse error wrapped one,
          // so stream failures surface as such.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so a parent builder learns of the fields merged before
          // the error.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Set bits mark fields that buildPartial0 must copy into the message.
       */
      public int bitField0_;

      /**
       * May be a frozen list shared with a message or another builder, so every writer calls
       * ensureInStreamIsMutable first.
       */
      public Internal.IntList inStream_ = emptyIntList();
      /**
       * Copy-on-write: a frozen list is replaced with a mutable copy. It also sets bit 0x1, so
       * even an empty list counts as set from then on.
       */
      public final void ensureInStreamIsMutable() {
        if (!inStream_.isModifiable()) {
          inStream_ = makeMutableCopy(inStream_);
        }
        bitField0_ |= 0x00000001;
      }

      /**
       * Freezes the list before returning it, so the caller's view cannot change; the next
       * mutation through this builder works on a copy.
       */
      public List<Integer>
          getInStreamList() {
        inStream_.makeImmutable();
        return inStream_;
      }
      public int getInStreamCount() {
        return inStream_.size();
      }
      public int getInStream(int index) {
        return inStream_.getInt(index);
      }
      /**
       * The index must already exist in the list; an out-of-range index is rejected by the list.
       */
      public Builder setInStream(
          int index, int value) {

        ensureInStreamIsMutable();
        inStream_.setInt(index, value);
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * Appends one value after making the list writable.
       */
      public Builder addInStream(int value) {

        ensureInStreamIsMutable();
        inStream_.addInt(value);
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * The library helper adds the values in iteration order and rejects null elements.
       */
      public Builder addAllInStream(
          Iterable<? extends Integer> values) {
        ensureInStreamIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, inStream_);
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * Replaces the list instead of emptying it, since the current list may be frozen and shared.
       */
      public Builder clearInStream() {
        inStream_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      /**
       * Any int is accepted, but 0 will not be written on the wire.
       */
      public int samplingRate_ ;

      public int getSamplingRate() {
        return samplingRate_;
      }

      public Builder setSamplingRate(int value) {

        samplingRate_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      public Builder clearSamplingRate() {
        bitField0_ = (bitField0_ & ~0x00000002);
        samplingRate_ = 0;
        onChanged();
        return this;
      }

      /**
       * String or ByteString, with the same convert-and-cache scheme as the message field, but not
       * volatile.
       */
      public Object task_ = "";

      /**
       * Same conversion as the message getter, with the type test reversed.
       */
      public String getTask() {
        Object ref = task_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          task_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Null is rejected; an empty string is stored and marked, but it is still omitted on the
       * wire.
       */
      public Builder setTask(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        task_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      public ByteString getTaskBytes() {
        Object ref = task_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          task_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Rejects null and bytes that are not valid UTF-8, then stores the bytes as given; getTask
       * decodes them later.
       */
      public Builder setTaskBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

        task_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      /**
       * Restores the default instance's empty string and clears bit 0x04.
       */
      public Builder clearTask() {
        task_ = getDefaultInstance().getTask();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }

      /**
       * Bit 0x08 marks this field; its accessors follow the same scheme as task_.
       */
      public Object prompt_ = "";

      public String getPrompt() {
        Object ref = prompt_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          prompt_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public Builder setPrompt(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prompt_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }

      public ByteString getPromptBytes() {
        Object ref = prompt_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          prompt_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setPromptBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

        prompt_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }

      public Builder clearPrompt() {
        prompt_ = getDefaultInstance().getPrompt();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }

      /**
       * Bit 0x10 marks this field; its accessors follow the same scheme as task_.
       */
      public Object prefix_ = "";

      public String getPrefix() {
        Object ref = prefix_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          prefix_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public Builder setPrefix(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prefix_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }

      public ByteString getPrefixBytes() {
        Object ref = prefix_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          prefix_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setPrefixBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

        prefix_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }

      public Builder clearPrefix() {
        prefix_ = getDefaultInstance().getPrefix();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }

      /**
       * Bit 0x20 marks this field; its accessors follow the same scheme as task_.
       */
      public Object language_ = "";

      public String getLanguage() {
        Object ref = language_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          language_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public Builder setLanguage(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        language_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }

      public ByteString getLanguageBytes() {
        Object ref = language_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          language_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setLanguageBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

        language_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }

      public Builder clearLanguage() {
        language_ = getDefaultInstance().getLanguage();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }

      /**
       * Bit 0x40 marks this field.
       */
      public boolean sentenceEnd_ ;

      public boolean getSentenceEnd() {
        return sentenceEnd_;
      }

      public Builder setSentenceEnd(boolean value) {

        sentenceEnd_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }

      public Builder clearSentenceEnd() {
        bitField0_ = (bitField0_ & ~0x00000040);
        sentenceEnd_ = false;
        onChanged();
        return this;
      }

      /**
       * Bit 0x80 marks this field.
       */
      public boolean requestEnd_ ;

      public boolean getRequestEnd() {
        return requestEnd_;
      }

      public Builder setRequestEnd(boolean value) {

        requestEnd_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }

      public Builder clearRequestEnd() {
        bitField0_ = (bitField0_ & ~0x00000080);
        requestEnd_ = false;
        onChanged();
        return this;
      }

      /**
       * Both unknown-field overrides only forward to the base class, narrowing the return type.
       */
      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared empty message. newBuilder, toBuilder and the merge shortcut compare against this
     * exact instance.
     */
    public static final WhisperReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new WhisperReq();
    }

    public static WhisperReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom fills a builder without an initialisation check. On any failure, the thrown
     * exception carries the fields parsed so far as its unfinished message.
     */
    public static final Parser<WhisperReq>
        PARSER = new AbstractParser<WhisperReq>() {
      public WhisperReq parsePartialFrom(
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
          // Plain stream errors are wrapped so that every failure leaves as
          // InvalidProtocolBufferException.
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    /**
     * Both methods expose the same PARSER instance.
     */
    public static Parser<WhisperReq> parser() {
      return PARSER;
    }

    public Parser<WhisperReq> getParserForType() {
      return PARSER;
    }

    public WhisperReq getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by WhisperRsp and its Builder.
   */
  public interface WhisperRspOrBuilder extends
      MessageOrBuilder {
        String getOutText();
        ByteString getOutTextBytes();
        boolean getResponseEnd();
  }

  /**
   * Response message with one string and one flag. It is built, merged and parsed the same way as
   * WhisperReq but has no list field.
   */
  public static final class WhisperRsp extends
      GeneratedMessageV3 implements
      WhisperRspOrBuilder {
    public static final long serialVersionUID = 0L;
    public WhisperRsp(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    public WhisperRsp() {
      outText_ = "";
    }

    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new WhisperRsp();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return WhisperProto.internal_static_whisper_WhisperRsp_descriptor;
    }

    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return WhisperProto.internal_static_whisper_WhisperRsp_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WhisperRsp.class, Builder.class);
    }

    public static final int OUT_TEXT_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString, with the same convert-and-cache getters as the request's
     * string fields.
     */
    @SuppressWarnings("serial")
    public volatile Object outText_ = "";

    public String getOutText() {
      Object ref = outText_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        outText_ = s;
        return s;
      }
    }

    public ByteString getOutTextBytes() {
      Object ref = outText_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        outText_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int RESPONSE_END_FIELD_NUMBER = 2;
    public boolean responseEnd_ = false;

    public boolean getResponseEnd() {
      return responseEnd_;
    }

    /**
     * -1 means not yet computed; the code shown only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * No packed field needs a precomputed length, so fields are written directly. For example,
     * outText "hi" with responseEnd true gives key 10, length 2, two text bytes, then key 16 and
     * value 1: six bytes in all.
     */
    public void writeTo(CodedOutputStream output)
                      throws IOException {
      if (!GeneratedMessageV3.isStringEmpty(outText_)) {
        GeneratedMessageV3.writeString(output, 1, outText_);
      }
      if (responseEnd_ != false) {
        output.writeBool(2, responseEnd_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Matches writeTo. For "hi" with true, that is 1 + 1 + 2 bytes for the string plus 2 bytes for
     * the flag, giving 6.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!GeneratedMessageV3.isStringEmpty(outText_)) {
        size += GeneratedMessageV3.computeStringSize(1, outText_);
      }
      if (responseEnd_ != false) {
        size += CodedOutputStream
          .computeBoolSize(2, responseEnd_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the text and the flag through their getters, then the unknown fields; any other
     * type is left to the base class.
     */
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof WhisperRsp)) {
        return super.equals(obj);
      }
      WhisperRsp other = (WhisperRsp) obj;

      if (!getOutText()
          .equals(other.getOutText())) return false;
      if (getResponseEnd()
          != other.getResponseEnd()) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Same mixing scheme as the request; both fields always contribute, even at their defaults.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + OUT_TEXT_FIELD_NUMBER;
      hash = (53 * hash) + getOutText().hashCode();
      hash = (37 * hash) + RESPONSE_END_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getResponseEnd());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All the parseFrom overloads delegate to PARSER.
     */
    public static WhisperRsp parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WhisperRsp parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WhisperRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WhisperRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WhisperRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WhisperRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WhisperRsp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static WhisperRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes.
     */
    public static WhisperRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static WhisperRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static WhisperRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static WhisperRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which toBuilder turns into a fresh empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WhisperRsp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFromRsp(prototype);
    }
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromRsp(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of WhisperRsp. Bit 0x1 marks outText_ and bit 0x2 marks responseEnd_,
     * and buildPartial0 copies only marked fields.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        WhisperRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return WhisperProto.internal_static_whisper_WhisperRsp_descriptor;
      }

      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return WhisperProto.internal_static_whisper_WhisperRsp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                WhisperRsp.class, Builder.class);
      }

      public Builder() {

      }

      public Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets both fields and clears both bits.
       */
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        outText_ = "";
        responseEnd_ = false;
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return WhisperProto.internal_static_whisper_WhisperRsp_descriptor;
      }

      public WhisperRsp getDefaultInstanceForType() {
        return WhisperRsp.getDefaultInstance();
      }

      /**
       * isInitialized always returns true here, so build does not throw.
       */
      public WhisperRsp build() {
        WhisperRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * With no bits set, the new message keeps its defaults and copying is skipped.
       */
      public WhisperRsp buildPartial() {
        WhisperRsp result = new WhisperRsp(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      public final void buildPartial0(WhisperRsp result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.outText_ = outText_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.responseEnd_ = responseEnd_;
        }
      }

      public Builder clone() {
        return super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof WhisperRsp) {
          return mergeFromRsp((WhisperRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A non-empty outText replaces the current text rather than appending to it; a false
       * responseEnd never clears a true one.
       */
      public Builder mergeFromRsp(WhisperRsp other) {
        if (other == WhisperRsp.getDefaultInstance()) return this;
        if (!other.getOutText().isEmpty()) {
          outText_ = other.outText_;
          bitField0_ |= 0x00000001;
          onChanged();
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
       * Tag 10 is field 1 length-delimited and 16 is field 2 as a varint; anything else goes to
       * unknown fields.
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
              case 16: {
                responseEnd_ = input.readBool();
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
          // Surfaces a wrapped stream failure as its original IOException.
          throw e.unwrapIOException();
        } finally {
          // Runs even on failure, so a parent builder sees the fields merged before the error.
          onChanged();
        } // finally
        return this;
      }
      public int bitField0_;

      /**
       * String or ByteString, converted and cached by the getters below.
       */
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

      /**
       * Null is rejected; an empty string is marked as set but still omitted on the wire.
       */
      public Builder setOutText(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        outText_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      public ByteString getOutTextBytes() {
        Object ref = outText_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          outText_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Rejects null and bytes that are not valid UTF-8 before storing them.
       */
      public Builder setOutTextBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

        outText_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Restores the default instance's empty string and clears bit 0x1.
       */
      public Builder clearOutText() {
        outText_ = getDefaultInstance().getOutText();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      public boolean responseEnd_ ;

      public boolean getResponseEnd() {
        return responseEnd_;
      }

      /**
       * Marks bit 0x2 even for false, although false is not written on the wire.
       */
      public Builder setResponseEnd(boolean value) {

        responseEnd_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      public Builder clearResponseEnd() {
        bitField0_ = (bitField0_ & ~0x00000002);
        responseEnd_ = false;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared empty message used by newBuilder, toBuilder and the merge shortcut.
     */
    public static final WhisperRsp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new WhisperRsp();
    }

    public static WhisperRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Same failure handling as the request parser: every error carries the partly built message.
     */
    public static final Parser<WhisperRsp>
        PARSER = new AbstractParser<WhisperRsp>() {
      public WhisperRsp parsePartialFrom(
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

    /**
     * Both methods expose the same PARSER instance.
     */
    public static Parser<WhisperRsp> parser() {
      return PARSER;
    }

    public Parser<WhisperRsp> getParserForType() {
      return PARSER;
    }

    public WhisperRsp getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

}
