package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedMessageSwitchMap4;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Team$PayloadContainerProto extends GeneratedMessageLite<Team$PayloadContainerProto, Team$PayloadContainerProto.PayloadContainerProtoBuilder> implements MessageLiteOrBuilder {
    private static final Team$PayloadContainerProto DEFAULT_INSTANCE;
    public static final int PAYLOADDATA_FIELD_NUMBER = 2;
    private static volatile Parser<Team$PayloadContainerProto> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int bitField0_;
    private int type_;
    private ByteString payloadData_ = ByteString.EMPTY;

    public static final class PayloadContainerProtoBuilder extends GeneratedMessageLite.Builder<Team$PayloadContainerProto, PayloadContainerProtoBuilder> implements MessageLiteOrBuilder {
        public PayloadContainerProtoBuilder(GeneratedMessageSwitchMap4 generatedMessageSwitchMap4) {
            this();
        }

        public PayloadContainerProtoBuilder() {
            super(Team$PayloadContainerProto.DEFAULT_INSTANCE);
        }
    }

    private Team$PayloadContainerProto() {
    }

    private void clearPayloadData() {
        this.bitField0_ &= -3;
        this.payloadData_ = getDefaultInstance().getPayloadData();
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    public static Team$PayloadContainerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PayloadContainerProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Team$PayloadContainerProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Team$PayloadContainerProto) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Team$PayloadContainerProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Team$PayloadContainerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Team$PayloadContainerProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPayloadData(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.payloadData_ = byteString;
    }

    private void setType(int value) {
        this.bitField0_ |= 1;
        this.type_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Team$PayloadContainerProto();
            case NEW_BUILDER:
                return new PayloadContainerProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf runtime
                Object[] objects = {"bitField0_", "type_", "payloadData_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u100a\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Team$PayloadContainerProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Team$PayloadContainerProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getPayloadData() {
        return this.payloadData_;
    }

    public int getType() {
        return this.type_;
    }

    public boolean hasPayloadData() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        Team$PayloadContainerProto defaultInstance = new Team$PayloadContainerProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Team$PayloadContainerProto.class, defaultInstance);
    }

    public static PayloadContainerProtoBuilder newBuilder(Team$PayloadContainerProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Team$PayloadContainerProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Team$PayloadContainerProto) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Team$PayloadContainerProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Team$PayloadContainerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Team$PayloadContainerProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Team$PayloadContainerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Team$PayloadContainerProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Team$PayloadContainerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Team$PayloadContainerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Team$PayloadContainerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$PayloadContainerProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Team$PayloadContainerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$PayloadContainerProto parseFrom(InputStream inputStream) throws IOException {
        return (Team$PayloadContainerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Team$PayloadContainerProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Team$PayloadContainerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Team$PayloadContainerProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Team$PayloadContainerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Team$PayloadContainerProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Team$PayloadContainerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
