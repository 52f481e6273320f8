package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Database$HolidayGiftsDatabaseProto extends GeneratedMessageLite<Database$HolidayGiftsDatabaseProto, Database$HolidayGiftsDatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASEHOLIDAYGIFTPROTO_FIELD_NUMBER = 1;
    private static final Database$HolidayGiftsDatabaseProto DEFAULT_INSTANCE = new Database$HolidayGiftsDatabaseProto();
    private static volatile Parser<Database$HolidayGiftsDatabaseProto> PARSER;
    private Internal.ProtobufList<HolidatGifts$BaseHolidayGiftProto> baseHolidayGiftProto_;

    private Database$HolidayGiftsDatabaseProto() {
        this.baseHolidayGiftProto_ = emptyProtobufList();
    }

    public List<HolidatGifts$BaseHolidayGiftProto> getBaseHolidayGiftProtoList() {
        return this.baseHolidayGiftProto_;
    }

    public int getBaseHolidayGiftProtoCount() {
        return this.baseHolidayGiftProto_.size();
    }

    public HolidatGifts$BaseHolidayGiftProto getBaseHolidayGiftProto(int index) {
        return this.baseHolidayGiftProto_.get(index);
    }

    private void ensureBaseHolidayGiftProtoIsMutable() {
        Internal.ProtobufList<HolidatGifts$BaseHolidayGiftProto> tmp = this.baseHolidayGiftProto_;
        if (!tmp.isModifiable()) {
            this.baseHolidayGiftProto_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setBaseHolidayGiftProto(int index, HolidatGifts$BaseHolidayGiftProto value) {
        value.getClass();
        ensureBaseHolidayGiftProtoIsMutable();
        this.baseHolidayGiftProto_.set(index, value);
    }

    private void addBaseHolidayGiftProto(HolidatGifts$BaseHolidayGiftProto value) {
        value.getClass();
        ensureBaseHolidayGiftProtoIsMutable();
        this.baseHolidayGiftProto_.add(value);
    }

    private void addAllBaseHolidayGiftProto(Iterable<? extends HolidatGifts$BaseHolidayGiftProto> values) {
        ensureBaseHolidayGiftProtoIsMutable();
        AbstractMessageLite.addAll(values, this.baseHolidayGiftProto_);
    }

    private void clearBaseHolidayGiftProto() {
        this.baseHolidayGiftProto_ = emptyProtobufList();
    }

    private void removeBaseHolidayGiftProto(int index) {
        ensureBaseHolidayGiftProtoIsMutable();
        this.baseHolidayGiftProto_.remove(index);
    }

    public static Database$HolidayGiftsDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$HolidayGiftsDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$HolidayGiftsDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$HolidayGiftsDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$HolidayGiftsDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$HolidayGiftsDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$HolidayGiftsDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$HolidayGiftsDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$HolidayGiftsDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$HolidayGiftsDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$HolidayGiftsDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$HolidayGiftsDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$HolidayGiftsDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$HolidayGiftsDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"baseHolidayGiftProto_", HolidatGifts$BaseHolidayGiftProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$HolidayGiftsDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$HolidayGiftsDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$HolidayGiftsDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$HolidayGiftsDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$HolidayGiftsDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$HolidayGiftsDatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<HolidatGifts$BaseHolidayGiftProto> getBaseHolidayGiftProtoList() {
            return java.util.Collections.unmodifiableList(((Database$HolidayGiftsDatabaseProto) this.instance).getBaseHolidayGiftProtoList());
        }

        public int getBaseHolidayGiftProtoCount() {
            return ((Database$HolidayGiftsDatabaseProto) this.instance).getBaseHolidayGiftProtoCount();
        }

        public HolidatGifts$BaseHolidayGiftProto getBaseHolidayGiftProto(int index) {
            return ((Database$HolidayGiftsDatabaseProto) this.instance).getBaseHolidayGiftProto(index);
        }

        public Builder setBaseHolidayGiftProto(int index, HolidatGifts$BaseHolidayGiftProto value) {
            copyOnWrite();
            ((Database$HolidayGiftsDatabaseProto) this.instance).setBaseHolidayGiftProto(index, value);
            return this;
        }

        public Builder addBaseHolidayGiftProto(HolidatGifts$BaseHolidayGiftProto value) {
            copyOnWrite();
            ((Database$HolidayGiftsDatabaseProto) this.instance).addBaseHolidayGiftProto(value);
            return this;
        }

        public Builder addAllBaseHolidayGiftProto(Iterable<? extends HolidatGifts$BaseHolidayGiftProto> values) {
            copyOnWrite();
            ((Database$HolidayGiftsDatabaseProto) this.instance).addAllBaseHolidayGiftProto(values);
            return this;
        }

        public Builder clearBaseHolidayGiftProto() {
            copyOnWrite();
            ((Database$HolidayGiftsDatabaseProto) this.instance).clearBaseHolidayGiftProto();
            return this;
        }

        public Builder removeBaseHolidayGiftProto(int index) {
            copyOnWrite();
            ((Database$HolidayGiftsDatabaseProto) this.instance).removeBaseHolidayGiftProto(index);
            return this;
        }
    }
}
