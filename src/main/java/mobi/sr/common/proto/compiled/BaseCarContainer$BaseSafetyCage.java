package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BaseSafetyCageOrBuilder;
import mobi.briderix.racing.android.GeneratedBuilderMarker;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseSafetyCage extends GeneratedMessageLite<BaseCarContainer$BaseSafetyCage, BaseCarContainer$BaseSafetyCage.Builder> implements BaseSafetyCageOrBuilder {
   public static final int BASE_FIELD_NUMBER = 1;
   public static final int CARCLASS_FIELD_NUMBER = 3;
   public static final int CX_FIELD_NUMBER = 4;
   private static final BaseCarContainer$BaseSafetyCage DEFAULT_INSTANCE = new BaseCarContainer$BaseSafetyCage();
   public static final int MASS_FIELD_NUMBER = 2;
   private static volatile Parser<BaseCarContainer$BaseSafetyCage> PARSER;
   private int bitField0_;
   private BaseCarContainer$BaseUpgradeProto base_;
   private String carClass_ = "";
   private float cx_;
   private float mass_;

   static {
      GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseSafetyCage.class, DEFAULT_INSTANCE);
   }

   private BaseCarContainer$BaseSafetyCage() {
   }

   private void clearBase() {
      this.base_ = null;
      this.bitField0_ &= -2;
   }

   private void clearCarClass() {
      this.bitField0_ &= -5;
      this.carClass_ = getDefaultInstance().getCarClass();
   }

   private void clearCx() {
      this.bitField0_ &= -9;
      this.cx_ = 0.0F;
   }

   private void clearMass() {
      this.bitField0_ &= -3;
      this.mass_ = 0.0F;
   }

   public static BaseCarContainer$BaseSafetyCage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
      value.getClass();
      BaseCarContainer$BaseUpgradeProto merged = this.base_;
      if (merged == null || merged == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
         merged = value;
      } else {
         merged = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
      }

      this.base_ = merged;
      this.bitField0_ |= 1;
   }

   public static BaseCarContainer$BaseSafetyCage.Builder newBuilder() {
      return (BaseCarContainer$BaseSafetyCage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static BaseCarContainer$BaseSafetyCage parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static BaseCarContainer$BaseSafetyCage parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<BaseCarContainer$BaseSafetyCage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setBase(BaseCarContainer$BaseUpgradeProto value) {
      value.getClass();
      this.base_ = value;
      this.bitField0_ |= 1;
   }

   private void setCarClass(String value) {
      value.getClass();
      this.bitField0_ |= 4;
      this.carClass_ = value;
   }

   private void setCarClassBytes(ByteString value) {
      this.carClass_ = value.toStringUtf8();
      this.bitField0_ |= 4;
   }

   private void setCx(float value) {
      this.bitField0_ |= 8;
      this.cx_ = value;
   }

   private void setMass(float value) {
      this.bitField0_ |= 2;
      this.mass_ = value;
   }

   @Override
public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BaseCarContainer$BaseSafetyCage();
      case NEW_BUILDER:
         return new BaseCarContainer$BaseSafetyCage.Builder(null);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "base_", "mass_", "carClass_", "cx_", "basePrice_", "cageType_", "absorption_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1009\0\u0002\u1001\u0001\u0003\u1008\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1008\u0005\u0007\u1001\u0006", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // the parser is created lazily, with double-checked locking
         Parser<BaseCarContainer$BaseSafetyCage> parser = PARSER;
         if (parser == null) {
            synchronized(BaseCarContainer$BaseSafetyCage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public BaseCarContainer$BaseUpgradeProto getBase() {
      BaseCarContainer$BaseUpgradeProto base = this.base_;
      if (base == null) {
         base = BaseCarContainer$BaseUpgradeProto.getDefaultInstance();
      }

      return base;
   }

   public String getCarClass() {
      return this.carClass_;
   }

   public ByteString getCarClassBytes() {
      return ByteString.copyFromUtf8(this.carClass_);
   }

   public float getCx() {
      return this.cx_;
   }

   public float getMass() {
      return this.mass_;
   }

   public boolean hasBase() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasCarClass() {
      boolean result;
      if ((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasCx() {
      boolean result;
      if ((this.bitField0_ & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasMass() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static BaseCarContainer$BaseSafetyCage.Builder newBuilder(BaseCarContainer$BaseSafetyCage prototype) {
      return (BaseCarContainer$BaseSafetyCage.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static BaseCarContainer$BaseSafetyCage parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static BaseCarContainer$BaseSafetyCage parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static BaseCarContainer$BaseSafetyCage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BaseCarContainer$BaseSafetyCage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BaseCarContainer$BaseSafetyCage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BaseCarContainer$BaseSafetyCage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BaseCarContainer$BaseSafetyCage parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static BaseCarContainer$BaseSafetyCage parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static BaseCarContainer$BaseSafetyCage parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BaseCarContainer$BaseSafetyCage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
    private float basePrice_;
    private String cageType_ = "";
    private float absorption_;

    public boolean hasBasePrice() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getBasePrice() {
        return this.basePrice_;
    }

    private void setBasePrice(float value) {
        this.bitField0_ |= 16;
        this.basePrice_ = value;
    }

    private void clearBasePrice() {
        this.bitField0_ &= -17;
        this.basePrice_ = 0.0F;
    }

    public boolean hasCageType() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getCageType() {
        return this.cageType_;
    }

    public ByteString getCageTypeBytes() {
        return ByteString.copyFromUtf8(this.cageType_);
    }

    private void setCageType(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.cageType_ = value;
    }

    private void clearCageType() {
        this.bitField0_ &= -33;
        this.cageType_ = getDefaultInstance().getCageType();
    }

    private void setCageTypeBytes(ByteString value) {
        this.cageType_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public boolean hasAbsorption() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getAbsorption() {
        return this.absorption_;
    }

    private void setAbsorption(float value) {
        this.bitField0_ |= 64;
        this.absorption_ = value;
    }

    private void clearAbsorption() {
        this.bitField0_ &= -65;
        this.absorption_ = 0.0F;
    }


   public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseSafetyCage, BaseCarContainer$BaseSafetyCage.Builder> implements BaseSafetyCageOrBuilder {

        public boolean hasBasePrice() {
            return ((BaseCarContainer$BaseSafetyCage) this.instance).hasBasePrice();
        }

        public float getBasePrice() {
            return ((BaseCarContainer$BaseSafetyCage) this.instance).getBasePrice();
        }

        public Builder setBasePrice(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSafetyCage) this.instance).setBasePrice(value);
            return this;
        }

        public Builder clearBasePrice() {
            copyOnWrite();
            ((BaseCarContainer$BaseSafetyCage) this.instance).clearBasePrice();
            return this;
        }

        public boolean hasCageType() {
            return ((BaseCarContainer$BaseSafetyCage) this.instance).hasCageType();
        }

        public String getCageType() {
            return ((BaseCarContainer$BaseSafetyCage) this.instance).getCageType();
        }

        public Builder setCageType(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSafetyCage) this.instance).setCageType(value);
            return this;
        }

        public ByteString getCageTypeBytes() {
            return ((BaseCarContainer$BaseSafetyCage) this.instance).getCageTypeBytes();
        }

        public Builder setCageTypeBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSafetyCage) this.instance).setCageTypeBytes(value);
            return this;
        }

        public Builder clearCageType() {
            copyOnWrite();
            ((BaseCarContainer$BaseSafetyCage) this.instance).clearCageType();
            return this;
        }

        public boolean hasAbsorption() {
            return ((BaseCarContainer$BaseSafetyCage) this.instance).hasAbsorption();
        }

        public float getAbsorption() {
            return ((BaseCarContainer$BaseSafetyCage) this.instance).getAbsorption();
        }

        public Builder setAbsorption(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSafetyCage) this.instance).setAbsorption(value);
            return this;
        }

        public Builder clearAbsorption() {
            copyOnWrite();
            ((BaseCarContainer$BaseSafetyCage) this.instance).clearAbsorption();
            return this;
        }

      public Builder() {
         super(BaseCarContainer$BaseSafetyCage.DEFAULT_INSTANCE);
      }

      public Builder(GeneratedBuilderMarker marker) {
         this();
      }

      public BaseCarContainer$BaseSafetyCage.Builder setBase(BaseCarContainer$BaseUpgradeProto value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseSafetyCage)this.instance).setBase(value);
         return this;
      }

      public BaseCarContainer$BaseSafetyCage.Builder setCarClass(String value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseSafetyCage)this.instance).setCarClass(value);
         return this;
      }

      public BaseCarContainer$BaseSafetyCage.Builder setCx(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseSafetyCage)this.instance).setCx(value);
         return this;
      }

      public BaseCarContainer$BaseSafetyCage.Builder setMass(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseSafetyCage)this.instance).setMass(value);
         return this;
      }
   }
}
