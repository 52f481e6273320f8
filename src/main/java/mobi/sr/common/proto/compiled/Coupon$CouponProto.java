package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.MessageBuilderSwitchMap;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.CouponProtoOrBuilder;

public  final class Coupon$CouponProto extends
    GeneratedMessageLite<Coupon$CouponProto, Coupon$CouponProto.Builder>
    implements CouponProtoOrBuilder {
  private Coupon$CouponProto() {
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public long getId() {
    return id_;
  }
  private void setId(long value) {
    bitField0_ |= 0x00000001;
    id_ = value;
  }
  private void clearId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    id_ = 0L;
  }

  public static final int BASECOUPON_FIELD_NUMBER = 2;
  private Base$BaseCouponProto baseCoupon_;
  public boolean hasBaseCoupon() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public Base$BaseCouponProto getBaseCoupon() {
    return baseCoupon_ == null ? Base$BaseCouponProto.getDefaultInstance() : baseCoupon_;
  }
  private void setBaseCoupon(
      Base$BaseCouponProto value) {
    value.getClass();
  baseCoupon_ = value;
      bitField0_ |= 0x00000002;
  }
  private void mergeBaseCoupon(Base$BaseCouponProto value) {
    value.getClass();
  if (baseCoupon_ != null &&
        baseCoupon_ != Base$BaseCouponProto.getDefaultInstance()) {
      baseCoupon_ =
        Base$BaseCouponProto.newBuilder(baseCoupon_).mergeFrom(value).buildPartial();
    } else {
      baseCoupon_ = value;
    }
        bitField0_ |= 0x00000002;
  }
  private void clearBaseCoupon() {  baseCoupon_ = null;
          bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int BASEID_FIELD_NUMBER = 3;
  private int baseId_;
  public boolean hasBaseId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public int getBaseId() {
    return baseId_;
  }
  private void setBaseId(int value) {
    bitField0_ |= 0x00000004;
    baseId_ = value;
  }
  private void clearBaseId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    baseId_ = 0;
  }

  public static final int AMOUNT_FIELD_NUMBER = 4;
  private int amount_;
  public boolean hasAmount() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public int getAmount() {
    return amount_;
  }
  private void setAmount(int value) {
    bitField0_ |= 0x00000008;
    amount_ = value;
  }
  private void clearAmount() {
    bitField0_ = (bitField0_ & ~0x00000008);
    amount_ = 0;
  }

  public static Coupon$CouponProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Coupon$CouponProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Coupon$CouponProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Coupon$CouponProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Coupon$CouponProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Coupon$CouponProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Coupon$CouponProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Coupon$CouponProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Coupon$CouponProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Coupon$CouponProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Coupon$CouponProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Coupon$CouponProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Coupon$CouponProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<Coupon$CouponProto, Coupon$CouponProto.Builder> implements
      CouponProtoOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    // Synthetic-access constructor; the argument is not used.
    public Builder(MessageBuilderSwitchMap switchMap) {
      this();
    }

    public Builder setId(long value) {
      copyOnWrite();
      ((Coupon$CouponProto) instance).setId(value);
      return this;
    }
    public Builder setBaseId(int value) {
      copyOnWrite();
      ((Coupon$CouponProto) instance).setBaseId(value);
      return this;
    }
    public Builder setAmount(int value) {
      copyOnWrite();
      ((Coupon$CouponProto) instance).setAmount(value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Coupon$CouponProto();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "baseCoupon_",
            "baseId_",
            "amount_",
          };
          String info =
              "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1002\0\u0002\u1009\u0001\u0003\u1004\u0002\u0004\u1004\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
         Parser<Coupon$CouponProto> parser = PARSER;
         if (parser == null) {
           synchronized (Coupon$CouponProto.class) {
             parser = PARSER;
             if (parser == null) {
               parser =
                   new GeneratedMessageLite.DefaultInstanceBasedParser<Coupon$CouponProto>(DEFAULT_INSTANCE);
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


  private static final Coupon$CouponProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Coupon$CouponProto();
    GeneratedMessageLite.registerDefaultInstance(Coupon$CouponProto.class, DEFAULT_INSTANCE);
  }

  public static Coupon$CouponProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Coupon$CouponProto> PARSER;

  public static Parser<Coupon$CouponProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
