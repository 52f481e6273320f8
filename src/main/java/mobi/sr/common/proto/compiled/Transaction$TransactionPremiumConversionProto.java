package mobi.sr.common.proto.compiled;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedMessageSwitchMap;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.OverlayMarker;
import mobi.briderix.racing.android.TransactionPremiumConversionProtoOrBuilder;

public final class Transaction$TransactionPremiumConversionProto
    extends GeneratedMessageLite<
        Transaction$TransactionPremiumConversionProto, Transaction$TransactionPremiumConversionProto.Builder> implements TransactionPremiumConversionProtoOrBuilder {
  private Transaction$TransactionPremiumConversionProto() {
    before_ = emptyProtobufList();
    after_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int SOURCEPREMIUMLVL_FIELD_NUMBER = 1;
  private int sourcePremiumLvl_;
  /**
   * <code>optional int32 sourcePremiumLvl = 1;</code>
   * @return Whether the sourcePremiumLvl field is set.
   */
  public boolean hasSourcePremiumLvl() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int32 sourcePremiumLvl = 1;</code>
   * @return The sourcePremiumLvl.
   */
  public int getSourcePremiumLvl() {
    return sourcePremiumLvl_;
  }
  /**
   * <code>optional int32 sourcePremiumLvl = 1;</code>
   * @param value The sourcePremiumLvl to set.
   */
  private void setSourcePremiumLvl(int value) {
    bitField0_ |= 0x00000001;
    sourcePremiumLvl_ = value;
  }
  /**
   * <code>optional int32 sourcePremiumLvl = 1;</code>
   */
  private void clearSourcePremiumLvl() {
    bitField0_ = (bitField0_ & ~0x00000001);
    sourcePremiumLvl_ = 0;
  }

  public static final int TARGETPREMIUMLVL_FIELD_NUMBER = 2;
  private int targetPremiumLvl_;
  /**
   * <code>optional int32 targetPremiumLvl = 2;</code>
   * @return Whether the targetPremiumLvl field is set.
   */
  public boolean hasTargetPremiumLvl() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int32 targetPremiumLvl = 2;</code>
   * @return The targetPremiumLvl.
   */
  public int getTargetPremiumLvl() {
    return targetPremiumLvl_;
  }
  /**
   * <code>optional int32 targetPremiumLvl = 2;</code>
   * @param value The targetPremiumLvl to set.
   */
  private void setTargetPremiumLvl(int value) {
    bitField0_ |= 0x00000002;
    targetPremiumLvl_ = value;
  }
  /**
   * <code>optional int32 targetPremiumLvl = 2;</code>
   */
  private void clearTargetPremiumLvl() {
    bitField0_ = (bitField0_ & ~0x00000002);
    targetPremiumLvl_ = 0;
  }

  public static final int SOURCETIME_FIELD_NUMBER = 3;
  private long sourceTime_;
  /**
   * <code>optional int64 sourceTime = 3;</code>
   * @return Whether the sourceTime field is set.
   */
  public boolean hasSourceTime() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int64 sourceTime = 3;</code>
   * @return The sourceTime.
   */
  public long getSourceTime() {
    return sourceTime_;
  }
  /**
   * <code>optional int64 sourceTime = 3;</code>
   * @param value The sourceTime to set.
   */
  private void setSourceTime(long value) {
    bitField0_ |= 0x00000004;
    sourceTime_ = value;
  }
  /**
   * <code>optional int64 sourceTime = 3;</code>
   */
  private void clearSourceTime() {
    bitField0_ = (bitField0_ & ~0x00000004);
    sourceTime_ = 0L;
  }

  public static final int TARGETTIME_FIELD_NUMBER = 4;
  private long targetTime_;
  /**
   * <code>optional int64 targetTime = 4;</code>
   * @return Whether the targetTime field is set.
   */
  public boolean hasTargetTime() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional int64 targetTime = 4;</code>
   * @return The targetTime.
   */
  public long getTargetTime() {
    return targetTime_;
  }
  /**
   * <code>optional int64 targetTime = 4;</code>
   * @param value The targetTime to set.
   */
  private void setTargetTime(long value) {
    bitField0_ |= 0x00000008;
    targetTime_ = value;
  }
  /**
   * <code>optional int64 targetTime = 4;</code>
   */
  private void clearTargetTime() {
    bitField0_ = (bitField0_ & ~0x00000008);
    targetTime_ = 0L;
  }

  public static final int COEF_FIELD_NUMBER = 5;
  private float coef_;
  /**
   * <code>optional float coef = 5;</code>
   * @return Whether the coef field is set.
   */
  public boolean hasCoef() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional float coef = 5;</code>
   * @return The coef.
   */
  public float getCoef() {
    return coef_;
  }
  /**
   * <code>optional float coef = 5;</code>
   * @param value The coef to set.
   */
  private void setCoef(float value) {
    bitField0_ |= 0x00000010;
    coef_ = value;
  }
  /**
   * <code>optional float coef = 5;</code>
   */
  private void clearCoef() {
    bitField0_ = (bitField0_ & ~0x00000010);
    coef_ = 0F;
  }

  public static final int BEFORE_FIELD_NUMBER = 6;
  private Internal.ProtobufList<Premium$PremiumStateProto> before_;
  /**
   * <code>repeated PremiumStateProto before = 6;</code>
   */
  public java.util.List<Premium$PremiumStateProto> getBeforeList() {
    return before_;
  }
  /**
   * <code>repeated PremiumStateProto before = 6;</code>
   */
  public java.util.List<? extends OverlayMarker> getBeforeOrBuilderList() {
    return before_;
  }
  /**
   * <code>repeated PremiumStateProto before = 6;</code>
   */
  public int getBeforeCount() {
    return before_.size();
  }
  /**
   * <code>repeated PremiumStateProto before = 6;</code>
   */
  public Premium$PremiumStateProto getBefore(int index) {
    return before_.get(index);
  }
  /**
   * <code>repeated PremiumStateProto before = 6;</code>
   */
  public OverlayMarker getBeforeOrBuilder(
      int index) {
    return before_.get(index);
  }
  private void ensureBeforeIsMutable() {
    Internal.ProtobufList<Premium$PremiumStateProto> tmp = before_;
    if (!tmp.isModifiable()) {
      before_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated PremiumStateProto before = 6;</code>
   */
  private void setBefore(
      int index, Premium$PremiumStateProto value) {
    value.getClass();
  ensureBeforeIsMutable();
    before_.set(index, value);
  }
  /**
   * <code>repeated PremiumStateProto before = 6;</code>
   */
  private void addBefore(Premium$PremiumStateProto value) {
    value.getClass();
  ensureBeforeIsMutable();
    before_.add(value);
  }
  /**
   * <code>repeated PremiumStateProto before = 6;</code>
   */
  private void addBefore(
      int index, Premium$PremiumStateProto value) {
    value.getClass();
  ensureBeforeIsMutable();
    before_.add(index, value);
  }
  /**
   * <code>repeated PremiumStateProto before = 6;</code>
   */
  private void addAllBefore(
      Iterable<? extends Premium$PremiumStateProto> values) {
    ensureBeforeIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, before_);
  }
  /**
   * <code>repeated PremiumStateProto before = 6;</code>
   */
  private void clearBefore() {
    before_ = emptyProtobufList();
  }
  /**
   * <code>repeated PremiumStateProto before = 6;</code>
   */
  private void removeBefore(int index) {
    ensureBeforeIsMutable();
    before_.remove(index);
  }

  public static final int AFTER_FIELD_NUMBER = 7;
  private Internal.ProtobufList<Premium$PremiumStateProto> after_;
  /**
   * <code>repeated PremiumStateProto after = 7;</code>
   */
  public java.util.List<Premium$PremiumStateProto> getAfterList() {
    return after_;
  }
  /**
   * <code>repeated PremiumStateProto after = 7;</code>
   */
  public java.util.List<? extends OverlayMarker> getAfterOrBuilderList() {
    return after_;
  }
  /**
   * <code>repeated PremiumStateProto after = 7;</code>
   */
  public int getAfterCount() {
    return after_.size();
  }
  /**
   * <code>repeated PremiumStateProto after = 7;</code>
   */
  public Premium$PremiumStateProto getAfter(int index) {
    return after_.get(index);
  }
  /**
   * <code>repeated PremiumStateProto after = 7;</code>
   */
  public OverlayMarker getAfterOrBuilder(
      int index) {
    return after_.get(index);
  }
  private void ensureAfterIsMutable() {
    Internal.ProtobufList<Premium$PremiumStateProto> tmp = after_;
    if (!tmp.isModifiable()) {
      after_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated PremiumStateProto after = 7;</code>
   */
  private void setAfter(
      int index, Premium$PremiumStateProto value) {
    value.getClass();
  ensureAfterIsMutable();
    after_.set(index, value);
  }
  /**
   * <code>repeated PremiumStateProto after = 7;</code>
   */
  private void addAfter(Premium$PremiumStateProto value) {
    value.getClass();
  ensureAfterIsMutable();
    after_.add(value);
  }
  /**
   * <code>repeated PremiumStateProto after = 7;</code>
   */
  private void addAfter(
      int index, Premium$PremiumStateProto value) {
    value.getClass();
  ensureAfterIsMutable();
    after_.add(index, value);
  }
  /**
   * <code>repeated PremiumStateProto after = 7;</code>
   */
  private void addAllAfter(
      Iterable<? extends Premium$PremiumStateProto> values) {
    ensureAfterIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, after_);
  }
  /**
   * <code>repeated PremiumStateProto after = 7;</code>
   */
  private void clearAfter() {
    after_ = emptyProtobufList();
  }
  /**
   * <code>repeated PremiumStateProto after = 7;</code>
   */
  private void removeAfter(int index) {
    ensureAfterIsMutable();
    after_.remove(index);
  }

  public static Transaction$TransactionPremiumConversionProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Transaction$TransactionPremiumConversionProto parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Transaction$TransactionPremiumConversionProto parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Transaction$TransactionPremiumConversionProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Transaction$TransactionPremiumConversionProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Transaction$TransactionPremiumConversionProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Transaction$TransactionPremiumConversionProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Transaction$TransactionPremiumConversionProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Transaction$TransactionPremiumConversionProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Transaction$TransactionPremiumConversionProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Transaction$TransactionPremiumConversionProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Transaction$TransactionPremiumConversionProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Transaction$TransactionPremiumConversionProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Transaction$TransactionPremiumConversionProto, Builder> implements TransactionPremiumConversionProtoOrBuilder {
    // Used by dynamicMethod, which passes null.
    public Builder(GeneratedMessageSwitchMap switchMap) {
      this();
    }

    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>optional int32 sourcePremiumLvl = 1;</code>
     * @param value The sourcePremiumLvl to set.
     * @return This builder for chaining.
     */
    public Builder setSourcePremiumLvl(int value) {
      copyOnWrite();
      ((Transaction$TransactionPremiumConversionProto) instance).setSourcePremiumLvl(value);
      return this;
    }

    /**
     * <code>optional int32 targetPremiumLvl = 2;</code>
     * @param value The targetPremiumLvl to set.
     * @return This builder for chaining.
     */
    public Builder setTargetPremiumLvl(int value) {
      copyOnWrite();
      ((Transaction$TransactionPremiumConversionProto) instance).setTargetPremiumLvl(value);
      return this;
    }

    /**
     * <code>optional int64 sourceTime = 3;</code>
     * @param value The sourceTime to set.
     * @return This builder for chaining.
     */
    public Builder setSourceTime(long value) {
      copyOnWrite();
      ((Transaction$TransactionPremiumConversionProto) instance).setSourceTime(value);
      return this;
    }

    /**
     * <code>optional int64 targetTime = 4;</code>
     * @param value The targetTime to set.
     * @return This builder for chaining.
     */
    public Builder setTargetTime(long value) {
      copyOnWrite();
      ((Transaction$TransactionPremiumConversionProto) instance).setTargetTime(value);
      return this;
    }

    /**
     * <code>optional float coef = 5;</code>
     * @param value The coef to set.
     * @return This builder for chaining.
     */
    public Builder setCoef(float value) {
      copyOnWrite();
      ((Transaction$TransactionPremiumConversionProto) instance).setCoef(value);
      return this;
    }

    /**
     * <code>repeated PremiumStateProto before = 6;</code>
     */
    public Builder addBefore(Premium$PremiumStateProto value) {
      copyOnWrite();
      ((Transaction$TransactionPremiumConversionProto) instance).addBefore(value);
      return this;
    }

    /**
     * <code>repeated PremiumStateProto after = 7;</code>
     */
    public Builder addAfter(Premium$PremiumStateProto value) {
      copyOnWrite();
      ((Transaction$TransactionPremiumConversionProto) instance).addAfter(value);
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Transaction$TransactionPremiumConversionProto();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "sourcePremiumLvl_",
            "targetPremiumLvl_",
            "sourceTime_",
            "targetTime_",
            "coef_",
            "before_",
            Premium$PremiumStateProto.class,
            "after_",
            Premium$PremiumStateProto.class,
          };
          // Encoded field layout read by the schema-based runtime.
          String info =
              "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u1004\u0000\u0002" +
              "\u1004\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1001\u0004\u0006\u001b\u0007" +
              "\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Transaction$TransactionPremiumConversionProto> parser = PARSER;
        if (parser == null) {
          synchronized (Transaction$TransactionPremiumConversionProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Transaction$TransactionPremiumConversionProto DEFAULT_INSTANCE;
  static {
    Transaction$TransactionPremiumConversionProto defaultInstance = new Transaction$TransactionPremiumConversionProto();
    DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Transaction$TransactionPremiumConversionProto.class, defaultInstance);
  }

  public static Transaction$TransactionPremiumConversionProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Transaction$TransactionPremiumConversionProto> PARSER;

  public static Parser<Transaction$TransactionPremiumConversionProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
