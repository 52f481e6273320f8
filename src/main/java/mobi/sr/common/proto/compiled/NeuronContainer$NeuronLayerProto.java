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

public final class NeuronContainer$NeuronLayerProto extends GeneratedMessageLite<NeuronContainer$NeuronLayerProto, NeuronContainer$NeuronLayerProto.NeuronLayerBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVATION_FIELD_NUMBER = 1;
    public static final int COLUMNS_FIELD_NUMBER = 4;
    private static final NeuronContainer$NeuronLayerProto DEFAULT_INSTANCE;
    public static final int DNA_FIELD_NUMBER = 6;
    public static final int NEURONS_FIELD_NUMBER = 2;
    private static volatile Parser<NeuronContainer$NeuronLayerProto> PARSER;
    public static final int ROWS_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int activation_;
    private int bitField0_;
    private int columns_;
    private int dnaMemoizedSerializedSize = -1;
    private Internal.DoubleList dna_ = GeneratedMessageLite.emptyDoubleList();
    private int neurons_;
    private int rows_;
    private int type_;

    public static final class NeuronLayerBuilder extends GeneratedMessageLite.Builder<NeuronContainer$NeuronLayerProto, NeuronLayerBuilder> implements MessageLiteOrBuilder {
        public NeuronLayerBuilder(MessageLiteModeMap marker) {
            this();
        }

        public NeuronLayerBuilder() {
            super(NeuronContainer$NeuronLayerProto.DEFAULT_INSTANCE);
        }

        public NeuronLayerBuilder setActivation(int value) {
            copyOnWrite();
            ((NeuronContainer$NeuronLayerProto) this.instance).setActivation(value);
            return this;
        }

        public NeuronLayerBuilder setNeurons(int value) {
            copyOnWrite();
            ((NeuronContainer$NeuronLayerProto) this.instance).setNeurons(value);
            return this;
        }

        public NeuronLayerBuilder setType(LayerType value) {
            copyOnWrite();
            ((NeuronContainer$NeuronLayerProto) this.instance).setType(value);
            return this;
        }

        public NeuronLayerBuilder setColumns(int value) {
            copyOnWrite();
            ((NeuronContainer$NeuronLayerProto) this.instance).setColumns(value);
            return this;
        }

        public NeuronLayerBuilder setRows(int value) {
            copyOnWrite();
            ((NeuronContainer$NeuronLayerProto) this.instance).setRows(value);
            return this;
        }

        public NeuronLayerBuilder addDna(double value) {
            copyOnWrite();
            ((NeuronContainer$NeuronLayerProto) this.instance).addDna(value);
            return this;
        }
    }

    public enum LayerType implements Internal.EnumLite {
        INPUT(0),
        HIDDEN(1),
        OUTPUT(2);
        
        public static final Internal.EnumLiteMap<LayerType> valueConverter = new Internal.EnumLiteMap<LayerType>() {
            @Override
            public LayerType findValueByNumber(int number) {
                return LayerType.forNumber(number);
            }
        };
        public final int number;

        public static final class LayerTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new LayerTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return LayerType.forNumber(number) != null;
            }
        }

        private LayerType(int value) {
            this.number = value;
        }

        @Override
        public final int getNumber() {
            return this.number;
        }

        public static LayerType forNumber(int value) {
            switch (value) {
                case 0:
                    return INPUT;
                case 1:
                    return HIDDEN;
                case 2:
                    return OUTPUT;
                default:
                    return null;
            }
        }

        public static Internal.EnumVerifier getValueVerifier() {
            return LayerTypeVerifier.INSTANCE;
        }
    }

    private NeuronContainer$NeuronLayerProto() {
    }

    public boolean hasActivation() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getActivation() {
        return this.activation_;
    }

    private void setActivation(int value) {
        this.bitField0_ |= 1;
        this.activation_ = value;
    }

    private void clearActivation() {
        this.bitField0_ &= -2;
        this.activation_ = 0;
    }

    public boolean hasNeurons() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getNeurons() {
        return this.neurons_;
    }

    private void setNeurons(int value) {
        this.bitField0_ |= 2;
        this.neurons_ = value;
    }

    private void clearNeurons() {
        this.bitField0_ &= -3;
        this.neurons_ = 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }

    public LayerType getType() {
        LayerType result = LayerType.forNumber(this.type_);
        return result == null ? LayerType.INPUT : result;
    }

    private void setType(LayerType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = 0;
    }

    public boolean hasColumns() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getColumns() {
        return this.columns_;
    }

    private void setColumns(int value) {
        this.bitField0_ |= 8;
        this.columns_ = value;
    }

    private void clearColumns() {
        this.bitField0_ &= -9;
        this.columns_ = 0;
    }

    public boolean hasRows() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getRows() {
        return this.rows_;
    }

    private void setRows(int value) {
        this.bitField0_ |= 16;
        this.rows_ = value;
    }

    private void clearRows() {
        this.bitField0_ &= -17;
        this.rows_ = 0;
    }

    public List<Double> getDnaList() {
        return this.dna_;
    }

    public int getDnaCount() {
        return this.dna_.size();
    }

    public double getDna(int index) {
        return this.dna_.getDouble(index);
    }

    private void ensureDnaIsMutable() {
        Internal.DoubleList tmp = this.dna_;
        if (!tmp.isModifiable()) {
            this.dna_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDna(int index, double value) {
        ensureDnaIsMutable();
        this.dna_.setDouble(index, value);
    }

    private void addDna(double value) {
        ensureDnaIsMutable();
        this.dna_.addDouble(value);
    }

    private void addAllDna(Iterable<? extends Double> values) {
        ensureDnaIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.dna_);
    }

    private void clearDna() {
        this.dna_ = GeneratedMessageLite.emptyDoubleList();
    }

    public static NeuronContainer$NeuronLayerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NeuronContainer$NeuronLayerProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static NeuronContainer$NeuronLayerProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NeuronContainer$NeuronLayerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NeuronContainer$NeuronLayerProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NeuronContainer$NeuronLayerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NeuronContainer$NeuronLayerProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NeuronContainer$NeuronLayerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NeuronContainer$NeuronLayerProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NeuronContainer$NeuronLayerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NeuronContainer$NeuronLayerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NeuronContainer$NeuronLayerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NeuronContainer$NeuronLayerProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NeuronContainer$NeuronLayerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NeuronContainer$NeuronLayerProto parseFrom(InputStream input) throws IOException {
        return (NeuronContainer$NeuronLayerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NeuronContainer$NeuronLayerProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NeuronContainer$NeuronLayerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NeuronContainer$NeuronLayerProto parseDelimitedFrom(InputStream input) throws IOException {
        return (NeuronContainer$NeuronLayerProto) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NeuronContainer$NeuronLayerProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NeuronContainer$NeuronLayerProto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NeuronContainer$NeuronLayerProto parseFrom(CodedInputStream input) throws IOException {
        return (NeuronContainer$NeuronLayerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NeuronContainer$NeuronLayerProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NeuronContainer$NeuronLayerProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NeuronLayerBuilder newBuilder() {
        return (NeuronLayerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NeuronLayerBuilder newBuilder(NeuronContainer$NeuronLayerProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<NeuronContainer$NeuronLayerProto> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NeuronContainer$NeuronLayerProto();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u180c\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006#", new Object[]{"bitField0_", "activation_", "neurons_", "type_", LayerType.getValueVerifier(), "columns_", "rows_", "dna_"});
            case NEW_BUILDER:
                return new NeuronLayerBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NeuronContainer$NeuronLayerProto> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (NeuronContainer$NeuronLayerProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser<NeuronContainer$NeuronLayerProto> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        NeuronContainer$NeuronLayerProto defaultInstance = new NeuronContainer$NeuronLayerProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NeuronContainer$NeuronLayerProto.class, defaultInstance);
    }
}
