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

public final class Base$BaseMarketFilterProto extends GeneratedMessageLite<Base$BaseMarketFilterProto, Base$BaseMarketFilterProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int FAVOURITES_FIELD_NUMBER = 2;
    public static final int GROUPID_FIELD_NUMBER = 3;
    public static final int MARKETS_FIELD_NUMBER = 4;
    public static final int TYPES_FIELD_NUMBER = 5;
    public static final int MONEY_FIELD_NUMBER = 6;
    public static final int IMAGE_FIELD_NUMBER = 7;
    public static final int ITEMIDS_FIELD_NUMBER = 8;
    public static final int RESTRICTED_FIELD_NUMBER = 9;
    public static final int LEVEL_FIELD_NUMBER = 10;
    public static final int DESCRIPTION_FIELD_NUMBER = 11;
    public static final int MINPRICE_FIELD_NUMBER = 12;
    private static final Base$BaseMarketFilterProto DEFAULT_INSTANCE = new Base$BaseMarketFilterProto();
    private static volatile Parser<Base$BaseMarketFilterProto> PARSER;
    private int bitField0_;
    private int id_;
    private boolean favourites_;
    private int groupId_;
    private Internal.IntList markets_;
    private Internal.IntList types_;
    private Money$MoneyProto money_;
    private String image_;
    private Internal.IntList itemIds_;
    private boolean restricted_;
    private int level_;
    private String description_;
    private Money$MoneyProto minPrice_;

    private Base$BaseMarketFilterProto() {
        this.markets_ = emptyIntList();
        this.types_ = emptyIntList();
        this.image_ = "";
        this.itemIds_ = emptyIntList();
        this.description_ = "";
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

    public boolean hasFavourites() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean getFavourites() {
        return this.favourites_;
    }

    private void setFavourites(boolean value) {
        this.bitField0_ |= 2;
        this.favourites_ = value;
    }

    private void clearFavourites() {
        this.bitField0_ &= -3;
        this.favourites_ = false;
    }

    public boolean hasGroupId() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getGroupId() {
        return this.groupId_;
    }

    private void setGroupId(int value) {
        this.bitField0_ |= 4;
        this.groupId_ = value;
    }

    private void clearGroupId() {
        this.bitField0_ &= -5;
        this.groupId_ = 0;
    }

    public List<Integer> getMarketsList() {
        return this.markets_;
    }

    public int getMarketsCount() {
        return this.markets_.size();
    }

    public int getMarkets(int index) {
        return this.markets_.getInt(index);
    }

    private void ensureMarketsIsMutable() {
        Internal.IntList tmp = this.markets_;
        if (!tmp.isModifiable()) {
            this.markets_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMarkets(int index, int value) {
        ensureMarketsIsMutable();
        this.markets_.setInt(index, value);
    }

    private void addMarkets(int value) {
        ensureMarketsIsMutable();
        this.markets_.addInt(value);
    }

    private void addAllMarkets(Iterable<? extends Integer> values) {
        ensureMarketsIsMutable();
        AbstractMessageLite.addAll(values, this.markets_);
    }

    private void clearMarkets() {
        this.markets_ = emptyIntList();
    }

    private static final Internal.ListAdapter.Converter<Integer, mobi.briderix.racing.android.ItemType> types_converter_ =
            new Internal.ListAdapter.Converter<Integer, mobi.briderix.racing.android.ItemType>() {
                @Override
                public mobi.briderix.racing.android.ItemType convert(Integer from) {
                    mobi.briderix.racing.android.ItemType result = mobi.briderix.racing.android.ItemType.forNumber(from);
                    return result == null ? mobi.briderix.racing.android.ItemType.IT_LOOTBOX : result;
                }
            };

    public List<mobi.briderix.racing.android.ItemType> getTypesList() {
        return new Internal.ListAdapter<Integer, mobi.briderix.racing.android.ItemType>(this.types_, types_converter_);
    }

    public int getTypesCount() {
        return this.types_.size();
    }

    public mobi.briderix.racing.android.ItemType getTypes(int index) {
        return types_converter_.convert(this.types_.getInt(index));
    }

    private void ensureTypesIsMutable() {
        Internal.IntList tmp = this.types_;
        if (!tmp.isModifiable()) {
            this.types_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTypes(int index, mobi.briderix.racing.android.ItemType value) {
        ensureTypesIsMutable();
        this.types_.setInt(index, value.getNumber());
    }

    private void addTypes(mobi.briderix.racing.android.ItemType value) {
        ensureTypesIsMutable();
        this.types_.addInt(value.getNumber());
    }

    private void addAllTypes(Iterable<? extends mobi.briderix.racing.android.ItemType> values) {
        ensureTypesIsMutable();
        for (mobi.briderix.racing.android.ItemType value : values) {
            this.types_.addInt(value.getNumber());
        }
    }

    private void clearTypes() {
        this.types_ = emptyIntList();
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 8) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasImage() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    private void setImage(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.image_ = value;
    }

    private void clearImage() {
        this.bitField0_ &= -17;
        this.image_ = getDefaultInstance().getImage();
    }

    private void setImageBytes(ByteString value) {
        this.image_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public List<Integer> getItemIdsList() {
        return this.itemIds_;
    }

    public int getItemIdsCount() {
        return this.itemIds_.size();
    }

    public int getItemIds(int index) {
        return this.itemIds_.getInt(index);
    }

    private void ensureItemIdsIsMutable() {
        Internal.IntList tmp = this.itemIds_;
        if (!tmp.isModifiable()) {
            this.itemIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItemIds(int index, int value) {
        ensureItemIdsIsMutable();
        this.itemIds_.setInt(index, value);
    }

    private void addItemIds(int value) {
        ensureItemIdsIsMutable();
        this.itemIds_.addInt(value);
    }

    private void addAllItemIds(Iterable<? extends Integer> values) {
        ensureItemIdsIsMutable();
        AbstractMessageLite.addAll(values, this.itemIds_);
    }

    private void clearItemIds() {
        this.itemIds_ = emptyIntList();
    }

    public boolean hasRestricted() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean getRestricted() {
        return this.restricted_;
    }

    private void setRestricted(boolean value) {
        this.bitField0_ |= 32;
        this.restricted_ = value;
    }

    private void clearRestricted() {
        this.bitField0_ &= -33;
        this.restricted_ = false;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 64;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -65;
        this.level_ = 0;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 128) != 0;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.description_ = value;
    }

    private void clearDescription() {
        this.bitField0_ &= -129;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString value) {
        this.description_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    public boolean hasMinPrice() {
        return (this.bitField0_ & 256) != 0;
    }

    public Money$MoneyProto getMinPrice() {
        return this.minPrice_ == null ? Money$MoneyProto.getDefaultInstance() : this.minPrice_;
    }

    private void setMinPrice(Money$MoneyProto value) {
        value.getClass();
        this.minPrice_ = value;
        this.bitField0_ |= 256;
    }

    private void mergeMinPrice(Money$MoneyProto value) {
        value.getClass();
        if (this.minPrice_ == null || this.minPrice_ == Money$MoneyProto.getDefaultInstance()) {
            this.minPrice_ = value;
        } else {
            this.minPrice_ = Money$MoneyProto.newBuilder(this.minPrice_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void clearMinPrice() {
        this.minPrice_ = null;
        this.bitField0_ &= -257;
    }

    public static Base$BaseMarketFilterProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketFilterProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketFilterProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketFilterProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketFilterProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketFilterProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketFilterProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketFilterProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketFilterProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseMarketFilterProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseMarketFilterProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseMarketFilterProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseMarketFilterProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseMarketFilterProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0001\f\f\0\u0003\0\u0001\u1004\0\u0002\u1007\u0001\u0003\u1004\u0002\u0004\u0016\u0005\u0016\u0006\u1009\u0003\u0007\u1008\u0004\b\u0016\t\u1007\u0005\n\u1004\u0006\u000b\u1008\u0007\f\u1009\b", new Object[]{"bitField0_", "id_", "favourites_", "groupId_", "markets_", "types_", "money_", "image_", "itemIds_", "restricted_", "level_", "description_", "minPrice_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseMarketFilterProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseMarketFilterProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseMarketFilterProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseMarketFilterProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseMarketFilterProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseMarketFilterProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseMarketFilterProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseMarketFilterProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).clearId();
            return this;
        }

        public boolean hasFavourites() {
            return ((Base$BaseMarketFilterProto) this.instance).hasFavourites();
        }

        public boolean getFavourites() {
            return ((Base$BaseMarketFilterProto) this.instance).getFavourites();
        }

        public Builder setFavourites(boolean value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setFavourites(value);
            return this;
        }

        public Builder clearFavourites() {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).clearFavourites();
            return this;
        }

        public boolean hasGroupId() {
            return ((Base$BaseMarketFilterProto) this.instance).hasGroupId();
        }

        public int getGroupId() {
            return ((Base$BaseMarketFilterProto) this.instance).getGroupId();
        }

        public Builder setGroupId(int value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setGroupId(value);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).clearGroupId();
            return this;
        }

        public List<Integer> getMarketsList() {
            return java.util.Collections.unmodifiableList(((Base$BaseMarketFilterProto) this.instance).getMarketsList());
        }

        public int getMarketsCount() {
            return ((Base$BaseMarketFilterProto) this.instance).getMarketsCount();
        }

        public int getMarkets(int index) {
            return ((Base$BaseMarketFilterProto) this.instance).getMarkets(index);
        }

        public Builder setMarkets(int index, int value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setMarkets(index, value);
            return this;
        }

        public Builder addMarkets(int value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).addMarkets(value);
            return this;
        }

        public Builder addAllMarkets(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).addAllMarkets(values);
            return this;
        }

        public Builder clearMarkets() {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).clearMarkets();
            return this;
        }

        public List<mobi.briderix.racing.android.ItemType> getTypesList() {
            return ((Base$BaseMarketFilterProto) this.instance).getTypesList();
        }

        public int getTypesCount() {
            return ((Base$BaseMarketFilterProto) this.instance).getTypesCount();
        }

        public mobi.briderix.racing.android.ItemType getTypes(int index) {
            return ((Base$BaseMarketFilterProto) this.instance).getTypes(index);
        }

        public Builder setTypes(int index, mobi.briderix.racing.android.ItemType value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setTypes(index, value);
            return this;
        }

        public Builder addTypes(mobi.briderix.racing.android.ItemType value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).addTypes(value);
            return this;
        }

        public Builder addAllTypes(Iterable<? extends mobi.briderix.racing.android.ItemType> values) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).addAllTypes(values);
            return this;
        }

        public Builder clearTypes() {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).clearTypes();
            return this;
        }

        public boolean hasMoney() {
            return ((Base$BaseMarketFilterProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((Base$BaseMarketFilterProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setMoney(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setMoney(builderForValue.build());
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).clearMoney();
            return this;
        }

        public boolean hasImage() {
            return ((Base$BaseMarketFilterProto) this.instance).hasImage();
        }

        public String getImage() {
            return ((Base$BaseMarketFilterProto) this.instance).getImage();
        }

        public Builder setImage(String value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setImage(value);
            return this;
        }

        public ByteString getImageBytes() {
            return ((Base$BaseMarketFilterProto) this.instance).getImageBytes();
        }

        public Builder setImageBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setImageBytes(value);
            return this;
        }

        public Builder clearImage() {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).clearImage();
            return this;
        }

        public List<Integer> getItemIdsList() {
            return java.util.Collections.unmodifiableList(((Base$BaseMarketFilterProto) this.instance).getItemIdsList());
        }

        public int getItemIdsCount() {
            return ((Base$BaseMarketFilterProto) this.instance).getItemIdsCount();
        }

        public int getItemIds(int index) {
            return ((Base$BaseMarketFilterProto) this.instance).getItemIds(index);
        }

        public Builder setItemIds(int index, int value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setItemIds(index, value);
            return this;
        }

        public Builder addItemIds(int value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).addItemIds(value);
            return this;
        }

        public Builder addAllItemIds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).addAllItemIds(values);
            return this;
        }

        public Builder clearItemIds() {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).clearItemIds();
            return this;
        }

        public boolean hasRestricted() {
            return ((Base$BaseMarketFilterProto) this.instance).hasRestricted();
        }

        public boolean getRestricted() {
            return ((Base$BaseMarketFilterProto) this.instance).getRestricted();
        }

        public Builder setRestricted(boolean value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setRestricted(value);
            return this;
        }

        public Builder clearRestricted() {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).clearRestricted();
            return this;
        }

        public boolean hasLevel() {
            return ((Base$BaseMarketFilterProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Base$BaseMarketFilterProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).clearLevel();
            return this;
        }

        public boolean hasDescription() {
            return ((Base$BaseMarketFilterProto) this.instance).hasDescription();
        }

        public String getDescription() {
            return ((Base$BaseMarketFilterProto) this.instance).getDescription();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setDescription(value);
            return this;
        }

        public ByteString getDescriptionBytes() {
            return ((Base$BaseMarketFilterProto) this.instance).getDescriptionBytes();
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setDescriptionBytes(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).clearDescription();
            return this;
        }

        public boolean hasMinPrice() {
            return ((Base$BaseMarketFilterProto) this.instance).hasMinPrice();
        }

        public Money$MoneyProto getMinPrice() {
            return ((Base$BaseMarketFilterProto) this.instance).getMinPrice();
        }

        public Builder setMinPrice(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setMinPrice(value);
            return this;
        }

        public Builder setMinPrice(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).setMinPrice(builderForValue.build());
            return this;
        }

        public Builder mergeMinPrice(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).mergeMinPrice(value);
            return this;
        }

        public Builder clearMinPrice() {
            copyOnWrite();
            ((Base$BaseMarketFilterProto) this.instance).clearMinPrice();
            return this;
        }
    }
}
