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

public final class Base$BaseContractTaskParamProto extends GeneratedMessageLite<Base$BaseContractTaskParamProto, Base$BaseContractTaskParamProto.Builder> implements MessageLiteOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int ISDISCRET_FIELD_NUMBER = 2;
    public static final int INTMINVALUE_FIELD_NUMBER = 3;
    public static final int INTMAXVALUE_FIELD_NUMBER = 4;
    public static final int INTVALUES_FIELD_NUMBER = 5;
    public static final int STRVALUES_FIELD_NUMBER = 6;
    private static final Base$BaseContractTaskParamProto DEFAULT_INSTANCE = new Base$BaseContractTaskParamProto();
    private static volatile Parser<Base$BaseContractTaskParamProto> PARSER;
    private int bitField0_;
    private String type_;
    private int isDiscret_;
    private int intMinValue_;
    private int intMaxValue_;
    private Internal.IntList intValues_;
    private Internal.ProtobufList<String> strValues_;

    private Base$BaseContractTaskParamProto() {
        this.type_ = "";
        this.intValues_ = emptyIntList();
        this.strValues_ = emptyProtobufList();
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = getDefaultInstance().getType();
    }

    private void setTypeBytes(ByteString value) {
        this.type_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasIsDiscret() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getIsDiscret() {
        return this.isDiscret_;
    }

    private void setIsDiscret(int value) {
        this.bitField0_ |= 2;
        this.isDiscret_ = value;
    }

    private void clearIsDiscret() {
        this.bitField0_ &= -3;
        this.isDiscret_ = 0;
    }

    public boolean hasIntMinValue() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getIntMinValue() {
        return this.intMinValue_;
    }

    private void setIntMinValue(int value) {
        this.bitField0_ |= 4;
        this.intMinValue_ = value;
    }

    private void clearIntMinValue() {
        this.bitField0_ &= -5;
        this.intMinValue_ = 0;
    }

    public boolean hasIntMaxValue() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getIntMaxValue() {
        return this.intMaxValue_;
    }

    private void setIntMaxValue(int value) {
        this.bitField0_ |= 8;
        this.intMaxValue_ = value;
    }

    private void clearIntMaxValue() {
        this.bitField0_ &= -9;
        this.intMaxValue_ = 0;
    }

    public List<Integer> getIntValuesList() {
        return this.intValues_;
    }

    public int getIntValuesCount() {
        return this.intValues_.size();
    }

    public int getIntValues(int index) {
        return this.intValues_.getInt(index);
    }

    private void ensureIntValuesIsMutable() {
        Internal.IntList tmp = this.intValues_;
        if (!tmp.isModifiable()) {
            this.intValues_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setIntValues(int index, int value) {
        ensureIntValuesIsMutable();
        this.intValues_.setInt(index, value);
    }

    private void addIntValues(int value) {
        ensureIntValuesIsMutable();
        this.intValues_.addInt(value);
    }

    private void addAllIntValues(Iterable<? extends Integer> values) {
        ensureIntValuesIsMutable();
        AbstractMessageLite.addAll(values, this.intValues_);
    }

    private void clearIntValues() {
        this.intValues_ = emptyIntList();
    }

    public List<String> getStrValuesList() {
        return this.strValues_;
    }

    public int getStrValuesCount() {
        return this.strValues_.size();
    }

    public String getStrValues(int index) {
        return this.strValues_.get(index);
    }

    private void ensureStrValuesIsMutable() {
        Internal.ProtobufList<String> tmp = this.strValues_;
        if (!tmp.isModifiable()) {
            this.strValues_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setStrValues(int index, String value) {
        value.getClass();
        ensureStrValuesIsMutable();
        this.strValues_.set(index, value);
    }

    private void addStrValues(String value) {
        value.getClass();
        ensureStrValuesIsMutable();
        this.strValues_.add(value);
    }

    private void addAllStrValues(Iterable<? extends String> values) {
        ensureStrValuesIsMutable();
        AbstractMessageLite.addAll(values, this.strValues_);
    }

    private void clearStrValues() {
        this.strValues_ = emptyProtobufList();
    }

    public static Base$BaseContractTaskParamProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractTaskParamProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractTaskParamProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractTaskParamProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractTaskParamProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractTaskParamProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractTaskParamProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractTaskParamProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractTaskParamProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseContractTaskParamProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseContractTaskParamProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseContractTaskParamProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseContractTaskParamProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseContractTaskParamProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\u0002\0\u0001\u1008\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u0016\u0006\u001a", new Object[]{"bitField0_", "type_", "isDiscret_", "intMinValue_", "intMaxValue_", "intValues_", "strValues_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseContractTaskParamProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseContractTaskParamProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseContractTaskParamProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseContractTaskParamProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseContractTaskParamProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseContractTaskParamProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasType() {
            return ((Base$BaseContractTaskParamProto) this.instance).hasType();
        }

        public String getType() {
            return ((Base$BaseContractTaskParamProto) this.instance).getType();
        }

        public Builder setType(String value) {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).setType(value);
            return this;
        }

        public ByteString getTypeBytes() {
            return ((Base$BaseContractTaskParamProto) this.instance).getTypeBytes();
        }

        public Builder setTypeBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).setTypeBytes(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).clearType();
            return this;
        }

        public boolean hasIsDiscret() {
            return ((Base$BaseContractTaskParamProto) this.instance).hasIsDiscret();
        }

        public int getIsDiscret() {
            return ((Base$BaseContractTaskParamProto) this.instance).getIsDiscret();
        }

        public Builder setIsDiscret(int value) {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).setIsDiscret(value);
            return this;
        }

        public Builder clearIsDiscret() {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).clearIsDiscret();
            return this;
        }

        public boolean hasIntMinValue() {
            return ((Base$BaseContractTaskParamProto) this.instance).hasIntMinValue();
        }

        public int getIntMinValue() {
            return ((Base$BaseContractTaskParamProto) this.instance).getIntMinValue();
        }

        public Builder setIntMinValue(int value) {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).setIntMinValue(value);
            return this;
        }

        public Builder clearIntMinValue() {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).clearIntMinValue();
            return this;
        }

        public boolean hasIntMaxValue() {
            return ((Base$BaseContractTaskParamProto) this.instance).hasIntMaxValue();
        }

        public int getIntMaxValue() {
            return ((Base$BaseContractTaskParamProto) this.instance).getIntMaxValue();
        }

        public Builder setIntMaxValue(int value) {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).setIntMaxValue(value);
            return this;
        }

        public Builder clearIntMaxValue() {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).clearIntMaxValue();
            return this;
        }

        public List<Integer> getIntValuesList() {
            return java.util.Collections.unmodifiableList(((Base$BaseContractTaskParamProto) this.instance).getIntValuesList());
        }

        public int getIntValuesCount() {
            return ((Base$BaseContractTaskParamProto) this.instance).getIntValuesCount();
        }

        public int getIntValues(int index) {
            return ((Base$BaseContractTaskParamProto) this.instance).getIntValues(index);
        }

        public Builder setIntValues(int index, int value) {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).setIntValues(index, value);
            return this;
        }

        public Builder addIntValues(int value) {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).addIntValues(value);
            return this;
        }

        public Builder addAllIntValues(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).addAllIntValues(values);
            return this;
        }

        public Builder clearIntValues() {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).clearIntValues();
            return this;
        }

        public List<String> getStrValuesList() {
            return java.util.Collections.unmodifiableList(((Base$BaseContractTaskParamProto) this.instance).getStrValuesList());
        }

        public int getStrValuesCount() {
            return ((Base$BaseContractTaskParamProto) this.instance).getStrValuesCount();
        }

        public String getStrValues(int index) {
            return ((Base$BaseContractTaskParamProto) this.instance).getStrValues(index);
        }

        public Builder setStrValues(int index, String value) {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).setStrValues(index, value);
            return this;
        }

        public Builder addStrValues(String value) {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).addStrValues(value);
            return this;
        }

        public Builder addAllStrValues(Iterable<? extends String> values) {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).addAllStrValues(values);
            return this;
        }

        public Builder clearStrValues() {
            copyOnWrite();
            ((Base$BaseContractTaskParamProto) this.instance).clearStrValues();
            return this;
        }
    }
}
