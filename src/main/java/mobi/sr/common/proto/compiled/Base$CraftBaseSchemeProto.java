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

public final class Base$CraftBaseSchemeProto extends GeneratedMessageLite<Base$CraftBaseSchemeProto, Base$CraftBaseSchemeProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MONEY_FIELD_NUMBER = 2;
    public static final int ICON_FIELD_NUMBER = 3;
    public static final int SLOTS_FIELD_NUMBER = 4;
    private static final Base$CraftBaseSchemeProto DEFAULT_INSTANCE = new Base$CraftBaseSchemeProto();
    private static volatile Parser<Base$CraftBaseSchemeProto> PARSER;
    private int bitField0_;
    private int id_;
    private Money$MoneyProto money_;
    private String icon_;
    private Internal.IntList slots_;

    private Base$CraftBaseSchemeProto() {
        this.icon_ = "";
        this.slots_ = emptyIntList();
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

    public boolean hasMoney() {
        return (this.bitField0_ & 2) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasIcon() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.icon_ = value;
    }

    private void clearIcon() {
        this.bitField0_ &= -5;
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void setIconBytes(ByteString value) {
        this.icon_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public List<Integer> getSlotsList() {
        return this.slots_;
    }

    public int getSlotsCount() {
        return this.slots_.size();
    }

    public int getSlots(int index) {
        return this.slots_.getInt(index);
    }

    private void ensureSlotsIsMutable() {
        Internal.IntList tmp = this.slots_;
        if (!tmp.isModifiable()) {
            this.slots_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSlots(int index, int value) {
        ensureSlotsIsMutable();
        this.slots_.setInt(index, value);
    }

    private void addSlots(int value) {
        ensureSlotsIsMutable();
        this.slots_.addInt(value);
    }

    private void addAllSlots(Iterable<? extends Integer> values) {
        ensureSlotsIsMutable();
        AbstractMessageLite.addAll(values, this.slots_);
    }

    private void clearSlots() {
        this.slots_ = emptyIntList();
    }

    public static Base$CraftBaseSchemeProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$CraftBaseSchemeProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$CraftBaseSchemeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$CraftBaseSchemeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$CraftBaseSchemeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$CraftBaseSchemeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$CraftBaseSchemeProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$CraftBaseSchemeProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$CraftBaseSchemeProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$CraftBaseSchemeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$CraftBaseSchemeProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$CraftBaseSchemeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$CraftBaseSchemeProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$CraftBaseSchemeProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u1008\u0002\u0004\u0016\u0005\u1008\u0003", new Object[]{"bitField0_", "id_", "money_", "icon_", "slots_", "name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$CraftBaseSchemeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$CraftBaseSchemeProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$CraftBaseSchemeProto.class, DEFAULT_INSTANCE);
    }

    public static Base$CraftBaseSchemeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$CraftBaseSchemeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private String name_ = "";

    public boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -9;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Base$CraftBaseSchemeProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasName() {
            return ((Base$CraftBaseSchemeProto) this.instance).hasName();
        }

        public String getName() {
            return ((Base$CraftBaseSchemeProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Base$CraftBaseSchemeProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).clearName();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$CraftBaseSchemeProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$CraftBaseSchemeProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).clearId();
            return this;
        }

        public boolean hasMoney() {
            return ((Base$CraftBaseSchemeProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((Base$CraftBaseSchemeProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).setMoney(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).setMoney(builderForValue.build());
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).clearMoney();
            return this;
        }

        public boolean hasIcon() {
            return ((Base$CraftBaseSchemeProto) this.instance).hasIcon();
        }

        public String getIcon() {
            return ((Base$CraftBaseSchemeProto) this.instance).getIcon();
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).setIcon(value);
            return this;
        }

        public ByteString getIconBytes() {
            return ((Base$CraftBaseSchemeProto) this.instance).getIconBytes();
        }

        public Builder setIconBytes(ByteString value) {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).setIconBytes(value);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).clearIcon();
            return this;
        }

        public List<Integer> getSlotsList() {
            return java.util.Collections.unmodifiableList(((Base$CraftBaseSchemeProto) this.instance).getSlotsList());
        }

        public int getSlotsCount() {
            return ((Base$CraftBaseSchemeProto) this.instance).getSlotsCount();
        }

        public int getSlots(int index) {
            return ((Base$CraftBaseSchemeProto) this.instance).getSlots(index);
        }

        public Builder setSlots(int index, int value) {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).setSlots(index, value);
            return this;
        }

        public Builder addSlots(int value) {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).addSlots(value);
            return this;
        }

        public Builder addAllSlots(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).addAllSlots(values);
            return this;
        }

        public Builder clearSlots() {
            copyOnWrite();
            ((Base$CraftBaseSchemeProto) this.instance).clearSlots();
            return this;
        }
    }
}
