package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ConstructorMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ViolationStateEventProtoOrBuilder;

public final class WorldDataContainer$ViolationStateEventProto extends GeneratedMessageLite<WorldDataContainer$ViolationStateEventProto, WorldDataContainer$ViolationStateEventProto.ViolationStateEventBuilder> implements ViolationStateEventProtoOrBuilder {
    public static final int MULTIPLEAWARD_FIELD_NUMBER = 4;
    public static final int VIOLATING_FIELD_NUMBER = 1;
    public static final int VIOLATIONSIZE_FIELD_NUMBER = 3;
    public static final int ZONETYPE_FIELD_NUMBER = 2;
    private static final WorldDataContainer$ViolationStateEventProto DEFAULT_INSTANCE = new WorldDataContainer$ViolationStateEventProto();
    private static volatile Parser<WorldDataContainer$ViolationStateEventProto> PARSER;
    private int bitField0_;
    private float multipleAward_;
    private boolean violating_;
    private int violationSize_;
    private int zoneType_;

    public static final class ViolationStateEventBuilder extends GeneratedMessageLite.Builder<WorldDataContainer$ViolationStateEventProto, ViolationStateEventBuilder> implements ViolationStateEventProtoOrBuilder {
        public ViolationStateEventBuilder() {
            super(WorldDataContainer$ViolationStateEventProto.DEFAULT_INSTANCE);
        }

        public ViolationStateEventBuilder(ConstructorMarker marker) {
            this();
        }

        public ViolationStateEventBuilder setMultipleAward(float value) {
            copyOnWrite();
            ((WorldDataContainer$ViolationStateEventProto) this.instance).setMultipleAward(value);
            return this;
        }

        public ViolationStateEventBuilder setViolating(boolean value) {
            copyOnWrite();
            ((WorldDataContainer$ViolationStateEventProto) this.instance).setViolating(value);
            return this;
        }

        public ViolationStateEventBuilder setViolationSize(int value) {
            copyOnWrite();
            ((WorldDataContainer$ViolationStateEventProto) this.instance).setViolationSize(value);
            return this;
        }

        public ViolationStateEventBuilder setZoneType(Base$BaseZenvoVexProto.ZenvoVexType value) {
            copyOnWrite();
            ((WorldDataContainer$ViolationStateEventProto) this.instance).setZoneType(value);
            return this;
        }
    }

    private WorldDataContainer$ViolationStateEventProto() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WorldDataContainer$ViolationStateEventProto.class, DEFAULT_INSTANCE);
    }

    private void clearMultipleAward() {
        this.bitField0_ &= -9;
        this.multipleAward_ = 0.0f;
    }

    private void clearViolating() {
        this.bitField0_ &= -2;
        this.violating_ = false;
    }

    private void clearViolationSize() {
        this.bitField0_ &= -5;
        this.violationSize_ = 0;
    }

    private void clearZoneType() {
        this.bitField0_ &= -3;
        this.zoneType_ = 0;
    }

    public static WorldDataContainer$ViolationStateEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ViolationStateEventBuilder newBuilder() {
        return (ViolationStateEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WorldDataContainer$ViolationStateEventProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$ViolationStateEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<WorldDataContainer$ViolationStateEventProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMultipleAward(float value) {
        this.bitField0_ |= 8;
        this.multipleAward_ = value;
    }

    private void setViolating(boolean value) {
        this.bitField0_ |= 1;
        this.violating_ = value;
    }

    private void setViolationSize(int value) {
        this.bitField0_ |= 4;
        this.violationSize_ = value;
    }

    private void setZoneType(Base$BaseZenvoVexProto.ZenvoVexType value) {
        this.zoneType_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    // Entry point used by the protobuf-lite runtime for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorldDataContainer$ViolationStateEventProto();
            case NEW_BUILDER:
                return new ViolationStateEventBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1007\0\u0002\u180c\u0001\u0003\u1004\u0002\u0004\u1001\u0003", new Object[]{"bitField0_", "violating_", "zoneType_", Base$BaseZenvoVexProto.ZenvoVexType.getVerifier(), "violationSize_", "multipleAward_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WorldDataContainer$ViolationStateEventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (WorldDataContainer$ViolationStateEventProto.class) {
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

    public float getMultipleAward() {
        return this.multipleAward_;
    }

    public boolean getViolating() {
        return this.violating_;
    }

    public int getViolationSize() {
        return this.violationSize_;
    }

    public Base$BaseZenvoVexProto.ZenvoVexType getZoneType() {
        Base$BaseZenvoVexProto.ZenvoVexType forNumber = Base$BaseZenvoVexProto.ZenvoVexType.forNumber(this.zoneType_);
        return forNumber == null ? Base$BaseZenvoVexProto.ZenvoVexType.SPEED : forNumber;
    }

    public boolean hasMultipleAward() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasViolating() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasViolationSize() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasZoneType() {
        return (this.bitField0_ & 2) != 0;
    }

    public static ViolationStateEventBuilder newBuilder(WorldDataContainer$ViolationStateEventProto prototype) {
        return (ViolationStateEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WorldDataContainer$ViolationStateEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$ViolationStateEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$ViolationStateEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$ViolationStateEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$ViolationStateEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$ViolationStateEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$ViolationStateEventProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$ViolationStateEventProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$ViolationStateEventProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$ViolationStateEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
