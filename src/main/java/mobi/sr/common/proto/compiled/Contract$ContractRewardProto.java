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

import mobi.briderix.racing.android.BuilderConstructorMarker;
import mobi.briderix.racing.android.ContractRewardItemProtoOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ViewLayer;

public final class Contract$ContractRewardProto extends GeneratedMessageLite<Contract$ContractRewardProto, Contract$ContractRewardProto.ContractRewardProtoBuilder> implements ViewLayer {
    public static final int GRADE_FIELD_NUMBER = 2;
    public static final int ITEMS_FIELD_NUMBER = 3;
    public static final int LEVEL_FIELD_NUMBER = 1;
    private static volatile Parser<Contract$ContractRewardProto> PARSER = null;
    private static final Contract$ContractRewardProto DEFAULT_INSTANCE = new Contract$ContractRewardProto();
    private int bitField0_;
    private int grade_;
    private Internal.ProtobufList<Contract$ContractRewardItemProto> items_ = emptyProtobufList();
    private int level_;
    private int color_;

    public boolean hasColor() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getColor() {
        return this.color_;
    }

    private void setColor(int value) {
        this.bitField0_ |= 4;
        this.color_ = value;
    }

    private void clearColor() {
        this.bitField0_ &= -5;
        this.color_ = 0;
    }


    public static final class ContractRewardProtoBuilder extends GeneratedMessageLite.Builder<Contract$ContractRewardProto, ContractRewardProtoBuilder> implements ViewLayer {

        public boolean hasColor() {
            return ((Contract$ContractRewardProto) this.instance).hasColor();
        }

        public int getColor() {
            return ((Contract$ContractRewardProto) this.instance).getColor();
        }

        public ContractRewardProtoBuilder setColor(int value) {
            copyOnWrite();
            ((Contract$ContractRewardProto) this.instance).setColor(value);
            return this;
        }

        public ContractRewardProtoBuilder clearColor() {
            copyOnWrite();
            ((Contract$ContractRewardProto) this.instance).clearColor();
            return this;
        }

        public ContractRewardProtoBuilder(BuilderConstructorMarker marker) {
            this();
        }

        public ContractRewardProtoBuilder() {
            super(Contract$ContractRewardProto.DEFAULT_INSTANCE);
        }

        public ContractRewardProtoBuilder setLevel(int value) {
            copyOnWrite();
            ((Contract$ContractRewardProto) this.instance).setLevel(value);
            return this;
        }

        public ContractRewardProtoBuilder setGrade(int value) {
            copyOnWrite();
            ((Contract$ContractRewardProto) this.instance).setGrade(value);
            return this;
        }

        public ContractRewardProtoBuilder addItems(Contract$ContractRewardItemProto value) {
            copyOnWrite();
            ((Contract$ContractRewardProto) this.instance).addItems(value);
            return this;
        }
    }

    private Contract$ContractRewardProto() {
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 1) != 0;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 1;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -2;
        this.level_ = 0;
    }

    public boolean hasGrade() {
        return (this.bitField0_ & 2) != 0;
    }

    private void setGrade(int value) {
        this.bitField0_ |= 2;
        this.grade_ = value;
    }

    private void clearGrade() {
        this.bitField0_ &= -3;
        this.grade_ = 0;
    }

    public List<Contract$ContractRewardItemProto> getItemsList() {
        return this.items_;
    }

    public List<? extends ContractRewardItemProtoOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public Contract$ContractRewardItemProto getItems(int index) {
        return this.items_.get(index);
    }

    public ContractRewardItemProtoOrBuilder getItemsOrBuilder(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        if (!this.items_.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
        }
    }

    private void setItems(int index, Contract$ContractRewardItemProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(Contract$ContractRewardItemProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addItems(int index, Contract$ContractRewardItemProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(index, value);
    }

    private void addAllItems(Iterable<? extends Contract$ContractRewardItemProto> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(values, this.items_);
    }

    private void clearItems() {
        this.items_ = emptyProtobufList();
    }

    private void removeItems(int index) {
        ensureItemsIsMutable();
        this.items_.remove(index);
    }

    public static Contract$ContractRewardProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Contract$ContractRewardProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Contract$ContractRewardProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Contract$ContractRewardProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Contract$ContractRewardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Contract$ContractRewardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Contract$ContractRewardProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Contract$ContractRewardProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Contract$ContractRewardProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Contract$ContractRewardProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Contract$ContractRewardProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Contract$ContractRewardProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ContractRewardProtoBuilder newBuilder() {
        return (ContractRewardProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ContractRewardProtoBuilder newBuilder(Contract$ContractRewardProto prototype) {
        return (ContractRewardProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Contract$ContractRewardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Contract$ContractRewardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Contract$ContractRewardProto();
            case NEW_BUILDER:
                return new ContractRewardProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u001b\u0004\u1004\u0002", new Object[]{"bitField0_", "level_", "grade_", "items_", Contract$ContractRewardItemProto.class, "color_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Contract$ContractRewardProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Contract$ContractRewardProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Contract$ContractRewardProto.class, DEFAULT_INSTANCE);
    }

    public int getLevel() {
        return this.level_;
    }

    public int getGrade() {
        return this.grade_;
    }
}
