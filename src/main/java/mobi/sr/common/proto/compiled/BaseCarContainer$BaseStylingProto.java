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
import mobi.briderix.racing.android.BaseStylingProtoOrBuilder;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseStylingProto
        extends GeneratedMessageLite<mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto, mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto.BaseStylingProtoBuilder>
        implements BaseStylingProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto DEFAULT_INSTANCE;
    public static final int IMAGE_FIELD_NUMBER = 3;
    private static volatile Parser<mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    private mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private String image_;
    private String type_;

    public static final class BaseStylingProtoBuilder extends GeneratedMessageLite.Builder<mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto, BaseStylingProtoBuilder> implements BaseStylingProtoOrBuilder {
        public BaseStylingProtoBuilder() {
            super(mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto.DEFAULT_INSTANCE);
        }

        public BaseStylingProtoBuilder(DefaultConstructorMarker marker) {
            this();
        }

        public BaseStylingProtoBuilder setBase22(mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto) this.instance).setBase(value);
            return this;
        }

        public BaseStylingProtoBuilder setImage11(String value) {
            copyOnWrite();
            ((mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto) this.instance).setImage(value);
            return this;
        }

        public BaseStylingProtoBuilder setType10(String value) {
            copyOnWrite();
            ((mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto) this.instance).setType(value);
            return this;
        }
    }

    static {
        BaseCarContainer$BaseStylingProto baseStylingProto = new mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto();
        DEFAULT_INSTANCE = baseStylingProto;
        GeneratedMessageLite.registerDefaultInstance(mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto.class, baseStylingProto);
    }

    private BaseCarContainer$BaseStylingProto() {
        this.type_ = "";
        this.image_ = "";
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void clearImage() {
        this.bitField0_ &= -5;
        this.image_ = getDefaultInstance().getImage();
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = getDefaultInstance().getType();
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto getDefaultInstance() {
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

    public static BaseStylingProtoBuilder newBuilder() {
        return (BaseStylingProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseStylingProtoBuilder newBuilder(mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto prototype) {
        return (BaseStylingProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void setImage(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.image_ = value;
    }

    private void setImageBytes(ByteString value) {
        this.image_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.type_ = value;
    }

    private void setTypeBytes(ByteString value) {
        this.type_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto();
            case NEW_BUILDER:
                return new BaseStylingProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "base_", "type_", "image_"};
                // Encoded field layout read by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1008\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto> tmp = PARSER;
                if (tmp == null) {
                    synchronized (mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto.class) {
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

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public boolean hasBase() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasImage() {
        if ((this.bitField0_ & 4) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasType() {
        if ((this.bitField0_ & 2) != 0) {
            return true;
        }
        return false;
    }
}
