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

import mobi.briderix.racing.android.LinkedAccountProtoOrBuilder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AllLinkedAccounts$AllLinkedAccountsProto extends GeneratedMessageLite<AllLinkedAccounts$AllLinkedAccountsProto, AllLinkedAccounts$AllLinkedAccountsProto.Builder> implements MessageLiteOrBuilder {
    public static final int ALLLINKEDACCOUNTS_FIELD_NUMBER = 1;
    private static final AllLinkedAccounts$AllLinkedAccountsProto DEFAULT_INSTANCE;
    private static volatile Parser<AllLinkedAccounts$AllLinkedAccountsProto> PARSER;
    private Internal.ProtobufList<AllLinkedAccounts$LinkedAccountProto> allLinkedAccounts_;
    private byte memoizedIsInitialized;

    public static final class Builder extends GeneratedMessageLite.Builder<AllLinkedAccounts$AllLinkedAccountsProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllLinkedAccounts(AllLinkedAccounts$LinkedAccountProto value) {
            copyOnWrite();
            instance.addAllLinkedAccounts(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new AllLinkedAccounts$AllLinkedAccountsProto();
        GeneratedMessageLite.registerDefaultInstance(AllLinkedAccounts$AllLinkedAccountsProto.class, DEFAULT_INSTANCE);
    }

    private AllLinkedAccounts$AllLinkedAccountsProto() {
        this.memoizedIsInitialized = 2;
        this.allLinkedAccounts_ = emptyProtobufList();
    }

    private void addAllLinkedAccounts(AllLinkedAccounts$LinkedAccountProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAllLinkedAccountsIsMutable();
        this.allLinkedAccounts_.add(value);
    }

    private void addAllLinkedAccounts(int index, AllLinkedAccounts$LinkedAccountProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAllLinkedAccountsIsMutable();
        this.allLinkedAccounts_.add(index, value);
    }

    private void addAllAllLinkedAccounts(Iterable<? extends AllLinkedAccounts$LinkedAccountProto> values) {
        ensureAllLinkedAccountsIsMutable();
        AbstractMessageLite.addAll(values, this.allLinkedAccounts_);
    }

    private void clearAllLinkedAccounts() {
        this.allLinkedAccounts_ = emptyProtobufList();
    }

    private void removeAllLinkedAccounts(int index) {
        ensureAllLinkedAccountsIsMutable();
        this.allLinkedAccounts_.remove(index);
    }

    private void setAllLinkedAccounts(int index, AllLinkedAccounts$LinkedAccountProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAllLinkedAccountsIsMutable();
        this.allLinkedAccounts_.set(index, value);
    }

    private void ensureAllLinkedAccountsIsMutable() {
        Internal.ProtobufList<AllLinkedAccounts$LinkedAccountProto> tmp = this.allLinkedAccounts_;
        if (!tmp.isModifiable()) {
            this.allLinkedAccounts_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public AllLinkedAccounts$LinkedAccountProto getAllLinkedAccounts(int index) {
        return this.allLinkedAccounts_.get(index);
    }

    public int getAllLinkedAccountsCount() {
        return this.allLinkedAccounts_.size();
    }

    public List<AllLinkedAccounts$LinkedAccountProto> getAllLinkedAccountsList() {
        return this.allLinkedAccounts_;
    }

    public LinkedAccountProtoOrBuilder getAllLinkedAccountsOrBuilder(int index) {
        return this.allLinkedAccounts_.get(index);
    }

    public List<? extends LinkedAccountProtoOrBuilder> getAllLinkedAccountsOrBuilderList() {
        return this.allLinkedAccounts_;
    }

    public static AllLinkedAccounts$AllLinkedAccountsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AllLinkedAccounts$AllLinkedAccountsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AllLinkedAccounts$AllLinkedAccountsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AllLinkedAccounts$AllLinkedAccountsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AllLinkedAccounts$AllLinkedAccountsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AllLinkedAccounts$AllLinkedAccountsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AllLinkedAccounts$AllLinkedAccountsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AllLinkedAccounts$AllLinkedAccountsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AllLinkedAccounts$AllLinkedAccountsProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AllLinkedAccounts$AllLinkedAccountsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AllLinkedAccounts$AllLinkedAccountsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AllLinkedAccounts$AllLinkedAccountsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AllLinkedAccounts$AllLinkedAccountsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AllLinkedAccounts$AllLinkedAccountsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AllLinkedAccounts$AllLinkedAccountsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AllLinkedAccounts$AllLinkedAccountsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Field names and encoded layout used by the lite runtime's schema.
                Object[] objects = {"allLinkedAccounts_", AllLinkedAccounts$LinkedAccountProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (AllLinkedAccounts$AllLinkedAccountsProto.class) {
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
