package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BuilderConstructorMarker;
import mobi.briderix.racing.android.ContractRewardItemProtoOrBuilder;
import com.google.protobuf.Parser;

public final class Contract$ContractRewardItemProto extends GeneratedMessageLite<Contract$ContractRewardItemProto, Contract$ContractRewardItemProto.ContractRewardItemProtoBuilder> implements ContractRewardItemProtoOrBuilder {
    public static final int BASETHINGKEY_FIELD_NUMBER = 3;
    public static final int CONSUMED_FIELD_NUMBER = 6;
    public static final int COUNT_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MONEY_FIELD_NUMBER = 2;
    private static volatile Parser<Contract$ContractRewardItemProto> PARSER = null;
    public static final int PREMIUM_FIELD_NUMBER = 5;
    private static final Contract$ContractRewardItemProto DEFAULT_INSTANCE = new Contract$ContractRewardItemProto();
    private Base$BaseThingKeyProto baseThingKey_;
    private int bitField0_;
    private boolean consumed_;
    private int count_;
    private int id_;
    private Money$MoneyProto money_;
    private boolean premium_;
    private int itemId_;
    private boolean personal_;
    private Base$BaseThingKeyProto thing_;

    public boolean hasItemId() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getItemId() {
        return this.itemId_;
    }

    private void setItemId(int value) {
        this.bitField0_ |= 64;
        this.itemId_ = value;
    }

    private void clearItemId() {
        this.bitField0_ &= -65;
        this.itemId_ = 0;
    }

    public boolean hasPersonal() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean getPersonal() {
        return this.personal_;
    }

    private void setPersonal(boolean value) {
        this.bitField0_ |= 128;
        this.personal_ = value;
    }

    private void clearPersonal() {
        this.bitField0_ &= -129;
        this.personal_ = false;
    }

    public boolean hasThing() {
        return (this.bitField0_ & 256) != 0;
    }

    public Base$BaseThingKeyProto getThing() {
        return this.thing_ == null ? Base$BaseThingKeyProto.getDefaultInstance() : this.thing_;
    }

    private void setThing(Base$BaseThingKeyProto value) {
        value.getClass();
        this.thing_ = value;
        this.bitField0_ |= 256;
    }

    private void mergeThing(Base$BaseThingKeyProto value) {
        value.getClass();
        if (this.thing_ == null || this.thing_ == Base$BaseThingKeyProto.getDefaultInstance()) {
            this.thing_ = value;
        } else {
            this.thing_ = Base$BaseThingKeyProto.newBuilder(this.thing_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void clearThing() {
        this.thing_ = null;
        this.bitField0_ &= -257;
    }


    public static final class ContractRewardItemProtoBuilder extends GeneratedMessageLite.Builder<Contract$ContractRewardItemProto, ContractRewardItemProtoBuilder> implements ContractRewardItemProtoOrBuilder {

        public boolean hasItemId() {
            return ((Contract$ContractRewardItemProto) this.instance).hasItemId();
        }

        public int getItemId() {
            return ((Contract$ContractRewardItemProto) this.instance).getItemId();
        }

        public ContractRewardItemProtoBuilder setItemId(int value) {
            copyOnWrite();
            ((Contract$ContractRewardItemProto) this.instance).setItemId(value);
            return this;
        }

        public ContractRewardItemProtoBuilder clearItemId() {
            copyOnWrite();
            ((Contract$ContractRewardItemProto) this.instance).clearItemId();
            return this;
        }

        public boolean hasPersonal() {
            return ((Contract$ContractRewardItemProto) this.instance).hasPersonal();
        }

        public boolean getPersonal() {
            return ((Contract$ContractRewardItemProto) this.instance).getPersonal();
        }

        public ContractRewardItemProtoBuilder setPersonal(boolean value) {
            copyOnWrite();
            ((Contract$ContractRewardItemProto) this.instance).setPersonal(value);
            return this;
        }

        public ContractRewardItemProtoBuilder clearPersonal() {
            copyOnWrite();
            ((Contract$ContractRewardItemProto) this.instance).clearPersonal();
            return this;
        }

        public boolean hasThing() {
            return ((Contract$ContractRewardItemProto) this.instance).hasThing();
        }

        public Base$BaseThingKeyProto getThing() {
            return ((Contract$ContractRewardItemProto) this.instance).getThing();
        }

        public ContractRewardItemProtoBuilder setThing(Base$BaseThingKeyProto value) {
            copyOnWrite();
            ((Contract$ContractRewardItemProto) this.instance).setThing(value);
            return this;
        }

        public ContractRewardItemProtoBuilder mergeThing(Base$BaseThingKeyProto value) {
            copyOnWrite();
            ((Contract$ContractRewardItemProto) this.instance).mergeThing(value);
            return this;
        }

        public ContractRewardItemProtoBuilder clearThing() {
            copyOnWrite();
            ((Contract$ContractRewardItemProto) this.instance).clearThing();
            return this;
        }

        public ContractRewardItemProtoBuilder(BuilderConstructorMarker marker) {
            this();
        }

        public ContractRewardItemProtoBuilder() {
            super(Contract$ContractRewardItemProto.DEFAULT_INSTANCE);
        }

        public ContractRewardItemProtoBuilder setId(int value) {
            copyOnWrite();
            ((Contract$ContractRewardItemProto) this.instance).setId(value);
            return this;
        }

        public ContractRewardItemProtoBuilder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Contract$ContractRewardItemProto) this.instance).setMoney(value);
            return this;
        }

        public ContractRewardItemProtoBuilder setBaseThingKey(Base$BaseThingKeyProto value) {
            copyOnWrite();
            ((Contract$ContractRewardItemProto) this.instance).setBaseThingKey(value);
            return this;
        }

        public ContractRewardItemProtoBuilder setCount(int value) {
            copyOnWrite();
            ((Contract$ContractRewardItemProto) this.instance).setCount(value);
            return this;
        }

        public ContractRewardItemProtoBuilder setPremium(boolean value) {
            copyOnWrite();
            ((Contract$ContractRewardItemProto) this.instance).setPremium(value);
            return this;
        }

        public ContractRewardItemProtoBuilder setConsumed(boolean value) {
            copyOnWrite();
            ((Contract$ContractRewardItemProto) this.instance).setConsumed(value);
            return this;
        }
    }

    private Contract$ContractRewardItemProto() {
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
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

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        Money$MoneyProto current = this.money_;
        if (current != null && current != Money$MoneyProto.getDefaultInstance()) {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        } else {
            this.money_ = value;
        }
        this.bitField0_ |= 2;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasBaseThingKey() {
        return (this.bitField0_ & 4) != 0;
    }

    private void setBaseThingKey(Base$BaseThingKeyProto value) {
        value.getClass();
        this.baseThingKey_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeBaseThingKey(Base$BaseThingKeyProto value) {
        value.getClass();
        Base$BaseThingKeyProto current = this.baseThingKey_;
        if (current != null && current != Base$BaseThingKeyProto.getDefaultInstance()) {
            this.baseThingKey_ = Base$BaseThingKeyProto.newBuilder(this.baseThingKey_).mergeFrom(value).buildPartial();
        } else {
            this.baseThingKey_ = value;
        }
        this.bitField0_ |= 4;
    }

    private void clearBaseThingKey() {
        this.baseThingKey_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasCount() {
        return (this.bitField0_ & 8) != 0;
    }

    private void setCount(int value) {
        this.bitField0_ |= 8;
        this.count_ = value;
    }

    private void clearCount() {
        this.bitField0_ &= -9;
        this.count_ = 0;
    }

    public boolean hasPremium() {
        return (this.bitField0_ & 16) != 0;
    }

    private void setPremium(boolean value) {
        this.bitField0_ |= 16;
        this.premium_ = value;
    }

    private void clearPremium() {
        this.bitField0_ &= -17;
        this.premium_ = false;
    }

    public boolean hasConsumed() {
        return (this.bitField0_ & 32) != 0;
    }

    private void setConsumed(boolean value) {
        this.bitField0_ |= 32;
        this.consumed_ = value;
    }

    private void clearConsumed() {
        this.bitField0_ &= -33;
        this.consumed_ = false;
    }

    public static Contract$ContractRewardItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Contract$ContractRewardItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Contract$ContractRewardItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Contract$ContractRewardItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Contract$ContractRewardItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Contract$ContractRewardItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Contract$ContractRewardItemProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Contract$ContractRewardItemProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Contract$ContractRewardItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Contract$ContractRewardItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Contract$ContractRewardItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Contract$ContractRewardItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ContractRewardItemProtoBuilder newBuilder() {
        return (ContractRewardItemProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ContractRewardItemProtoBuilder newBuilder(Contract$ContractRewardItemProto prototype) {
        return (ContractRewardItemProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Contract$ContractRewardItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Contract$ContractRewardItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Contract$ContractRewardItemProto();
            case NEW_BUILDER:
                return new ContractRewardItemProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1004\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1004\u0006\b\u1007\u0007\t\u1009\b", new Object[]{"bitField0_", "id_", "money_", "baseThingKey_", "count_", "premium_", "consumed_", "itemId_", "personal_", "thing_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Contract$ContractRewardItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Contract$ContractRewardItemProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Contract$ContractRewardItemProto.class, DEFAULT_INSTANCE);
    }

    public int getId() {
        return this.id_;
    }

    public Money$MoneyProto getMoney() {
        Money$MoneyProto money$MoneyProto = this.money_;
        return money$MoneyProto == null ? Money$MoneyProto.getDefaultInstance() : money$MoneyProto;
    }

    public Base$BaseThingKeyProto getBaseThingKey() {
        Base$BaseThingKeyProto base$BaseThingKeyProto = this.baseThingKey_;
        return base$BaseThingKeyProto == null ? Base$BaseThingKeyProto.getDefaultInstance() : base$BaseThingKeyProto;
    }

    public int getCount() {
        return this.count_;
    }

    public boolean getPremium() {
        return this.premium_;
    }

    public boolean getConsumed() {
        return this.consumed_;
    }
}
