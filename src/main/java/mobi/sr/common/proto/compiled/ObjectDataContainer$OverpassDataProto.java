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
 * Protobuf type {@code OverpassDataProto}
 */
public  final class ObjectDataContainer$OverpassDataProto extends
        GeneratedMessageLite<
                ObjectDataContainer$OverpassDataProto, ObjectDataContainer$OverpassDataProto.OverpassDataBuilder> implements
        MessageLiteOrBuilder {
    private ObjectDataContainer$OverpassDataProto() {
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

    public static final int FRONTX_FIELD_NUMBER = 3;
    private float frontX_;
    /**
     * <code>optional float frontX = 3;</code>
     */
    public boolean hasFrontX() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional float frontX = 3;</code>
     */
    public float getFrontX() {
        return frontX_;
    }
    /**
     * <code>optional float frontX = 3;</code>
     */
    private void setFrontX(float value) {
        bitField0_ |= 0x00000004;
        frontX_ = value;
    }
    /**
     * <code>optional float frontX = 3;</code>
     */
    private void clearFrontX() {
        bitField0_ = (bitField0_ & ~0x00000004);
        frontX_ = 0F;
    }

    public static final int REARX_FIELD_NUMBER = 4;
    private float rearX_;
    /**
     * <code>optional float rearX = 4;</code>
     */
    public boolean hasRearX() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional float rearX = 4;</code>
     */
    public float getRearX() {
        return rearX_;
    }
    /**
     * <code>optional float rearX = 4;</code>
     */
    private void setRearX(float value) {
        bitField0_ |= 0x00000008;
        rearX_ = value;
    }
    /**
     * <code>optional float rearX = 4;</code>
     */
    private void clearRearX() {
        bitField0_ = (bitField0_ & ~0x00000008);
        rearX_ = 0F;
    }

    public static ObjectDataContainer$OverpassDataProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ObjectDataContainer$OverpassDataProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ObjectDataContainer$OverpassDataProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ObjectDataContainer$OverpassDataProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ObjectDataContainer$OverpassDataProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ObjectDataContainer$OverpassDataProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ObjectDataContainer$OverpassDataProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ObjectDataContainer$OverpassDataProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ObjectDataContainer$OverpassDataProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ObjectDataContainer$OverpassDataProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ObjectDataContainer$OverpassDataProto parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ObjectDataContainer$OverpassDataProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OverpassDataBuilder newBuilder() {
        return (OverpassDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static OverpassDataBuilder newBuilder(ObjectDataContainer$OverpassDataProto prototype) {
        return (OverpassDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code OverpassDataProto}
     */
    public static final class OverpassDataBuilder extends
            GeneratedMessageLite.Builder<
                    ObjectDataContainer$OverpassDataProto, OverpassDataBuilder> implements
            MessageLiteOrBuilder {
        // Construct using ObjectDataContainer$OverpassDataProto.newBuilder()
        public OverpassDataBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional float frontX = 3;</code>
         */
        public OverpassDataBuilder setFrontX(float value) {
            copyOnWrite();
            instance.setFrontX(value);
            return this;
        }

        /**
         * <code>optional float posX = 1;</code>
         */
        public OverpassDataBuilder setPosX(float value) {
            copyOnWrite();
            instance.setPosX(value);
            return this;
        }

        /**
         * <code>optional float posY = 2;</code>
         */
        public OverpassDataBuilder setPosY(float value) {
            copyOnWrite();
            instance.setPosY(value);
            return this;
        }

        /**
         * <code>optional float rearX = 4;</code>
         */
        public OverpassDataBuilder setRearX(float value) {
            copyOnWrite();
            instance.setRearX(value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ObjectDataContainer$OverpassDataProto();
            }
            case NEW_BUILDER: {
                return new OverpassDataBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "posX_",
                        "posY_",
                        "frontX_",
                        "rearX_",
                };
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001" +
                                "\u0003\u1001\u0002\u0004\u1001\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ObjectDataContainer$OverpassDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ObjectDataContainer$OverpassDataProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ObjectDataContainer$OverpassDataProto>(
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


    private static final ObjectDataContainer$OverpassDataProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ObjectDataContainer$OverpassDataProto();
        GeneratedMessageLite.registerDefaultInstance(ObjectDataContainer$OverpassDataProto.class, DEFAULT_INSTANCE);
    }

    public static ObjectDataContainer$OverpassDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ObjectDataContainer$OverpassDataProto> PARSER;

    public static Parser<ObjectDataContainer$OverpassDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
