package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BuilderAccessMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.BaseDecalProtoOrBuilder;

public final class BaseCarContainer$BaseDecalProto extends GeneratedMessageLite<BaseCarContainer$BaseDecalProto, BaseCarContainer$BaseDecalProto.BaseDecalProtoBuilder> implements BaseDecalProtoOrBuilder {
    private static final BaseCarContainer$BaseDecalProto DEFAULT_INSTANCE = new BaseCarContainer$BaseDecalProto();
    private static volatile Parser<BaseCarContainer$BaseDecalProto> PARSER;
    private int bitField0_;
    private int baseId_;
    public static final int BASEID_FIELD_NUMBER = 1;
    private boolean enabled_;
    private boolean locked_;
    private String name_ = "";
    private float damage_;
    private float weight_;
    private int count_;
    private boolean installed_;

    public boolean hasEnabled() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean getEnabled() {
        return this.enabled_;
    }

    private void setEnabled(boolean value) {
        this.bitField0_ |= 2048;
        this.enabled_ = value;
    }

    private void clearEnabled() {
        this.bitField0_ &= -2049;
        this.enabled_ = false;
    }

    public boolean hasLocked() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean getLocked() {
        return this.locked_;
    }

    private void setLocked(boolean value) {
        this.bitField0_ |= 4096;
        this.locked_ = value;
    }

    private void clearLocked() {
        this.bitField0_ &= -4097;
        this.locked_ = false;
    }

    public boolean hasName() {
        return (this.bitField0_ & 8192) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 8192;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -8193;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 8192;
    }

    public boolean hasDamage() {
        return (this.bitField0_ & 16384) != 0;
    }

    public float getDamage() {
        return this.damage_;
    }

    private void setDamage(float value) {
        this.bitField0_ |= 16384;
        this.damage_ = value;
    }

    private void clearDamage() {
        this.bitField0_ &= -16385;
        this.damage_ = 0.0F;
    }

    public boolean hasWeight() {
        return (this.bitField0_ & 32768) != 0;
    }

    public float getWeight() {
        return this.weight_;
    }

    private void setWeight(float value) {
        this.bitField0_ |= 32768;
        this.weight_ = value;
    }

    private void clearWeight() {
        this.bitField0_ &= -32769;
        this.weight_ = 0.0F;
    }

    public boolean hasCount() {
        return (this.bitField0_ & 65536) != 0;
    }

    public int getCount() {
        return this.count_;
    }

    private void setCount(int value) {
        this.bitField0_ |= 65536;
        this.count_ = value;
    }

    private void clearCount() {
        this.bitField0_ &= -65537;
        this.count_ = 0;
    }

    public boolean hasInstalled() {
        return (this.bitField0_ & 131072) != 0;
    }

    public boolean getInstalled() {
        return this.installed_;
    }

    private void setInstalled(boolean value) {
        this.bitField0_ |= 131072;
        this.installed_ = value;
    }

    private void clearInstalled() {
        this.bitField0_ &= -131073;
        this.installed_ = false;
    }


    public static final class BaseDecalProtoBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseDecalProto, BaseCarContainer$BaseDecalProto.BaseDecalProtoBuilder> implements BaseDecalProtoOrBuilder {

        public boolean hasEnabled() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).hasEnabled();
        }

        public boolean getEnabled() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).getEnabled();
        }

        public BaseDecalProtoBuilder setEnabled(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setEnabled(value);
            return this;
        }

        public BaseDecalProtoBuilder clearEnabled() {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).clearEnabled();
            return this;
        }

        public boolean hasLocked() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).hasLocked();
        }

        public boolean getLocked() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).getLocked();
        }

        public BaseDecalProtoBuilder setLocked(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setLocked(value);
            return this;
        }

        public BaseDecalProtoBuilder clearLocked() {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).clearLocked();
            return this;
        }

        public boolean hasName() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).hasName();
        }

        public String getName() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).getName();
        }

        public BaseDecalProtoBuilder setName(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).getNameBytes();
        }

        public BaseDecalProtoBuilder setNameBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setNameBytes(value);
            return this;
        }

        public BaseDecalProtoBuilder clearName() {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).clearName();
            return this;
        }

        public boolean hasDamage() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).hasDamage();
        }

        public float getDamage() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).getDamage();
        }

        public BaseDecalProtoBuilder setDamage(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setDamage(value);
            return this;
        }

        public BaseDecalProtoBuilder clearDamage() {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).clearDamage();
            return this;
        }

        public boolean hasWeight() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).hasWeight();
        }

        public float getWeight() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).getWeight();
        }

        public BaseDecalProtoBuilder setWeight(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setWeight(value);
            return this;
        }

        public BaseDecalProtoBuilder clearWeight() {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).clearWeight();
            return this;
        }

        public boolean hasCount() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).hasCount();
        }

        public int getCount() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).getCount();
        }

        public BaseDecalProtoBuilder setCount(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setCount(value);
            return this;
        }

        public BaseDecalProtoBuilder clearCount() {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).clearCount();
            return this;
        }

        public boolean hasInstalled() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).hasInstalled();
        }

        public boolean getInstalled() {
            return ((BaseCarContainer$BaseDecalProto) this.instance).getInstalled();
        }

        public BaseDecalProtoBuilder setInstalled(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setInstalled(value);
            return this;
        }

        public BaseDecalProtoBuilder clearInstalled() {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).clearInstalled();
            return this;
        }

        // Marker-taking constructor used when building from the message itself.
        public BaseDecalProtoBuilder(BuilderAccessMarker marker) {
            this();
        }

        public BaseDecalProtoBuilder() {
            super(BaseCarContainer$BaseDecalProto.DEFAULT_INSTANCE);
        }

        public BaseDecalProtoBuilder setBaseId(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setBaseId(value);
            return this;
        }

        public BaseDecalProtoBuilder setIsPainted(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setIsPainted(value);
            return this;
        }

        public BaseDecalProtoBuilder setIsScaling(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setIsScaling(value);
            return this;
        }

        public BaseDecalProtoBuilder setPrice(Money$MoneyProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setPrice(value);
            return this;
        }

        public BaseDecalProtoBuilder setImage(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setImage(value);
            return this;
        }

        public BaseDecalProtoBuilder setIcon(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setIcon(value);
            return this;
        }

        public BaseDecalProtoBuilder setMinScale(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setMinScale(value);
            return this;
        }

        public BaseDecalProtoBuilder setMaxScale(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setMaxScale(value);
            return this;
        }

        public BaseDecalProtoBuilder setShopIndex(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setShopIndex(value);
            return this;
        }

        public BaseDecalProtoBuilder setIsMirror(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setIsMirror(value);
            return this;
        }

        public BaseDecalProtoBuilder setType(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDecalProto) this.instance).setType(value);
            return this;
        }
    }

    private BaseCarContainer$BaseDecalProto() {
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 1;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -2;
        this.baseId_ = 0;
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final int ISPAINTED_FIELD_NUMBER = 2;
    private boolean isPainted_;

    public boolean getIsPainted() {
        return this.isPainted_;
    }

    private void setIsPainted(boolean value) {
        this.bitField0_ |= 2;
        this.isPainted_ = value;
    }

    private void clearIsPainted() {
        this.bitField0_ &= -3;
        this.isPainted_ = false;
    }

    public boolean hasIsPainted() {
        return (this.bitField0_ & 2) != 0;
    }

    public static final int ISSCALING_FIELD_NUMBER = 3;
    private boolean isScaling_;

    public boolean getIsScaling() {
        return this.isScaling_;
    }

    private void setIsScaling(boolean value) {
        this.bitField0_ |= 4;
        this.isScaling_ = value;
    }

    private void clearIsScaling() {
        this.bitField0_ &= -5;
        this.isScaling_ = false;
    }

    public boolean hasIsScaling() {
        return (this.bitField0_ & 4) != 0;
    }

    public static final int PRICE_FIELD_NUMBER = 4;
    private Money$MoneyProto price_;

    public Money$MoneyProto getPrice() {
        return this.price_ == null ? Money$MoneyProto.getDefaultInstance() : this.price_;
    }

    private void setPrice(Money$MoneyProto value) {
        value.getClass();
        this.price_ = value;
        this.bitField0_ |= 8;
    }

    private void clearPrice() {
        this.price_ = null;
        this.bitField0_ &= -9;
    }

    private void mergePrice(Money$MoneyProto value) {
        value.getClass();
        if (this.price_ == null || this.price_ == Money$MoneyProto.getDefaultInstance()) {
            this.price_ = value;
        } else {
            this.price_ = Money$MoneyProto.newBuilder(this.price_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    public boolean hasPrice() {
        return (this.bitField0_ & 8) != 0;
    }

    public static final int IMAGE_FIELD_NUMBER = 5;
    private String image_ = "";

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    private void setImage(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.image_ = value;
    }

    private void setImageBytes(ByteString value) {
        this.image_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void clearImage() {
        this.bitField0_ &= -17;
        this.image_ = getDefaultInstance().getImage();
    }

    public boolean hasImage() {
        return (this.bitField0_ & 16) != 0;
    }

    public static final int ICON_FIELD_NUMBER = 6;
    private String icon_ = "";

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.icon_ = value;
    }

    private void setIconBytes(ByteString value) {
        this.icon_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void clearIcon() {
        this.bitField0_ &= -33;
        this.icon_ = getDefaultInstance().getIcon();
    }

    public boolean hasIcon() {
        return (this.bitField0_ & 32) != 0;
    }

    public static final int MINSCALE_FIELD_NUMBER = 7;
    private float minScale_;

    public float getMinScale() {
        return this.minScale_;
    }

    private void setMinScale(float value) {
        this.bitField0_ |= 64;
        this.minScale_ = value;
    }

    private void clearMinScale() {
        this.bitField0_ &= -65;
        this.minScale_ = 0.0f;
    }

    public boolean hasMinScale() {
        return (this.bitField0_ & 64) != 0;
    }

    public static final int MAXSCALE_FIELD_NUMBER = 8;
    private float maxScale_;

    public float getMaxScale() {
        return this.maxScale_;
    }

    private void setMaxScale(float value) {
        this.bitField0_ |= 128;
        this.maxScale_ = value;
    }

    private void clearMaxScale() {
        this.bitField0_ &= -129;
        this.maxScale_ = 0.0f;
    }

    public boolean hasMaxScale() {
        return (this.bitField0_ & 128) != 0;
    }

    public static final int SHOPINDEX_FIELD_NUMBER = 9;
    private int shopIndex_;

    public int getShopIndex() {
        return this.shopIndex_;
    }

    private void setShopIndex(int value) {
        this.bitField0_ |= 256;
        this.shopIndex_ = value;
    }

    private void clearShopIndex() {
        this.bitField0_ &= -257;
        this.shopIndex_ = 0;
    }

    public boolean hasShopIndex() {
        return (this.bitField0_ & 256) != 0;
    }

    public static final int ISMIRROR_FIELD_NUMBER = 10;
    private boolean isMirror_;

    public boolean getIsMirror() {
        return this.isMirror_;
    }

    private void setIsMirror(boolean value) {
        this.bitField0_ |= 512;
        this.isMirror_ = value;
    }

    private void clearIsMirror() {
        this.bitField0_ &= -513;
        this.isMirror_ = false;
    }

    public boolean hasIsMirror() {
        return (this.bitField0_ & 512) != 0;
    }

    public static final int TYPE_FIELD_NUMBER = 11;
    private int type_;

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.bitField0_ |= 1024;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= -1025;
        this.type_ = 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1024) != 0;
    }

    public static BaseCarContainer$BaseDecalProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseDecalProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseDecalProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseDecalProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseDecalProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseDecalProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseDecalProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseDecalProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseDecalProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseDecalProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseDecalProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseDecalProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseDecalProtoBuilder newBuilder() {
        return (BaseDecalProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseDecalProtoBuilder newBuilder(BaseCarContainer$BaseDecalProto prototype) {
        return (BaseDecalProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseDecalProto.class, DEFAULT_INSTANCE);
    }

    public static BaseCarContainer$BaseDecalProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$BaseDecalProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseDecalProto();
            case NEW_BUILDER:
                return new BaseDecalProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0012\0\u0001\u0001\u0012\u0012\0\0\0\u0001\u1004\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1009\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1004\b\n\u1007\t\u000b\u1004\n\f\u1007\u000b\r\u1007\f\u000e\u1008\r\u000f\u1001\u000e\u0010\u1001\u000f\u0011\u1004\u0010\u0012\u1007\u0011", new Object[]{"bitField0_", "baseId_", "isPainted_", "isScaling_", "price_", "image_", "icon_", "minScale_", "maxScale_", "shopIndex_", "isMirror_", "type_", "enabled_", "locked_", "name_", "damage_", "weight_", "count_", "installed_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseDecalProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseDecalProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

}
