package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.GeneratedMessageSwitchMap;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Transaction$TransactionDataProto extends
        GeneratedMessageLite<
                Transaction$TransactionDataProto, Transaction$TransactionDataProto.TransactionDataBuilder> implements
        MessageLiteOrBuilder {
  private Transaction$TransactionDataProto() {
    productId_ = "";
    gpa_ = "";
    status_ = "";
  }
  private int bitField0_;
  public static final int PRODUCTID_FIELD_NUMBER = 1;
  private java.lang.String productId_;
  /**
   * @return Whether the productId field is set.
   */
  public boolean hasProductId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The productId.
   */
  public java.lang.String getProductId() {
    return productId_;
  }
  /**
   * @return The bytes for productId.
   */
  public com.google.protobuf.ByteString
      getProductIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(productId_);
  }
  /**
   * @param value The productId to set.
   */
  private void setProductId(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    productId_ = value;
  }
  private void clearProductId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    productId_ = getDefaultInstance().getProductId();
  }
  /**
   * @param value The bytes for productId to set.
   */
  private void setProductIdBytes(
      com.google.protobuf.ByteString value) {
    productId_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int GPA_FIELD_NUMBER = 2;
  private java.lang.String gpa_;
  /**
   * @return Whether the gpa field is set.
   */
  public boolean hasGpa() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The gpa.
   */
  public java.lang.String getGpa() {
    return gpa_;
  }
  /**
   * @return The bytes for gpa.
   */
  public com.google.protobuf.ByteString
      getGpaBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gpa_);
  }
  /**
   * @param value The gpa to set.
   */
  private void setGpa(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    gpa_ = value;
  }
  private void clearGpa() {
    bitField0_ = (bitField0_ & ~0x00000002);
    gpa_ = getDefaultInstance().getGpa();
  }
  /**
   * @param value The bytes for gpa to set.
   */
  private void setGpaBytes(
      com.google.protobuf.ByteString value) {
    gpa_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int STATUS_FIELD_NUMBER = 3;
  private java.lang.String status_;
  /**
   * @return Whether the status field is set.
   */
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The status.
   */
  public java.lang.String getStatus() {
    return status_;
  }
  /**
   * @return The bytes for status.
   */
  public com.google.protobuf.ByteString
      getStatusBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(status_);
  }
  /**
   * @param value The status to set.
   */
  private void setStatus(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    status_ = value;
  }
  private void clearStatus() {
    bitField0_ = (bitField0_ & ~0x00000004);
    status_ = getDefaultInstance().getStatus();
  }
  /**
   * @param value The bytes for status to set.
   */
  private void setStatusBytes(
      com.google.protobuf.ByteString value) {
    status_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int INNERID_FIELD_NUMBER = 4;
  private long innerId_;
  /**
   * @return Whether the innerId field is set.
   */
  public boolean hasInnerId() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The innerId.
   */
  public long getInnerId() {
    return innerId_;
  }
  /**
   * @param value The innerId to set.
   */
  private void setInnerId(
      long value) {
  bitField0_ |= 0x00000008;
    innerId_ = value;
  }
  private void clearInnerId() {
    bitField0_ = (bitField0_ & ~0x00000008);
    innerId_ = 0L;
  }

  public static final int USERID_FIELD_NUMBER = 5;
  private long userId_;
  /**
   * @return Whether the userId field is set.
   */
  public boolean hasUserId() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * @return The userId.
   */
  public long getUserId() {
    return userId_;
  }
  /**
   * @param value The userId to set.
   */
  private void setUserId(
      long value) {
  bitField0_ |= 0x00000010;
    userId_ = value;
  }
  private void clearUserId() {
    bitField0_ = (bitField0_ & ~0x00000010);
    userId_ = 0L;
  }

  public static Transaction$TransactionDataProto parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Transaction$TransactionDataProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Transaction$TransactionDataProto parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Transaction$TransactionDataProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Transaction$TransactionDataProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Transaction$TransactionDataProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Transaction$TransactionDataProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Transaction$TransactionDataProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Transaction$TransactionDataProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Transaction$TransactionDataProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Transaction$TransactionDataProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Transaction$TransactionDataProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TransactionDataBuilder newBuilder() {
    return (TransactionDataBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static TransactionDataBuilder newBuilder(Transaction$TransactionDataProto prototype) {
    return (TransactionDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class TransactionDataBuilder extends
          GeneratedMessageLite.Builder<
                  Transaction$TransactionDataProto, TransactionDataBuilder> implements
          MessageLiteOrBuilder {
    // Marker-argument constructor used by dynamicMethod.
    public TransactionDataBuilder(GeneratedMessageSwitchMap marker) {
      this();
    }

    public TransactionDataBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The productId to set.
     * @return This builder for chaining.
     */
    public TransactionDataBuilder setProductId(
        java.lang.String value) {
      copyOnWrite();
      ((Transaction$TransactionDataProto) instance).setProductId(value);
      return this;
    }

    /**
     * @param value The gpa to set.
     * @return This builder for chaining.
     */
    public TransactionDataBuilder setGpa(
        java.lang.String value) {
      copyOnWrite();
      ((Transaction$TransactionDataProto) instance).setGpa(value);
      return this;
    }

    /**
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public TransactionDataBuilder setStatus(
        java.lang.String value) {
      copyOnWrite();
      ((Transaction$TransactionDataProto) instance).setStatus(value);
      return this;
    }

    /**
     * @param value The innerId to set.
     * @return This builder for chaining.
     */
    public TransactionDataBuilder setInnerId(long value) {
      copyOnWrite();
      ((Transaction$TransactionDataProto) instance).setInnerId(value);
      return this;
    }

    /**
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public TransactionDataBuilder setUserId(long value) {
      copyOnWrite();
      ((Transaction$TransactionDataProto) instance).setUserId(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Transaction$TransactionDataProto();
      }
      case NEW_BUILDER: {
        return new TransactionDataBuilder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "productId_",
            "gpa_",
            "status_",
            "innerId_",
            "userId_",
          };
          java.lang.String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002" +
              "\u1008\u0001\u0003\u1008\u0002\u0004\u1002\u0003\u0005\u1002\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Transaction$TransactionDataProto> parser = PARSER;
        if (parser == null) {
          synchronized (Transaction$TransactionDataProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Transaction$TransactionDataProto>(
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
      break;
    }
    default:
      throw new UnsupportedOperationException();
    }
    return null;
  }

  private static final Transaction$TransactionDataProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Transaction$TransactionDataProto();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Transaction$TransactionDataProto.class, DEFAULT_INSTANCE);
  }

  public static Transaction$TransactionDataProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Transaction$TransactionDataProto> PARSER;

  public static Parser<Transaction$TransactionDataProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
