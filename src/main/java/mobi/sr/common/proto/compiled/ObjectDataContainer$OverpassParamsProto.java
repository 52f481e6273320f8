package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code OverpassParamsProto}
 */
public  final class ObjectDataContainer$OverpassParamsProto extends
        GeneratedMessageLite<
                ObjectDataContainer$OverpassParamsProto, ObjectDataContainer$OverpassParamsProto.OverpassParamsBuilder> implements
        MessageLiteOrBuilder {
    private ObjectDataContainer$OverpassParamsProto() {
    }
    private int bitField0_;
    public static final int POSX_FIELD_NUMBER = 1;
    private float posX_;
    /**
     * <code>optional float posX = 1;</code>
     */
    public boolean hasPosX() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional float posX = 1;</code>
     */
    public float getPosX() {
        return posX_;
    }
    /**
     * <code>optional float posX = 1;</code>
     */
    private void setPosX(float value) {
        bitField0_ |= 0x00000001;
        posX_ = value;
    }
    /**
     * <code>optional float posX = 1;</code>
     */
    private void clearPosX() {
        bitField0_ = (bitField0_ & ~0x00000001);
        posX_ = 0F;
    }

    public static final int POSY_FIELD_NUMBER = 2;
    private float posY_;
    /**
     * <code>optional float posY = 2;</code>
     */
    public boolean hasPosY() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional float posY = 2;</code>
     */
    public float getPosY() {
        return posY_;
    }
    /**
     * <code>optional float posY = 2;</code>
     */
    private void setPosY(float value) {
        bitField0_ |= 0x00000002;
        posY_ = value;
    }
    /**
     * <code>optional float posY = 2;</code>
     */
    private void clearPosY() {
        bitField0_ = (bitField0_ & ~0x00000002);
        posY_ = 0F;
    }

    public static final int DISTANCE_FIELD_NUMBER = 3;
    private float distance_;
    /**
     * <code>optional float distance = 3;</code>
     */
    public boolean hasDistance() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional float distance = 3;</code>
     */
    public float getDistance() {
        return distance_;
    }
    /**
     * <code>optional float distance = 3;</code>
     */
    private void setDistance(float value) {
        bitField0_ |= 0x00000004;
        distance_ = value;
    }
    /**
     * <code>optional float distance = 3;</code>
     */
    private void clearDistance() {
        bitField0_ = (bitField0_ & ~0x00000004);
        distance_ = 0F;
    }

    public static ObjectDataContainer$OverpassParamsProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ObjectDataContainer$OverpassParamsProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ObjectDataContainer$OverpassParamsProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ObjectDataContainer$OverpassParamsProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ObjectDataContainer$OverpassParamsProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ObjectDataContainer$OverpassParamsProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ObjectDataContainer$OverpassParamsProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ObjectDataContainer$OverpassParamsProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ObjectDataContainer$OverpassParamsProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ObjectDataContainer$OverpassParamsProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ObjectDataContainer$OverpassParamsProto parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ObjectDataContainer$OverpassParamsProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OverpassParamsBuilder newBuilder() {
        return (OverpassParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static OverpassParamsBuilder newBuilder(ObjectDataContainer$OverpassParamsProto prototype) {
        return (OverpassParamsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code OverpassParamsProto}
     */
    public static final class OverpassParamsBuilder extends
            GeneratedMessageLite.Builder<
                    ObjectDataContainer$OverpassParamsProto, OverpassParamsBuilder> implements
            MessageLiteOrBuilder {
        // Construct using ObjectDataContainer$OverpassParamsProto.newBuilder()
        public OverpassParamsBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional float distance = 3;</code>
         */
        public OverpassParamsBuilder setDistance(float value) {
            copyOnWrite();
            instance.setDistance(value);
            return this;
        }

        /**
         * <code>optional float posX = 1;</code>
         */
        public OverpassParamsBuilder setPosX(float value) {
            copyOnWrite();
            instance.setPosX(value);
            return this;
        }

        /**
         * <code>optional float posY = 2;</code>
         */
        public OverpassParamsBuilder setPosY(float value) {
            copyOnWrite();
            instance.setPosY(value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ObjectDataContainer$OverpassParamsProto();
            }
            case NEW_BUILDER: {
                return new OverpassParamsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "posX_",
                        "posY_",
                        "distance_",
                };
                String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001\u0003\u1001\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ObjectDataContainer$OverpassParamsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ObjectDataContainer$OverpassParamsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ObjectDataContainer$OverpassParamsProto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ObjectDataContainer$OverpassParamsProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ObjectDataContainer$OverpassParamsProto();
        GeneratedMessageLite.registerDefaultInstance(ObjectDataContainer$OverpassParamsProto.class, DEFAULT_INSTANCE);
    }

    public static ObjectDataContainer$OverpassParamsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ObjectDataContainer$OverpassParamsProto> PARSER;

    public static Parser<ObjectDataContainer$OverpassParamsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
