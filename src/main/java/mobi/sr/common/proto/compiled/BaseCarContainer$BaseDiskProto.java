package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.Notifier;

public final class BaseCarContainer$BaseDiskProto extends GeneratedMessageLite<BaseCarContainer$BaseDiskProto, BaseCarContainer$BaseDiskProto.BaseDiskProtoBuilder> implements Notifier {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int IMAGE_FIELD_NUMBER = 3;
  private static volatile Parser<BaseCarContainer$BaseDiskProto> PARSER = null;
  public static final int RADIUS_FIELD_NUMBER = 2;
  private static final BaseCarContainer$BaseDiskProto DEFAULT_INSTANCE = new BaseCarContainer$BaseDiskProto();
  private BaseCarContainer$BaseUpgradeProto base_;
  private int bitField0_;
  private float radius_;
  private String image_ = "";

  private BaseCarContainer$BaseDiskProto() {
  }

  public boolean hasBase() {
    return (this.bitField0_ & 1) != 0;
  }

  public BaseCarContainer$BaseUpgradeProto getBase() {
    BaseCarContainer$BaseUpgradeProto base = this.base_;
    return base == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : base;
  }

  private void setBase(BaseCarContainer$BaseUpgradeProto value) {
    value.getClass();
    this.base_ = value;
    this.bitField0_ |= 1;
  }

  private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
    value.getClass();
    BaseCarContainer$BaseUpgradeProto current = this.base_;
    if (current == null || current == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
      this.base_ = value;
    } else {
      this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
    }
    this.bitField0_ |= 1;
  }

  private void clearBase() {
    this.base_ = null;
    this.bitField0_ &= -2;
  }

  public boolean hasRadius() {
    return (this.bitField0_ & 2) != 0;
  }

  public float getRadius() {
    return this.radius_;
  }

  private void setRadius(float value) {
    this.bitField0_ |= 2;
    this.radius_ = value;
  }

  private void clearRadius() {
    this.bitField0_ &= -3;
    this.radius_ = 0.0f;
  }

  public boolean hasImage() {
    return (this.bitField0_ & 4) != 0;
  }

  public String getImage() {
    return this.image_;
  }

  public ByteString getImageBytes() {
    return ByteString.copyFromUtf8(this.image_);
  }

  private void setImage(String value) {
    value.getClass();
    this.bitField0_ |= 4;
    this.image_ = value;
  }

  private void clearImage() {
    this.bitField0_ &= -5;
    this.image_ = getDefaultInstance().getImage();
  }

  private void setImageBytes(ByteString value) {
    this.image_ = value.toStringUtf8();
    this.bitField0_ |= 4;
  }

  public static BaseCarContainer$BaseDiskProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
    private float weight_;
    private String material_ = "";

    public boolean hasWeight() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getWeight() {
        return this.weight_;
    }

    private void setWeight(float value) {
        this.bitField0_ |= 8;
        this.weight_ = value;
    }

    private void clearWeight() {
        this.bitField0_ &= -9;
        this.weight_ = 0.0F;
    }

    public boolean hasMaterial() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getMaterial() {
        return this.material_;
    }

    public ByteString getMaterialBytes() {
        return ByteString.copyFromUtf8(this.material_);
    }

    private void setMaterial(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.material_ = value;
    }

    private void clearMaterial() {
        this.bitField0_ &= -17;
        this.material_ = getDefaultInstance().getMaterial();
    }

    private void setMaterialBytes(ByteString value) {
        this.material_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }


  public static final class BaseDiskProtoBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseDiskProto, BaseDiskProtoBuilder> implements Notifier {

        public boolean hasWeight() {
            return ((BaseCarContainer$BaseDiskProto) this.instance).hasWeight();
        }

        public float getWeight() {
            return ((BaseCarContainer$BaseDiskProto) this.instance).getWeight();
        }

        public BaseDiskProtoBuilder setWeight(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDiskProto) this.instance).setWeight(value);
            return this;
        }

        public BaseDiskProtoBuilder clearWeight() {
            copyOnWrite();
            ((BaseCarContainer$BaseDiskProto) this.instance).clearWeight();
            return this;
        }

        public boolean hasMaterial() {
            return ((BaseCarContainer$BaseDiskProto) this.instance).hasMaterial();
        }

        public String getMaterial() {
            return ((BaseCarContainer$BaseDiskProto) this.instance).getMaterial();
        }

        public BaseDiskProtoBuilder setMaterial(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDiskProto) this.instance).setMaterial(value);
            return this;
        }

        public ByteString getMaterialBytes() {
            return ((BaseCarContainer$BaseDiskProto) this.instance).getMaterialBytes();
        }

        public BaseDiskProtoBuilder setMaterialBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDiskProto) this.instance).setMaterialBytes(value);
            return this;
        }

        public BaseDiskProtoBuilder clearMaterial() {
            copyOnWrite();
            ((BaseCarContainer$BaseDiskProto) this.instance).clearMaterial();
            return this;
        }

    public BaseDiskProtoBuilder() {
      super(BaseCarContainer$BaseDiskProto.DEFAULT_INSTANCE);
    }

    public BaseDiskProtoBuilder(DefaultConstructorMarker marker) {
      this();
    }

    public BaseDiskProtoBuilder setBase6(BaseCarContainer$BaseUpgradeProto value) {
      copyOnWrite();
      ((BaseCarContainer$BaseDiskProto) this.instance).setBase(value);
      return this;
    }

    public BaseDiskProtoBuilder setRadius3(float value) {
      copyOnWrite();
      ((BaseCarContainer$BaseDiskProto) this.instance).setRadius(value);
      return this;
    }

    public BaseDiskProtoBuilder setImage6(String value) {
      copyOnWrite();
      ((BaseCarContainer$BaseDiskProto) this.instance).setImage(value);
      return this;
    }
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new BaseCarContainer$BaseDiskProto();
      case NEW_BUILDER:
        return new BaseDiskProtoBuilder((DefaultConstructorMarker) null);
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1009\0\u0002\u1001\u0001\u0003\u1008\u0002\u0004\u1001\u0003\u0005\u1008\u0004", new Object[]{"bitField0_", "base_", "radius_", "image_", "weight_", "material_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<BaseCarContainer$BaseDiskProto> parser = PARSER;
        if (parser == null) {
          synchronized (BaseCarContainer$BaseDiskProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static BaseCarContainer$BaseDiskProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static BaseCarContainer$BaseDiskProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BaseCarContainer$BaseDiskProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static BaseCarContainer$BaseDiskProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BaseCarContainer$BaseDiskProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static BaseCarContainer$BaseDiskProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static BaseCarContainer$BaseDiskProto parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static BaseCarContainer$BaseDiskProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BaseCarContainer$BaseDiskProto parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static BaseCarContainer$BaseDiskProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static BaseCarContainer$BaseDiskProto parseDelimitedFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static BaseCarContainer$BaseDiskProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static BaseDiskProtoBuilder newBuilder() {
    return (BaseDiskProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static BaseDiskProtoBuilder newBuilder(BaseCarContainer$BaseDiskProto prototype) {
    return (BaseDiskProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Parser<BaseCarContainer$BaseDiskProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseDiskProto.class, DEFAULT_INSTANCE);
  }
}
