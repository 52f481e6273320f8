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
import mobi.briderix.racing.android.Renderable2;

public final class BaseCarContainer$BaseECUProto extends GeneratedMessageLite<BaseCarContainer$BaseECUProto, BaseCarContainer$BaseECUProto.BaseECUProtoBuilder> implements Renderable2 {
  public static final int ANTILAG_FIELD_NUMBER = 2;
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int FUELCONFIG_FIELD_NUMBER = 3;
  private static volatile Parser<BaseCarContainer$BaseECUProto> PARSER = null;
  public static final int RPM_FIELD_NUMBER = 4;
  private static final BaseCarContainer$BaseECUProto DEFAULT_INSTANCE = new BaseCarContainer$BaseECUProto();
  private boolean antilag_;
  private BaseCarContainer$BaseUpgradeProto base_;
  private int bitField0_;
  private boolean fuelConfig_;
  private float rpm_;

  private BaseCarContainer$BaseECUProto() {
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

  public boolean hasAntilag() {
    return (this.bitField0_ & 2) != 0;
  }

  public boolean getAntilag() {
    return this.antilag_;
  }

  private void setAntilag(boolean value) {
    this.bitField0_ |= 2;
    this.antilag_ = value;
  }

  private void clearAntilag() {
    this.bitField0_ &= -3;
    this.antilag_ = false;
  }

  public boolean hasFuelConfig() {
    return (this.bitField0_ & 4) != 0;
  }

  public boolean getFuelConfig() {
    return this.fuelConfig_;
  }

  private void setFuelConfig(boolean value) {
    this.bitField0_ |= 4;
    this.fuelConfig_ = value;
  }

  private void clearFuelConfig() {
    this.bitField0_ &= -5;
    this.fuelConfig_ = false;
  }

  public boolean hasRpm() {
    return (this.bitField0_ & 8) != 0;
  }

  public float getRpm() {
    return this.rpm_;
  }

  private void setRpm(float value) {
    this.bitField0_ |= 8;
    this.rpm_ = value;
  }

  private void clearRpm() {
    this.bitField0_ &= -9;
    this.rpm_ = 0.0f;
  }

  public static BaseCarContainer$BaseECUProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
    private boolean active_;
    private boolean overdrive_;
    private float efficiency_;

    public boolean hasActive() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean getActive() {
        return this.active_;
    }

    private void setActive(boolean value) {
        this.bitField0_ |= 16;
        this.active_ = value;
    }

    private void clearActive() {
        this.bitField0_ &= -17;
        this.active_ = false;
    }

    public boolean hasOverdrive() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean getOverdrive() {
        return this.overdrive_;
    }

    private void setOverdrive(boolean value) {
        this.bitField0_ |= 32;
        this.overdrive_ = value;
    }

    private void clearOverdrive() {
        this.bitField0_ &= -33;
        this.overdrive_ = false;
    }

    public boolean hasEfficiency() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getEfficiency() {
        return this.efficiency_;
    }

    private void setEfficiency(float value) {
        this.bitField0_ |= 64;
        this.efficiency_ = value;
    }

    private void clearEfficiency() {
        this.bitField0_ &= -65;
        this.efficiency_ = 0.0F;
    }


  public static final class BaseECUProtoBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseECUProto, BaseECUProtoBuilder> implements Renderable2 {

        public boolean hasActive() {
            return ((BaseCarContainer$BaseECUProto) this.instance).hasActive();
        }

        public boolean getActive() {
            return ((BaseCarContainer$BaseECUProto) this.instance).getActive();
        }

        public BaseECUProtoBuilder setActive(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseECUProto) this.instance).setActive(value);
            return this;
        }

        public BaseECUProtoBuilder clearActive() {
            copyOnWrite();
            ((BaseCarContainer$BaseECUProto) this.instance).clearActive();
            return this;
        }

        public boolean hasOverdrive() {
            return ((BaseCarContainer$BaseECUProto) this.instance).hasOverdrive();
        }

        public boolean getOverdrive() {
            return ((BaseCarContainer$BaseECUProto) this.instance).getOverdrive();
        }

        public BaseECUProtoBuilder setOverdrive(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseECUProto) this.instance).setOverdrive(value);
            return this;
        }

        public BaseECUProtoBuilder clearOverdrive() {
            copyOnWrite();
            ((BaseCarContainer$BaseECUProto) this.instance).clearOverdrive();
            return this;
        }

        public boolean hasEfficiency() {
            return ((BaseCarContainer$BaseECUProto) this.instance).hasEfficiency();
        }

        public float getEfficiency() {
            return ((BaseCarContainer$BaseECUProto) this.instance).getEfficiency();
        }

        public BaseECUProtoBuilder setEfficiency(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseECUProto) this.instance).setEfficiency(value);
            return this;
        }

        public BaseECUProtoBuilder clearEfficiency() {
            copyOnWrite();
            ((BaseCarContainer$BaseECUProto) this.instance).clearEfficiency();
            return this;
        }

    public BaseECUProtoBuilder() {
      super(BaseCarContainer$BaseECUProto.DEFAULT_INSTANCE);
    }

    public BaseECUProtoBuilder(DefaultConstructorMarker marker) {
      this();
    }

    public BaseECUProtoBuilder setBase7(BaseCarContainer$BaseUpgradeProto value) {
      copyOnWrite();
      ((BaseCarContainer$BaseECUProto) this.instance).setBase(value);
      return this;
    }

    public BaseECUProtoBuilder setAntilag2(boolean value) {
      copyOnWrite();
      ((BaseCarContainer$BaseECUProto) this.instance).setAntilag(value);
      return this;
    }

    public BaseECUProtoBuilder setFuelConfig2(boolean value) {
      copyOnWrite();
      ((BaseCarContainer$BaseECUProto) this.instance).setFuelConfig(value);
      return this;
    }

    public BaseECUProtoBuilder setRpm3(float value) {
      copyOnWrite();
      ((BaseCarContainer$BaseECUProto) this.instance).setRpm(value);
      return this;
    }
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new BaseCarContainer$BaseECUProto();
      case NEW_BUILDER:
        return new BaseECUProtoBuilder((DefaultConstructorMarker) null);
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1009\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1001\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1001\u0006", new Object[]{"bitField0_", "base_", "antilag_", "fuelConfig_", "rpm_", "active_", "overdrive_", "efficiency_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<BaseCarContainer$BaseECUProto> parser = PARSER;
        if (parser == null) {
          synchronized (BaseCarContainer$BaseECUProto.class) {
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

  public static BaseCarContainer$BaseECUProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static BaseCarContainer$BaseECUProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BaseCarContainer$BaseECUProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static BaseCarContainer$BaseECUProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BaseCarContainer$BaseECUProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static BaseCarContainer$BaseECUProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static BaseCarContainer$BaseECUProto parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static BaseCarContainer$BaseECUProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BaseCarContainer$BaseECUProto parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static BaseCarContainer$BaseECUProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static BaseCarContainer$BaseECUProto parseDelimitedFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static BaseCarContainer$BaseECUProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static BaseECUProtoBuilder newBuilder() {
    return (BaseECUProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static BaseECUProtoBuilder newBuilder(BaseCarContainer$BaseECUProto prototype) {
    return (BaseECUProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Parser<BaseCarContainer$BaseECUProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseECUProto.class, DEFAULT_INSTANCE);
  }
}
