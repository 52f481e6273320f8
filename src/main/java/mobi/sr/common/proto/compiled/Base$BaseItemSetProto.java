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

public final class Base$BaseItemSetProto extends GeneratedMessageLite<Base$BaseItemSetProto, Base$BaseItemSetProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ITEMS_FIELD_NUMBER = 2;
    public static final int ELEMENTS_FIELD_NUMBER = 3;
    private static final Base$BaseItemSetProto DEFAULT_INSTANCE = new Base$BaseItemSetProto();
    private static volatile Parser<Base$BaseItemSetProto> PARSER;
    private int bitField0_;
    private int id_;
    private Internal.ProtobufList<Base$ItemSetElementProto> items_;
    private Internal.ProtobufList<Base$ItemSetElementProto> elements_;

    private Base$BaseItemSetProto() {
        this.items_ = emptyProtobufList();
        this.elements_ = emptyProtobufList();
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

    public List<Base$ItemSetElementProto> getItemsList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public Base$ItemSetElementProto getItems(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<Base$ItemSetElementProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(int index, Base$ItemSetElementProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(Base$ItemSetElementProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addAllItems(Iterable<? extends Base$ItemSetElementProto> values) {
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

    public List<Base$ItemSetElementProto> getElementsList() {
        return this.elements_;
    }

    public int getElementsCount() {
        return this.elements_.size();
    }

    public Base$ItemSetElementProto getElements(int index) {
        return this.elements_.get(index);
    }

    private void ensureElementsIsMutable() {
        Internal.ProtobufList<Base$ItemSetElementProto> tmp = this.elements_;
        if (!tmp.isModifiable()) {
            this.elements_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setElements(int index, Base$ItemSetElementProto value) {
        value.getClass();
        ensureElementsIsMutable();
        this.elements_.set(index, value);
    }

    private void addElements(Base$ItemSetElementProto value) {
        value.getClass();
        ensureElementsIsMutable();
        this.elements_.add(value);
    }

    private void addAllElements(Iterable<? extends Base$ItemSetElementProto> values) {
        ensureElementsIsMutable();
        AbstractMessageLite.addAll(values, this.elements_);
    }

    private void clearElements() {
        this.elements_ = emptyProtobufList();
    }

    private void removeElements(int index) {
        ensureElementsIsMutable();
        this.elements_.remove(index);
    }

    public static Base$BaseItemSetProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseItemSetProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseItemSetProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseItemSetProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseItemSetProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseItemSetProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseItemSetProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseItemSetProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseItemSetProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseItemSetProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseItemSetProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseItemSetProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseItemSetProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseItemSetProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0003\0\u0001\u1004\0\u0002\u001b\u0003\u001b\u0004\u001b", new Object[]{"bitField0_", "id_", "items_", Base$ItemSetElementProto.class, "elements_", Base$ItemSetElementProto.class, "bonuses_", Base$BaseItemSetBonusProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseItemSetProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseItemSetProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseItemSetProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseItemSetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseItemSetProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private Internal.ProtobufList<Base$BaseItemSetBonusProto> bonuses_ = emptyProtobufList();

    public List<Base$BaseItemSetBonusProto> getBonusesList() {
        return this.bonuses_;
    }

    public int getBonusesCount() {
        return this.bonuses_.size();
    }

    public Base$BaseItemSetBonusProto getBonuses(int index) {
        return this.bonuses_.get(index);
    }

    private void ensureBonusesIsMutable() {
        Internal.ProtobufList<Base$BaseItemSetBonusProto> tmp = this.bonuses_;
        if (!tmp.isModifiable()) {
            this.bonuses_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setBonuses(int index, Base$BaseItemSetBonusProto value) {
        value.getClass();
        ensureBonusesIsMutable();
        this.bonuses_.set(index, value);
    }

    private void addBonuses(Base$BaseItemSetBonusProto value) {
        value.getClass();
        ensureBonusesIsMutable();
        this.bonuses_.add(value);
    }

    private void addAllBonuses(Iterable<? extends Base$BaseItemSetBonusProto> values) {
        ensureBonusesIsMutable();
        AbstractMessageLite.addAll(values, this.bonuses_);
    }

    private void clearBonuses() {
        this.bonuses_ = emptyProtobufList();
    }

    private void removeBonuses(int index) {
        ensureBonusesIsMutable();
        this.bonuses_.remove(index);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseItemSetProto, Builder> implements MessageLiteOrBuilder {

        public List<Base$BaseItemSetBonusProto> getBonusesList() {
            return java.util.Collections.unmodifiableList(((Base$BaseItemSetProto) this.instance).getBonusesList());
        }

        public int getBonusesCount() {
            return ((Base$BaseItemSetProto) this.instance).getBonusesCount();
        }

        public Base$BaseItemSetBonusProto getBonuses(int index) {
            return ((Base$BaseItemSetProto) this.instance).getBonuses(index);
        }

        public Builder setBonuses(int index, Base$BaseItemSetBonusProto value) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).setBonuses(index, value);
            return this;
        }

        public Builder addBonuses(Base$BaseItemSetBonusProto value) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).addBonuses(value);
            return this;
        }

        public Builder addAllBonuses(Iterable<? extends Base$BaseItemSetBonusProto> values) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).addAllBonuses(values);
            return this;
        }

        public Builder clearBonuses() {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).clearBonuses();
            return this;
        }

        public Builder removeBonuses(int index) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).removeBonuses(index);
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseItemSetProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseItemSetProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).clearId();
            return this;
        }

        public List<Base$ItemSetElementProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Base$BaseItemSetProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Base$BaseItemSetProto) this.instance).getItemsCount();
        }

        public Base$ItemSetElementProto getItems(int index) {
            return ((Base$BaseItemSetProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, Base$ItemSetElementProto value) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(Base$ItemSetElementProto value) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).addItems(value);
            return this;
        }

        public Builder addItems(Base$ItemSetElementProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).addItems(builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends Base$ItemSetElementProto> values) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).removeItems(index);
            return this;
        }

        public List<Base$ItemSetElementProto> getElementsList() {
            return java.util.Collections.unmodifiableList(((Base$BaseItemSetProto) this.instance).getElementsList());
        }

        public int getElementsCount() {
            return ((Base$BaseItemSetProto) this.instance).getElementsCount();
        }

        public Base$ItemSetElementProto getElements(int index) {
            return ((Base$BaseItemSetProto) this.instance).getElements(index);
        }

        public Builder setElements(int index, Base$ItemSetElementProto value) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).setElements(index, value);
            return this;
        }

        public Builder addElements(Base$ItemSetElementProto value) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).addElements(value);
            return this;
        }

        public Builder addElements(Base$ItemSetElementProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).addElements(builderForValue.build());
            return this;
        }

        public Builder addAllElements(Iterable<? extends Base$ItemSetElementProto> values) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).addAllElements(values);
            return this;
        }

        public Builder clearElements() {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).clearElements();
            return this;
        }

        public Builder removeElements(int index) {
            copyOnWrite();
            ((Base$BaseItemSetProto) this.instance).removeElements(index);
            return this;
        }
    }
}
