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

import mobi.briderix.racing.android.DisplayComponent;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ScreenContract2;

public final class ChampionshipContainer$BaseChampRewardProto extends GeneratedMessageLite<ChampionshipContainer$BaseChampRewardProto, ChampionshipContainer$BaseChampRewardProto.Builder> implements ScreenContract2 {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ITEMS_FIELD_NUMBER = 3;
    public static final int MONEY_FIELD_NUMBER = 2;
    private static volatile Parser<ChampionshipContainer$BaseChampRewardProto> PARSER;
    private static final ChampionshipContainer$BaseChampRewardProto DEFAULT_INSTANCE = new ChampionshipContainer$BaseChampRewardProto();
    private int bitField0_;
    private int id_;
    private Money$MoneyProto money_;
    private Internal.ProtobufList<ChampionshipContainer$BaseChampRewardItemProto> items_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ChampionshipContainer$BaseChampRewardProto.class, DEFAULT_INSTANCE);
    }

    private ChampionshipContainer$BaseChampRewardProto() {
    }

    private void addAllItems(Iterable<? extends ChampionshipContainer$BaseChampRewardItemProto> iterable) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.items_);
    }

    private void addItems(ChampionshipContainer$BaseChampRewardItemProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addItems(int index, ChampionshipContainer$BaseChampRewardItemProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        this.items_.add(index, value);
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -3;
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<ChampionshipContainer$BaseChampRewardItemProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static ChampionshipContainer$BaseChampRewardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMoney(Money$MoneyProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChampionshipContainer$BaseChampRewardProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChampionshipContainer$BaseChampRewardProto parseDelimitedFrom(InputStream input) throws IOException {
        return (ChampionshipContainer$BaseChampRewardProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChampionshipContainer$BaseChampRewardProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ChampionshipContainer$BaseChampRewardProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampRewardProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ChampionshipContainer$BaseChampRewardProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChampionshipContainer$BaseChampRewardProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChampionshipContainer$BaseChampRewardProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampRewardProto parseFrom(CodedInputStream input) throws IOException {
        return (ChampionshipContainer$BaseChampRewardProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChampionshipContainer$BaseChampRewardProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ChampionshipContainer$BaseChampRewardProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampRewardProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ChampionshipContainer$BaseChampRewardProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChampionshipContainer$BaseChampRewardProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChampionshipContainer$BaseChampRewardProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampRewardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ChampionshipContainer$BaseChampRewardProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChampionshipContainer$BaseChampRewardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChampionshipContainer$BaseChampRewardProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampRewardProto parseFrom(InputStream input) throws IOException {
        return (ChampionshipContainer$BaseChampRewardProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChampionshipContainer$BaseChampRewardProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ChampionshipContainer$BaseChampRewardProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ChampionshipContainer$BaseChampRewardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeItems(int index) {
        ensureItemsIsMutable();
        this.items_.remove(index);
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void setItems(int index, ChampionshipContainer$BaseChampRewardItemProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void setMoney(Money$MoneyProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.money_ = value;
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChampionshipContainer$BaseChampRewardProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the lite runtime
                Object[] objects = new Object[]{"bitField0_", "id_", "money_", "items_", ChampionshipContainer$BaseChampRewardItemProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created parser, double-checked under the class lock
                Parser<ChampionshipContainer$BaseChampRewardProto> tmp = PARSER;
                if (tmp == null) {
                    synchronized (ChampionshipContainer$BaseChampRewardProto.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ChampionshipContainer$BaseChampRewardProto> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            tmp = parser;
                            PARSER = parser;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getId() {
        return this.id_;
    }

    public ChampionshipContainer$BaseChampRewardItemProto getItems(int index) {
        return (ChampionshipContainer$BaseChampRewardItemProto) this.items_.get(index);
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public List<ChampionshipContainer$BaseChampRewardItemProto> getItemsList() {
        return this.items_;
    }

    public DisplayComponent getItemsOrBuilder(int index) {
        return (DisplayComponent) this.items_.get(index);
    }

    public List<? extends DisplayComponent> getItemsOrBuilderList() {
        return this.items_;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 2) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChampionshipContainer$BaseChampRewardProto, ChampionshipContainer$BaseChampRewardProto.Builder> implements ScreenContract2 {
        public Builder() {
            super(ChampionshipContainer$BaseChampRewardProto.DEFAULT_INSTANCE);
        }

        public Builder addItems(ChampionshipContainer$BaseChampRewardItemProto.BaseChampRewardItemProtoBuilder builderForValue) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampRewardProto) instance).addItems(builderForValue.build());
            return this;
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampRewardProto) instance).setId(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampRewardProto) instance).setMoney(value);
            return this;
        }
    }
}
