package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.LinkedAccountProtoOrBuilder;
import com.google.protobuf.Parser;

public final class AllLinkedAccounts$LinkedAccountProto extends GeneratedMessageLite<AllLinkedAccounts$LinkedAccountProto, AllLinkedAccounts$LinkedAccountProto.Builder> implements LinkedAccountProtoOrBuilder {
    public static final int CREATEDATE_FIELD_NUMBER = 2;
    private static final AllLinkedAccounts$LinkedAccountProto DEFAULT_INSTANCE;
    public static final int ISCURRENT_FIELD_NUMBER = 3;
    private static volatile Parser<AllLinkedAccounts$LinkedAccountProto> PARSER;
    public static final int SOCIALTYPENAME_FIELD_NUMBER = 1;
    private int bitField0_;
    private long createDate_;
    private boolean isCurrent_;
    private byte memoizedIsInitialized;
    private String socialTypeName_;

    public static final class Builder extends GeneratedMessageLite.Builder<AllLinkedAccounts$LinkedAccountProto, Builder> implements LinkedAccountProtoOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCreateDate(long value) {
            copyOnWrite();
            instance.setCreateDate(value);
            return this;
        }

        public Builder setIsCurrent(boolean value) {
            copyOnWrite();
            instance.setIsCurrent(value);
            return this;
        }

        public Builder setSocialTypeName(String value) {
            copyOnWrite();
            instance.setSocialTypeName(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new AllLinkedAccounts$LinkedAccountProto();
        GeneratedMessageLite.registerDefaultInstance(AllLinkedAccounts$LinkedAccountProto.class, DEFAULT_INSTANCE);
    }

    private AllLinkedAccounts$LinkedAccountProto() {
        this.memoizedIsInitialized = 2;
        this.socialTypeName_ = "";
    }

    public boolean hasSocialTypeName() {
        return (this.bitField0_ & 1) == 1;
    }

    public String getSocialTypeName() {
        return this.socialTypeName_;
    }

    private void setSocialTypeName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.socialTypeName_ = value;
    }

    private void clearSocialTypeName() {
        this.bitField0_ &= -2;
        this.socialTypeName_ = getDefaultInstance().getSocialTypeName();
    }

    private void setSocialTypeNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.socialTypeName_ = value.toStringUtf8();
    }

    public ByteString getSocialTypeNameBytes() {
        return ByteString.copyFromUtf8(this.socialTypeName_);
    }

    public boolean hasCreateDate() {
        return (this.bitField0_ & 2) == 2;
    }

    public long getCreateDate() {
        return this.createDate_;
    }

    private void setCreateDate(long value) {
        this.bitField0_ |= 2;
        this.createDate_ = value;
    }

    private void clearCreateDate() {
        this.bitField0_ &= -3;
        this.createDate_ = 0;
    }

    public boolean hasIsCurrent() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean getIsCurrent() {
        return this.isCurrent_;
    }

    private void setIsCurrent(boolean value) {
        this.bitField0_ |= 4;
        this.isCurrent_ = value;
    }

    private void clearIsCurrent() {
        this.bitField0_ &= -5;
        this.isCurrent_ = false;
    }

    public static AllLinkedAccounts$LinkedAccountProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AllLinkedAccounts$LinkedAccountProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AllLinkedAccounts$LinkedAccountProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AllLinkedAccounts$LinkedAccountProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AllLinkedAccounts$LinkedAccountProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AllLinkedAccounts$LinkedAccountProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AllLinkedAccounts$LinkedAccountProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AllLinkedAccounts$LinkedAccountProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AllLinkedAccounts$LinkedAccountProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AllLinkedAccounts$LinkedAccountProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AllLinkedAccounts$LinkedAccountProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AllLinkedAccounts$LinkedAccountProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AllLinkedAccounts$LinkedAccountProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AllLinkedAccounts$LinkedAccountProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AllLinkedAccounts$LinkedAccountProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AllLinkedAccounts$LinkedAccountProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Field names and encoded layout used by the lite runtime's schema.
                Object[] objects = {"bitField0_", "socialTypeName_", "createDate_", "isCurrent_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0002\u0001\u1508\0\u0002\u1502\u0001\u0003\u1007\u0002",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (AllLinkedAccounts$LinkedAccountProto.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
