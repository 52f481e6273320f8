package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

public final class Base$BaseMarketProto extends GeneratedMessageLite<Base$BaseMarketProto, Base$BaseMarketProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PRICEONE_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int TITLE_FIELD_NUMBER = 4;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int PRICETWO_FIELD_NUMBER = 6;
    public static final int PRICETHREE_FIELD_NUMBER = 7;
    public static final int ORDER_FIELD_NUMBER = 8;
    public static final int LEVEL_FIELD_NUMBER = 9;
    private static final Base$BaseMarketProto DEFAULT_INSTANCE = new Base$BaseMarketProto();
    private static volatile Parser<Base$BaseMarketProto> PARSER;
    private int bitField0_;
    private int id_;
    private Money$MoneyProto priceOne_;
    private String name_;
    private String title_;
    private String icon_;
    private Money$MoneyProto priceTwo_;
    private Money$MoneyProto priceThree_;
    private int order_;
    private int level_;

    private Base$BaseMarketProto() {
        this.name_ = "";
        this.title_ = "";
        this.icon_ = "";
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

    public boolean hasPriceOne() {
        return (this.bitField0_ & 2) != 0;
    }

    public Money$MoneyProto getPriceOne() {
        return this.priceOne_ == null ? Money$MoneyProto.getDefaultInstance() : this.priceOne_;
    }

    private void setPriceOne(Money$MoneyProto value) {
        value.getClass();
        this.priceOne_ = value;
        this.bitField0_ |= 2;
    }

    private void mergePriceOne(Money$MoneyProto value) {
        value.getClass();
        if (this.priceOne_ == null || this.priceOne_ == Money$MoneyProto.getDefaultInstance()) {
            this.priceOne_ = value;
        } else {
            this.priceOne_ = Money$MoneyProto.newBuilder(this.priceOne_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearPriceOne() {
        this.priceOne_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasName() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -5;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.title_ = value;
    }

    private void clearTitle() {
        this.bitField0_ &= -9;
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasIcon() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.icon_ = value;
    }

    private void clearIcon() {
        this.bitField0_ &= -17;
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void setIconBytes(ByteString value) {
        this.icon_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public boolean hasPriceTwo() {
        return (this.bitField0_ & 32) != 0;
    }

    public Money$MoneyProto getPriceTwo() {
        return this.priceTwo_ == null ? Money$MoneyProto.getDefaultInstance() : this.priceTwo_;
    }

    private void setPriceTwo(Money$MoneyProto value) {
        value.getClass();
        this.priceTwo_ = value;
        this.bitField0_ |= 32;
    }

    private void mergePriceTwo(Money$MoneyProto value) {
        value.getClass();
        if (this.priceTwo_ == null || this.priceTwo_ == Money$MoneyProto.getDefaultInstance()) {
            this.priceTwo_ = value;
        } else {
            this.priceTwo_ = Money$MoneyProto.newBuilder(this.priceTwo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearPriceTwo() {
        this.priceTwo_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasPriceThree() {
        return (this.bitField0_ & 64) != 0;
    }

    public Money$MoneyProto getPriceThree() {
        return this.priceThree_ == null ? Money$MoneyProto.getDefaultInstance() : this.priceThree_;
    }

    private void setPriceThree(Money$MoneyProto value) {
        value.getClass();
        this.priceThree_ = value;
        this.bitField0_ |= 64;
    }

    private void mergePriceThree(Money$MoneyProto value) {
        value.getClass();
        if (this.priceThree_ == null || this.priceThree_ == Money$MoneyProto.getDefaultInstance()) {
            this.priceThree_ = value;
        } else {
            this.priceThree_ = Money$MoneyProto.newBuilder(this.priceThree_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearPriceThree() {
        this.priceThree_ = null;
        this.bitField0_ &= -65;
    }

    public boolean hasOrder() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getOrder() {
        return this.order_;
    }

    private void setOrder(int value) {
        this.bitField0_ |= 128;
        this.order_ = value;
    }

    private void clearOrder() {
        this.bitField0_ &= -129;
        this.order_ = 0;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 256;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -257;
        this.level_ = 0;
    }

    public static Base$BaseMarketProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseMarketProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseMarketProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseMarketProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseMarketProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseMarketProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseMarketProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseMarketProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1004\u0007\t\u1004\b", new Object[]{"bitField0_", "id_", "priceOne_", "name_", "title_", "icon_", "priceTwo_", "priceThree_", "order_", "level_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseMarketProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseMarketProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseMarketProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseMarketProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseMarketProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseMarketProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseMarketProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseMarketProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearId();
            return this;
        }

        public boolean hasPriceOne() {
            return ((Base$BaseMarketProto) this.instance).hasPriceOne();
        }

        public Money$MoneyProto getPriceOne() {
            return ((Base$BaseMarketProto) this.instance).getPriceOne();
        }

        public Builder setPriceOne(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setPriceOne(value);
            return this;
        }

        public Builder setPriceOne(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setPriceOne(builderForValue.build());
            return this;
        }

        public Builder mergePriceOne(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).mergePriceOne(value);
            return this;
        }

        public Builder clearPriceOne() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearPriceOne();
            return this;
        }

        public boolean hasName() {
            return ((Base$BaseMarketProto) this.instance).hasName();
        }

        public String getName() {
            return ((Base$BaseMarketProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Base$BaseMarketProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearName();
            return this;
        }

        public boolean hasTitle() {
            return ((Base$BaseMarketProto) this.instance).hasTitle();
        }

        public String getTitle() {
            return ((Base$BaseMarketProto) this.instance).getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setTitle(value);
            return this;
        }

        public ByteString getTitleBytes() {
            return ((Base$BaseMarketProto) this.instance).getTitleBytes();
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearTitle();
            return this;
        }

        public boolean hasIcon() {
            return ((Base$BaseMarketProto) this.instance).hasIcon();
        }

        public String getIcon() {
            return ((Base$BaseMarketProto) this.instance).getIcon();
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setIcon(value);
            return this;
        }

        public ByteString getIconBytes() {
            return ((Base$BaseMarketProto) this.instance).getIconBytes();
        }

        public Builder setIconBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setIconBytes(value);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearIcon();
            return this;
        }

        public boolean hasPriceTwo() {
            return ((Base$BaseMarketProto) this.instance).hasPriceTwo();
        }

        public Money$MoneyProto getPriceTwo() {
            return ((Base$BaseMarketProto) this.instance).getPriceTwo();
        }

        public Builder setPriceTwo(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setPriceTwo(value);
            return this;
        }

        public Builder setPriceTwo(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setPriceTwo(builderForValue.build());
            return this;
        }

        public Builder mergePriceTwo(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).mergePriceTwo(value);
            return this;
        }

        public Builder clearPriceTwo() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearPriceTwo();
            return this;
        }

        public boolean hasPriceThree() {
            return ((Base$BaseMarketProto) this.instance).hasPriceThree();
        }

        public Money$MoneyProto getPriceThree() {
            return ((Base$BaseMarketProto) this.instance).getPriceThree();
        }

        public Builder setPriceThree(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setPriceThree(value);
            return this;
        }

        public Builder setPriceThree(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setPriceThree(builderForValue.build());
            return this;
        }

        public Builder mergePriceThree(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).mergePriceThree(value);
            return this;
        }

        public Builder clearPriceThree() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearPriceThree();
            return this;
        }

        public boolean hasOrder() {
            return ((Base$BaseMarketProto) this.instance).hasOrder();
        }

        public int getOrder() {
            return ((Base$BaseMarketProto) this.instance).getOrder();
        }

        public Builder setOrder(int value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setOrder(value);
            return this;
        }

        public Builder clearOrder() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearOrder();
            return this;
        }

        public boolean hasLevel() {
            return ((Base$BaseMarketProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Base$BaseMarketProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Base$BaseMarketProto) this.instance).clearLevel();
            return this;
        }
    }
}
