package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.BaseDifferentialProtoOrBuilder;

public final class BaseCarContainer$BaseDifferentialProto extends
        GeneratedMessageLite<
                BaseCarContainer$BaseDifferentialProto, BaseCarContainer$BaseDifferentialProto.BaseDifferentialProtoBuilder> implements BaseDifferentialProtoOrBuilder
{
  private BaseCarContainer$BaseDifferentialProto()
  {
  }

  // Bits marking which fields are set.
  private int bitField0_;

  public static final int BASE_FIELD_NUMBER = 1;
  private BaseCarContainer$BaseUpgradeProto base_;

  public boolean hasBase()
  {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public BaseCarContainer$BaseUpgradeProto getBase()
  {
    return base_ == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() :
            base_;
  }

  private void setBase(BaseCarContainer$BaseUpgradeProto value)
  {
    value.getClass();
    base_ = value;
    bitField0_ |= 0x00000001;
  }

  private void mergeBase(BaseCarContainer$BaseUpgradeProto value)
  {
    value.getClass();
    if(base_ != null &&
            base_ != BaseCarContainer$BaseUpgradeProto.getDefaultInstance())
    {
      base_ =
              BaseCarContainer$BaseUpgradeProto.newBuilder(base_).mergeFrom(value)
                      .buildPartial();
    }
    else
    {
      base_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  private void clearBase()
  {
    base_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int DRIVETRACTION_FIELD_NUMBER = 2;
  private float driveTraction_;

  public boolean hasDriveTraction()
  {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public float getDriveTraction()
  {
    return driveTraction_;
  }

  private void setDriveTraction(float value)
  {
    bitField0_ |= 0x00000002;
    driveTraction_ = value;
  }

  private void clearDriveTraction()
  {
    bitField0_ = (bitField0_ & ~0x00000002);
    driveTraction_ = 0F;
  }

  public static final int DRIVECHANGE_FIELD_NUMBER = 3;
  private boolean driveChange_;

  public boolean hasDriveChange()
  {
    return ((bitField0_ & 0x00000004) != 0);
  }

  public boolean getDriveChange()
  {
    return driveChange_;
  }

  private void setDriveChange(boolean value)
  {
    bitField0_ |= 0x00000004;
    driveChange_ = value;
  }

  private void clearDriveChange()
  {
    bitField0_ = (bitField0_ & ~0x00000004);
    driveChange_ = false;
  }

  public static BaseCarContainer$BaseDifferentialProto parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static BaseCarContainer$BaseDifferentialProto parseFrom(ByteBuffer data,
                                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BaseCarContainer$BaseDifferentialProto parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static BaseCarContainer$BaseDifferentialProto parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BaseCarContainer$BaseDifferentialProto parseFrom(byte[] data)
          throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static BaseCarContainer$BaseDifferentialProto parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BaseCarContainer$BaseDifferentialProto parseFrom(InputStream input)
          throws IOException
  {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }

  public static BaseCarContainer$BaseDifferentialProto parseFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException
  {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BaseCarContainer$BaseDifferentialProto parseDelimitedFrom(
          InputStream input)
          throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static BaseCarContainer$BaseDifferentialProto parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BaseCarContainer$BaseDifferentialProto parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException
  {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }

  public static BaseCarContainer$BaseDifferentialProto parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException
  {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BaseCarContainer$BaseDifferentialProto.BaseDifferentialProtoBuilder newBuilder()
  {
    return (BaseCarContainer$BaseDifferentialProto.BaseDifferentialProtoBuilder)
            DEFAULT_INSTANCE.createBuilder();
  }

  public static BaseCarContainer$BaseDifferentialProto.BaseDifferentialProtoBuilder newBuilder(
          BaseCarContainer$BaseDifferentialProto prototype)
  {
    return (BaseCarContainer$BaseDifferentialProto.BaseDifferentialProtoBuilder)
            DEFAULT_INSTANCE.createBuilder(prototype);
  }
    private float ratio_;
    private boolean locked_;

    public boolean hasRatio() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getRatio() {
        return this.ratio_;
    }

    private void setRatio(float value) {
        this.bitField0_ |= 8;
        this.ratio_ = value;
    }

    private void clearRatio() {
        this.bitField0_ &= -9;
        this.ratio_ = 0.0F;
    }

    public boolean hasLocked() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean getLocked() {
        return this.locked_;
    }

    private void setLocked(boolean value) {
        this.bitField0_ |= 16;
        this.locked_ = value;
    }

    private void clearLocked() {
        this.bitField0_ &= -17;
        this.locked_ = false;
    }


  public static final class BaseDifferentialProtoBuilder extends
          GeneratedMessageLite.Builder<
                  BaseCarContainer$BaseDifferentialProto, BaseCarContainer$BaseDifferentialProto.BaseDifferentialProtoBuilder> implements BaseDifferentialProtoOrBuilder
  {

        public boolean hasRatio() {
            return ((BaseCarContainer$BaseDifferentialProto) this.instance).hasRatio();
        }

        public float getRatio() {
            return ((BaseCarContainer$BaseDifferentialProto) this.instance).getRatio();
        }

        public BaseDifferentialProtoBuilder setRatio(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDifferentialProto) this.instance).setRatio(value);
            return this;
        }

        public BaseDifferentialProtoBuilder clearRatio() {
            copyOnWrite();
            ((BaseCarContainer$BaseDifferentialProto) this.instance).clearRatio();
            return this;
        }

        public boolean hasLocked() {
            return ((BaseCarContainer$BaseDifferentialProto) this.instance).hasLocked();
        }

        public boolean getLocked() {
            return ((BaseCarContainer$BaseDifferentialProto) this.instance).getLocked();
        }

        public BaseDifferentialProtoBuilder setLocked(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDifferentialProto) this.instance).setLocked(value);
            return this;
        }

        public BaseDifferentialProtoBuilder clearLocked() {
            copyOnWrite();
            ((BaseCarContainer$BaseDifferentialProto) this.instance).clearLocked();
            return this;
        }

    public BaseDifferentialProtoBuilder()
    {
      super(DEFAULT_INSTANCE);
    }

    public BaseCarContainer$BaseDifferentialProto.BaseDifferentialProtoBuilder setBase(
            BaseCarContainer$BaseUpgradeProto value)
    {
      copyOnWrite();
      ((BaseCarContainer$BaseDifferentialProto)instance).setBase(value);
      return this;
    }

    public BaseCarContainer$BaseDifferentialProto.BaseDifferentialProtoBuilder setDriveTraction(
            float value)
    {
      copyOnWrite();
      ((BaseCarContainer$BaseDifferentialProto)instance).setDriveTraction(value);
      return this;
    }

    public BaseCarContainer$BaseDifferentialProto.BaseDifferentialProtoBuilder setDriveChange(
            boolean value)
    {
      copyOnWrite();
      ((BaseCarContainer$BaseDifferentialProto)instance).setDriveChange(value);
      return this;
    }
  }

  @Override
  public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1)
  {
    switch(method)
    {
      case NEW_MUTABLE_INSTANCE:
      {
        return new BaseCarContainer$BaseDifferentialProto();
      }
      case NEW_BUILDER:
      {
        return new BaseCarContainer$BaseDifferentialProto.BaseDifferentialProtoBuilder();
      }
      case BUILD_MESSAGE_INFO:
      {
        Object[] objects = new Object[]{
                "bitField0_",
                "base_",
                "driveTraction_",
                "driveChange_", "ratio_", "locked_"};
        String info =
                "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1009\0\u0002\u1001\u0001\u0003\u1007\u0002\u0004\u1001\u0003\u0005\u1007\u0004";
        return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
      {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER:
      {
        Parser<BaseCarContainer$BaseDifferentialProto> parser = PARSER;
        if(parser == null)
        {
          synchronized(BaseCarContainer$BaseDifferentialProto.class)
          {
            parser = PARSER;
            if(parser == null)
            {
              parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
      {
        return (byte)1;
      }
      case SET_MEMOIZED_IS_INITIALIZED:
      {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final BaseCarContainer$BaseDifferentialProto DEFAULT_INSTANCE;

  static
  {
    BaseCarContainer$BaseDifferentialProto defaultInstance = new BaseCarContainer$BaseDifferentialProto();
    GeneratedMessageLite.registerDefaultInstance(
            BaseCarContainer$BaseDifferentialProto.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static BaseCarContainer$BaseDifferentialProto
  getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<BaseCarContainer$BaseDifferentialProto> PARSER;

  public static Parser<BaseCarContainer$BaseDifferentialProto> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
