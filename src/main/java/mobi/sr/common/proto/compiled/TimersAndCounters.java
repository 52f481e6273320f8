/*
 * Defines a protocol buffer message with ten optional integer fields, five 32-bit counts and five
 * 64-bit time or timer values, along with its builder and descriptor setup. Bytes come in through
 * the static parseFrom methods. These delegate to PARSER, whose private stream constructor reads
 * tags into fields and sets one presence bit per field in bitField0_. Output runs the other way:
 * Builder setters record values and presence bits, buildPartial copies both into a new message
 * that has no setters, and writeTo emits only the fields whose bit is set, followed by any unknown
 * fields kept from parsing. The outer class's static block builds the descriptor that reflection
 * and the accessor table rely on.
 */
package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the message type and its file descriptor. The static initializer at its end builds
 * the descriptor that the nested message and builder refer to for reflective access.
 */
public final class TimersAndCounters {
  /**
   * The private constructor prevents instantiation; every member of the holder is static.
   */
  private TimersAndCounters() {}
  /**
   * Leaves the registry unchanged, because no extensions are declared here and there is nothing to
   * register.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Protobuf type {@code TimersAndCountersProto}
   */
  public interface TimersAndCountersProtoOrBuilder extends
      MessageOrBuilder {

    // optional int64 resetTime = 1;
    /**
     * <code>optional int64 resetTime = 1;</code>
     */
    boolean hasResetTime();
    /**
     * <code>optional int64 resetTime = 1;</code>
     */
    long getResetTime();

    // optional int32 timeCount = 2;
    /**
     * <code>optional int32 timeCount = 2;</code>
     */
    boolean hasTimeCount();
    /**
     * <code>optional int32 timeCount = 2;</code>
     */
    int getTimeCount();

    // optional int64 timeTimer = 3;
    /**
     * <code>optional int64 timeTimer = 3;</code>
     */
    boolean hasTimeTimer();
    /**
     * <code>optional int64 timeTimer = 3;</code>
     */
    long getTimeTimer();

    // optional int32 ratingCount = 4;
    /**
     * <code>optional int32 ratingCount = 4;</code>
     */
    boolean hasRatingCount();
    /**
     * <code>optional int32 ratingCount = 4;</code>
     */
    int getRatingCount();

    // optional int64 ratingTimer = 5;
    /**
     * <code>optional int64 ratingTimer = 5;</code>
     */
    boolean hasRatingTimer();
    /**
     * <code>optional int64 ratingTimer = 5;</code>
     */
    long getRatingTimer();

    // optional int32 challengeCount = 6;
    /**
     * <code>optional int32 challengeCount = 6;</code>
     */
    boolean hasChallengeCount();
    /**
     * <code>optional int32 challengeCount = 6;</code>
     */
    int getChallengeCount();

    // optional int64 challengeTimer = 7;
    /**
     * <code>optional int64 challengeTimer = 7;</code>
     */
    boolean hasChallengeTimer();
    /**
     * <code>optional int64 challengeTimer = 7;</code>
     */
    long getChallengeTimer();

    // optional int32 refuelCount = 8;
    /**
     * <code>optional int32 refuelCount = 8;</code>
     */
    boolean hasRefuelCount();
    /**
     * <code>optional int32 refuelCount = 8;</code>
     */
    int getRefuelCount();

    // optional int32 exchangeCount = 9;
    /**
     * <code>optional int32 exchangeCount = 9;</code>
     */
    boolean hasExchangeCount();
    /**
     * <code>optional int32 exchangeCount = 9;</code>
     */
    int getExchangeCount();

    // optional int64 exchangeTimer = 10;
    /**
     * <code>optional int64 exchangeTimer = 10;</code>
     */
    boolean hasExchangeTimer();
    /**
     * <code>optional int64 exchangeTimer = 10;</code>
     */
    long getExchangeTimer();
  }
  /**
   * Protobuf type {@code TimersAndCountersProto}
   */
  public static final class TimersAndCountersProto extends
      GeneratedMessage
      implements TimersAndCountersProtoOrBuilder {
    // Use TimersAndCountersProto.newBuilder() to construct.
    private TimersAndCountersProto(GeneratedMessage.Builder<?> builder) {
      // The superclass constructor takes the builder's state. Unknown fields are taken from the
      // builder here, so data merged in from parsed input survives into the built message.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. There is no builder and no parse, so the unknown-field
     * set is the shared empty one and every presence bit stays zero.
     */
    private TimersAndCountersProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance whose values are all zero and whose presence bits are all clear. It is
     * assigned once, in the static block at the end of this class.
     */
    private static final TimersAndCountersProto defaultInstance;
    public static TimersAndCountersProto getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Instance form of getDefaultInstance, for generic protobuf code that holds a message but not
     * its class.
     */
    public TimersAndCountersProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields read from the wire whose numbers are not among the ten declared ones, kept so that
     * writeTo can emit them back unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream. Each tag combines field number and wire type as (number
     * << 3) | type. Every field here is a varint (type 0), so field 1 arrives as tag 8 and field
     * 10 as tag 80.
     */
    private TimersAndCountersProto(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Zeroes every value first, so any field absent from the input reads back as its default of
      // 0.
      initFields();
      // Collects fields this type does not declare. It is built in the finally block, so even a
      // failed parse leaves them attached to the partial message.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The default branch sits before the numbered cases, but position inside a Java switch
            // does not affect matching. Unknown numbers land here, and so do known numbers with an
            // unexpected wire type: tag 10, for example, is field 1 sent length-delimited.
            // parseUnknownField returns false on an end-group tag, which also stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // Presence bits map field n to bit 1 << (n - 1), so field 1 uses 0x1. If a field
              // repeats in the input, the later value overwrites the earlier one and the bit
              // simply stays set.
              bitField0_ |= 0x00000001;
              // readInt64 reads a varint of up to ten bytes into the long.
              resetTime_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              // readInt32 keeps the low 32 bits of the varint, so a negative int32 that was
              // written sign-extended as ten bytes reads back as the same negative number.
              timeCount_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              timeTimer_ = input.readInt64();
              break;
            }
            case 32: {
              // Field 4 maps to bit 3, mask 0x8, following the same n - 1 rule.
              bitField0_ |= 0x00000008;
              ratingCount_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              ratingTimer_ = input.readInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              challengeCount_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              challengeTimer_ = input.readInt64();
              break;
            }
            case 64: {
              // Field 8 maps to bit 7, mask 0x80.
              bitField0_ |= 0x00000080;
              refuelCount_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              exchangeCount_ = input.readInt32();
              break;
            }
            case 80: {
              // Field 10 maps to bit 9, mask 0x200, the highest presence bit in use, so bitField0_
              // needs only ten of its 32 bits.
              bitField0_ |= 0x00000200;
              exchangeTimer_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partially filled message, so callers such as Builder.mergeFrom can keep
        // whatever was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped, so the parser throws only
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so the collected unknown fields are always stored on
        // the message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Message descriptor taken from the outer class's static state, which is built when the
      // outer class initializes.
      return TimersAndCounters.internal_static_TimersAndCountersProto_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the accessor table to the message and builder classes on first use. After that,
      // reflective get, set and has calls by field descriptor resolve to the methods of these
      // classes.
      return TimersAndCounters.internal_static_TimersAndCountersProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TimersAndCountersProto.class, TimersAndCountersProto.Builder.class);
    }

    /**
     * Shared parser for this type. Every static parseFrom overload, and Builder.mergeFrom, route
     * through it.
     */
    public static Parser<TimersAndCountersProto> PARSER =
        new AbstractParser<TimersAndCountersProto>() {
      public TimersAndCountersProto parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // parsePartialFrom performs no required-field check. This type has no required fields and
        // isInitialized always returns true, so the checking variants of AbstractParser never
        // reject a parsed message for being incomplete.
        return new TimersAndCountersProto(input, extensionRegistry);
      }
    };

    @Override
    public Parser<TimersAndCountersProto> getParserForType() {
      // Returns the same shared parser as PARSER, for callers that only hold an instance.
      return PARSER;
    }

    /**
     * One presence bit per field, bit n - 1 for field number n. A getter returns 0 for an unset
     * field, so has* is the only way to tell an explicit 0 from an absent field.
     */
    private int bitField0_;
    // optional int64 resetTime = 1;
    public static final int RESETTIME_FIELD_NUMBER = 1;
    private long resetTime_;
    /**
     * <code>optional int64 resetTime = 1;</code>
     */
    public boolean hasResetTime() {
      // Example: bitField0_ = 0x5 has bits 0 and 2 set. That means resetTime and timeTimer are
      // present, while hasTimeCount returns false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 resetTime = 1;</code>
     */
    public long getResetTime() {
      // For a parsed message, an absent field returns 0 because initFields zeroed it. For a built
      // one, it returns the builder's value, which is 0 unless that field was set.
      return resetTime_;
    }

    // optional int32 timeCount = 2;
    public static final int TIMECOUNT_FIELD_NUMBER = 2;
    private int timeCount_;
    /**
     * <code>optional int32 timeCount = 2;</code>
     */
    public boolean hasTimeCount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 timeCount = 2;</code>
     */
    public int getTimeCount() {
      return timeCount_;
    }

    // optional int64 timeTimer = 3;
    public static final int TIMETIMER_FIELD_NUMBER = 3;
    private long timeTimer_;
    /**
     * <code>optional int64 timeTimer = 3;</code>
     */
    public boolean hasTimeTimer() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int64 timeTimer = 3;</code>
     */
    public long getTimeTimer() {
      return timeTimer_;
    }

    // optional int32 ratingCount = 4;
    public static final int RATINGCOUNT_FIELD_NUMBER = 4;
    private int ratingCount_;
    /**
     * <code>optional int32 ratingCount = 4;</code>
     */
    public boolean hasRatingCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 ratingCount = 4;</code>
     */
    public int getRatingCount() {
      return ratingCount_;
    }

    // optional int64 ratingTimer = 5;
    public static final int RATINGTIMER_FIELD_NUMBER = 5;
    private long ratingTimer_;
    /**
     * <code>optional int64 ratingTimer = 5;</code>
     */
    public boolean hasRatingTimer() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int64 ratingTimer = 5;</code>
     */
    public long getRatingTimer() {
      return ratingTimer_;
    }

    // optional int32 challengeCount = 6;
    public static final int CHALLENGECOUNT_FIELD_NUMBER = 6;
    private int challengeCount_;
    /**
     * <code>optional int32 challengeCount = 6;</code>
     */
    public boolean hasChallengeCount() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 challengeCount = 6;</code>
     */
    public int getChallengeCount() {
      return challengeCount_;
    }

    // optional int64 challengeTimer = 7;
    public static final int CHALLENGETIMER_FIELD_NUMBER = 7;
    private long challengeTimer_;
    /**
     * <code>optional int64 challengeTimer = 7;</code>
     */
    public boolean hasChallengeTimer() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int64 challengeTimer = 7;</code>
     */
    public long getChallengeTimer() {
      return challengeTimer_;
    }

    // optional int32 refuelCount = 8;
    public static final int REFUELCOUNT_FIELD_NUMBER = 8;
    private int refuelCount_;
    /**
     * <code>optional int32 refuelCount = 8;</code>
     */
    public boolean hasRefuelCount() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 refuelCount = 8;</code>
     */
    public int getRefuelCount() {
      return refuelCount_;
    }

    // optional int32 exchangeCount = 9;
    public static final int EXCHANGECOUNT_FIELD_NUMBER = 9;
    private int exchangeCount_;
    /**
     * <code>optional int32 exchangeCount = 9;</code>
     */
    public boolean hasExchangeCount() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int32 exchangeCount = 9;</code>
     */
    public int getExchangeCount() {
      return exchangeCount_;
    }

    // optional int64 exchangeTimer = 10;
    public static final int EXCHANGETIMER_FIELD_NUMBER = 10;
    private long exchangeTimer_;
    /**
     * <code>optional int64 exchangeTimer = 10;</code>
     */
    public boolean hasExchangeTimer() {
      // Tests the 0x200 mask that the parse loop sets for tag 80.
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional int64 exchangeTimer = 10;</code>
     */
    public long getExchangeTimer() {
      return exchangeTimer_;
    }

    /**
     * Resets every value to zero but leaves bitField0_ alone. It runs before parsing and once for
     * the default instance.
     */
    private void initFields() {
      resetTime_ = 0L;
      timeCount_ = 0;
      timeTimer_ = 0L;
      ratingCount_ = 0;
      ratingTimer_ = 0L;
      challengeCount_ = 0;
      challengeTimer_ = 0L;
      refuelCount_ = 0;
      exchangeCount_ = 0;
      exchangeTimer_ = 0L;
    }
    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * With no required fields, the check always passes. The first call stores 1 so that later
     * calls return at once.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before writing. The writes below do not read it, but later size
      // queries then return at once.
      getSerializedSize();
      // Fields are written in field-number order and only when their presence bit is set. An
      // explicitly set 0 is therefore written, while an unset field costs no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, resetTime_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, timeCount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, timeTimer_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, ratingCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, ratingTimer_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, challengeCount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, challengeTimer_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, refuelCount_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, exchangeCount_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt64(10, exchangeTimer_);
      }
      // Unknown fields kept from parsing are written last, after all declared fields.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks "not computed". The cache stays valid because the message offers no way to change
     * its fields after construction.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the tag length plus the varint length for each present field. Example: timeCount = 5
     * costs 1 tag byte + 1 value byte = 2, while a negative int32 costs 1 + 10 = 11 because it is
     * sign-extended to 64 bits.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, resetTime_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, timeCount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, timeTimer_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, ratingCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt64Size(5, ratingTimer_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, challengeCount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt64Size(7, challengeTimer_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(8, refuelCount_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(9, exchangeCount_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt64Size(10, exchangeTimer_);
      }
      // Adds the unknown fields' own encoded size, so the total matches exactly what writeTo
      // emits.
      size += getUnknownFields().getSerializedSize();
      // Stored after the full sum, so a later call returns the cached value without walking the
      // fields again.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed version identifier for Java serialization of this class.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Delegates to the superclass replacement, which serializes the message as its protobuf
      // bytes rather than field by field.
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload hands its input to PARSER. Malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static TimersAndCountersProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TimersAndCountersProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TimersAndCountersProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * The extension registry is passed through, but nothing in it applies, since this type
     * declares no extensions.
     */
    public static TimersAndCountersProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TimersAndCountersProto parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TimersAndCountersProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in turn from one stream. At a clean end of stream the library returns null instead of a
     * message.
     */
    public static TimersAndCountersProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TimersAndCountersProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from an already open coded stream until its end or an end-group tag.
     */
    public static TimersAndCountersProto parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TimersAndCountersProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh builder with every field unset.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Pre-fills the new builder by merging the prototype, so only fields set on the prototype
     * become set on the builder.
     */
    public static Builder newBuilder(TimersAndCountersProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Later changes to the returned builder do not affect this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder attached to a parent builder. Changes made through its setters notify that
     * parent via onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code TimersAndCountersProto}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements TimersAndCountersProtoOrBuilder {
      /**
       * The same descriptor the message class returns, used by reflection on the builder.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TimersAndCounters.internal_static_TimersAndCountersProto_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same lazily bound table as the message class, so reflective access works on builders
        // too.
        return TimersAndCounters.internal_static_TimersAndCountersProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TimersAndCountersProto.class, TimersAndCountersProto.Builder.class);
      }

      // Construct using TimersAndCounters.TimersAndCountersProto.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Sole path to the no-argument constructor, used by newBuilder and clone.
       */
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears base-class state such as unknown fields, then zeroes each value and drops its bit.
       * The builder ends up equal to a fresh newBuilder().
       */
      public Builder clear() {
        super.clear();
        resetTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        timeCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        timeTimer_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        ratingCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        ratingTimer_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        challengeCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        challengeTimer_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        refuelCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        exchangeCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        exchangeTimer_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      /**
       * Copies through a snapshot: buildPartial captures the current values and bits, and a new
       * builder merges them. The clone starts with the same set fields but shares no state with
       * this builder afterwards.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return TimersAndCounters.internal_static_TimersAndCountersProto_descriptor;
      }

      /**
       * Returns the shared all-zero instance, the same one the message class exposes.
       */
      public TimersAndCountersProto getDefaultInstanceForType() {
        return TimersAndCountersProto.getDefaultInstance();
      }

      /**
       * Adds the initialization check on top of buildPartial. Since isInitialized always returns
       * true here, this never throws.
       */
      public TimersAndCountersProto build() {
        TimersAndCountersProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value unconditionally but only the presence bits that are set. An unset field
       * therefore carries its zero value across and still reports has* as false.
       */
      public TimersAndCountersProto buildPartial() {
        // The constructor also takes the builder's unknown fields.
        TimersAndCountersProto result = new TimersAndCountersProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.resetTime_ = resetTime_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timeCount_ = timeCount_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.timeTimer_ = timeTimer_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.ratingCount_ = ratingCount_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.ratingTimer_ = ratingTimer_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.challengeCount_ = challengeCount_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.challengeTimer_ = challengeTimer_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.refuelCount_ = refuelCount_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.exchangeCount_ = exchangeCount_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.exchangeTimer_ = exchangeTimer_;
        // The collected bits are assigned in one step, after all values have been copied.
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean, so the next setter call notifies any parent builder again.
        onBuilt();
        return result;
      }

      /**
       * Fast path for this exact type. Other message types fall back to the base class's
       * reflective merge, which matches fields by descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof TimersAndCountersProto) {
          return mergeFrom((TimersAndCountersProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the shared default instance would change nothing, so it returns at once.
       * Otherwise, only fields set on other overwrite this builder. Example: a builder with
       * ratingCount 3, merged with a message that only sets refuelCount 1, ends with ratingCount 3
       * and refuelCount 1.
       */
      public Builder mergeFrom(TimersAndCountersProto other) {
        if (other == TimersAndCountersProto.getDefaultInstance()) return this;
        if (other.hasResetTime()) {
          // Goes through the setter, so the presence bit is set and onChanged runs as for a direct
          // call.
          setResetTime(other.getResetTime());
        }
        if (other.hasTimeCount()) {
          setTimeCount(other.getTimeCount());
        }
        if (other.hasTimeTimer()) {
          setTimeTimer(other.getTimeTimer());
        }
        if (other.hasRatingCount()) {
          setRatingCount(other.getRatingCount());
        }
        if (other.hasRatingTimer()) {
          setRatingTimer(other.getRatingTimer());
        }
        if (other.hasChallengeCount()) {
          setChallengeCount(other.getChallengeCount());
        }
        if (other.hasChallengeTimer()) {
          setChallengeTimer(other.getChallengeTimer());
        }
        if (other.hasRefuelCount()) {
          setRefuelCount(other.getRefuelCount());
        }
        if (other.hasExchangeCount()) {
          setExchangeCount(other.getExchangeCount());
        }
        if (other.hasExchangeTimer()) {
          setExchangeTimer(other.getExchangeTimer());
        }
        // Unknown fields are merged as well, so data this type does not declare carries over.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * With no required fields, a builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a separate message and merges it here. On failure, the partial message from
       * the exception is still merged in the finally block before the error is rethrown. Fields
       * read before the error therefore stay on this builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TimersAndCountersProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TimersAndCountersProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, with the same layout as the message's bitField0_. buildPartial
       * copies them across.
       */
      private int bitField0_;

      // optional int64 resetTime = 1;
      private long resetTime_ ;
      /**
       * <code>optional int64 resetTime = 1;</code>
       */
      public boolean hasResetTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int64 resetTime = 1;</code>
       */
      public long getResetTime() {
        return resetTime_;
      }
      /**
       * <code>optional int64 resetTime = 1;</code>
       */
      public Builder setResetTime(long value) {
        // Setting marks the field present even when the value is 0, so that value is written on
        // serialization.
        bitField0_ |= 0x00000001;
        resetTime_ = value;
        // Notifies any parent builder that this builder changed.
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 resetTime = 1;</code>
       */
      public Builder clearResetTime() {
        // Clearing drops the bit and zeroes the value. buildPartial then copies 0, and the field
        // is left out of the output.
        bitField0_ = (bitField0_ & ~0x00000001);
        resetTime_ = 0L;
        onChanged();
        return this;
      }

      // optional int32 timeCount = 2;
      private int timeCount_ ;
      /**
       * <code>optional int32 timeCount = 2;</code>
       */
      public boolean hasTimeCount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 timeCount = 2;</code>
       */
      public int getTimeCount() {
        return timeCount_;
      }
      /**
       * <code>optional int32 timeCount = 2;</code>
       */
      public Builder setTimeCount(int value) {
        // Any int is accepted. Negative values are valid but encode as ten value bytes.
        bitField0_ |= 0x00000002;
        timeCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 timeCount = 2;</code>
       */
      public Builder clearTimeCount() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timeCount_ = 0;
        onChanged();
        return this;
      }

      // optional int64 timeTimer = 3;
      private long timeTimer_ ;
      /**
       * <code>optional int64 timeTimer = 3;</code>
       */
      public boolean hasTimeTimer() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int64 timeTimer = 3;</code>
       */
      public long getTimeTimer() {
        return timeTimer_;
      }
      /**
       * <code>optional int64 timeTimer = 3;</code>
       */
      public Builder setTimeTimer(long value) {
        // Same pattern with mask 0x4 for field 3.
        bitField0_ |= 0x00000004;
        timeTimer_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 timeTimer = 3;</code>
       */
      public Builder clearTimeTimer() {
        bitField0_ = (bitField0_ & ~0x00000004);
        timeTimer_ = 0L;
        onChanged();
        return this;
      }

      // optional int32 ratingCount = 4;
      private int ratingCount_ ;
      /**
       * <code>optional int32 ratingCount = 4;</code>
       */
      public boolean hasRatingCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 ratingCount = 4;</code>
       */
      public int getRatingCount() {
        return ratingCount_;
      }
      /**
       * <code>optional int32 ratingCount = 4;</code>
       */
      public Builder setRatingCount(int value) {
        bitField0_ |= 0x00000008;
        ratingCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 ratingCount = 4;</code>
       */
      public Builder clearRatingCount() {
        bitField0_ = (bitField0_ & ~0x00000008);
        ratingCount_ = 0;
        onChanged();
        return this;
      }

      // optional int64 ratingTimer = 5;
      private long ratingTimer_ ;
      /**
       * <code>optional int64 ratingTimer = 5;</code>
       */
      public boolean hasRatingTimer() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int64 ratingTimer = 5;</code>
       */
      public long getRatingTimer() {
        return ratingTimer_;
      }
      /**
       * <code>optional int64 ratingTimer = 5;</code>
       */
      public Builder setRatingTimer(long value) {
        bitField0_ |= 0x00000010;
        ratingTimer_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 ratingTimer = 5;</code>
       */
      public Builder clearRatingTimer() {
        bitField0_ = (bitField0_ & ~0x00000010);
        ratingTimer_ = 0L;
        onChanged();
        return this;
      }

      // optional int32 challengeCount = 6;
      private int challengeCount_ ;
      /**
       * <code>optional int32 challengeCount = 6;</code>
       */
      public boolean hasChallengeCount() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 challengeCount = 6;</code>
       */
      public int getChallengeCount() {
        return challengeCount_;
      }
      /**
       * <code>optional int32 challengeCount = 6;</code>
       */
      public Builder setChallengeCount(int value) {
        bitField0_ |= 0x00000020;
        challengeCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 challengeCount = 6;</code>
       */
      public Builder clearChallengeCount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        challengeCount_ = 0;
        onChanged();
        return this;
      }

      // optional int64 challengeTimer = 7;
      private long challengeTimer_ ;
      /**
       * <code>optional int64 challengeTimer = 7;</code>
       */
      public boolean hasChallengeTimer() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int64 challengeTimer = 7;</code>
       */
      public long getChallengeTimer() {
        return challengeTimer_;
      }
      /**
       * <code>optional int64 challengeTimer = 7;</code>
       */
      public Builder setChallengeTimer(long value) {
        bitField0_ |= 0x00000040;
        challengeTimer_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 challengeTimer = 7;</code>
       */
      public Builder clearChallengeTimer() {
        bitField0_ = (bitField0_ & ~0x00000040);
        challengeTimer_ = 0L;
        onChanged();
        return this;
      }

      // optional int32 refuelCount = 8;
      private int refuelCount_ ;
      /**
       * <code>optional int32 refuelCount = 8;</code>
       */
      public boolean hasRefuelCount() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 refuelCount = 8;</code>
       */
      public int getRefuelCount() {
        return refuelCount_;
      }
      /**
       * <code>optional int32 refuelCount = 8;</code>
       */
      public Builder setRefuelCount(int value) {
        // Mask 0x80 matches tag 64 in the parse loop and bit 7 in buildPartial.
        bitField0_ |= 0x00000080;
        refuelCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 refuelCount = 8;</code>
       */
      public Builder clearRefuelCount() {
        bitField0_ = (bitField0_ & ~0x00000080);
        refuelCount_ = 0;
        onChanged();
        return this;
      }

      // optional int32 exchangeCount = 9;
      private int exchangeCount_ ;
      /**
       * <code>optional int32 exchangeCount = 9;</code>
       */
      public boolean hasExchangeCount() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int32 exchangeCount = 9;</code>
       */
      public int getExchangeCount() {
        return exchangeCount_;
      }
      /**
       * <code>optional int32 exchangeCount = 9;</code>
       */
      public Builder setExchangeCount(int value) {
        // Mask 0x100 for field 9, matching tag 72 in the parse loop.
        bitField0_ |= 0x00000100;
        exchangeCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 exchangeCount = 9;</code>
       */
      public Builder clearExchangeCount() {
        bitField0_ = (bitField0_ & ~0x00000100);
        exchangeCount_ = 0;
        onChanged();
        return this;
      }

      // optional int64 exchangeTimer = 10;
      private long exchangeTimer_ ;
      /**
       * <code>optional int64 exchangeTimer = 10;</code>
       */
      public boolean hasExchangeTimer() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional int64 exchangeTimer = 10;</code>
       */
      public long getExchangeTimer() {
        return exchangeTimer_;
      }
      /**
       * <code>optional int64 exchangeTimer = 10;</code>
       */
      public Builder setExchangeTimer(long value) {
        // Mask 0x200 is the highest bit the builder uses; it pairs with tag 80 in the parse loop.
        bitField0_ |= 0x00000200;
        exchangeTimer_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 exchangeTimer = 10;</code>
       */
      public Builder clearExchangeTimer() {
        // Clearing restores the same state as a fresh builder for this field: bit off, value 0.
        bitField0_ = (bitField0_ & ~0x00000200);
        exchangeTimer_ = 0L;
        onChanged();
        return this;
      }
    }

    static {
      // Created with the no-init constructor, then initFields zeroes the values. No presence bit
      // is set, so every has* returns false on it.
      defaultInstance = new TimersAndCountersProto(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptor for this message type, set in the static block below.
   */
  private static final Descriptors.Descriptor
    internal_static_TimersAndCountersProto_descriptor;
  /**
   * Reflection table mapping each field to its accessor methods, filled in the static block below.
   */
  private static
    GeneratedMessage.FieldAccessorTable internal_static_TimersAndCountersProto_fieldAccessorTable;

  /**
   * File-level descriptor, available once the static block below has run.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the file, split into string pieces that the library joins and
    // parses. Its bytes must stay exactly as they are, or descriptor building fails.
    String[] descriptorData = {
      "\n\027TimersAndCounters.proto\"\356\001\n\026TimersAnd" +
      "CountersProto\022\021\n\tresetTime\030\001 \001(\003\022\021\n\ttime" +
      "Count\030\002 \001(\005\022\021\n\ttimeTimer\030\003 \001(\003\022\023\n\013rating" +
      "Count\030\004 \001(\005\022\023\n\013ratingTimer\030\005 \001(\003\022\026\n\016cha" +
      "llengeCount\030\006 \001(\005\022\026\n\016challengeTimer\030\007 \001" +
      "(\003\022\023\n\013refuelCount\030\010 \001(\005\022\025\n\rexchangeCoun" +
      "t\030\t \001(\005\022\025\n\rexchangeTimer\030\n \001(\003B\037\n\035mobi.s" +
      "r.common.proto.compiled"
    };
    // Callback that receives the built file descriptor and stores it. Returning null means there
    // is no extension registry to fill.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor with an empty dependency array, then calls the assigner, which
    // sets descriptor.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Takes the first message type in the file as this type's descriptor. This must run after the
    // assigner has set descriptor, or getDescriptor() would still return null.
    internal_static_TimersAndCountersProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // One name per field, in field-number order. The table derives method names such as
    // getResetTime and hasResetTime from these, so renaming a field means updating this list too.
    internal_static_TimersAndCountersProto_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_TimersAndCountersProto_descriptor,
        new String[] { "ResetTime", "TimeCount", "TimeTimer", "RatingCount", "RatingTimer", "ChallengeCount", "ChallengeTimer", "RefuelCount", "ExchangeCount", "ExchangeTimer", });
  }
}
