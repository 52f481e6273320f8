package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public  final class NgWalletSnippet$NgWalletSnippetProto extends
    GeneratedMessageLite<
        NgWalletSnippet$NgWalletSnippetProto, NgWalletSnippet$NgWalletSnippetProto.NgWalletSnippetBuilder> implements
    MessageLiteOrBuilder {
  private NgWalletSnippet$NgWalletSnippetProto() {
    walletId_ = "";
    crystalAmount_ = "";
  }
  private int bitField0_;
  public static final int WALLETID_FIELD_NUMBER = 1;
  private String walletId_;
  /**
   * <pre>
   * идентификатор кошелька
   * id wallet
   * </pre>
   *
   * <code>optional string walletId = 1;</code>
   */
  public boolean hasWalletId() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * <pre>
   * идентификатор кошелька
   * id wallet
   * </pre>
   *
   * <code>optional string walletId = 1;</code>
   */
  public String getWalletId() {
    return walletId_;
  }
  /**
   * <pre>
   * идентификатор кошелька
   * id wallet
   * </pre>
   *
   * <code>optional string walletId = 1;</code>
   */
  public com.google.protobuf.ByteString
      getWalletIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(walletId_);
  }
  /**
   * <pre>
   * идентификатор кошелька
   * id wallet
   * </pre>
   *
   * <code>optional string walletId = 1;</code>
   */
  private void setWalletId(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    walletId_ = value;
  }
  /**
   * <pre>
   * идентификатор кошелька
   * id wallet
   * </pre>
   *
   * <code>optional string walletId = 1;</code>
   */
  private void clearWalletId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    walletId_ = getDefaultInstance().getWalletId();
  }
  /**
   * <pre>
   * идентификатор кошелька
   * id wallet
   * </pre>
   *
   * <code>optional string walletId = 1;</code>
   */
  private void setWalletIdBytes(
      com.google.protobuf.ByteString value) {
    walletId_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int ACCOUNTID_FIELD_NUMBER = 2;
  private long accountId_;
  /**
   * <pre>
   * идентификатор аккаунта
   * id account
   * </pre>
   *
   * <code>optional int64 accountId = 2;</code>
   */
  public boolean hasAccountId() {
    return (bitField0_ & 0x00000002) != 0;
  }
  /**
   * <pre>
   * идентификатор аккаунта
   * id account
   * </pre>
   *
   * <code>optional int64 accountId = 2;</code>
   */
  public long getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   * идентификатор аккаунта
   * id account
   * </pre>
   *
   * <code>optional int64 accountId = 2;</code>
   */
  private void setAccountId(long value) {
    bitField0_ |= 0x00000002;
    accountId_ = value;
  }
  /**
   * <pre>
   * идентификатор аккаунта
   * id account
   * </pre>
   *
   * <code>optional int64 accountId = 2;</code>
   */
  private void clearAccountId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    accountId_ = 0L;
  }

  public static final int CRYSTALAMOUNT_FIELD_NUMBER = 3;
  private String crystalAmount_;
  /**
   * <code>optional string crystalAmount = 3;</code>
   */
  public boolean hasCrystalAmount() {
    return (bitField0_ & 0x00000004) != 0;
  }
  /**
   * <code>optional string crystalAmount = 3;</code>
   */
  public String getCrystalAmount() {
    return crystalAmount_;
  }
  /**
   * <code>optional string crystalAmount = 3;</code>
   */
  public com.google.protobuf.ByteString
      getCrystalAmountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(crystalAmount_);
  }
  /**
   * <code>optional string crystalAmount = 3;</code>
   */
  private void setCrystalAmount(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    crystalAmount_ = value;
  }
  /**
   * <code>optional string crystalAmount = 3;</code>
   */
  private void clearCrystalAmount() {
    bitField0_ = (bitField0_ & ~0x00000004);
    crystalAmount_ = getDefaultInstance().getCrystalAmount();
  }
  /**
   * <code>optional string crystalAmount = 3;</code>
   */
  private void setCrystalAmountBytes(
      com.google.protobuf.ByteString value) {
    crystalAmount_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int TYPE_FIELD_NUMBER = 4;
  private int type_;
  /**
   * <code>optional int32 type = 4;</code>
   */
  public boolean hasType() {
    return (bitField0_ & 0x00000008) != 0;
  }
  /**
   * <code>optional int32 type = 4;</code>
   */
  public int getType() {
    return type_;
  }
  /**
   * <code>optional int32 type = 4;</code>
   */
  private void setType(int value) {
    bitField0_ |= 0x00000008;
    type_ = value;
  }
  /**
   * <code>optional int32 type = 4;</code>
   */
  private void clearType() {
    bitField0_ = (bitField0_ & ~0x00000008);
    type_ = 0;
  }

  public static NgWalletSnippet$NgWalletSnippetProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NgWalletSnippet$NgWalletSnippetProto parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NgWalletSnippet$NgWalletSnippetProto parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NgWalletSnippet$NgWalletSnippetProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NgWalletSnippet$NgWalletSnippetProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NgWalletSnippet$NgWalletSnippetProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NgWalletSnippet$NgWalletSnippetProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NgWalletSnippet$NgWalletSnippetProto parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NgWalletSnippet$NgWalletSnippetProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NgWalletSnippet$NgWalletSnippetProto parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NgWalletSnippet$NgWalletSnippetProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NgWalletSnippet$NgWalletSnippetProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NgWalletSnippet$NgWalletSnippetProto.NgWalletSnippetBuilder newBuilder() {
    return (NgWalletSnippet$NgWalletSnippetProto.NgWalletSnippetBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static NgWalletSnippet$NgWalletSnippetProto.NgWalletSnippetBuilder newBuilder(NgWalletSnippet$NgWalletSnippetProto prototype) {
    return (NgWalletSnippet$NgWalletSnippetProto.NgWalletSnippetBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class NgWalletSnippetBuilder extends
      GeneratedMessageLite.Builder<
        NgWalletSnippet$NgWalletSnippetProto, NgWalletSnippet$NgWalletSnippetProto.NgWalletSnippetBuilder> implements
      MessageLiteOrBuilder {
    // Construct using NgWalletSnippetProto.newBuilder()
    public NgWalletSnippetBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * идентификатор кошелька
     * id wallet
     * </pre>
     *
     * <code>optional string walletId = 1;</code>
     */
    public NgWalletSnippet$NgWalletSnippetProto.NgWalletSnippetBuilder setWalletId2(
        String value) {
      copyOnWrite();
      ((NgWalletSnippet$NgWalletSnippetProto) instance).setWalletId(value);
      return this;
    }

    /**
     * <pre>
     * идентификатор аккаунта
     * id account
     * </pre>
     *
     * <code>optional int64 accountId = 2;</code>
     */
    public NgWalletSnippet$NgWalletSnippetProto.NgWalletSnippetBuilder setAccountId2(long value) {
      copyOnWrite();
      ((NgWalletSnippet$NgWalletSnippetProto) instance).setAccountId(value);
      return this;
    }

    /**
     * <code>optional string crystalAmount = 3;</code>
     */
    public NgWalletSnippet$NgWalletSnippetProto.NgWalletSnippetBuilder setCrystalAmount2(
        String value) {
      copyOnWrite();
      ((NgWalletSnippet$NgWalletSnippetProto) instance).setCrystalAmount(value);
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NgWalletSnippet$NgWalletSnippetProto();
      }
      case NEW_BUILDER: {
        return new NgWalletSnippet$NgWalletSnippetProto.NgWalletSnippetBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "walletId_",
            "accountId_",
            "crystalAmount_",
            "type_",
          };
          String info =
            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002" +
            "\u0001\u0003\u1008\u0002\u0004\u1004\u0003";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<NgWalletSnippet$NgWalletSnippetProto> parser = PARSER;
        if (parser == null) {
          synchronized (NgWalletSnippet$NgWalletSnippetProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<NgWalletSnippet$NgWalletSnippetProto>(DEFAULT_INSTANCE);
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


  private static final NgWalletSnippet$NgWalletSnippetProto DEFAULT_INSTANCE;
  static {
    NgWalletSnippet$NgWalletSnippetProto defaultInstance = new NgWalletSnippet$NgWalletSnippetProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      NgWalletSnippet$NgWalletSnippetProto.class, defaultInstance);
  }

  public static NgWalletSnippet$NgWalletSnippetProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<NgWalletSnippet$NgWalletSnippetProto> PARSER;

  public static Parser<NgWalletSnippet$NgWalletSnippetProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
