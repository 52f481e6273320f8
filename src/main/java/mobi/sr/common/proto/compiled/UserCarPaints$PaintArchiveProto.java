package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ProtoSwitchMapHolder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserCarPaints$PaintArchiveProto extends GeneratedMessageLite<UserCarPaints$PaintArchiveProto, UserCarPaints$PaintArchiveProto.PaintArchiveBuilder> implements MessageLiteOrBuilder {
    private static final UserCarPaints$PaintArchiveProto DEFAULT_INSTANCE = new UserCarPaints$PaintArchiveProto();

    public static final int PAINTCONTAINERPROTO_FIELD_NUMBER = 2;

    private static volatile Parser<UserCarPaints$PaintArchiveProto> PARSER = null;

    public static final int USERID_FIELD_NUMBER = 1;
    private int bitField0_;
    private UserCarPaints$PaintContainerProto paintContainerProto_;
    private long userId_;

    public static final class PaintArchiveBuilder extends GeneratedMessageLite.Builder<UserCarPaints$PaintArchiveProto, PaintArchiveBuilder> implements MessageLiteOrBuilder {
        public PaintArchiveBuilder(ProtoSwitchMapHolder switchMapHolder) {
            this();
        }

        public PaintArchiveBuilder() {
            super(UserCarPaints$PaintArchiveProto.DEFAULT_INSTANCE);
        }

        public PaintArchiveBuilder setUserId(long value) {
            copyOnWrite();
            ((UserCarPaints$PaintArchiveProto) this.instance).setUserId(value);
            return this;
        }

        public PaintArchiveBuilder setPaintContainerProto(UserCarPaints$PaintContainerProto value) {
            copyOnWrite();
            ((UserCarPaints$PaintArchiveProto) this.instance).setPaintContainerProto(value);
            return this;
        }
    }

    private UserCarPaints$PaintArchiveProto() {
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getUserId() {
        return this.userId_;
    }

    private void setUserId(long value) {
        this.bitField0_ |= 1;
        this.userId_ = value;
    }

    private void clearUserId() {
        this.bitField0_ &= -2;
        this.userId_ = 0;
    }

    public boolean hasPaintContainerProto() {
        return (this.bitField0_ & 2) != 0;
    }

    public UserCarPaints$PaintContainerProto getPaintContainerProto() {
        if (this.paintContainerProto_ == null) {
            return UserCarPaints$PaintContainerProto.getDefaultInstance();
        }
        return this.paintContainerProto_;
    }

    private void setPaintContainerProto(UserCarPaints$PaintContainerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.paintContainerProto_ = value;
        this.bitField0_ |= 2;
    }

    private void clearPaintContainerProto() {
        this.paintContainerProto_ = null;
        this.bitField0_ &= -3;
    }

    private void mergePaintContainerProto(UserCarPaints$PaintContainerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.paintContainerProto_ == null || this.paintContainerProto_ == UserCarPaints$PaintContainerProto.getDefaultInstance()) {
            this.paintContainerProto_ = value;
        } else {
            this.paintContainerProto_ = UserCarPaints$PaintContainerProto.newBuilder(this.paintContainerProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static UserCarPaints$PaintArchiveProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCarPaints$PaintArchiveProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserCarPaints$PaintArchiveProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCarPaints$PaintArchiveProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCarPaints$PaintArchiveProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCarPaints$PaintArchiveProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCarPaints$PaintArchiveProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCarPaints$PaintArchiveProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCarPaints$PaintArchiveProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCarPaints$PaintArchiveProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCarPaints$PaintArchiveProto parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCarPaints$PaintArchiveProto parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCarPaints$PaintArchiveProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCarPaints$PaintArchiveProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaintArchiveBuilder newBuilder() {
        return (PaintArchiveBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PaintArchiveBuilder newBuilder(UserCarPaints$PaintArchiveProto prototype) {
        return (PaintArchiveBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCarPaints$PaintArchiveProto();
            case NEW_BUILDER:
                return new PaintArchiveBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1002\0\u0002\u1009\u0001", new Object[]{"bitField0_", "userId_", "paintContainerProto_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserCarPaints$PaintArchiveProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCarPaints$PaintArchiveProto.class, DEFAULT_INSTANCE);
    }
}
