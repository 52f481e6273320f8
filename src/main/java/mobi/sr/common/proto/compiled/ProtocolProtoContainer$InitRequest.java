package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedSwitchMap;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class ProtocolProtoContainer$InitRequest extends
    GeneratedMessageLite<
        ProtocolProtoContainer$InitRequest, ProtocolProtoContainer$InitRequest.InitRequestBuilder>
    implements
    MessageLiteOrBuilder {
  private ProtocolProtoContainer$InitRequest() {
    token_ = "";
    secret_ = "";
    clientId_ = "";
    timeZoneId_ = "";
    lang_ = "";
    clientPlatform_ = "";
  }
  private int bitField0_;
  public static final int TOKEN_FIELD_NUMBER = 1;
  private String token_;
  /**
   * <code>optional string token = 1;</code>
   * @return Whether the token field is set.
   */
  public boolean hasToken() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional string token = 1;</code>
   * @return The token.
   */
  public String getToken() {
    return token_;
  }
  /**
   * <code>optional string token = 1;</code>
   * @return The bytes for token.
   */
  public com.google.protobuf.ByteString
      getTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(token_);
  }
  /**
   * <code>optional string token = 1;</code>
   * @param value The token to set.
   */
  private void setToken(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    token_ = value;
  }
  /**
   * <code>optional string token = 1;</code>
   */
  private void clearToken() {
    bitField0_ = (bitField0_ & ~0x00000001);
    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>optional string token = 1;</code>
   * @param value The bytes for token to set.
   */
  private void setTokenBytes(
      com.google.protobuf.ByteString value) {
    token_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int SECRET_FIELD_NUMBER = 2;
  private String secret_;
  /**
   * <code>optional string secret = 2;</code>
   * @return Whether the secret field is set.
   */
  public boolean hasSecret() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional string secret = 2;</code>
   * @return The secret.
   */
  public String getSecret() {
    return secret_;
  }
  /**
   * <code>optional string secret = 2;</code>
   * @return The bytes for secret.
   */
  public com.google.protobuf.ByteString
      getSecretBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(secret_);
  }
  /**
   * <code>optional string secret = 2;</code>
   * @param value The secret to set.
   */
  private void setSecret(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    secret_ = value;
  }
  /**
   * <code>optional string secret = 2;</code>
   */
  private void clearSecret() {
    bitField0_ = (bitField0_ & ~0x00000002);
    secret_ = getDefaultInstance().getSecret();
  }
  /**
   * <code>optional string secret = 2;</code>
   * @param value The bytes for secret to set.
   */
  private void setSecretBytes(
      com.google.protobuf.ByteString value) {
    secret_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int CLIENTID_FIELD_NUMBER = 3;
  private String clientId_;
  /**
   * <code>optional string clientId = 3;</code>
   * @return Whether the clientId field is set.
   */
  public boolean hasClientId() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional string clientId = 3;</code>
   * @return The clientId.
   */
  public String getClientId() {
    return clientId_;
  }
  /**
   * <code>optional string clientId = 3;</code>
   * @return The bytes for clientId.
   */
  public com.google.protobuf.ByteString
      getClientIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(clientId_);
  }
  /**
   * <code>optional string clientId = 3;</code>
   * @param value The clientId to set.
   */
  private void setClientId(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    clientId_ = value;
  }
  /**
   * <code>optional string clientId = 3;</code>
   */
  private void clearClientId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    clientId_ = getDefaultInstance().getClientId();
  }
  /**
   * <code>optional string clientId = 3;</code>
   * @param value The bytes for clientId to set.
   */
  private void setClientIdBytes(
      com.google.protobuf.ByteString value) {
    clientId_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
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

  public static final int LANG_FIELD_NUMBER = 5;
  private String lang_;
  /**
   * <code>optional string lang = 5;</code>
   * @return Whether the lang field is set.
   */
  public boolean hasLang() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional string lang = 5;</code>
   * @return The lang.
   */
  public String getLang() {
    return lang_;
  }
  /**
   * <code>optional string lang = 5;</code>
   * @return The bytes for lang.
   */
  public com.google.protobuf.ByteString
      getLangBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lang_);
  }
  /**
   * <code>optional string lang = 5;</code>
   * @param value The lang to set.
   */
  private void setLang(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    lang_ = value;
  }
  /**
   * <code>optional string lang = 5;</code>
   */
  private void clearLang() {
    bitField0_ = (bitField0_ & ~0x00000010);
    lang_ = getDefaultInstance().getLang();
  }
  /**
   * <code>optional string lang = 5;</code>
   * @param value The bytes for lang to set.
   */
  private void setLangBytes(
      com.google.protobuf.ByteString value) {
    lang_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static final int CLIENTTIME_FIELD_NUMBER = 6;
  private long clientTime_;
  /**
   * <code>optional int64 clientTime = 6;</code>
   * @return Whether the clientTime field is set.
   */
  public boolean hasClientTime() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional int64 clientTime = 6;</code>
   * @return The clientTime.
   */
  public long getClientTime() {
    return clientTime_;
  }
  /**
   * <code>optional int64 clientTime = 6;</code>
   * @param value The clientTime to set.
   */
  private void setClientTime(long value) {
    bitField0_ |= 0x00000020;
    clientTime_ = value;
  }
  /**
   * <code>optional int64 clientTime = 6;</code>
   */
  private void clearClientTime() {
    bitField0_ = (bitField0_ & ~0x00000020);
    clientTime_ = 0L;
  }

  public static final int ISWIFI_FIELD_NUMBER = 7;
  private boolean isWiFi_;
  /**
   * <code>optional bool isWiFi = 7;</code>
   * @return Whether the isWiFi field is set.
   */
  public boolean hasIsWiFi() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional bool isWiFi = 7;</code>
   * @return The isWiFi.
   */
  public boolean getIsWiFi() {
    return isWiFi_;
  }
  /**
   * <code>optional bool isWiFi = 7;</code>
   * @param value The isWiFi to set.
   */
  private void setIsWiFi(boolean value) {
    bitField0_ |= 0x00000040;
    isWiFi_ = value;
  }
  /**
   * <code>optional bool isWiFi = 7;</code>
   */
  private void clearIsWiFi() {
    bitField0_ = (bitField0_ & ~0x00000040);
    isWiFi_ = false;
  }

  public static final int CLIENTPLATFORM_FIELD_NUMBER = 8;
  private String clientPlatform_;
  /**
   * <code>optional string clientPlatform = 8;</code>
   * @return Whether the clientPlatform field is set.
   */
  public boolean hasClientPlatform() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional string clientPlatform = 8;</code>
   * @return The clientPlatform.
   */
  public String getClientPlatform() {
    return clientPlatform_;
  }
  /**
   * <code>optional string clientPlatform = 8;</code>
   * @return The bytes for clientPlatform.
   */
  public com.google.protobuf.ByteString
      getClientPlatformBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(clientPlatform_);
  }
  /**
   * <code>optional string clientPlatform = 8;</code>
   * @param value The clientPlatform to set.
   */
  private void setClientPlatform(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000080;
    clientPlatform_ = value;
  }
  /**
   * <code>optional string clientPlatform = 8;</code>
   */
  private void clearClientPlatform() {
    bitField0_ = (bitField0_ & ~0x00000080);
    clientPlatform_ = getDefaultInstance().getClientPlatform();
  }
  /**
   * <code>optional string clientPlatform = 8;</code>
   * @param value The bytes for clientPlatform to set.
   */
  private void setClientPlatformBytes(
      com.google.protobuf.ByteString value) {
    clientPlatform_ = value.toStringUtf8();
    bitField0_ |= 0x00000080;
  }

  public static ProtocolProtoContainer$InitRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProtocolProtoContainer$InitRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtocolProtoContainer$InitRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProtocolProtoContainer$InitRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtocolProtoContainer$InitRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProtocolProtoContainer$InitRequest parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProtocolProtoContainer$InitRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProtocolProtoContainer$InitRequest parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProtocolProtoContainer$InitRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProtocolProtoContainer$InitRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProtocolProtoContainer$InitRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProtocolProtoContainer$InitRequest parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static InitRequestBuilder newBuilder() {
    return (InitRequestBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  public static InitRequestBuilder newBuilder(ProtocolProtoContainer$InitRequest prototype) {
    return (InitRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class InitRequestBuilder extends
      GeneratedMessageLite.Builder<
          ProtocolProtoContainer$InitRequest, InitRequestBuilder>
      implements
      MessageLiteOrBuilder {
    public InitRequestBuilder(GeneratedSwitchMap switchMap) {
      this();
    }

    public InitRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string token = 1;</code>
     * @param value The token to set.
     * @return This builder for chaining.
     */
    public InitRequestBuilder setToken2(
        String value) {
      copyOnWrite();
      ((ProtocolProtoContainer$InitRequest) instance).setToken(value);
      return this;
    }

    /**
     * <code>optional string secret = 2;</code>
     * @param value The secret to set.
     * @return This builder for chaining.
     */
    public InitRequestBuilder setSecret2(
        String value) {
      copyOnWrite();
      ((ProtocolProtoContainer$InitRequest) instance).setSecret(value);
      return this;
    }

    /**
     * <code>optional string clientId = 3;</code>
     * @param value The clientId to set.
     * @return This builder for chaining.
     */
    public InitRequestBuilder setClientId2(
        String value) {
      copyOnWrite();
      ((ProtocolProtoContainer$InitRequest) instance).setClientId(value);
      return this;
    }

    /**
     * <code>optional string timeZoneId = 4;</code>
     * @param value The timeZoneId to set.
     * @return This builder for chaining.
     */
    public InitRequestBuilder setTimeZoneId2(
        String value) {
      copyOnWrite();
      ((ProtocolProtoContainer$InitRequest) instance).setTimeZoneId(value);
      return this;
    }

    /**
     * <code>optional string lang = 5;</code>
     * @param value The lang to set.
     * @return This builder for chaining.
     */
    public InitRequestBuilder setLang5(
        String value) {
      copyOnWrite();
      ((ProtocolProtoContainer$InitRequest) instance).setLang(value);
      return this;
    }

    /**
     * <code>optional int64 clientTime = 6;</code>
     * @param value The clientTime to set.
     * @return This builder for chaining.
     */
    public InitRequestBuilder setClientTime2(long value) {
      copyOnWrite();
      ((ProtocolProtoContainer$InitRequest) instance).setClientTime(value);
      return this;
    }

    /**
     * <code>optional bool isWiFi = 7;</code>
     * @param value The isWiFi to set.
     * @return This builder for chaining.
     */
    public InitRequestBuilder setIsWiFi2(boolean value) {
      copyOnWrite();
      ((ProtocolProtoContainer$InitRequest) instance).setIsWiFi(value);
      return this;
    }

    /**
     * <code>optional string clientPlatform = 8;</code>
     * @param value The clientPlatform to set.
     * @return This builder for chaining.
     */
    public InitRequestBuilder setClientPlatform2(
        String value) {
      copyOnWrite();
      ((ProtocolProtoContainer$InitRequest) instance).setClientPlatform(value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProtocolProtoContainer$InitRequest();
      }
      case NEW_BUILDER: {
        return new InitRequestBuilder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "token_",
            "secret_",
            "clientId_",
            "timeZoneId_",
            "lang_",
            "clientTime_",
            "isWiFi_",
            "clientPlatform_",
          };
          String info =
              "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002" +
              "\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1002\u0005\u0007\u1007\u0006\b\u1008" +
              "\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ProtocolProtoContainer$InitRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ProtocolProtoContainer$InitRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProtocolProtoContainer$InitRequest>(DEFAULT_INSTANCE);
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


  private static final ProtocolProtoContainer$InitRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtocolProtoContainer$InitRequest();
    GeneratedMessageLite.registerDefaultInstance(
      ProtocolProtoContainer$InitRequest.class, DEFAULT_INSTANCE);
  }
  public static ProtocolProtoContainer$InitRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ProtocolProtoContainer$InitRequest> PARSER;

  public static Parser<ProtocolProtoContainer$InitRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
