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
 * Protobuf type {@code ItemsStateProto}
 */
public final class Avatars$ItemsStateProto extends
        GeneratedMessageLite<
                Avatars$ItemsStateProto, Avatars$ItemsStateProto.ItemsStateProtoBuilder> implements
        // @@protoc_insertion_point(message_implements:ItemsStateProto)
        ProtoMessageOrBuilder {
    private Avatars$ItemsStateProto() {
        unlockedIds_ = emptyIntList();
        newUnlockedIds_ = emptyIntList();
        purchasedIds_ = emptyIntList();
    }
    public static final int UNLOCKEDIDS_FIELD_NUMBER = 1;
    private Internal.IntList unlockedIds_;
    /**
     * <code>repeated int32 unlockedIds = 1;</code>
     */
    public List<Integer>
    getUnlockedIdsList() {
        return unlockedIds_;
    }
    /**
     * <code>repeated int32 unlockedIds = 1;</code>
     */
    public int getUnlockedIdsCount() {
        return unlockedIds_.size();
    }
    /**
     * <code>repeated int32 unlockedIds = 1;</code>
     */
    public int getUnlockedIds(int index) {
        return unlockedIds_.getInt(index);
    }
    /**
     * <code>repeated int32 unlockedIds = 1;</code>
     */
    private void setUnlockedIds(
            int index, int value) {
        ensureUnlockedIdsIsMutable();
        unlockedIds_.setInt(index, value);
    }
    /**
     * <code>repeated int32 unlockedIds = 1;</code>
     */
    private void addUnlockedIds(int value) {
        ensureUnlockedIdsIsMutable();
        unlockedIds_.addInt(value);
    }
    /**
     * <code>repeated int32 unlockedIds = 1;</code>
     */
    private void addAllUnlockedIds(
            Iterable<? extends Integer> values) {
        ensureUnlockedIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, unlockedIds_);
    }
    /**
     * <code>repeated int32 unlockedIds = 1;</code>
     */
    private void clearUnlockedIds() {
        unlockedIds_ = emptyIntList();
    }
    private void ensureUnlockedIdsIsMutable() {
        Internal.IntList tmp = unlockedIds_;
        if (!tmp.isModifiable()) {
            unlockedIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static final int NEWUNLOCKEDIDS_FIELD_NUMBER = 2;
    private Internal.IntList newUnlockedIds_;
    /**
     * <code>repeated int32 newUnlockedIds = 2;</code>
     */
    public List<Integer>
    getNewUnlockedIdsList() {
        return newUnlockedIds_;
    }
    /**
     * <code>repeated int32 newUnlockedIds = 2;</code>
     */
    public int getNewUnlockedIdsCount() {
        return newUnlockedIds_.size();
    }
    /**
     * <code>repeated int32 newUnlockedIds = 2;</code>
     */
    public int getNewUnlockedIds(int index) {
        return newUnlockedIds_.getInt(index);
    }
    /**
     * <code>repeated int32 newUnlockedIds = 2;</code>
     */
    private void setNewUnlockedIds(
            int index, int value) {
        ensureNewUnlockedIdsIsMutable();
        newUnlockedIds_.setInt(index, value);
    }
    /**
     * <code>repeated int32 newUnlockedIds = 2;</code>
     */
    private void addNewUnlockedIds(int value) {
        ensureNewUnlockedIdsIsMutable();
        newUnlockedIds_.addInt(value);
    }
    /**
     * <code>repeated int32 newUnlockedIds = 2;</code>
     */
    private void addAllNewUnlockedIds(
            Iterable<? extends Integer> values) {
        ensureNewUnlockedIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, newUnlockedIds_);
    }
    /**
     * <code>repeated int32 newUnlockedIds = 2;</code>
     */
    private void clearNewUnlockedIds() {
        newUnlockedIds_ = emptyIntList();
    }
    private void ensureNewUnlockedIdsIsMutable() {
        Internal.IntList tmp = newUnlockedIds_;
        if (!tmp.isModifiable()) {
            newUnlockedIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static final int PURCHASEDIDS_FIELD_NUMBER = 3;
    private Internal.IntList purchasedIds_;
    /**
     * <code>repeated int32 purchasedIds = 3;</code>
     */
    public List<Integer>
    getPurchasedIdsList() {
        return purchasedIds_;
    }
    /**
     * <code>repeated int32 purchasedIds = 3;</code>
     */
    public int getPurchasedIdsCount() {
        return purchasedIds_.size();
    }
    /**
     * <code>repeated int32 purchasedIds = 3;</code>
     */
    public int getPurchasedIds(int index) {
        return purchasedIds_.getInt(index);
    }
    /**
     * <code>repeated int32 purchasedIds = 3;</code>
     */
    private void setPurchasedIds(
            int index, int value) {
        ensurePurchasedIdsIsMutable();
        purchasedIds_.setInt(index, value);
    }
    /**
     * <code>repeated int32 purchasedIds = 3;</code>
     */
    private void addPurchasedIds(int value) {
        ensurePurchasedIdsIsMutable();
        purchasedIds_.addInt(value);
    }
    /**
     * <code>repeated int32 purchasedIds = 3;</code>
     */
    private void addAllPurchasedIds(
            Iterable<? extends Integer> values) {
        ensurePurchasedIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, purchasedIds_);
    }
    /**
     * <code>repeated int32 purchasedIds = 3;</code>
     */
    private void clearPurchasedIds() {
        purchasedIds_ = emptyIntList();
    }
    private void ensurePurchasedIdsIsMutable() {
        Internal.IntList tmp = purchasedIds_;
        if (!tmp.isModifiable()) {
            purchasedIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static Avatars$ItemsStateProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$ItemsStateProto parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$ItemsStateProto parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$ItemsStateProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$ItemsStateProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$ItemsStateProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$ItemsStateProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$ItemsStateProto parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Avatars$ItemsStateProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$ItemsStateProto parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Avatars$ItemsStateProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$ItemsStateProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ItemsStateProtoBuilder newBuilder() {
        return (ItemsStateProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ItemsStateProtoBuilder newBuilder(Avatars$ItemsStateProto prototype) {
        return (ItemsStateProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ItemsStateProto}
     */
    public static final class ItemsStateProtoBuilder extends
            GeneratedMessageLite.Builder<
                    Avatars$ItemsStateProto, Avatars$ItemsStateProto.ItemsStateProtoBuilder> implements
            // @@protoc_insertion_point(builder_implements:ItemsStateProto)
            ProtoMessageOrBuilder {
        // Construct using Avatars$ItemsStateProto.newBuilder()
        public ItemsStateProtoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod when a new builder is requested
        public ItemsStateProtoBuilder(MethodToInvokeSwitchMap switchMap) {
            this();
        }

        /**
         * <code>repeated int32 newUnlockedIds = 2;</code>
         */
        public ItemsStateProtoBuilder addNewUnlockedIds(int value) {
            copyOnWrite();
            ((Avatars$ItemsStateProto) instance).addNewUnlockedIds(value);
            return this;
        }

        /**
         * <code>repeated int32 purchasedIds = 3;</code>
         */
        public ItemsStateProtoBuilder addPurchasedIds(int value) {
            copyOnWrite();
            ((Avatars$ItemsStateProto) instance).addPurchasedIds(value);
            return this;
        }

        /**
         * <code>repeated int32 unlockedIds = 1;</code>
         */
        public ItemsStateProtoBuilder addUnlockedIds(int value) {
            copyOnWrite();
            ((Avatars$ItemsStateProto) instance).addUnlockedIds(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:ItemsStateProto)
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Avatars$ItemsStateProto();
            }
            case NEW_BUILDER: {
                return new ItemsStateProtoBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "unlockedIds_",
                        "newUnlockedIds_",
                        "purchasedIds_",
                };
                String info =
                        "\u0001\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001\u0016\u0002" +
                                "\u0016\u0003\u0016";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Avatars$ItemsStateProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Avatars$ItemsStateProto.class) {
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


    // @@protoc_insertion_point(class_scope:ItemsStateProto)
    private static final Avatars$ItemsStateProto DEFAULT_INSTANCE;
    static {
        Avatars$ItemsStateProto defaultInstance = new Avatars$ItemsStateProto();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Avatars$ItemsStateProto.class, defaultInstance);
    }

    public static Avatars$ItemsStateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Avatars$ItemsStateProto> PARSER;

    public static Parser<Avatars$ItemsStateProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
