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

import mobi.briderix.racing.android.ItemType;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Inventory$ThingKeyProto extends GeneratedMessageLite<Inventory$ThingKeyProto, Inventory$ThingKeyProto.Builder> implements MessageLiteOrBuilder {
    public static final int UNIQUEID_FIELD_NUMBER = 1;
    public static final int BASEID_FIELD_NUMBER = 2;
    public static final int INDEX_FIELD_NUMBER = 3;
    public static final int SERIAL_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 5;
    private static final Inventory$ThingKeyProto DEFAULT_INSTANCE = new Inventory$ThingKeyProto();
    private static volatile Parser<Inventory$ThingKeyProto> PARSER;
    private int bitField0_;
    private long uniqueId_;
    private int baseId_;
    private int index_;
    private int serial_;
    private int type_;

    private Inventory$ThingKeyProto() {
        this.type_ = 1;
    }

    public boolean hasUniqueId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getUniqueId() {
        return this.uniqueId_;
    }

    private void setUniqueId(long value) {
        this.bitField0_ |= 1;
        this.uniqueId_ = value;
    }

    private void clearUniqueId() {
        this.bitField0_ &= -2;
        this.uniqueId_ = 0L;
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 2;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -3;
        this.baseId_ = 0;
    }

    public boolean hasIndex() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getIndex() {
        return this.index_;
    }

    private void setIndex(int value) {
        this.bitField0_ |= 4;
        this.index_ = value;
    }

    private void clearIndex() {
        this.bitField0_ &= -5;
        this.index_ = 0;
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getSerial() {
        return this.serial_;
    }

    private void setSerial(int value) {
        this.bitField0_ |= 8;
        this.serial_ = value;
    }

    private void clearSerial() {
        this.bitField0_ &= -9;
        this.serial_ = 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 16) != 0;
    }

    public ItemType getType() {
        ItemType result = ItemType.forNumber(this.type_);
        return result == null ? ItemType.IT_LOOTBOX : result;
    }

    private void setType(ItemType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 16;
    }

    private void clearType() {
        this.bitField0_ &= -17;
        this.type_ = 1;
    }

    public static Inventory$ThingKeyProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingKeyProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingKeyProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingKeyProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingKeyProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingKeyProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingKeyProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingKeyProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingKeyProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Inventory$ThingKeyProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Inventory$ThingKeyProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Inventory$ThingKeyProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Inventory$ThingKeyProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Inventory$ThingKeyProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u180c\u0004", new Object[]{"bitField0_", "uniqueId_", "baseId_", "index_", "serial_", "type_", ItemType.getVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Inventory$ThingKeyProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Inventory$ThingKeyProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Inventory$ThingKeyProto.class, DEFAULT_INSTANCE);
    }

    public static Inventory$ThingKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Inventory$ThingKeyProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Inventory$ThingKeyProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasUniqueId() {
            return ((Inventory$ThingKeyProto) this.instance).hasUniqueId();
        }

        public long getUniqueId() {
            return ((Inventory$ThingKeyProto) this.instance).getUniqueId();
        }

        public Builder setUniqueId(long value) {
            copyOnWrite();
            ((Inventory$ThingKeyProto) this.instance).setUniqueId(value);
            return this;
        }

        public Builder clearUniqueId() {
            copyOnWrite();
            ((Inventory$ThingKeyProto) this.instance).clearUniqueId();
            return this;
        }

        public boolean hasBaseId() {
            return ((Inventory$ThingKeyProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Inventory$ThingKeyProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Inventory$ThingKeyProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Inventory$ThingKeyProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasIndex() {
            return ((Inventory$ThingKeyProto) this.instance).hasIndex();
        }

        public int getIndex() {
            return ((Inventory$ThingKeyProto) this.instance).getIndex();
        }

        public Builder setIndex(int value) {
            copyOnWrite();
            ((Inventory$ThingKeyProto) this.instance).setIndex(value);
            return this;
        }

        public Builder clearIndex() {
            copyOnWrite();
            ((Inventory$ThingKeyProto) this.instance).clearIndex();
            return this;
        }

        public boolean hasSerial() {
            return ((Inventory$ThingKeyProto) this.instance).hasSerial();
        }

        public int getSerial() {
            return ((Inventory$ThingKeyProto) this.instance).getSerial();
        }

        public Builder setSerial(int value) {
            copyOnWrite();
            ((Inventory$ThingKeyProto) this.instance).setSerial(value);
            return this;
        }

        public Builder clearSerial() {
            copyOnWrite();
            ((Inventory$ThingKeyProto) this.instance).clearSerial();
            return this;
        }

        public boolean hasType() {
            return ((Inventory$ThingKeyProto) this.instance).hasType();
        }

        public ItemType getType() {
            return ((Inventory$ThingKeyProto) this.instance).getType();
        }

        public Builder setType(ItemType value) {
            copyOnWrite();
            ((Inventory$ThingKeyProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Inventory$ThingKeyProto) this.instance).clearType();
            return this;
        }
    }
}
