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

public final class Bank$CarBankItemProto extends GeneratedMessageLite<Bank$CarBankItemProto, Bank$CarBankItemProto.Builder> implements MessageLiteOrBuilder {
    public static final int CARID_FIELD_NUMBER = 1;
    public static final int INDEX_FIELD_NUMBER = 2;
    public static final int DURATION_FIELD_NUMBER = 3;
    public static final int DATE_FIELD_NUMBER = 4;
    public static final int BOUGHTCOUNT_FIELD_NUMBER = 5;
    public static final int ACTIVE_FIELD_NUMBER = 6;
    private static final Bank$CarBankItemProto DEFAULT_INSTANCE = new Bank$CarBankItemProto();
    private static volatile Parser<Bank$CarBankItemProto> PARSER;
    private int bitField0_;
    private int carId_;
    private int index_;
    private int duration_;
    private String date_;
    private long boughtCount_;
    private boolean active_;

    private Bank$CarBankItemProto() {
        this.date_ = "";
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getCarId() {
        return this.carId_;
    }

    private void setCarId(int value) {
        this.bitField0_ |= 1;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField0_ &= -2;
        this.carId_ = 0;
    }

    public boolean hasIndex() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getIndex() {
        return this.index_;
    }

    private void setIndex(int value) {
        this.bitField0_ |= 2;
        this.index_ = value;
    }

    private void clearIndex() {
        this.bitField0_ &= -3;
        this.index_ = 0;
    }

    public boolean hasDuration() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getDuration() {
        return this.duration_;
    }

    private void setDuration(int value) {
        this.bitField0_ |= 4;
        this.duration_ = value;
    }

    private void clearDuration() {
        this.bitField0_ &= -5;
        this.duration_ = 0;
    }

    public boolean hasDate() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getDate() {
        return this.date_;
    }

    public ByteString getDateBytes() {
        return ByteString.copyFromUtf8(this.date_);
    }

    private void setDate(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.date_ = value;
    }

    private void clearDate() {
        this.bitField0_ &= -9;
        this.date_ = getDefaultInstance().getDate();
    }

    private void setDateBytes(ByteString value) {
        this.date_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasBoughtCount() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getBoughtCount() {
        return this.boughtCount_;
    }

    private void setBoughtCount(long value) {
        this.bitField0_ |= 16;
        this.boughtCount_ = value;
    }

    private void clearBoughtCount() {
        this.bitField0_ &= -17;
        this.boughtCount_ = 0L;
    }

    public boolean hasActive() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean getActive() {
        return this.active_;
    }

    private void setActive(boolean value) {
        this.bitField0_ |= 32;
        this.active_ = value;
    }

    private void clearActive() {
        this.bitField0_ &= -33;
        this.active_ = false;
    }

    public static Bank$CarBankItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$CarBankItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$CarBankItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$CarBankItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$CarBankItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$CarBankItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$CarBankItemProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$CarBankItemProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$CarBankItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Bank$CarBankItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Bank$CarBankItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Bank$CarBankItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Bank$CarBankItemProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Bank$CarBankItemProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1002\u0004\u0006\u1007\u0005", new Object[]{"bitField0_", "carId_", "index_", "duration_", "date_", "boughtCount_", "active_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Bank$CarBankItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Bank$CarBankItemProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Bank$CarBankItemProto.class, DEFAULT_INSTANCE);
    }

    public static Bank$CarBankItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Bank$CarBankItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Bank$CarBankItemProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCarId() {
            return ((Bank$CarBankItemProto) this.instance).hasCarId();
        }

        public int getCarId() {
            return ((Bank$CarBankItemProto) this.instance).getCarId();
        }

        public Builder setCarId(int value) {
            copyOnWrite();
            ((Bank$CarBankItemProto) this.instance).setCarId(value);
            return this;
        }

        public Builder clearCarId() {
            copyOnWrite();
            ((Bank$CarBankItemProto) this.instance).clearCarId();
            return this;
        }

        public boolean hasIndex() {
            return ((Bank$CarBankItemProto) this.instance).hasIndex();
        }

        public int getIndex() {
            return ((Bank$CarBankItemProto) this.instance).getIndex();
        }

        public Builder setIndex(int value) {
            copyOnWrite();
            ((Bank$CarBankItemProto) this.instance).setIndex(value);
            return this;
        }

        public Builder clearIndex() {
            copyOnWrite();
            ((Bank$CarBankItemProto) this.instance).clearIndex();
            return this;
        }

        public boolean hasDuration() {
            return ((Bank$CarBankItemProto) this.instance).hasDuration();
        }

        public int getDuration() {
            return ((Bank$CarBankItemProto) this.instance).getDuration();
        }

        public Builder setDuration(int value) {
            copyOnWrite();
            ((Bank$CarBankItemProto) this.instance).setDuration(value);
            return this;
        }

        public Builder clearDuration() {
            copyOnWrite();
            ((Bank$CarBankItemProto) this.instance).clearDuration();
            return this;
        }

        public boolean hasDate() {
            return ((Bank$CarBankItemProto) this.instance).hasDate();
        }

        public String getDate() {
            return ((Bank$CarBankItemProto) this.instance).getDate();
        }

        public Builder setDate(String value) {
            copyOnWrite();
            ((Bank$CarBankItemProto) this.instance).setDate(value);
            return this;
        }

        public ByteString getDateBytes() {
            return ((Bank$CarBankItemProto) this.instance).getDateBytes();
        }

        public Builder setDateBytes(ByteString value) {
            copyOnWrite();
            ((Bank$CarBankItemProto) this.instance).setDateBytes(value);
            return this;
        }

        public Builder clearDate() {
            copyOnWrite();
            ((Bank$CarBankItemProto) this.instance).clearDate();
            return this;
        }

        public boolean hasBoughtCount() {
            return ((Bank$CarBankItemProto) this.instance).hasBoughtCount();
        }

        public long getBoughtCount() {
            return ((Bank$CarBankItemProto) this.instance).getBoughtCount();
        }

        public Builder setBoughtCount(long value) {
            copyOnWrite();
            ((Bank$CarBankItemProto) this.instance).setBoughtCount(value);
            return this;
        }

        public Builder clearBoughtCount() {
            copyOnWrite();
            ((Bank$CarBankItemProto) this.instance).clearBoughtCount();
            return this;
        }

        public boolean hasActive() {
            return ((Bank$CarBankItemProto) this.instance).hasActive();
        }

        public boolean getActive() {
            return ((Bank$CarBankItemProto) this.instance).getActive();
        }

        public Builder setActive(boolean value) {
            copyOnWrite();
            ((Bank$CarBankItemProto) this.instance).setActive(value);
            return this;
        }

        public Builder clearActive() {
            copyOnWrite();
            ((Bank$CarBankItemProto) this.instance).clearActive();
            return this;
        }
    }
}
