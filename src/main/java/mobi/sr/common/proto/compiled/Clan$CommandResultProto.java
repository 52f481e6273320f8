package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public  final class Clan$CommandResultProto extends
    GeneratedMessageLite<
        Clan$CommandResultProto, Clan$CommandResultProto.Builder> implements
    MessageLiteOrBuilder {
  private Clan$CommandResultProto() {
    action_ = 1;
    requestError_ = 1;
  }
  private int bitField0_;
  public static final int ACTION_FIELD_NUMBER = 1;
  private int action_;
  /**
   * <code>optional ActionKind action = 1;</code>
   */
  public boolean hasAction() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional ActionKind action = 1;</code>
   */
  public mobi.briderix.racing.android.ActionKind getAction() {
    mobi.briderix.racing.android.ActionKind result = mobi.briderix.racing.android.ActionKind.fromNumber(action_);
    return result == null ? mobi.briderix.racing.android.ActionKind.NOTHING : result;
  }
  /**
   * <code>optional ActionKind action = 1;</code>
   */
  private void setAction(mobi.briderix.racing.android.ActionKind value) {
    action_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional ActionKind action = 1;</code>
   */
  private void clearAction() {
    bitField0_ = (bitField0_ & ~0x00000001);
    action_ = 1;
  }

  public static final int ISDONE_FIELD_NUMBER = 2;
  private boolean isDone_;
  /**
   * <code>optional bool isDone = 2;</code>
   */
  public boolean hasIsDone() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional bool isDone = 2;</code>
   */
  public boolean getIsDone() {
    return isDone_;
  }
  /**
   * <code>optional bool isDone = 2;</code>
   */
  private void setIsDone(boolean value) {
    bitField0_ |= 0x00000002;
    isDone_ = value;
  }
  /**
   * <code>optional bool isDone = 2;</code>
   */
  private void clearIsDone() {
    bitField0_ = (bitField0_ & ~0x00000002);
    isDone_ = false;
  }

  public static final int ENTRYREQUEST_FIELD_NUMBER = 3;
  private mobi.sr.common.proto.compiled.Clan$EntryRequestProto entryRequest_;
  /**
   * <code>optional EntryRequestProto entryRequest = 3;</code>
   */
  public boolean hasEntryRequest() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional EntryRequestProto entryRequest = 3;</code>
   */
  public mobi.sr.common.proto.compiled.Clan$EntryRequestProto getEntryRequest() {
    return entryRequest_ == null ? mobi.sr.common.proto.compiled.Clan$EntryRequestProto.getDefaultInstance() : entryRequest_;
  }
  /**
   * <code>optional EntryRequestProto entryRequest = 3;</code>
   */
  private void setEntryRequest(mobi.sr.common.proto.compiled.Clan$EntryRequestProto value) {
    value.getClass();
  entryRequest_ = value;
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional EntryRequestProto entryRequest = 3;</code>
   */
  private void mergeEntryRequest(mobi.sr.common.proto.compiled.Clan$EntryRequestProto value) {
    value.getClass();
  if (entryRequest_ != null &&
        entryRequest_ != mobi.sr.common.proto.compiled.Clan$EntryRequestProto.getDefaultInstance()) {
      entryRequest_ =
        mobi.sr.common.proto.compiled.Clan$EntryRequestProto.newBuilder(entryRequest_).mergeFrom(value).buildPartial();
    } else {
      entryRequest_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional EntryRequestProto entryRequest = 3;</code>
   */
  private void clearEntryRequest() {  entryRequest_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int REQUESTERROR_FIELD_NUMBER = 4;
  private int requestError_;
  /**
   * <code>optional ResponseCode requestError = 4;</code>
   */
  public boolean hasRequestError() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional ResponseCode requestError = 4;</code>
   */
  public mobi.briderix.racing.android.ResponseCode getRequestError() {
    mobi.briderix.racing.android.ResponseCode result = mobi.briderix.racing.android.ResponseCode.forNumber(requestError_);
    return result == null ? mobi.briderix.racing.android.ResponseCode.NO_ERROR : result;
  }
  /**
   * <code>optional ResponseCode requestError = 4;</code>
   */
  private void setRequestError(mobi.briderix.racing.android.ResponseCode value) {
    requestError_ = value.getNumber();
    bitField0_ |= 0x00000008;
  }
  /**
   * <code>optional ResponseCode requestError = 4;</code>
   */
  private void clearRequestError() {
    bitField0_ = (bitField0_ & ~0x00000008);
    requestError_ = 1;
  }

  public static Clan$CommandResultProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Clan$CommandResultProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static mobi.sr.common.proto.compiled.Clan$CommandResultProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static mobi.sr.common.proto.compiled.Clan$CommandResultProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Clan$CommandResultProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Clan$CommandResultProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Clan$CommandResultProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Clan$CommandResultProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Clan$CommandResultProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Clan$CommandResultProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Clan$CommandResultProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Clan$CommandResultProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(mobi.sr.common.proto.compiled.Clan$CommandResultProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          mobi.sr.common.proto.compiled.Clan$CommandResultProto, Builder>
      implements
      MessageLiteOrBuilder {
    // Construct using mobi.sr.common.proto.compiled.Clan$CommandResultProto.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional ActionKind action = 1;</code>
     */
    public Builder setAction2(mobi.briderix.racing.android.ActionKind value) {
      copyOnWrite();
      ((mobi.sr.common.proto.compiled.Clan$CommandResultProto) instance).setAction(value);
      return this;
    }
    /**
     * <code>optional EntryRequestProto entryRequest = 3;</code>
     */
    public Builder setEntryRequest2(mobi.sr.common.proto.compiled.Clan$EntryRequestProto value) {
      copyOnWrite();
      ((mobi.sr.common.proto.compiled.Clan$CommandResultProto) instance).setEntryRequest(value);
      return this;
    }
    /**
     * <code>optional ResponseCode requestError = 4;</code>
     */
    public Builder setRequestError2(mobi.briderix.racing.android.ResponseCode value) {
      copyOnWrite();
      ((mobi.sr.common.proto.compiled.Clan$CommandResultProto) instance).setRequestError(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new mobi.sr.common.proto.compiled.Clan$CommandResultProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "action_",
            mobi.briderix.racing.android.ActionKind.internalVerifier(),
            "isDone_",
            "entryRequest_",
            "requestError_",
            mobi.briderix.racing.android.ResponseCode.getVerifier(),
          };
          java.lang.String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002" +
              "\u1007\u0001\u0003\u1009\u0002\u0004\u180c\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<mobi.sr.common.proto.compiled.Clan$CommandResultProto> parser = PARSER;
        if (parser == null) {
          synchronized (mobi.sr.common.proto.compiled.Clan$CommandResultProto.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<Clan$CommandResultProto>(DEFAULT_INSTANCE);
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


  private static final mobi.sr.common.proto.compiled.Clan$CommandResultProto DEFAULT_INSTANCE;
  static {
    Clan$CommandResultProto defaultInstance = new Clan$CommandResultProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Clan$CommandResultProto.class, defaultInstance);
  }

  public static mobi.sr.common.proto.compiled.Clan$CommandResultProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Clan$CommandResultProto> PARSER;

  public static Parser<Clan$CommandResultProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
