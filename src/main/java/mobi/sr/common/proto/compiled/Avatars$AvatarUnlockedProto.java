package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.MethodToInvokeSwitchMap;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;

/**
 * Protobuf type {@code AvatarUnlockedProto}
 */
public final class Avatars$AvatarUnlockedProto extends
        GeneratedMessageLite<
                Avatars$AvatarUnlockedProto, Avatars$AvatarUnlockedProto.AvatarUnlockedProtoBuilder> implements
        // @@protoc_insertion_point(message_implements:AvatarUnlockedProto)
        ProtoMessageOrBuilder {
    private Avatars$AvatarUnlockedProto() {
        avatarBaseEntityId_ = emptyIntList();
        newUnlockedBaseEntityId_ = emptyIntList();
    }
    private int bitField0_;
    public static final int AVATARBASEENTITYID_FIELD_NUMBER = 1;
    private Internal.IntList avatarBaseEntityId_;
    /**
     * <code>repeated int32 avatarBaseEntityId = 1;</code>
     */
    public List<Integer>
    getAvatarBaseEntityIdList() {
        return avatarBaseEntityId_;
    }
    /**
     * <code>repeated int32 avatarBaseEntityId = 1;</code>
     */
    public int getAvatarBaseEntityIdCount() {
        return avatarBaseEntityId_.size();
    }
    /**
     * <code>repeated int32 avatarBaseEntityId = 1;</code>
     */
    public int getAvatarBaseEntityId(int index) {
        return avatarBaseEntityId_.getInt(index);
    }
    /**
     * <code>repeated int32 avatarBaseEntityId = 1;</code>
     */
    private void setAvatarBaseEntityId(
            int index, int value) {
        ensureAvatarBaseEntityIdIsMutable();
        avatarBaseEntityId_.setInt(index, value);
    }
    /**
     * <code>repeated int32 avatarBaseEntityId = 1;</code>
     */
    private void addAvatarBaseEntityId(int value) {
        ensureAvatarBaseEntityIdIsMutable();
        avatarBaseEntityId_.addInt(value);
    }
    /**
     * <code>repeated int32 avatarBaseEntityId = 1;</code>
     */
    private void addAllAvatarBaseEntityId(
            Iterable<? extends Integer> values) {
        ensureAvatarBaseEntityIdIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, avatarBaseEntityId_);
    }
    /**
     * <code>repeated int32 avatarBaseEntityId = 1;</code>
     */
    private void clearAvatarBaseEntityId() {
        avatarBaseEntityId_ = emptyIntList();
    }
    private void ensureAvatarBaseEntityIdIsMutable() {
        Internal.IntList tmp = avatarBaseEntityId_;
        if (!tmp.isModifiable()) {
            avatarBaseEntityId_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static final int NEWUNLOCKEDBASEENTITYID_FIELD_NUMBER = 2;
    private Internal.IntList newUnlockedBaseEntityId_;
    /**
     * <code>repeated int32 newUnlockedBaseEntityId = 2;</code>
     */
    public List<Integer>
    getNewUnlockedBaseEntityIdList() {
        return newUnlockedBaseEntityId_;
    }
    /**
     * <code>repeated int32 newUnlockedBaseEntityId = 2;</code>
     */
    public int getNewUnlockedBaseEntityIdCount() {
        return newUnlockedBaseEntityId_.size();
    }
    /**
     * <code>repeated int32 newUnlockedBaseEntityId = 2;</code>
     */
    public int getNewUnlockedBaseEntityId(int index) {
        return newUnlockedBaseEntityId_.getInt(index);
    }
    /**
     * <code>repeated int32 newUnlockedBaseEntityId = 2;</code>
     */
    private void setNewUnlockedBaseEntityId(
            int index, int value) {
        ensureNewUnlockedBaseEntityIdIsMutable();
        newUnlockedBaseEntityId_.setInt(index, value);
    }
    /**
     * <code>repeated int32 newUnlockedBaseEntityId = 2;</code>
     */
    private void addNewUnlockedBaseEntityId(int value) {
        ensureNewUnlockedBaseEntityIdIsMutable();
        newUnlockedBaseEntityId_.addInt(value);
    }
    /**
     * <code>repeated int32 newUnlockedBaseEntityId = 2;</code>
     */
    private void addAllNewUnlockedBaseEntityId(
            Iterable<? extends Integer> values) {
        ensureNewUnlockedBaseEntityIdIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, newUnlockedBaseEntityId_);
    }
    /**
     * <code>repeated int32 newUnlockedBaseEntityId = 2;</code>
     */
    private void clearNewUnlockedBaseEntityId() {
        newUnlockedBaseEntityId_ = emptyIntList();
    }
    private void ensureNewUnlockedBaseEntityIdIsMutable() {
        Internal.IntList tmp = newUnlockedBaseEntityId_;
        if (!tmp.isModifiable()) {
            newUnlockedBaseEntityId_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static final int AVATARSSTATE_FIELD_NUMBER = 4;
    private Avatars$ItemsStateProto avatarsState_;
    /**
     * <code>optional .ItemsStateProto avatarsState = 4;</code>
     */
    public boolean hasAvatarsState() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .ItemsStateProto avatarsState = 4;</code>
     */
    public Avatars$ItemsStateProto getAvatarsState() {
        return avatarsState_ == null ? Avatars$ItemsStateProto.getDefaultInstance() : avatarsState_;
    }
    /**
     * <code>optional .ItemsStateProto avatarsState = 4;</code>
     */
    private void setAvatarsState(Avatars$ItemsStateProto value) {
        value.getClass();
        avatarsState_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .ItemsStateProto avatarsState = 4;</code>
     */
    private void mergeAvatarsState(Avatars$ItemsStateProto value) {
        value.getClass();
        if (avatarsState_ != null &&
                avatarsState_ != Avatars$ItemsStateProto.getDefaultInstance()) {
            avatarsState_ =
                    Avatars$ItemsStateProto.newBuilder(avatarsState_).mergeFrom(value).buildPartial();
        } else {
            avatarsState_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .ItemsStateProto avatarsState = 4;</code>
     */
    private void clearAvatarsState() {
        avatarsState_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int FRAMESSTATE_FIELD_NUMBER = 5;
    private Avatars$ItemsStateProto framesState_;
    /**
     * <code>optional .ItemsStateProto framesState = 5;</code>
     */
    public boolean hasFramesState() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .ItemsStateProto framesState = 5;</code>
     */
    public Avatars$ItemsStateProto getFramesState() {
        return framesState_ == null ? Avatars$ItemsStateProto.getDefaultInstance() : framesState_;
    }
    /**
     * <code>optional .ItemsStateProto framesState = 5;</code>
     */
    private void setFramesState(Avatars$ItemsStateProto value) {
        value.getClass();
        framesState_ = value;
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .ItemsStateProto framesState = 5;</code>
     */
    private void mergeFramesState(Avatars$ItemsStateProto value) {
        value.getClass();
        if (framesState_ != null &&
                framesState_ != Avatars$ItemsStateProto.getDefaultInstance()) {
            framesState_ =
                    Avatars$ItemsStateProto.newBuilder(framesState_).mergeFrom(value).buildPartial();
        } else {
            framesState_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .ItemsStateProto framesState = 5;</code>
     */
    private void clearFramesState() {
        framesState_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static Avatars$AvatarUnlockedProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$AvatarUnlockedProto parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$AvatarUnlockedProto parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$AvatarUnlockedProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$AvatarUnlockedProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$AvatarUnlockedProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$AvatarUnlockedProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$AvatarUnlockedProto parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Avatars$AvatarUnlockedProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$AvatarUnlockedProto parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Avatars$AvatarUnlockedProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$AvatarUnlockedProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AvatarUnlockedProtoBuilder newBuilder() {
        return (AvatarUnlockedProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static AvatarUnlockedProtoBuilder newBuilder(Avatars$AvatarUnlockedProto prototype) {
        return (AvatarUnlockedProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code AvatarUnlockedProto}
     */
    public static final class AvatarUnlockedProtoBuilder extends
            GeneratedMessageLite.Builder<
                    Avatars$AvatarUnlockedProto, Avatars$AvatarUnlockedProto.AvatarUnlockedProtoBuilder> implements
            // @@protoc_insertion_point(builder_implements:AvatarUnlockedProto)
            ProtoMessageOrBuilder {
        // Construct using Avatars$AvatarUnlockedProto.newBuilder()
        public AvatarUnlockedProtoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod when a new builder is requested
        public AvatarUnlockedProtoBuilder(MethodToInvokeSwitchMap switchMap) {
            this();
        }

        /**
         * <code>optional .ItemsStateProto avatarsState = 4;</code>
         */
        public AvatarUnlockedProtoBuilder setAvatarsState(Avatars$ItemsStateProto value) {
            copyOnWrite();
            ((Avatars$AvatarUnlockedProto) instance).setAvatarsState(value);
            return this;
        }

        /**
         * <code>optional .ItemsStateProto framesState = 5;</code>
         */
        public AvatarUnlockedProtoBuilder setFramesState(Avatars$ItemsStateProto value) {
            copyOnWrite();
            ((Avatars$AvatarUnlockedProto) instance).setFramesState(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:AvatarUnlockedProto)
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Avatars$AvatarUnlockedProto();
            }
            case NEW_BUILDER: {
                return new AvatarUnlockedProtoBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "avatarBaseEntityId_",
                        "newUnlockedBaseEntityId_",
                        "avatarsState_",
                        "framesState_",
                };
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0002\u0000\u0001\u0016\u0002" +
                                "\u0016\u0004\u1009\u0000\u0005\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Avatars$AvatarUnlockedProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Avatars$AvatarUnlockedProto.class) {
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


    // @@protoc_insertion_point(class_scope:AvatarUnlockedProto)
    private static final Avatars$AvatarUnlockedProto DEFAULT_INSTANCE;
    static {
        Avatars$AvatarUnlockedProto defaultInstance = new Avatars$AvatarUnlockedProto();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Avatars$AvatarUnlockedProto.class, defaultInstance);
    }

    public static Avatars$AvatarUnlockedProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Avatars$AvatarUnlockedProto> PARSER;

    public static Parser<Avatars$AvatarUnlockedProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
