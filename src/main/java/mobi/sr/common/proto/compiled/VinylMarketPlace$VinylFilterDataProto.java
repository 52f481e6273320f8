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

import mobi.briderix.racing.android.VinylFilterDataProtoOrBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VinylMarketPlace$VinylFilterDataProto extends GeneratedMessageLite<VinylMarketPlace$VinylFilterDataProto, VinylMarketPlace$VinylFilterDataProto.VinylFilterDataProtoBuilder> implements MessageLiteOrBuilder, VinylFilterDataProtoOrBuilder {
    public static final int FILTERTYPE_FIELD_NUMBER = 1;
    public static final int VALUES_FIELD_NUMBER = 2;
    private static final VinylMarketPlace$VinylFilterDataProto DEFAULT_INSTANCE = new VinylMarketPlace$VinylFilterDataProto();
    private static volatile Parser<VinylMarketPlace$VinylFilterDataProto> PARSER;
    private int bitField0_;
    private int filterType_;
    private Internal.LongList values_;

    private VinylMarketPlace$VinylFilterDataProto() {
        this.values_ = emptyLongList();
    }

    public boolean hasFilterType() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getFilterType() {
        return this.filterType_;
    }

    private void setFilterType(int value) {
        this.bitField0_ |= 1;
        this.filterType_ = value;
    }

    private void clearFilterType() {
        this.bitField0_ &= -2;
        this.filterType_ = 0;
    }

    public List<Long> getValuesList() {
        return this.values_;
    }

    public int getValuesCount() {
        return this.values_.size();
    }

    public long getValues(int index) {
        return this.values_.getLong(index);
    }

    private void ensureValuesIsMutable() {
        Internal.LongList tmp = this.values_;
        if (!tmp.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setValues(int index, long value) {
        ensureValuesIsMutable();
        this.values_.setLong(index, value);
    }

    private void addValues(long value) {
        ensureValuesIsMutable();
        this.values_.addLong(value);
    }

    private void addAllValues(Iterable<? extends Long> values) {
        ensureValuesIsMutable();
        AbstractMessageLite.addAll(values, this.values_);
    }

    private void clearValues() {
        this.values_ = emptyLongList();
    }

    public static VinylMarketPlace$VinylFilterDataProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylFilterDataProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylFilterDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylFilterDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylFilterDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylFilterDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylFilterDataProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylFilterDataProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylFilterDataProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$VinylFilterDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VinylMarketPlace$VinylFilterDataProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$VinylFilterDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VinylFilterDataProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static VinylFilterDataProtoBuilder newBuilder(VinylMarketPlace$VinylFilterDataProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VinylMarketPlace$VinylFilterDataProto();
            case NEW_BUILDER:
                return new VinylFilterDataProtoBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1004\0\u0002\u0014", new Object[]{"bitField0_", "filterType_", "values_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VinylMarketPlace$VinylFilterDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VinylMarketPlace$VinylFilterDataProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(VinylMarketPlace$VinylFilterDataProto.class, DEFAULT_INSTANCE);
    }

    public static VinylMarketPlace$VinylFilterDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VinylMarketPlace$VinylFilterDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class VinylFilterDataProtoBuilder extends GeneratedMessageLite.Builder<VinylMarketPlace$VinylFilterDataProto, VinylFilterDataProtoBuilder> implements MessageLiteOrBuilder, VinylFilterDataProtoOrBuilder {
        private VinylFilterDataProtoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasFilterType() {
            return ((VinylMarketPlace$VinylFilterDataProto) this.instance).hasFilterType();
        }

        public int getFilterType() {
            return ((VinylMarketPlace$VinylFilterDataProto) this.instance).getFilterType();
        }

        public VinylFilterDataProtoBuilder setFilterType(int value) {
            copyOnWrite();
            ((VinylMarketPlace$VinylFilterDataProto) this.instance).setFilterType(value);
            return this;
        }

        public VinylFilterDataProtoBuilder clearFilterType() {
            copyOnWrite();
            ((VinylMarketPlace$VinylFilterDataProto) this.instance).clearFilterType();
            return this;
        }

        public List<Long> getValuesList() {
            return java.util.Collections.unmodifiableList(((VinylMarketPlace$VinylFilterDataProto) this.instance).getValuesList());
        }

        public int getValuesCount() {
            return ((VinylMarketPlace$VinylFilterDataProto) this.instance).getValuesCount();
        }

        public long getValues(int index) {
            return ((VinylMarketPlace$VinylFilterDataProto) this.instance).getValues(index);
        }

        public VinylFilterDataProtoBuilder setValues(int index, long value) {
            copyOnWrite();
            ((VinylMarketPlace$VinylFilterDataProto) this.instance).setValues(index, value);
            return this;
        }

        public VinylFilterDataProtoBuilder addValues(long value) {
            copyOnWrite();
            ((VinylMarketPlace$VinylFilterDataProto) this.instance).addValues(value);
            return this;
        }

        public VinylFilterDataProtoBuilder addAllValues(Iterable<? extends Long> values) {
            copyOnWrite();
            ((VinylMarketPlace$VinylFilterDataProto) this.instance).addAllValues(values);
            return this;
        }

        public VinylFilterDataProtoBuilder clearValues() {
            copyOnWrite();
            ((VinylMarketPlace$VinylFilterDataProto) this.instance).clearValues();
            return this;
        }
    }
}
