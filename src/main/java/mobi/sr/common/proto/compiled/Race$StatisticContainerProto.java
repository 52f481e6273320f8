package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

public final class Race$StatisticContainerProto extends GeneratedMessageLite<Race$StatisticContainerProto, Race$StatisticContainerProto.Builder> implements MessageLiteOrBuilder {
    public static final int CURRENT_FIELD_NUMBER = 1;
    public static final int BEST_FIELD_NUMBER = 2;
    private static final Race$StatisticContainerProto DEFAULT_INSTANCE = new Race$StatisticContainerProto();
    private static volatile Parser<Race$StatisticContainerProto> PARSER;
    private int bitField0_;
    private Race$RaceStatisticProto current_;
    private Race$RaceStatisticProto best_;

    private Race$StatisticContainerProto() {
    }

    public boolean hasCurrent() {
        return (this.bitField0_ & 1) != 0;
    }

    public Race$RaceStatisticProto getCurrent() {
        return this.current_ == null ? Race$RaceStatisticProto.getDefaultInstance() : this.current_;
    }

    private void setCurrent(Race$RaceStatisticProto value) {
        value.getClass();
        this.current_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeCurrent(Race$RaceStatisticProto value) {
        value.getClass();
        if (this.current_ == null || this.current_ == Race$RaceStatisticProto.getDefaultInstance()) {
            this.current_ = value;
        } else {
            this.current_ = Race$RaceStatisticProto.newBuilder(this.current_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearCurrent() {
        this.current_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasBest() {
        return (this.bitField0_ & 2) != 0;
    }

    public Race$RaceStatisticProto getBest() {
        return this.best_ == null ? Race$RaceStatisticProto.getDefaultInstance() : this.best_;
    }

    private void setBest(Race$RaceStatisticProto value) {
        value.getClass();
        this.best_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeBest(Race$RaceStatisticProto value) {
        value.getClass();
        if (this.best_ == null || this.best_ == Race$RaceStatisticProto.getDefaultInstance()) {
            this.best_ = value;
        } else {
            this.best_ = Race$RaceStatisticProto.newBuilder(this.best_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearBest() {
        this.best_ = null;
        this.bitField0_ &= -3;
    }

    public static Race$StatisticContainerProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$StatisticContainerProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$StatisticContainerProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$StatisticContainerProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$StatisticContainerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$StatisticContainerProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$StatisticContainerProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$StatisticContainerProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$StatisticContainerProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$StatisticContainerProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Race$StatisticContainerProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$StatisticContainerProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Race$StatisticContainerProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Race$StatisticContainerProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", new Object[]{"bitField0_", "current_", "best_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Race$StatisticContainerProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Race$StatisticContainerProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Race$StatisticContainerProto.class, DEFAULT_INSTANCE);
    }

    public static Race$StatisticContainerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Race$StatisticContainerProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Race$StatisticContainerProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCurrent() {
            return ((Race$StatisticContainerProto) this.instance).hasCurrent();
        }

        public Race$RaceStatisticProto getCurrent() {
            return ((Race$StatisticContainerProto) this.instance).getCurrent();
        }

        public Builder setCurrent(Race$RaceStatisticProto value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setCurrent(value);
            return this;
        }

        public Builder setCurrent(Race$RaceStatisticProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setCurrent(builderForValue.build());
            return this;
        }

        public Builder mergeCurrent(Race$RaceStatisticProto value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).mergeCurrent(value);
            return this;
        }

        public Builder clearCurrent() {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).clearCurrent();
            return this;
        }

        public boolean hasBest() {
            return ((Race$StatisticContainerProto) this.instance).hasBest();
        }

        public Race$RaceStatisticProto getBest() {
            return ((Race$StatisticContainerProto) this.instance).getBest();
        }

        public Builder setBest(Race$RaceStatisticProto value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setBest(value);
            return this;
        }

        public Builder setBest(Race$RaceStatisticProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setBest(builderForValue.build());
            return this;
        }

        public Builder mergeBest(Race$RaceStatisticProto value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).mergeBest(value);
            return this;
        }

        public Builder clearBest() {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).clearBest();
            return this;
        }
    }
}
