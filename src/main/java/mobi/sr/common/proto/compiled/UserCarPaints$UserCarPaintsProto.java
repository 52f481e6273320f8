package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import mobi.briderix.racing.android.ProtoSwitchMapHolder;
import mobi.briderix.racing.android.ResultHandler2;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserCarPaints$UserCarPaintsProto extends GeneratedMessageLite<UserCarPaints$UserCarPaintsProto, UserCarPaints$UserCarPaintsProto.UserCarPaintsBuilder> implements MessageLiteOrBuilder {
    private static final UserCarPaints$UserCarPaintsProto DEFAULT_INSTANCE = new UserCarPaints$UserCarPaintsProto();

    public static final int ITEMS_FIELD_NUMBER = 1;

    private static volatile Parser<UserCarPaints$UserCarPaintsProto> PARSER;
    private Internal.ProtobufList<UserCarPaints$PaintContainerProto> items_ = emptyProtobufList();

    public static final class UserCarPaintsBuilder extends GeneratedMessageLite.Builder<UserCarPaints$UserCarPaintsProto, UserCarPaintsBuilder> implements MessageLiteOrBuilder {
        public UserCarPaintsBuilder(ProtoSwitchMapHolder switchMapHolder) {
            this();
        }

        public UserCarPaintsBuilder() {
            super(UserCarPaints$UserCarPaintsProto.DEFAULT_INSTANCE);
        }

        public UserCarPaintsBuilder addItems(UserCarPaints$PaintContainerProto value) {
            copyOnWrite();
            ((UserCarPaints$UserCarPaintsProto) this.instance).addItems(value);
            return this;
        }
    }

    private UserCarPaints$UserCarPaintsProto() {
    }

    public List<UserCarPaints$PaintContainerProto> getItemsList() {
        return this.items_;
    }

    public List<? extends ResultHandler2> getItemsOrBuilderList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public UserCarPaints$PaintContainerProto getItems(int index) {
        return this.items_.get(index);
    }

    public ResultHandler2 getItemsOrBuilder(int index) {
        return this.items_.get(index);
    }

    private void setItems(int index, UserCarPaints$PaintContainerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(UserCarPaints$PaintContainerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addItems(int index, UserCarPaints$PaintContainerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        this.items_.add(index, value);
    }

    private void addAllItems(Iterable<? extends UserCarPaints$PaintContainerProto> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(values, this.items_);
    }

    private void clearItems() {
        this.items_ = emptyProtobufList();
    }

    private void removeItems(int index) {
        ensureItemsIsMutable();
        this.items_.remove(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<UserCarPaints$PaintContainerProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static UserCarPaints$UserCarPaintsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCarPaints$UserCarPaintsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserCarPaints$UserCarPaintsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCarPaints$UserCarPaintsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCarPaints$UserCarPaintsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCarPaints$UserCarPaintsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCarPaints$UserCarPaintsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCarPaints$UserCarPaintsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCarPaints$UserCarPaintsProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCarPaints$UserCarPaintsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCarPaints$UserCarPaintsProto parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCarPaints$UserCarPaintsProto parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCarPaints$UserCarPaintsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCarPaints$UserCarPaintsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCarPaintsBuilder newBuilder() {
        return (UserCarPaintsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserCarPaintsBuilder newBuilder(UserCarPaints$UserCarPaintsProto prototype) {
        return (UserCarPaintsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCarPaints$UserCarPaintsProto();
            case NEW_BUILDER:
                return new UserCarPaintsBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"items_", UserCarPaints$PaintContainerProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserCarPaints$UserCarPaintsProto.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(UserCarPaints$UserCarPaintsProto.class, DEFAULT_INSTANCE);
    }
}
