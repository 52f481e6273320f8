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

import com.google.protobuf.MessageLiteOrBuilder;

public final class Item$ItemProto extends GeneratedMessageLite<Item$ItemProto, Item$ItemProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    public static final int ENDTIME_FIELD_NUMBER = 2;
    public static final int BESTTIME_FIELD_NUMBER = 3;
    public static final int DEADLINE_FIELD_NUMBER = 4;
    private static final Item$ItemProto DEFAULT_INSTANCE = new Item$ItemProto();
    private static volatile Parser<Item$ItemProto> PARSER;
    private int bitField0_;
    private int baseId_;
    private long endTime_;
    private long bestTime_;
    private long deadline_;

    private Item$ItemProto() {
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 1;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -2;
        this.baseId_ = 0;
    }

    public boolean hasEndTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getEndTime() {
        return this.endTime_;
    }

    private void setEndTime(long value) {
        this.bitField0_ |= 2;
        this.endTime_ = value;
    }

    private void clearEndTime() {
        this.bitField0_ &= -3;
        this.endTime_ = 0L;
    }

    public boolean hasBestTime() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getBestTime() {
        return this.bestTime_;
    }

    private void setBestTime(long value) {
        this.bitField0_ |= 4;
        this.bestTime_ = value;
    }

    private void clearBestTime() {
        this.bitField0_ &= -5;
        this.bestTime_ = 0L;
    }

    public boolean hasDeadline() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getDeadline() {
        return this.deadline_;
    }

    private void setDeadline(long value) {
        this.bitField0_ |= 8;
        this.deadline_ = value;
    }

    private void clearDeadline() {
        this.bitField0_ &= -9;
        this.deadline_ = 0L;
    }

    public static Item$ItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Item$ItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Item$ItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Item$ItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Item$ItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Item$ItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Item$ItemProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Item$ItemProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Item$ItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Item$ItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Item$ItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Item$ItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Item$ItemProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Item$ItemProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1004\0\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003", new Object[]{"bitField0_", "baseId_", "endTime_", "bestTime_", "deadline_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Item$ItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Item$ItemProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Item$ItemProto.class, DEFAULT_INSTANCE);
    }

    public static Item$ItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Item$ItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Item$ItemProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasBaseId() {
            return ((Item$ItemProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Item$ItemProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Item$ItemProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Item$ItemProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasEndTime() {
            return ((Item$ItemProto) this.instance).hasEndTime();
        }

        public long getEndTime() {
            return ((Item$ItemProto) this.instance).getEndTime();
        }

        public Builder setEndTime(long value) {
            copyOnWrite();
            ((Item$ItemProto) this.instance).setEndTime(value);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            ((Item$ItemProto) this.instance).clearEndTime();
            return this;
        }

        public boolean hasBestTime() {
            return ((Item$ItemProto) this.instance).hasBestTime();
        }

        public long getBestTime() {
            return ((Item$ItemProto) this.instance).getBestTime();
        }

        public Builder setBestTime(long value) {
            copyOnWrite();
            ((Item$ItemProto) this.instance).setBestTime(value);
            return this;
        }

        public Builder clearBestTime() {
            copyOnWrite();
            ((Item$ItemProto) this.instance).clearBestTime();
            return this;
        }

        public boolean hasDeadline() {
            return ((Item$ItemProto) this.instance).hasDeadline();
        }

        public long getDeadline() {
            return ((Item$ItemProto) this.instance).getDeadline();
        }

        public Builder setDeadline(long value) {
            copyOnWrite();
            ((Item$ItemProto) this.instance).setDeadline(value);
            return this;
        }

        public Builder clearDeadline() {
            copyOnWrite();
            ((Item$ItemProto) this.instance).clearDeadline();
            return this;
        }
    }
}
