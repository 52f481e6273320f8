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
import mobi.briderix.racing.android.BaseSuspensionProtoOrBuilder;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseSuspensionProto
        extends GeneratedMessageLite<mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto, mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto.BaseSuspensionProtoBuilder>
        implements BaseSuspensionProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int CYLINDERIMAGE_FIELD_NUMBER = 3;
    private static final mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto DEFAULT_INSTANCE;
    public static final int DAMPING_FIELD_NUMBER = 2;
    public static final int PISTONIMAGE_FIELD_NUMBER = 4;
    private static volatile Parser<mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto> PARSER;
    private mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private String cylinderImage_;
    private float damping_;
    private String pistonImage_;
    private float stiffness_;
    private String frontModel_ = "";
    private String rearModel_ = "";

    public boolean hasStiffness() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getStiffness() {
        return this.stiffness_;
    }

    private void setStiffness(float value) {
        this.bitField0_ |= 16;
        this.stiffness_ = value;
    }

    private void clearStiffness() {
        this.bitField0_ &= -17;
        this.stiffness_ = 0.0F;
    }

    public boolean hasFrontModel() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getFrontModel() {
        return this.frontModel_;
    }

    public ByteString getFrontModelBytes() {
        return ByteString.copyFromUtf8(this.frontModel_);
    }

    private void setFrontModel(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.frontModel_ = value;
    }

    private void clearFrontModel() {
        this.bitField0_ &= -33;
        this.frontModel_ = getDefaultInstance().getFrontModel();
    }

    private void setFrontModelBytes(ByteString value) {
        this.frontModel_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public boolean hasRearModel() {
        return (this.bitField0_ & 64) != 0;
    }

    public String getRearModel() {
        return this.rearModel_;
    }

    public ByteString getRearModelBytes() {
        return ByteString.copyFromUtf8(this.rearModel_);
    }

    private void setRearModel(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.rearModel_ = value;
    }

    private void clearRearModel() {
        this.bitField0_ &= -65;
        this.rearModel_ = getDefaultInstance().getRearModel();
    }

    private void setRearModelBytes(ByteString value) {
        this.rearModel_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }


    public static final class BaseSuspensionProtoBuilder extends GeneratedMessageLite.Builder<mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto, BaseSuspensionProtoBuilder> implements BaseSuspensionProtoOrBuilder {

        public boolean hasStiffness() {
            return ((BaseCarContainer$BaseSuspensionProto) this.instance).hasStiffness();
        }

        public float getStiffness() {
            return ((BaseCarContainer$BaseSuspensionProto) this.instance).getStiffness();
        }

        public BaseSuspensionProtoBuilder setStiffness(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSuspensionProto) this.instance).setStiffness(value);
            return this;
        }

        public BaseSuspensionProtoBuilder clearStiffness() {
            copyOnWrite();
            ((BaseCarContainer$BaseSuspensionProto) this.instance).clearStiffness();
            return this;
        }

        public boolean hasFrontModel() {
            return ((BaseCarContainer$BaseSuspensionProto) this.instance).hasFrontModel();
        }

        public String getFrontModel() {
            return ((BaseCarContainer$BaseSuspensionProto) this.instance).getFrontModel();
        }

        public BaseSuspensionProtoBuilder setFrontModel(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSuspensionProto) this.instance).setFrontModel(value);
            return this;
        }

        public ByteString getFrontModelBytes() {
            return ((BaseCarContainer$BaseSuspensionProto) this.instance).getFrontModelBytes();
        }

        public BaseSuspensionProtoBuilder setFrontModelBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSuspensionProto) this.instance).setFrontModelBytes(value);
            return this;
        }

        public BaseSuspensionProtoBuilder clearFrontModel() {
            copyOnWrite();
            ((BaseCarContainer$BaseSuspensionProto) this.instance).clearFrontModel();
            return this;
        }

        public boolean hasRearModel() {
            return ((BaseCarContainer$BaseSuspensionProto) this.instance).hasRearModel();
        }

        public String getRearModel() {
            return ((BaseCarContainer$BaseSuspensionProto) this.instance).getRearModel();
        }

        public BaseSuspensionProtoBuilder setRearModel(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSuspensionProto) this.instance).setRearModel(value);
            return this;
        }

        public ByteString getRearModelBytes() {
            return ((BaseCarContainer$BaseSuspensionProto) this.instance).getRearModelBytes();
        }

        public BaseSuspensionProtoBuilder setRearModelBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSuspensionProto) this.instance).setRearModelBytes(value);
            return this;
        }

        public BaseSuspensionProtoBuilder clearRearModel() {
            copyOnWrite();
            ((BaseCarContainer$BaseSuspensionProto) this.instance).clearRearModel();
            return this;
        }

        public BaseSuspensionProtoBuilder() {
            super(mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto.DEFAULT_INSTANCE);
        }

        public BaseSuspensionProtoBuilder(DefaultConstructorMarker marker) {
            this();
        }

        public BaseSuspensionProtoBuilder setBase(mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto) this.instance).setBase(value);
            return this;
        }

        public BaseSuspensionProtoBuilder setCylinderImage(String value) {
            copyOnWrite();
            ((mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto) this.instance).setCylinderImage(value);
            return this;
        }

        public BaseSuspensionProtoBuilder setDamping(float value) {
            copyOnWrite();
            ((mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto) this.instance).setDamping(value);
            return this;
        }

        public BaseSuspensionProtoBuilder setPistonImage(String value) {
            copyOnWrite();
            ((mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto) this.instance).setPistonImage(value);
            return this;
        }
    }

    static {
        BaseCarContainer$BaseSuspensionProto baseSuspensionProto = new mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto();
        DEFAULT_INSTANCE = baseSuspensionProto;
        GeneratedMessageLite.registerDefaultInstance(mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto.class, baseSuspensionProto);
    }

    private BaseCarContainer$BaseSuspensionProto() {
        this.cylinderImage_ = "";
        this.pistonImage_ = "";
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void clearCylinderImage() {
        this.bitField0_ &= -5;
        this.cylinderImage_ = getDefaultInstance().getCylinderImage();
    }

    private void clearDamping() {
        this.bitField0_ &= -3;
        this.damping_ = 0.0f;
    }

    private void clearPistonImage() {
        this.bitField0_ &= -9;
        this.pistonImage_ = getDefaultInstance().getPistonImage();
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        if (this.base_ == null || this.base_ == mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = (mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto) mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static BaseSuspensionProtoBuilder newBuilder() {
        return (BaseSuspensionProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseSuspensionProtoBuilder newBuilder(mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto prototype) {
        return (BaseSuspensionProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void setCylinderImage(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.cylinderImage_ = value;
    }

    private void setCylinderImageBytes(ByteString value) {
        this.cylinderImage_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setDamping(float value) {
        this.bitField0_ |= 2;
        this.damping_ = value;
    }

    private void setPistonImage(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.pistonImage_ = value;
    }

    private void setPistonImageBytes(ByteString value) {
        this.pistonImage_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto();
            case NEW_BUILDER:
                return new BaseSuspensionProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "base_", "damping_", "cylinderImage_", "pistonImage_", "stiffness_", "frontModel_", "rearModel_"};
                // Encoded field layout read by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1009\0\u0002\u1001\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1001\u0004\u0006\u1008\u0005\u0007\u1008\u0006", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto> tmp = PARSER;
                if (tmp == null) {
                    synchronized (mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto getBase() {
        return this.base_ == null ? mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : this.base_;
    }

    public String getCylinderImage() {
        return this.cylinderImage_;
    }

    public ByteString getCylinderImageBytes() {
        return ByteString.copyFromUtf8(this.cylinderImage_);
    }

    public float getDamping() {
        return this.damping_;
    }

    public String getPistonImage() {
        return this.pistonImage_;
    }

    public ByteString getPistonImageBytes() {
        return ByteString.copyFromUtf8(this.pistonImage_);
    }

    public boolean hasBase() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasCylinderImage() {
        if ((this.bitField0_ & 4) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasDamping() {
        if ((this.bitField0_ & 2) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasPistonImage() {
        if ((this.bitField0_ & 8) != 0) {
            return true;
        }
        return false;
    }
}
