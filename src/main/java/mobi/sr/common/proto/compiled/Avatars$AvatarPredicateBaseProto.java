package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.AvatarPredicateBaseProtoOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.MethodToInvokeSwitchMap;

/**
 * Protobuf type {@code AvatarPredicateBaseProto}
 */
public final class Avatars$AvatarPredicateBaseProto extends
        GeneratedMessageLite<
                Avatars$AvatarPredicateBaseProto, Avatars$AvatarPredicateBaseProto.AvatarPredicateBaseProtoBuilder> implements
        // @@protoc_insertion_point(message_implements:AvatarPredicateBaseProto)
        AvatarPredicateBaseProtoOrBuilder {
    private Avatars$AvatarPredicateBaseProto() {
        descKey_ = "";
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <code>optional int32 id = 1;</code>
     */
    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 id = 1;</code>
     */
    public int getId() {
        return id_;
    }
    /**
     * <code>optional int32 id = 1;</code>
     */
    private void setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
    }
    /**
     * <code>optional int32 id = 1;</code>
     */
    private void clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <code>optional int32 type = 2;</code>
     */
    public boolean hasType() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 type = 2;</code>
     */
    public int getType() {
        return type_;
    }
    /**
     * <code>optional int32 type = 2;</code>
     */
    private void setType(int value) {
        bitField0_ |= 0x00000002;
        type_ = value;
    }
    /**
     * <code>optional int32 type = 2;</code>
     */
    private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
    }

    public static final int ARG_FIELD_NUMBER = 3;
    private Base$BaseParamProto arg_;
    /**
     * <code>optional .BaseParamProto arg = 3;</code>
     */
    public boolean hasArg() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .BaseParamProto arg = 3;</code>
     */
    public Base$BaseParamProto getArg() {
        return arg_ == null ? Base$BaseParamProto.getDefaultInstance() : arg_;
    }
    /**
     * <code>optional .BaseParamProto arg = 3;</code>
     */
    private void setArg(Base$BaseParamProto value) {
        value.getClass();
        arg_ = value;
        bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .BaseParamProto arg = 3;</code>
     */
    private void mergeArg(Base$BaseParamProto value) {
        value.getClass();
        if (arg_ != null &&
                arg_ != Base$BaseParamProto.getDefaultInstance()) {
            arg_ =
                    Base$BaseParamProto.newBuilder(arg_).mergeFrom(value).buildPartial();
        } else {
            arg_ = value;
        }
        bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .BaseParamProto arg = 3;</code>
     */
    private void clearArg() {
        arg_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int DESCKEY_FIELD_NUMBER = 4;
    private String descKey_;
    /**
     * <code>optional string descKey = 4;</code>
     */
    public boolean hasDescKey() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string descKey = 4;</code>
     */
    public String getDescKey() {
        return descKey_;
    }
    /**
     * <code>optional string descKey = 4;</code>
     */
    public com.google.protobuf.ByteString
            getDescKeyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(descKey_);
    }
    /**
     * <code>optional string descKey = 4;</code>
     */
    private void setDescKey(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        descKey_ = value;
    }
    /**
     * <code>optional string descKey = 4;</code>
     */
    private void clearDescKey() {
        bitField0_ = (bitField0_ & ~0x00000008);
        descKey_ = getDefaultInstance().getDescKey();
    }
    /**
     * <code>optional string descKey = 4;</code>
     */
    private void setDescKeyBytes(
            com.google.protobuf.ByteString value) {
        descKey_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    public static Avatars$AvatarPredicateBaseProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$AvatarPredicateBaseProto parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$AvatarPredicateBaseProto parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$AvatarPredicateBaseProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$AvatarPredicateBaseProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$AvatarPredicateBaseProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$AvatarPredicateBaseProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$AvatarPredicateBaseProto parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Avatars$AvatarPredicateBaseProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$AvatarPredicateBaseProto parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Avatars$AvatarPredicateBaseProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$AvatarPredicateBaseProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AvatarPredicateBaseProtoBuilder newBuilder() {
        return (AvatarPredicateBaseProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static AvatarPredicateBaseProtoBuilder newBuilder(Avatars$AvatarPredicateBaseProto prototype) {
        return (AvatarPredicateBaseProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code AvatarPredicateBaseProto}
     */
    public static final class AvatarPredicateBaseProtoBuilder extends
            GeneratedMessageLite.Builder<
                    Avatars$AvatarPredicateBaseProto, Avatars$AvatarPredicateBaseProto.AvatarPredicateBaseProtoBuilder> implements
            // @@protoc_insertion_point(builder_implements:AvatarPredicateBaseProto)
            AvatarPredicateBaseProtoOrBuilder {
        // Construct using Avatars$AvatarPredicateBaseProto.newBuilder()
        public AvatarPredicateBaseProtoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod when a new builder is requested
        public AvatarPredicateBaseProtoBuilder(MethodToInvokeSwitchMap switchMap) {
            this();
        }

        /**
         * <code>optional int32 id = 1;</code>
         */
        public AvatarPredicateBaseProtoBuilder setId(int value) {
            copyOnWrite();
            ((Avatars$AvatarPredicateBaseProto) instance).setId(value);
            return this;
        }

        /**
         * <code>optional int32 type = 2;</code>
         */
        public AvatarPredicateBaseProtoBuilder setType(int value) {
            copyOnWrite();
            ((Avatars$AvatarPredicateBaseProto) instance).setType(value);
            return this;
        }

        /**
         * <code>optional .BaseParamProto arg = 3;</code>
         */
        public AvatarPredicateBaseProtoBuilder setArg(Base$BaseParamProto value) {
            copyOnWrite();
            ((Avatars$AvatarPredicateBaseProto) instance).setArg(value);
            return this;
        }

        /**
         * <code>optional string descKey = 4;</code>
         */
        public AvatarPredicateBaseProtoBuilder setDescKey(
                String value) {
            copyOnWrite();
            ((Avatars$AvatarPredicateBaseProto) instance).setDescKey(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:AvatarPredicateBaseProto)
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Avatars$AvatarPredicateBaseProto();
            }
            case NEW_BUILDER: {
                return new AvatarPredicateBaseProtoBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "type_",
                        "arg_",
                        "descKey_",
                };
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000" +
                                "\u0002\u1004\u0001\u0003\u1009\u0002\u0004\u1008\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Avatars$AvatarPredicateBaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Avatars$AvatarPredicateBaseProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:AvatarPredicateBaseProto)
    private static final Avatars$AvatarPredicateBaseProto DEFAULT_INSTANCE;
    static {
        Avatars$AvatarPredicateBaseProto defaultInstance = new Avatars$AvatarPredicateBaseProto();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Avatars$AvatarPredicateBaseProto.class, defaultInstance);
    }

    public static Avatars$AvatarPredicateBaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Avatars$AvatarPredicateBaseProto> PARSER;

    public static Parser<Avatars$AvatarPredicateBaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
