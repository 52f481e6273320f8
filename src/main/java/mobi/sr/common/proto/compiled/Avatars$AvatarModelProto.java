package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.MethodToInvokeSwitchMap;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;

/**
 * Protobuf type {@code AvatarModelProto}
 */
public final class Avatars$AvatarModelProto extends
        GeneratedMessageLite<
                Avatars$AvatarModelProto, Avatars$AvatarModelProto.AvatarModelProtoBuilder> implements
        // @@protoc_insertion_point(message_implements:AvatarModelProto)
        ProtoMessageOrBuilder {
    private Avatars$AvatarModelProto() {
    }
    private int bitField0_;
    public static final int AVATARENTITYID_FIELD_NUMBER = 1;
    private int avatarEntityId_;
    /**
     * <code>optional int32 avatarEntityId = 1;</code>
     */
    public boolean hasAvatarEntityId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 avatarEntityId = 1;</code>
     */
    public int getAvatarEntityId() {
        return avatarEntityId_;
    }
    /**
     * <code>optional int32 avatarEntityId = 1;</code>
     */
    private void setAvatarEntityId(int value) {
        bitField0_ |= 0x00000001;
        avatarEntityId_ = value;
    }
    /**
     * <code>optional int32 avatarEntityId = 1;</code>
     */
    private void clearAvatarEntityId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        avatarEntityId_ = 0;
    }

    public static final int UNLOCKED_FIELD_NUMBER = 2;
    private boolean unlocked_;
    /**
     * <code>optional bool unlocked = 2;</code>
     */
    public boolean hasUnlocked() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional bool unlocked = 2;</code>
     */
    public boolean getUnlocked() {
        return unlocked_;
    }
    /**
     * <code>optional bool unlocked = 2;</code>
     */
    private void setUnlocked(boolean value) {
        bitField0_ |= 0x00000002;
        unlocked_ = value;
    }
    /**
     * <code>optional bool unlocked = 2;</code>
     */
    private void clearUnlocked() {
        bitField0_ = (bitField0_ & ~0x00000002);
        unlocked_ = false;
    }

    public static Avatars$AvatarModelProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$AvatarModelProto parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$AvatarModelProto parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$AvatarModelProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$AvatarModelProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$AvatarModelProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$AvatarModelProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$AvatarModelProto parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Avatars$AvatarModelProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$AvatarModelProto parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Avatars$AvatarModelProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$AvatarModelProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AvatarModelProtoBuilder newBuilder() {
        return (AvatarModelProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static AvatarModelProtoBuilder newBuilder(Avatars$AvatarModelProto prototype) {
        return (AvatarModelProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code AvatarModelProto}
     */
    public static final class AvatarModelProtoBuilder extends
            GeneratedMessageLite.Builder<
                    Avatars$AvatarModelProto, Avatars$AvatarModelProto.AvatarModelProtoBuilder> implements
            // @@protoc_insertion_point(builder_implements:AvatarModelProto)
            ProtoMessageOrBuilder {
        // Construct using Avatars$AvatarModelProto.newBuilder()
        public AvatarModelProtoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod when a new builder is requested
        public AvatarModelProtoBuilder(MethodToInvokeSwitchMap switchMap) {
            this();
        }

        // @@protoc_insertion_point(builder_scope:AvatarModelProto)
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Avatars$AvatarModelProto();
            }
            case NEW_BUILDER: {
                return new AvatarModelProtoBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "avatarEntityId_",
                        "unlocked_",
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000" +
                                "\u0002\u1007\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Avatars$AvatarModelProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Avatars$AvatarModelProto.class) {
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


    // @@protoc_insertion_point(class_scope:AvatarModelProto)
    private static final Avatars$AvatarModelProto DEFAULT_INSTANCE;
    static {
        Avatars$AvatarModelProto defaultInstance = new Avatars$AvatarModelProto();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Avatars$AvatarModelProto.class, defaultInstance);
    }

    public static Avatars$AvatarModelProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Avatars$AvatarModelProto> PARSER;

    public static Parser<Avatars$AvatarModelProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
