package mobi.sr.common.proto.compiled;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.MessageTypeSwitchMap3;

public final class UserStyle$DashboardRepositoryProto extends GeneratedMessageLite<UserStyle$DashboardRepositoryProto, UserStyle$DashboardRepositoryProto.DashboardRepositoryProtoBuilder> implements MessageLiteOrBuilder {
    private static final UserStyle$DashboardRepositoryProto DEFAULT_INSTANCE;
    public static final int COLLECTIONDASHBOARDSIDS_FIELD_NUMBER = 2;
    public static final int CURRENTDASHBOARDID_FIELD_NUMBER = 1;
    private static volatile Parser<UserStyle$DashboardRepositoryProto> PARSER;
    private int bitField0_;
    private Internal.IntList collectionDashboardsIds_ = com.google.protobuf.GeneratedMessageLite.emptyIntList();
    private int currentDashboardId_;

    public static final class DashboardRepositoryProtoBuilder extends GeneratedMessageLite.Builder<UserStyle$DashboardRepositoryProto, DashboardRepositoryProtoBuilder> implements MessageLiteOrBuilder {
        public DashboardRepositoryProtoBuilder(MessageTypeSwitchMap3 ignored) {
            this();
        }

        public DashboardRepositoryProtoBuilder() {
            super(UserStyle$DashboardRepositoryProto.DEFAULT_INSTANCE);
        }

        public DashboardRepositoryProtoBuilder addCollectionDashboardsIds(int value) {
            copyOnWrite();
            instance.addCollectionDashboardsIds(value);
            return this;
        }

        public DashboardRepositoryProtoBuilder setCurrentDashboardId(int value) {
            copyOnWrite();
            instance.setCurrentDashboardId(value);
            return this;
        }
    }

    private UserStyle$DashboardRepositoryProto() {
    }

    public static void access$3400(UserStyle$DashboardRepositoryProto proto) {
        proto.clearCurrentDashboardId();
    }

    public static void access$3500(UserStyle$DashboardRepositoryProto proto, int index, int value) {
        proto.setCollectionDashboardsIds(index, value);
    }

    public static void access$3700(UserStyle$DashboardRepositoryProto proto, Iterable values) {
        proto.addAllCollectionDashboardsIds(values);
    }

    public static void access$3800(UserStyle$DashboardRepositoryProto proto) {
        proto.clearCollectionDashboardsIds();
    }

    // Replaces the shared immutable list with a private mutable copy before a write.
    private void ensureCollectionDashboardsIdsIsMutable() {
        if (!this.collectionDashboardsIds_.isModifiable()) {
            this.collectionDashboardsIds_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.collectionDashboardsIds_);
        }
    }

    public static UserStyle$DashboardRepositoryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DashboardRepositoryProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<UserStyle$DashboardRepositoryProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasCurrentDashboardId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getCurrentDashboardId() {
        return this.currentDashboardId_;
    }

    public List<Integer> getCollectionDashboardsIdsList() {
        return this.collectionDashboardsIds_;
    }

    public int getCollectionDashboardsIdsCount() {
        return this.collectionDashboardsIds_.size();
    }

    public int getCollectionDashboardsIds(int index) {
        return this.collectionDashboardsIds_.getInt(index);
    }

    private void setCurrentDashboardId(int value) {
        this.bitField0_ |= 1;
        this.currentDashboardId_ = value;
    }

    private void clearCurrentDashboardId() {
        this.bitField0_ &= -2;
        this.currentDashboardId_ = 0;
    }

    private void setCollectionDashboardsIds(int index, int value) {
        ensureCollectionDashboardsIdsIsMutable();
        this.collectionDashboardsIds_.setInt(index, value);
    }

    private void addCollectionDashboardsIds(int value) {
        ensureCollectionDashboardsIdsIsMutable();
        this.collectionDashboardsIds_.addInt(value);
    }

    private void addAllCollectionDashboardsIds(Iterable<? extends Integer> values) {
        ensureCollectionDashboardsIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.collectionDashboardsIds_);
    }

    private void clearCollectionDashboardsIds() {
        this.collectionDashboardsIds_ = com.google.protobuf.GeneratedMessageLite.emptyIntList();
    }

    public static DashboardRepositoryProtoBuilder newBuilder(UserStyle$DashboardRepositoryProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser messageParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserStyle$DashboardRepositoryProto();
            case NEW_BUILDER:
                return new DashboardRepositoryProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1004\0\u0002\u0016", new Object[]{"bitField0_", "currentDashboardId_", "collectionDashboardsIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (UserStyle$DashboardRepositoryProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new UserStyle$DashboardRepositoryProto();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(UserStyle$DashboardRepositoryProto.class, DEFAULT_INSTANCE);
    }

    public static UserStyle$DashboardRepositoryProto parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserStyle$DashboardRepositoryProto parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserStyle$DashboardRepositoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserStyle$DashboardRepositoryProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserStyle$DashboardRepositoryProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserStyle$DashboardRepositoryProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserStyle$DashboardRepositoryProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserStyle$DashboardRepositoryProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserStyle$DashboardRepositoryProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserStyle$DashboardRepositoryProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserStyle$DashboardRepositoryProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserStyle$DashboardRepositoryProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
