package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.DalneVoItemProtoOrBuilder;
import mobi.briderix.racing.android.TrailerChallengesProtoOrBuilder;

/**
 * Protobuf type {@code TrailerChallengesProto}
 */
public  final class TrailerChallenges$TrailerChallengesProto extends
    GeneratedMessageLite<
        TrailerChallenges$TrailerChallengesProto,
        TrailerChallenges$TrailerChallengesProto.Builder> implements
    TrailerChallengesProtoOrBuilder {
  private TrailerChallenges$TrailerChallengesProto() {
    challengeItems_ = emptyProtobufList();
  }
  public static final int CHALLENGEITEMS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<TrailerChallenges$DalneVoItemProto> challengeItems_;
  /**
   * <code>repeated DalneVoItemProto challengeItems = 1;</code>
   */
  public java.util.List<TrailerChallenges$DalneVoItemProto> getChallengeItemsList() {
    return challengeItems_;
  }
  /**
   * <code>repeated DalneVoItemProto challengeItems = 1;</code>
   */
  public java.util.List<? extends DalneVoItemProtoOrBuilder>
      getChallengeItemsOrBuilderList() {
    return challengeItems_;
  }
  /**
   * <code>repeated DalneVoItemProto challengeItems = 1;</code>
   */
  public int getChallengeItemsCount() {
    return challengeItems_.size();
  }
  /**
   * <code>repeated DalneVoItemProto challengeItems = 1;</code>
   */
  public TrailerChallenges$DalneVoItemProto getChallengeItems(int index) {
    return challengeItems_.get(index);
  }
  /**
   * <code>repeated DalneVoItemProto challengeItems = 1;</code>
   */
  public DalneVoItemProtoOrBuilder getChallengeItemsOrBuilder(
      int index) {
    return challengeItems_.get(index);
  }
  private void ensureChallengeItemsIsMutable() {
    Internal.ProtobufList<TrailerChallenges$DalneVoItemProto> tmp = challengeItems_;
    if (!tmp.isModifiable()) {
      challengeItems_ = GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated DalneVoItemProto challengeItems = 1;</code>
   */
  private void setChallengeItems(
      int index, TrailerChallenges$DalneVoItemProto value) {
    value.getClass();
  ensureChallengeItemsIsMutable();
    challengeItems_.set(index, value);
  }
  /**
   * <code>repeated DalneVoItemProto challengeItems = 1;</code>
   */
  private void addChallengeItems(TrailerChallenges$DalneVoItemProto value) {
    value.getClass();
  ensureChallengeItemsIsMutable();
    challengeItems_.add(value);
  }
  /**
   * <code>repeated DalneVoItemProto challengeItems = 1;</code>
   */
  private void addChallengeItems(
      int index, TrailerChallenges$DalneVoItemProto value) {
    value.getClass();
  ensureChallengeItemsIsMutable();
    challengeItems_.add(index, value);
  }
  /**
   * <code>repeated DalneVoItemProto challengeItems = 1;</code>
   */
  private void addAllChallengeItems(
      java.lang.Iterable<? extends TrailerChallenges$DalneVoItemProto> values) {
    ensureChallengeItemsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, challengeItems_);
  }
  /**
   * <code>repeated DalneVoItemProto challengeItems = 1;</code>
   */
  private void clearChallengeItems() {
    challengeItems_ = emptyProtobufList();
  }
  /**
   * <code>repeated DalneVoItemProto challengeItems = 1;</code>
   */
  private void removeChallengeItems(int index) {
    ensureChallengeItemsIsMutable();
    challengeItems_.remove(index);
  }

  public static TrailerChallenges$TrailerChallengesProto parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrailerChallenges$TrailerChallengesProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrailerChallenges$TrailerChallengesProto parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrailerChallenges$TrailerChallengesProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrailerChallenges$TrailerChallengesProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrailerChallenges$TrailerChallengesProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrailerChallenges$TrailerChallengesProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrailerChallenges$TrailerChallengesProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrailerChallenges$TrailerChallengesProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TrailerChallenges$TrailerChallengesProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrailerChallenges$TrailerChallengesProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrailerChallenges$TrailerChallengesProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TrailerChallenges$TrailerChallengesProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code TrailerChallengesProto}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TrailerChallenges$TrailerChallengesProto, Builder>
      implements
      TrailerChallengesProtoOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated DalneVoItemProto challengeItems = 1;</code>
     */
    public Builder addChallengeItems(
        TrailerChallenges$DalneVoItemProto value) {
      copyOnWrite();
      instance.addChallengeItems(value);
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TrailerChallenges$TrailerChallengesProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "challengeItems_",
            TrailerChallenges$DalneVoItemProto.class,
          };
          java.lang.String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TrailerChallenges$TrailerChallengesProto> parser = PARSER;
        if (parser == null) {
          synchronized (TrailerChallenges$TrailerChallengesProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TrailerChallenges$TrailerChallengesProto>(
                      DEFAULT_INSTANCE);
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


  private static final TrailerChallenges$TrailerChallengesProto DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we don't need
    // to take any action here.
    TrailerChallenges$TrailerChallengesProto defaultInstance = new TrailerChallenges$TrailerChallengesProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        TrailerChallenges$TrailerChallengesProto.class, defaultInstance);
  }

  public static TrailerChallenges$TrailerChallengesProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TrailerChallenges$TrailerChallengesProto> PARSER;

  public static Parser<TrailerChallenges$TrailerChallengesProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
