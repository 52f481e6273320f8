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

import mobi.briderix.racing.android.MessageLiteModeMap;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NeuronContainer$NeuralNetworkProto extends GeneratedMessageLite<NeuronContainer$NeuralNetworkProto, NeuronContainer$NeuralNetworkProto.NeuralNetworkBuilder> implements MessageLiteOrBuilder {
    private static final NeuronContainer$NeuralNetworkProto DEFAULT_INSTANCE;
    public static final int LAYERS_FIELD_NUMBER = 1;
    public static final int NESTED_FIELD_NUMBER = 2;
    private static volatile Parser<NeuronContainer$NeuralNetworkProto> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<NeuronContainer$NeuronLayerProto> layers_ = GeneratedMessageLite.emptyProtobufList();
    private ByteString nested_ = ByteString.EMPTY;

    public static final class NeuralNetworkBuilder extends GeneratedMessageLite.Builder<NeuronContainer$NeuralNetworkProto, NeuralNetworkBuilder> implements MessageLiteOrBuilder {
        public NeuralNetworkBuilder(MessageLiteModeMap marker) {
            this();
        }

        public NeuralNetworkBuilder() {
            super(NeuronContainer$NeuralNetworkProto.DEFAULT_INSTANCE);
        }

        public NeuralNetworkBuilder addLayers(NeuronContainer$NeuronLayerProto value) {
            copyOnWrite();
            ((NeuronContainer$NeuralNetworkProto) this.instance).addLayers(value);
            return this;
        }

        public NeuralNetworkBuilder setNested(ByteString value) {
            copyOnWrite();
            ((NeuronContainer$NeuralNetworkProto) this.instance).setNested(value);
            return this;
        }
    }

    private NeuronContainer$NeuralNetworkProto() {
    }

    public List<NeuronContainer$NeuronLayerProto> getLayersList() {
        return this.layers_;
    }

    public List<? extends NeuronContainer$NeuronLayerProto> getLayersOrBuilderList() {
        return this.layers_;
    }

    public int getLayersCount() {
        return this.layers_.size();
    }

    public NeuronContainer$NeuronLayerProto getLayers(int index) {
        return (NeuronContainer$NeuronLayerProto) this.layers_.get(index);
    }

    public NeuronContainer$NeuronLayerProto getLayersOrBuilder(int index) {
        return (NeuronContainer$NeuronLayerProto) this.layers_.get(index);
    }

    private void ensureLayersIsMutable() {
        Internal.ProtobufList<NeuronContainer$NeuronLayerProto> tmp = this.layers_;
        if (!tmp.isModifiable()) {
            this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLayers(int index, NeuronContainer$NeuronLayerProto value) {
        value.getClass();
        ensureLayersIsMutable();
        this.layers_.set(index, value);
    }

    private void addLayers(NeuronContainer$NeuronLayerProto value) {
        value.getClass();
        ensureLayersIsMutable();
        this.layers_.add(value);
    }

    private void addLayers(int index, NeuronContainer$NeuronLayerProto value) {
        value.getClass();
        ensureLayersIsMutable();
        this.layers_.add(index, value);
    }

    private void addAllLayers(Iterable<? extends NeuronContainer$NeuronLayerProto> values) {
        ensureLayersIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (List) this.layers_);
    }

    private void clearLayers() {
        this.layers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeLayers(int index) {
        ensureLayersIsMutable();
        this.layers_.remove(index);
    }

    public boolean hasNested() {
        return (this.bitField0_ & 1) != 0;
    }

    public ByteString getNested() {
        return this.nested_;
    }

    private void setNested(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.nested_ = value;
    }

    private void clearNested() {
        this.bitField0_ &= -2;
        this.nested_ = getDefaultInstance().getNested();
    }

    public static NeuronContainer$NeuralNetworkProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NeuronContainer$NeuralNetworkProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static NeuronContainer$NeuralNetworkProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NeuronContainer$NeuralNetworkProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NeuronContainer$NeuralNetworkProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NeuronContainer$NeuralNetworkProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NeuronContainer$NeuralNetworkProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NeuronContainer$NeuralNetworkProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NeuronContainer$NeuralNetworkProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NeuronContainer$NeuralNetworkProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NeuronContainer$NeuralNetworkProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NeuronContainer$NeuralNetworkProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NeuronContainer$NeuralNetworkProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NeuronContainer$NeuralNetworkProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NeuronContainer$NeuralNetworkProto parseFrom(InputStream input) throws IOException {
        return (NeuronContainer$NeuralNetworkProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NeuronContainer$NeuralNetworkProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NeuronContainer$NeuralNetworkProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NeuronContainer$NeuralNetworkProto parseDelimitedFrom(InputStream input) throws IOException {
        return (NeuronContainer$NeuralNetworkProto) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NeuronContainer$NeuralNetworkProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NeuronContainer$NeuralNetworkProto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NeuronContainer$NeuralNetworkProto parseFrom(CodedInputStream input) throws IOException {
        return (NeuronContainer$NeuralNetworkProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NeuronContainer$NeuralNetworkProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NeuronContainer$NeuralNetworkProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NeuralNetworkBuilder newBuilder() {
        return (NeuralNetworkBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NeuralNetworkBuilder newBuilder(NeuronContainer$NeuralNetworkProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<NeuronContainer$NeuralNetworkProto> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NeuronContainer$NeuralNetworkProto();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u100a\0", new Object[]{"bitField0_", "layers_", NeuronContainer$NeuronLayerProto.class, "nested_"});
            case NEW_BUILDER:
                return new NeuralNetworkBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NeuronContainer$NeuralNetworkProto> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (NeuronContainer$NeuralNetworkProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser<NeuronContainer$NeuralNetworkProto> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        parser = newParser;
                        PARSER = newParser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        NeuronContainer$NeuralNetworkProto defaultInstance = new NeuronContainer$NeuralNetworkProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NeuronContainer$NeuralNetworkProto.class, defaultInstance);
    }
}
