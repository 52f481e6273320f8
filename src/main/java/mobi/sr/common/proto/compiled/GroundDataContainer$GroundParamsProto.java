package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedModeMap2;
import mobi.briderix.racing.android.GroundType;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroundDataContainer$GroundParamsProto extends
        GeneratedMessageLite<GroundDataContainer$GroundParamsProto, GroundDataContainer$GroundParamsProto.GroundParamsBuilder> implements
        MessageLiteOrBuilder {
    private static final GroundDataContainer$GroundParamsProto DEFAULT_INSTANCE;
    public static final int MAXCAMERAX_FIELD_NUMBER = 5;
    public static final int MAXCAMERAY_FIELD_NUMBER = 7;
    public static final int MINCAMERAX_FIELD_NUMBER = 4;
    public static final int MINCAMERAY_FIELD_NUMBER = 6;
    private static volatile Parser<GroundDataContainer$GroundParamsProto> PARSER = null;
    public static final int PREFERREDCAMERAHEIGHT_FIELD_NUMBER = 3;
    public static final int TRACK_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int bitField0_;
    private float maxCameraX_;
    private float maxCameraY_;
    private float minCameraX_;
    private float minCameraY_;
    private float preferredCameraHeight_;
    private Track$TrackProto track_;
    private int type_;

    public static final class GroundParamsBuilder extends
            GeneratedMessageLite.Builder<GroundDataContainer$GroundParamsProto, GroundDataContainer$GroundParamsProto.GroundParamsBuilder> implements
            MessageLiteOrBuilder {

        // The argument is only a marker and is not used.
        public GroundParamsBuilder(GeneratedModeMap2 generatedMap) {
            this();
        }

        public GroundParamsBuilder() {
            super(GroundDataContainer$GroundParamsProto.DEFAULT_INSTANCE);
        }

        public GroundDataContainer$GroundParamsProto.GroundParamsBuilder setMaxCameraX3(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundParamsProto) this.instance).setMaxCameraX(value);
            return this;
        }

        public GroundDataContainer$GroundParamsProto.GroundParamsBuilder setMaxCameraY3(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundParamsProto) this.instance).setMaxCameraY(value);
            return this;
        }

        public GroundDataContainer$GroundParamsProto.GroundParamsBuilder setMinCameraX3(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundParamsProto) this.instance).setMinCameraX(value);
            return this;
        }

        public GroundDataContainer$GroundParamsProto.GroundParamsBuilder setMinCameraY3(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundParamsProto) this.instance).setMinCameraY(value);
            return this;
        }

        public GroundDataContainer$GroundParamsProto.GroundParamsBuilder setPreferredCameraHeight3(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundParamsProto) this.instance).setPreferredCameraHeight(value);
            return this;
        }

        public GroundDataContainer$GroundParamsProto.GroundParamsBuilder setTrack3(Track$TrackProto value) {
            copyOnWrite();
            ((GroundDataContainer$GroundParamsProto) this.instance).setTrack(value);
            return this;
        }

        public GroundDataContainer$GroundParamsProto.GroundParamsBuilder setType23(GroundType value) {
            copyOnWrite();
            ((GroundDataContainer$GroundParamsProto) this.instance).setType(value);
            return this;
        }
    }

    static {
        GroundDataContainer$GroundParamsProto defaultInstance = new GroundDataContainer$GroundParamsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroundDataContainer$GroundParamsProto.class,
                defaultInstance);
    }

    private GroundDataContainer$GroundParamsProto() {
    }

    private void clearMaxCameraX() {
        this.bitField0_ &= -17;
        this.maxCameraX_ = 0.0F;
    }

    private void clearMaxCameraY() {
        this.bitField0_ &= -65;
        this.maxCameraY_ = 0.0F;
    }

    private void clearMinCameraX() {
        this.bitField0_ &= -9;
        this.minCameraX_ = 0.0F;
    }

    private void clearMinCameraY() {
        this.bitField0_ &= -33;
        this.minCameraY_ = 0.0F;
    }

    private void clearPreferredCameraHeight() {
        this.bitField0_ &= -5;
        this.preferredCameraHeight_ = 0.0F;
    }

    private void clearTrack() {
        this.track_ = null;
        this.bitField0_ &= -3;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    public static GroundDataContainer$GroundParamsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeTrack(Track$TrackProto value) {
        value.getClass();
        if (this.track_ == null || this.track_ == Track$TrackProto.getDefaultInstance()) {
            this.track_ = value;
        } else {
            this.track_ = Track$TrackProto.newBuilder(this.track_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static GroundDataContainer$GroundParamsProto.GroundParamsBuilder newBuilder() {
        return (GroundDataContainer$GroundParamsProto.GroundParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GroundDataContainer$GroundParamsProto.GroundParamsBuilder newBuilder(GroundDataContainer$GroundParamsProto prototype) {
        return (GroundDataContainer$GroundParamsProto.GroundParamsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroundDataContainer$GroundParamsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroundDataContainer$GroundParamsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroundDataContainer$GroundParamsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroundDataContainer$GroundParamsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroundDataContainer$GroundParamsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroundDataContainer$GroundParamsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroundDataContainer$GroundParamsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroundDataContainer$GroundParamsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroundDataContainer$GroundParamsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroundDataContainer$GroundParamsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroundDataContainer$GroundParamsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroundDataContainer$GroundParamsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<GroundDataContainer$GroundParamsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMaxCameraX(float value) {
        this.bitField0_ |= 16;
        this.maxCameraX_ = value;
    }

    private void setMaxCameraY(float value) {
        this.bitField0_ |= 64;
        this.maxCameraY_ = value;
    }

    private void setMinCameraX(float value) {
        this.bitField0_ |= 8;
        this.minCameraX_ = value;
    }

    private void setMinCameraY(float value) {
        this.bitField0_ |= 32;
        this.minCameraY_ = value;
    }

    private void setPreferredCameraHeight(float value) {
        this.bitField0_ |= 4;
        this.preferredCameraHeight_ = value;
    }

    private void setTrack(Track$TrackProto value) {
        value.getClass();
        this.track_ = value;
        this.bitField0_ |= 2;
    }

    private void setType(GroundType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroundDataContainer$GroundParamsProto();
            case NEW_BUILDER:
                return new GroundDataContainer$GroundParamsProto.GroundParamsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "type_", GroundType.getValueVerifier(), "track_", "preferredCameraHeight_", "minCameraX_", "maxCameraX_", "minCameraY_", "maxCameraY_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u180c\0\u0002\u1009\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1001\u0006", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroundDataContainer$GroundParamsProto> tmp = PARSER;
                if (tmp == null) {
                    synchronized (GroundDataContainer$GroundParamsProto.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public float getMaxCameraX() {
        return this.maxCameraX_;
    }

    public float getMaxCameraY() {
        return this.maxCameraY_;
    }

    public float getMinCameraX() {
        return this.minCameraX_;
    }

    public float getMinCameraY() {
        return this.minCameraY_;
    }

    public float getPreferredCameraHeight() {
        return this.preferredCameraHeight_;
    }

    public Track$TrackProto getTrack() {
        return this.track_ == null ? Track$TrackProto.getDefaultInstance() : this.track_;
    }

    public GroundType getType() {
        GroundType result = GroundType.forNumber(this.type_);
        return result == null ? GroundType.GROUND_ENEMY : result;
    }

    public boolean hasMaxCameraX() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasMaxCameraY() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasMinCameraX() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasMinCameraY() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasPreferredCameraHeight() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasTrack() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }
}
