package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Track$GroundSurfaceConfigurationProto extends GeneratedMessageLite<Track$GroundSurfaceConfigurationProto, Track$GroundSurfaceConfigurationProto.Builder> implements MessageLiteOrBuilder {
    private static final Track$GroundSurfaceConfigurationProto DEFAULT_INSTANCE = new Track$GroundSurfaceConfigurationProto();
    private static volatile Parser<Track$GroundSurfaceConfigurationProto> PARSER;

    private Track$GroundSurfaceConfigurationProto() {
    }

    public static Track$GroundSurfaceConfigurationProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Track$GroundSurfaceConfigurationProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Track$GroundSurfaceConfigurationProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Track$GroundSurfaceConfigurationProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Track$GroundSurfaceConfigurationProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Track$GroundSurfaceConfigurationProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Track$GroundSurfaceConfigurationProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Track$GroundSurfaceConfigurationProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Track$GroundSurfaceConfigurationProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Track$GroundSurfaceConfigurationProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Track$GroundSurfaceConfigurationProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Track$GroundSurfaceConfigurationProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Track$GroundSurfaceConfigurationProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Track$GroundSurfaceConfigurationProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005", new Object[]{"bitField0_", "startX_", "width_", "depth_", "friction_", "hardness_", "column_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Track$GroundSurfaceConfigurationProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Track$GroundSurfaceConfigurationProto.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(Track$GroundSurfaceConfigurationProto.class, DEFAULT_INSTANCE);
    }

    public static Track$GroundSurfaceConfigurationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Track$GroundSurfaceConfigurationProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private int bitField0_;
    private float startX_;
    private float width_;
    private float depth_;
    private float friction_;
    private float hardness_;
    private float column_;

    public boolean hasStartX() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getStartX() {
        return this.startX_;
    }

    private void setStartX(float value) {
        this.bitField0_ |= 1;
        this.startX_ = value;
    }

    private void clearStartX() {
        this.bitField0_ &= -2;
        this.startX_ = 0.0F;
    }

    public boolean hasWidth() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getWidth() {
        return this.width_;
    }

    private void setWidth(float value) {
        this.bitField0_ |= 2;
        this.width_ = value;
    }

    private void clearWidth() {
        this.bitField0_ &= -3;
        this.width_ = 0.0F;
    }

    public boolean hasDepth() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getDepth() {
        return this.depth_;
    }

    private void setDepth(float value) {
        this.bitField0_ |= 4;
        this.depth_ = value;
    }

    private void clearDepth() {
        this.bitField0_ &= -5;
        this.depth_ = 0.0F;
    }

    public boolean hasFriction() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getFriction() {
        return this.friction_;
    }

    private void setFriction(float value) {
        this.bitField0_ |= 8;
        this.friction_ = value;
    }

    private void clearFriction() {
        this.bitField0_ &= -9;
        this.friction_ = 0.0F;
    }

    public boolean hasHardness() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getHardness() {
        return this.hardness_;
    }

    private void setHardness(float value) {
        this.bitField0_ |= 16;
        this.hardness_ = value;
    }

    private void clearHardness() {
        this.bitField0_ &= -17;
        this.hardness_ = 0.0F;
    }

    public boolean hasColumn() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getColumn() {
        return this.column_;
    }

    private void setColumn(float value) {
        this.bitField0_ |= 32;
        this.column_ = value;
    }

    private void clearColumn() {
        this.bitField0_ &= -33;
        this.column_ = 0.0F;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Track$GroundSurfaceConfigurationProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasStartX() {
            return ((Track$GroundSurfaceConfigurationProto) this.instance).hasStartX();
        }

        public float getStartX() {
            return ((Track$GroundSurfaceConfigurationProto) this.instance).getStartX();
        }

        public Builder setStartX(float value) {
            copyOnWrite();
            ((Track$GroundSurfaceConfigurationProto) this.instance).setStartX(value);
            return this;
        }

        public Builder clearStartX() {
            copyOnWrite();
            ((Track$GroundSurfaceConfigurationProto) this.instance).clearStartX();
            return this;
        }

        public boolean hasWidth() {
            return ((Track$GroundSurfaceConfigurationProto) this.instance).hasWidth();
        }

        public float getWidth() {
            return ((Track$GroundSurfaceConfigurationProto) this.instance).getWidth();
        }

        public Builder setWidth(float value) {
            copyOnWrite();
            ((Track$GroundSurfaceConfigurationProto) this.instance).setWidth(value);
            return this;
        }

        public Builder clearWidth() {
            copyOnWrite();
            ((Track$GroundSurfaceConfigurationProto) this.instance).clearWidth();
            return this;
        }

        public boolean hasDepth() {
            return ((Track$GroundSurfaceConfigurationProto) this.instance).hasDepth();
        }

        public float getDepth() {
            return ((Track$GroundSurfaceConfigurationProto) this.instance).getDepth();
        }

        public Builder setDepth(float value) {
            copyOnWrite();
            ((Track$GroundSurfaceConfigurationProto) this.instance).setDepth(value);
            return this;
        }

        public Builder clearDepth() {
            copyOnWrite();
            ((Track$GroundSurfaceConfigurationProto) this.instance).clearDepth();
            return this;
        }

        public boolean hasFriction() {
            return ((Track$GroundSurfaceConfigurationProto) this.instance).hasFriction();
        }

        public float getFriction() {
            return ((Track$GroundSurfaceConfigurationProto) this.instance).getFriction();
        }

        public Builder setFriction(float value) {
            copyOnWrite();
            ((Track$GroundSurfaceConfigurationProto) this.instance).setFriction(value);
            return this;
        }

        public Builder clearFriction() {
            copyOnWrite();
            ((Track$GroundSurfaceConfigurationProto) this.instance).clearFriction();
            return this;
        }

        public boolean hasHardness() {
            return ((Track$GroundSurfaceConfigurationProto) this.instance).hasHardness();
        }

        public float getHardness() {
            return ((Track$GroundSurfaceConfigurationProto) this.instance).getHardness();
        }

        public Builder setHardness(float value) {
            copyOnWrite();
            ((Track$GroundSurfaceConfigurationProto) this.instance).setHardness(value);
            return this;
        }

        public Builder clearHardness() {
            copyOnWrite();
            ((Track$GroundSurfaceConfigurationProto) this.instance).clearHardness();
            return this;
        }

        public boolean hasColumn() {
            return ((Track$GroundSurfaceConfigurationProto) this.instance).hasColumn();
        }

        public float getColumn() {
            return ((Track$GroundSurfaceConfigurationProto) this.instance).getColumn();
        }

        public Builder setColumn(float value) {
            copyOnWrite();
            ((Track$GroundSurfaceConfigurationProto) this.instance).setColumn(value);
            return this;
        }

        public Builder clearColumn() {
            copyOnWrite();
            ((Track$GroundSurfaceConfigurationProto) this.instance).clearColumn();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
