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

public final class Base$BaseLootboxProto extends GeneratedMessageLite<Base$BaseLootboxProto, Base$BaseLootboxProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ICON_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int LEVEL_FIELD_NUMBER = 4;
    public static final int OPENDATE_FIELD_NUMBER = 5;
    public static final int ITEMS_FIELD_NUMBER = 6;
    private static final Base$BaseLootboxProto DEFAULT_INSTANCE = new Base$BaseLootboxProto();
    private static volatile Parser<Base$BaseLootboxProto> PARSER;
    private int bitField0_;
    private int id_;
    private String icon_;
    private String type_;
    private int level_;
    private long openDate_;
    private Internal.ProtobufList<Base$BaseLootboxItemProto> items_;

    private Base$BaseLootboxProto() {
        this.icon_ = "";
        this.type_ = "";
        this.items_ = emptyProtobufList();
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

    public boolean hasIcon() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.icon_ = value;
    }

    private void clearIcon() {
        this.bitField0_ &= -3;
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void setIconBytes(ByteString value) {
        this.icon_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = getDefaultInstance().getType();
    }

    private void setTypeBytes(ByteString value) {
        this.type_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 8;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -9;
        this.level_ = 0;
    }

    public boolean hasOpenDate() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getOpenDate() {
        return this.openDate_;
    }

    private void setOpenDate(long value) {
        this.bitField0_ |= 16;
        this.openDate_ = value;
    }

    private void clearOpenDate() {
        this.bitField0_ &= -17;
        this.openDate_ = 0L;
    }

    public List<Base$BaseLootboxItemProto> getItemsList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public Base$BaseLootboxItemProto getItems(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<Base$BaseLootboxItemProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(int index, Base$BaseLootboxItemProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(Base$BaseLootboxItemProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addAllItems(Iterable<? extends Base$BaseLootboxItemProto> values) {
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

    public static Base$BaseLootboxProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseLootboxProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseLootboxProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseLootboxProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseLootboxProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseLootboxProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseLootboxProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseLootboxProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\u0001\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1002\u0004\u0006\u001b\u0007\u1008\u0005\b\u1008\u0006\t\u1004\u0007\n\u1002\b", new Object[]{"bitField0_", "id_", "icon_", "type_", "level_", "openDate_", "items_", Base$BaseLootboxItemProto.class, "title_", "code_", "rarity_", "expiryTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseLootboxProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseLootboxProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseLootboxProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseLootboxProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseLootboxProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private String title_ = "";
    private String code_ = "";
    private int rarity_;
    private long expiryTime_;

    public boolean hasTitle() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.title_ = value;
    }

    private void clearTitle() {
        this.bitField0_ &= -33;
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public boolean hasCode() {
        return (this.bitField0_ & 64) != 0;
    }

    public String getCode() {
        return this.code_;
    }

    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    private void setCode(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.code_ = value;
    }

    private void clearCode() {
        this.bitField0_ &= -65;
        this.code_ = getDefaultInstance().getCode();
    }

    private void setCodeBytes(ByteString value) {
        this.code_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    public boolean hasRarity() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getRarity() {
        return this.rarity_;
    }

    private void setRarity(int value) {
        this.bitField0_ |= 128;
        this.rarity_ = value;
    }

    private void clearRarity() {
        this.bitField0_ &= -129;
        this.rarity_ = 0;
    }

    public boolean hasExpiryTime() {
        return (this.bitField0_ & 256) != 0;
    }

    public long getExpiryTime() {
        return this.expiryTime_;
    }

    private void setExpiryTime(long value) {
        this.bitField0_ |= 256;
        this.expiryTime_ = value;
    }

    private void clearExpiryTime() {
        this.bitField0_ &= -257;
        this.expiryTime_ = 0L;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseLootboxProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasTitle() {
            return ((Base$BaseLootboxProto) this.instance).hasTitle();
        }

        public String getTitle() {
            return ((Base$BaseLootboxProto) this.instance).getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setTitle(value);
            return this;
        }

        public ByteString getTitleBytes() {
            return ((Base$BaseLootboxProto) this.instance).getTitleBytes();
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).clearTitle();
            return this;
        }

        public boolean hasCode() {
            return ((Base$BaseLootboxProto) this.instance).hasCode();
        }

        public String getCode() {
            return ((Base$BaseLootboxProto) this.instance).getCode();
        }

        public Builder setCode(String value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setCode(value);
            return this;
        }

        public ByteString getCodeBytes() {
            return ((Base$BaseLootboxProto) this.instance).getCodeBytes();
        }

        public Builder setCodeBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setCodeBytes(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).clearCode();
            return this;
        }

        public boolean hasRarity() {
            return ((Base$BaseLootboxProto) this.instance).hasRarity();
        }

        public int getRarity() {
            return ((Base$BaseLootboxProto) this.instance).getRarity();
        }

        public Builder setRarity(int value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setRarity(value);
            return this;
        }

        public Builder clearRarity() {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).clearRarity();
            return this;
        }

        public boolean hasExpiryTime() {
            return ((Base$BaseLootboxProto) this.instance).hasExpiryTime();
        }

        public long getExpiryTime() {
            return ((Base$BaseLootboxProto) this.instance).getExpiryTime();
        }

        public Builder setExpiryTime(long value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setExpiryTime(value);
            return this;
        }

        public Builder clearExpiryTime() {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).clearExpiryTime();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseLootboxProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseLootboxProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).clearId();
            return this;
        }

        public boolean hasIcon() {
            return ((Base$BaseLootboxProto) this.instance).hasIcon();
        }

        public String getIcon() {
            return ((Base$BaseLootboxProto) this.instance).getIcon();
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setIcon(value);
            return this;
        }

        public ByteString getIconBytes() {
            return ((Base$BaseLootboxProto) this.instance).getIconBytes();
        }

        public Builder setIconBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setIconBytes(value);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).clearIcon();
            return this;
        }

        public boolean hasType() {
            return ((Base$BaseLootboxProto) this.instance).hasType();
        }

        public String getType() {
            return ((Base$BaseLootboxProto) this.instance).getType();
        }

        public Builder setType(String value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setType(value);
            return this;
        }

        public ByteString getTypeBytes() {
            return ((Base$BaseLootboxProto) this.instance).getTypeBytes();
        }

        public Builder setTypeBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setTypeBytes(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).clearType();
            return this;
        }

        public boolean hasLevel() {
            return ((Base$BaseLootboxProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Base$BaseLootboxProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).clearLevel();
            return this;
        }

        public boolean hasOpenDate() {
            return ((Base$BaseLootboxProto) this.instance).hasOpenDate();
        }

        public long getOpenDate() {
            return ((Base$BaseLootboxProto) this.instance).getOpenDate();
        }

        public Builder setOpenDate(long value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setOpenDate(value);
            return this;
        }

        public Builder clearOpenDate() {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).clearOpenDate();
            return this;
        }

        public List<Base$BaseLootboxItemProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Base$BaseLootboxProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Base$BaseLootboxProto) this.instance).getItemsCount();
        }

        public Base$BaseLootboxItemProto getItems(int index) {
            return ((Base$BaseLootboxProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, Base$BaseLootboxItemProto value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(Base$BaseLootboxItemProto value) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).addItems(value);
            return this;
        }

        public Builder addItems(Base$BaseLootboxItemProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).addItems(builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends Base$BaseLootboxItemProto> values) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Base$BaseLootboxProto) this.instance).removeItems(index);
            return this;
        }
    }
}
