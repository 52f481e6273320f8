package mobi.sr.common.proto.compiled;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedMessageSwitchMap4;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code TCIdProto}
 */
public final class Team$TCIdProto extends GeneratedMessageLite<Team$TCIdProto, Team$TCIdProto.TCIdBuilder> implements MessageLiteOrBuilder {
    private static final Team$TCIdProto DEFAULT_INSTANCE;

    public static final int PLATFORMID_FIELD_NUMBER = 2;
    private static volatile Parser<Team$TCIdProto> PARSER;
    public static final int RECORD_FIELD_NUMBER = 3;
    public static final int USERID_FIELD_NUMBER = 1;
    private int bitField0_;
    private int platformId_;
    private boolean record_;
    private long userId_;

    public static final class TCIdBuilder extends GeneratedMessageLite.Builder<Team$TCIdProto, TCIdBuilder> implements MessageLiteOrBuilder {
        public TCIdBuilder(GeneratedMessageSwitchMap4 marker) {
            this();
        }

        public TCIdBuilder() {
            super(Team$TCIdProto.DEFAULT_INSTANCE);
        }

        public TCIdBuilder setUserId5(long value) {
            copyOnWrite();
            ((Team$TCIdProto) this.instance).setUserId(value);
            return this;
        }

        public TCIdBuilder setPlatformId2(int value) {
            copyOnWrite();
            ((Team$TCIdProto) this.instance).setPlatformId(value);
            return this;
        }

        public TCIdBuilder setRecord2(boolean value) {
            copyOnWrite();
            ((Team$TCIdProto) this.instance).setRecord(value);
            return this;
        }
    }

    private Team$TCIdProto() {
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

    public boolean hasPlatformId() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getPlatformId() {
        return this.platformId_;
    }

    private void setPlatformId(int value) {
        this.bitField0_ |= 2;
        this.platformId_ = value;
    }

    private void clearPlatformId() {
        this.bitField0_ &= -3;
        this.platformId_ = 0;
    }

    public boolean hasRecord() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean getRecord() {
        return this.record_;
    }

    private void setRecord(boolean value) {
        this.bitField0_ |= 4;
        this.record_ = value;
    }

    private void clearRecord() {
        this.bitField0_ &= -5;
        this.record_ = false;
    }

    public static Team$TCIdProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TCIdProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TCIdProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TCIdProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TCIdProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TCIdProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TCIdProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TCIdProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$TCIdProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TCIdProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$TCIdProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TCIdProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TCIdBuilder newBuilder() {
        return (TCIdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TCIdBuilder newBuilder(Team$TCIdProto prototype) {
        return (TCIdBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Team$TCIdProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Team$TCIdProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Team$TCIdProto();
            case NEW_BUILDER:
                return new TCIdBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1004\u0001\u0003\u1007\u0002", new Object[]{"bitField0_", "userId_", "platformId_", "record_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Team$TCIdProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Team$TCIdProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Team$TCIdProto defaultInstance = new Team$TCIdProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Team$TCIdProto.class, defaultInstance);
    }
}
