package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedSwitchMap;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class ProtocolProtoContainer$InitResponse extends
    GeneratedMessageLite<
        ProtocolProtoContainer$InitResponse, ProtocolProtoContainer$InitResponse.InitResponseBuilder>
    implements
    MessageLiteOrBuilder {
  private ProtocolProtoContainer$InitResponse() {
    timeZoneId_ = "";
    requestHash_ = "";
  }
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  private User$UserProto user_;
  /**
   * <code>optional UserProto user = 1;</code>
   * @return Whether the user field is set.
   */
  public boolean hasUser() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional UserProto user = 1;</code>
   * @return The user.
   */
  public User$UserProto getUser() {
    return user_ == null ? User$UserProto.getDefaultInstance() : user_;
  }
  /**
   * <code>optional UserProto user = 1;</code>
   * @param value The user to set.
   */
  private void setUser(User$UserProto value) {
    value.getClass();
  user_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>optional UserProto user = 1;</code>
   */
  private void clearUser() {
    user_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  /**
   * <code>optional UserProto user = 1;</code>
   * @param value The user to merge.
   */
  private void mergeUser(User$UserProto value) {
    value.getClass();
    User$UserProto user_1 = user_;
    if (user_1 != null &&
        user_1 !=
        User$UserProto.getDefaultInstance()) {
      user_ =
        User$UserProto.newBuilder(user_1).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static final int TEAMCOMPLOBBYEXIST_FIELD_NUMBER = 2;
  private boolean teamCompLobbyExist_;
  /**
   * <code>optional bool teamCompLobbyExist = 2;</code>
   * @return Whether the teamCompLobbyExist field is set.
   */
  public boolean hasTeamCompLobbyExist() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional bool teamCompLobbyExist = 2;</code>
   * @return The teamCompLobbyExist.
   */
  public boolean getTeamCompLobbyExist() {
    return teamCompLobbyExist_;
  }
  /**
   * <code>optional bool teamCompLobbyExist = 2;</code>
   * @param value The teamCompLobbyExist to set.
   */
  private void setTeamCompLobbyExist(boolean value) {
    bitField0_ |= 0x00000002;
    teamCompLobbyExist_ = value;
  }
  /**
   * <code>optional bool teamCompLobbyExist = 2;</code>
   */
  private void clearTeamCompLobbyExist() {
    bitField0_ = (bitField0_ & ~0x00000002);
    teamCompLobbyExist_ = false;
  }

  public static final int DELTATIME_FIELD_NUMBER = 3;
  private long deltaTime_;
  /**
   * <code>optional int64 deltaTime = 3;</code>
   * @return Whether the deltaTime field is set.
   */
  public boolean hasDeltaTime() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int64 deltaTime = 3;</code>
   * @return The deltaTime.
   */
  public long getDeltaTime() {
    return deltaTime_;
  }
  /**
   * <code>optional int64 deltaTime = 3;</code>
   * @param value The deltaTime to set.
   */
  private void setDeltaTime(long value) {
    bitField0_ |= 0x00000004;
    deltaTime_ = value;
  }
  /**
   * <code>optional int64 deltaTime = 3;</code>
   */
  private void clearDeltaTime() {
    bitField0_ = (bitField0_ & ~0x00000004);
    deltaTime_ = 0L;
  }

  public static final int TIMEZONEID_FIELD_NUMBER = 4;
  private String timeZoneId_;
  /**
   * <code>optional string timeZoneId = 4;</code>
   * @return Whether the timeZoneId field is set.
   */
  public boolean hasTimeZoneId() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional string timeZoneId = 4;</code>
   * @return The timeZoneId.
   */
  public String getTimeZoneId() {
    return timeZoneId_;
  }
  /**
   * <code>optional string timeZoneId = 4;</code>
   * @return The bytes for timeZoneId.
   */
  public com.google.protobuf.ByteString
      getTimeZoneIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(timeZoneId_);
  }
  /**
   * <code>optional string timeZoneId = 4;</code>
   * @param value The timeZoneId to set.
   */
  private void setTimeZoneId(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    timeZoneId_ = value;
  }
  /**
   * <code>optional string timeZoneId = 4;</code>
   */
  private void clearTimeZoneId() {
    bitField0_ = (bitField0_ & ~0x00000008);
    timeZoneId_ = getDefaultInstance().getTimeZoneId();
  }
  /**
   * <code>optional string timeZoneId = 4;</code>
   * @param value The bytes for timeZoneId to set.
   */
  private void setTimeZoneIdBytes(
      com.google.protobuf.ByteString value) {
    timeZoneId_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int BANKDISCOUNT_FIELD_NUMBER = 5;
  private boolean bankDiscount_;
  /**
   * <code>optional bool bankDiscount = 5;</code>
   * @return Whether the bankDiscount field is set.
   */
  public boolean hasBankDiscount() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional bool bankDiscount = 5;</code>
   * @return The bankDiscount.
   */
  public boolean getBankDiscount() {
    return bankDiscount_;
  }
  /**
   * <code>optional bool bankDiscount = 5;</code>
   * @param value The bankDiscount to set.
   */
  private void setBankDiscount(boolean value) {
    bitField0_ |= 0x00000010;
    bankDiscount_ = value;
  }
  /**
   * <code>optional bool bankDiscount = 5;</code>
   */
  private void clearBankDiscount() {
    bitField0_ = (bitField0_ & ~0x00000010);
    bankDiscount_ = false;
  }

  public static final int UNREADNEWSCOUNT_FIELD_NUMBER = 6;
  private int unreadNewsCount_;
  /**
   * <code>optional int32 unreadNewsCount = 6;</code>
   * @return Whether the unreadNewsCount field is set.
   */
  public boolean hasUnreadNewsCount() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional int32 unreadNewsCount = 6;</code>
   * @return The unreadNewsCount.
   */
  public int getUnreadNewsCount() {
    return unreadNewsCount_;
  }
  /**
   * <code>optional int32 unreadNewsCount = 6;</code>
   * @param value The unreadNewsCount to set.
   */
  private void setUnreadNewsCount(int value) {
    bitField0_ |= 0x00000020;
    unreadNewsCount_ = value;
  }
  /**
   * <code>optional int32 unreadNewsCount = 6;</code>
   */
  private void clearUnreadNewsCount() {
    bitField0_ = (bitField0_ & ~0x00000020);
    unreadNewsCount_ = 0;
  }

  public static final int CLAN_FIELD_NUMBER = 7;
  private Clan$ClanProto clan_;
  /**
   * <code>optional ClanProto clan = 7;</code>
   * @return Whether the clan field is set.
   */
  public boolean hasClan() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional ClanProto clan = 7;</code>
   * @return The clan.
   */
  public Clan$ClanProto getClan() {
    return clan_ == null ? Clan$ClanProto.getDefaultInstance() : clan_;
  }
  /**
   * <code>optional ClanProto clan = 7;</code>
   * @param value The clan to set.
   */
  private void setClan(Clan$ClanProto value) {
    value.getClass();
  clan_ = value;
    bitField0_ |= 0x00000040;
    }
  /**
   * <code>optional ClanProto clan = 7;</code>
   */
  private void clearClan() {
    clan_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }
  /**
   * <code>optional ClanProto clan = 7;</code>
   * @param value The clan to merge.
   */
  private void mergeClan(Clan$ClanProto value) {
    value.getClass();
    Clan$ClanProto clan_1 = clan_;
    if (clan_1 != null &&
        clan_1 !=
        Clan$ClanProto.getDefaultInstance()) {
      clan_ =
        Clan$ClanProto.newBuilder(clan_1).mergeFrom(value).buildPartial();
    } else {
      clan_ = value;
    }
    bitField0_ |= 0x00000040;
  }

  public static final int REQUESTHASH_FIELD_NUMBER = 8;
  private String requestHash_;
  /**
   * <code>optional string requestHash = 8;</code>
   * @return Whether the requestHash field is set.
   */
  public boolean hasRequestHash() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional string requestHash = 8;</code>
   * @return The requestHash.
   */
  public String getRequestHash() {
    return requestHash_;
  }
  /**
   * <code>optional string requestHash = 8;</code>
   * @return The bytes for requestHash.
   */
  public com.google.protobuf.ByteString
      getRequestHashBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requestHash_);
  }
  /**
   * <code>optional string requestHash = 8;</code>
   * @param value The requestHash to set.
   */
  private void setRequestHash(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000080;
    requestHash_ = value;
  }
  /**
   * <code>optional string requestHash = 8;</code>
   */
  private void clearRequestHash() {
    bitField0_ = (bitField0_ & ~0x00000080);
    requestHash_ = getDefaultInstance().getRequestHash();
  }
  /**
   * <code>optional string requestHash = 8;</code>
   * @param value The bytes for requestHash to set.
   */
  private void setRequestHashBytes(
      com.google.protobuf.ByteString value) {
    requestHash_ = value.toStringUtf8();
    bitField0_ |= 0x00000080;
  }

  public static ProtocolProtoContainer$InitResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProtocolProtoContainer$InitResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtocolProtoContainer$InitResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProtocolProtoContainer$InitResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtocolProtoContainer$InitResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProtocolProtoContainer$InitResponse parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProtocolProtoContainer$InitResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProtocolProtoContainer$InitResponse parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProtocolProtoContainer$InitResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProtocolProtoContainer$InitResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProtocolProtoContainer$InitResponse parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProtocolProtoContainer$InitResponse parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static InitResponseBuilder newBuilder() {
    return (InitResponseBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  public static InitResponseBuilder newBuilder(ProtocolProtoContainer$InitResponse prototype) {
    return (InitResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class InitResponseBuilder extends
      GeneratedMessageLite.Builder<
          ProtocolProtoContainer$InitResponse, InitResponseBuilder>
      implements
      MessageLiteOrBuilder {
    public InitResponseBuilder(GeneratedSwitchMap switchMap) {
      this();
    }

    public InitResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProtocolProtoContainer$InitResponse();
      }
      case NEW_BUILDER: {
        return new InitResponseBuilder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "user_",
            "teamCompLobbyExist_",
            "deltaTime_",
            "timeZoneId_",
            "bankDiscount_",
            "unreadNewsCount_",
            "clan_",
            "requestHash_",
          };
          String info =
              "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1009\0\u0002\u1007\u0001\u0003\u1002\u0002" +
              "\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1004\u0005\u0007\u1009\u0006\b\u1008" +
              "\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ProtocolProtoContainer$InitResponse> parser = PARSER;
        if (parser == null) {
          synchronized (ProtocolProtoContainer$InitResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProtocolProtoContainer$InitResponse>(DEFAULT_INSTANCE);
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


  private static final ProtocolProtoContainer$InitResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtocolProtoContainer$InitResponse();
    GeneratedMessageLite.registerDefaultInstance(
      ProtocolProtoContainer$InitResponse.class, DEFAULT_INSTANCE);
  }
  public static ProtocolProtoContainer$InitResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ProtocolProtoContainer$InitResponse> PARSER;

  public static Parser<ProtocolProtoContainer$InitResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
