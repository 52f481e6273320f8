package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ContentListener;
import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseBrakePadProto extends GeneratedMessageLite<BaseCarContainer$BaseBrakePadProto, BaseCarContainer$BaseBrakePadProto.BaseBrakePadProtoBuilder> implements ContentListener {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int COEFFICIENT_FIELD_NUMBER = 2;
    private static final BaseCarContainer$BaseBrakePadProto DEFAULT_INSTANCE = new BaseCarContainer$BaseBrakePadProto();
    private static volatile Parser<BaseCarContainer$BaseBrakePadProto> PARSER;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private float coefficient_;

    public static final class BaseBrakePadProtoBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseBrakePadProto, BaseBrakePadProtoBuilder> implements ContentListener {
        public BaseBrakePadProtoBuilder(DefaultConstructorMarker marker) {
            this();
        }

        public BaseBrakePadProtoBuilder() {
            super(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE);
        }

        public BaseBrakePadProtoBuilder setBase(BaseCarContainer$BaseUpgradeProto base) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakePadProto)this.instance).setBase(base);
            return this;
        }

        public BaseBrakePadProtoBuilder setCoefficient(float f) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakePadProto)this.instance).setCoefficient(f);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseBrakePadProto.class, DEFAULT_INSTANCE);
    }

    private BaseCarContainer$BaseBrakePadProto() {
        super();
    }

    public static void access$33200(BaseCarContainer$BaseBrakePadProto proto, BaseCarContainer$BaseUpgradeProto base) {
        proto.mergeBase(base);
    }

    public static void access$33300(BaseCarContainer$BaseBrakePadProto proto) {
        proto.clearBase();
    }

    public static void access$33500(BaseCarContainer$BaseBrakePadProto proto) {
        proto.clearCoefficient();
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void clearCoefficient() {
        this.bitField0_ &= -3;
        this.coefficient_ = 0f;
    }

    public static BaseCarContainer$BaseBrakePadProto getDefaultInstance() {
        return BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE;
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        BaseCarContainer$BaseUpgradeProto current = this.base_;
        if(current != null && current != BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(
                this.base_).mergeFrom(value).buildPartial();
        }
        else {
            this.base_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static BaseBrakePadProtoBuilder newBuilder() {
        return (BaseBrakePadProtoBuilder)BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseBrakePadProtoBuilder newBuilder(BaseCarContainer$BaseBrakePadProto prototype) {
        return (BaseBrakePadProtoBuilder)BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$BaseBrakePadProto parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE, stream);
    }

    public static BaseCarContainer$BaseBrakePadProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE, stream, registry);
    }

    public static BaseCarContainer$BaseBrakePadProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseBrakePadProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE, data, registry);
    }

    public static BaseCarContainer$BaseBrakePadProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseBrakePadProto parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE, input, registry);
    }

    public static BaseCarContainer$BaseBrakePadProto parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE, stream);
    }

    public static BaseCarContainer$BaseBrakePadProto parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE, stream, registry);
    }

    public static BaseCarContainer$BaseBrakePadProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE, buffer);
    }

    public static BaseCarContainer$BaseBrakePadProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE, buffer, registry);
    }

    public static BaseCarContainer$BaseBrakePadProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE, bytes);
    }

    public static BaseCarContainer$BaseBrakePadProto parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE, bytes, registry);
    }

    public static Parser<BaseCarContainer$BaseBrakePadProto> parser() {
        return BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void setCoefficient(float f) {
        this.bitField0_ |= 2;
        this.coefficient_ = f;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BaseCarContainer$BaseBrakePadProto();
            }
            case NEW_BUILDER: {
                return new BaseBrakePadProtoBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1001\u0001", new Object[]{"bitField0_", "base_", "coefficient_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BaseCarContainer$BaseBrakePadProto> parser = BaseCarContainer$BaseBrakePadProto.PARSER;
                if(parser == null) {
                    Class lock = BaseCarContainer$BaseBrakePadProto.class;
                    synchronized(lock) {
                        parser = BaseCarContainer$BaseBrakePadProto.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(BaseCarContainer$BaseBrakePadProto.DEFAULT_INSTANCE);
                            BaseCarContainer$BaseBrakePadProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        BaseCarContainer$BaseUpgradeProto base = this.base_;
        if(base == null) {
            base = BaseCarContainer$BaseUpgradeProto.getDefaultInstance();
        }
        return base;
    }

    public float getCoefficient() {
        return this.coefficient_;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasCoefficient() {
        return (this.bitField0_ & 2) != 0;
    }
}
