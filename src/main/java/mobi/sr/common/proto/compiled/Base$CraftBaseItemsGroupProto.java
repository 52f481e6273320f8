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

public final class Base$CraftBaseItemsGroupProto extends GeneratedMessageLite<Base$CraftBaseItemsGroupProto, Base$CraftBaseItemsGroupProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IDS_FIELD_NUMBER = 2;
    public static final int TYPES_FIELD_NUMBER = 3;
    private static final Base$CraftBaseItemsGroupProto DEFAULT_INSTANCE = new Base$CraftBaseItemsGroupProto();
    private static volatile Parser<Base$CraftBaseItemsGroupProto> PARSER;
    private int bitField0_;
    private int id_;
    private Internal.IntList ids_;
    private Internal.ProtobufList<String> types_;

    private Base$CraftBaseItemsGroupProto() {
        this.ids_ = emptyIntList();
        this.types_ = emptyProtobufList();
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public List<Integer> getIdsList() {
        return this.ids_;
    }

    public int getIdsCount() {
        return this.ids_.size();
    }

    public int getIds(int index) {
        return this.ids_.getInt(index);
    }

    private void ensureIdsIsMutable() {
        Internal.IntList tmp = this.ids_;
        if (!tmp.isModifiable()) {
            this.ids_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setIds(int index, int value) {
        ensureIdsIsMutable();
        this.ids_.setInt(index, value);
    }

    private void addIds(int value) {
        ensureIdsIsMutable();
        this.ids_.addInt(value);
    }

    private void addAllIds(Iterable<? extends Integer> values) {
        ensureIdsIsMutable();
        AbstractMessageLite.addAll(values, this.ids_);
    }

    private void clearIds() {
        this.ids_ = emptyIntList();
    }

    public List<String> getTypesList() {
        return this.types_;
    }

    public int getTypesCount() {
        return this.types_.size();
    }

    public String getTypes(int index) {
        return this.types_.get(index);
    }

    private void ensureTypesIsMutable() {
        Internal.ProtobufList<String> tmp = this.types_;
        if (!tmp.isModifiable()) {
            this.types_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTypes(int index, String value) {
        value.getClass();
        ensureTypesIsMutable();
        this.types_.set(index, value);
    }

    private void addTypes(String value) {
        value.getClass();
        ensureTypesIsMutable();
        this.types_.add(value);
    }

    private void addAllTypes(Iterable<? extends String> values) {
        ensureTypesIsMutable();
        AbstractMessageLite.addAll(values, this.types_);
    }

    private void clearTypes() {
        this.types_ = emptyProtobufList();
    }

    public static Base$CraftBaseItemsGroupProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$CraftBaseItemsGroupProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$CraftBaseItemsGroupProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$CraftBaseItemsGroupProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$CraftBaseItemsGroupProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$CraftBaseItemsGroupProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$CraftBaseItemsGroupProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$CraftBaseItemsGroupProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$CraftBaseItemsGroupProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$CraftBaseItemsGroupProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$CraftBaseItemsGroupProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$CraftBaseItemsGroupProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$CraftBaseItemsGroupProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$CraftBaseItemsGroupProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0002\0\u0001\u1004\0\u0002\u0016\u0003\u001a", new Object[]{"bitField0_", "id_", "ids_", "types_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$CraftBaseItemsGroupProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$CraftBaseItemsGroupProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$CraftBaseItemsGroupProto.class, DEFAULT_INSTANCE);
    }

    public static Base$CraftBaseItemsGroupProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$CraftBaseItemsGroupProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$CraftBaseItemsGroupProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$CraftBaseItemsGroupProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$CraftBaseItemsGroupProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$CraftBaseItemsGroupProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$CraftBaseItemsGroupProto) this.instance).clearId();
            return this;
        }

        public List<Integer> getIdsList() {
            return java.util.Collections.unmodifiableList(((Base$CraftBaseItemsGroupProto) this.instance).getIdsList());
        }

        public int getIdsCount() {
            return ((Base$CraftBaseItemsGroupProto) this.instance).getIdsCount();
        }

        public int getIds(int index) {
            return ((Base$CraftBaseItemsGroupProto) this.instance).getIds(index);
        }

        public Builder setIds(int index, int value) {
            copyOnWrite();
            ((Base$CraftBaseItemsGroupProto) this.instance).setIds(index, value);
            return this;
        }

        public Builder addIds(int value) {
            copyOnWrite();
            ((Base$CraftBaseItemsGroupProto) this.instance).addIds(value);
            return this;
        }

        public Builder addAllIds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$CraftBaseItemsGroupProto) this.instance).addAllIds(values);
            return this;
        }

        public Builder clearIds() {
            copyOnWrite();
            ((Base$CraftBaseItemsGroupProto) this.instance).clearIds();
            return this;
        }

        public List<String> getTypesList() {
            return java.util.Collections.unmodifiableList(((Base$CraftBaseItemsGroupProto) this.instance).getTypesList());
        }

        public int getTypesCount() {
            return ((Base$CraftBaseItemsGroupProto) this.instance).getTypesCount();
        }

        public String getTypes(int index) {
            return ((Base$CraftBaseItemsGroupProto) this.instance).getTypes(index);
        }

        public Builder setTypes(int index, String value) {
            copyOnWrite();
            ((Base$CraftBaseItemsGroupProto) this.instance).setTypes(index, value);
            return this;
        }

        public Builder addTypes(String value) {
            copyOnWrite();
            ((Base$CraftBaseItemsGroupProto) this.instance).addTypes(value);
            return this;
        }

        public Builder addAllTypes(Iterable<? extends String> values) {
            copyOnWrite();
            ((Base$CraftBaseItemsGroupProto) this.instance).addAllTypes(values);
            return this;
        }

        public Builder clearTypes() {
            copyOnWrite();
            ((Base$CraftBaseItemsGroupProto) this.instance).clearTypes();
            return this;
        }
    }
}
