package mobi.sr.common.proto.compiled;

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

import com.google.protobuf.MessageLiteOrBuilder;

public final class InventoryItems$InventoryItemProto extends GeneratedMessageLite<InventoryItems$InventoryItemProto, InventoryItems$InventoryItemProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 2;
    public static final int BASEID_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 4;
    private static final InventoryItems$InventoryItemProto DEFAULT_INSTANCE = new InventoryItems$InventoryItemProto();
    private static volatile Parser<InventoryItems$InventoryItemProto> PARSER;
    private int bitField0_;
    private long id_;
    private int count_;
    private int baseId_;
    private int type_;

    private InventoryItems$InventoryItemProto() {
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0L;
    }

    public boolean hasCount() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getCount() {
        return this.count_;
    }

    private void setCount(int value) {
        this.bitField0_ |= 2;
        this.count_ = value;
    }

    private void clearCount() {
        this.bitField0_ &= -3;
        this.count_ = 0;
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 4;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -5;
        this.baseId_ = 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 8) != 0;
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.NONE : result;
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 8;
    }

    private void clearType() {
        this.bitField0_ &= -9;
        this.type_ = 0;
    }

    public static InventoryItems$InventoryItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InventoryItems$InventoryItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InventoryItems$InventoryItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InventoryItems$InventoryItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InventoryItems$InventoryItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InventoryItems$InventoryItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InventoryItems$InventoryItemProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InventoryItems$InventoryItemProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InventoryItems$InventoryItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InventoryItems$InventoryItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InventoryItems$InventoryItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InventoryItems$InventoryItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InventoryItems$InventoryItemProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InventoryItems$InventoryItemProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u180c\u0003", new Object[]{"bitField0_", "id_", "count_", "baseId_", "type_", Type.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InventoryItems$InventoryItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (InventoryItems$InventoryItemProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(InventoryItems$InventoryItemProto.class, DEFAULT_INSTANCE);
    }

    public static InventoryItems$InventoryItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InventoryItems$InventoryItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Type implements Internal.EnumLite {
        NONE(0),
        TOOLS(1),
        CAR_KEY(2),
        SET_STICKER(3),
        BLUEPRINT_GENERIC(4),
        TICKET(5);

        public static final int NONE_VALUE = 0;
        public static final int TOOLS_VALUE = 1;
        public static final int CAR_KEY_VALUE = 2;
        public static final int SET_STICKER_VALUE = 3;
        public static final int BLUEPRINT_GENERIC_VALUE = 4;
        public static final int TICKET_VALUE = 5;

        private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Type forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return TOOLS;
                case 2:
                    return CAR_KEY;
                case 3:
                    return SET_STICKER;
                case 4:
                    return BLUEPRINT_GENERIC;
                case 5:
                    return TICKET;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InventoryItems$InventoryItemProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((InventoryItems$InventoryItemProto) this.instance).hasId();
        }

        public long getId() {
            return ((InventoryItems$InventoryItemProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((InventoryItems$InventoryItemProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((InventoryItems$InventoryItemProto) this.instance).clearId();
            return this;
        }

        public boolean hasCount() {
            return ((InventoryItems$InventoryItemProto) this.instance).hasCount();
        }

        public int getCount() {
            return ((InventoryItems$InventoryItemProto) this.instance).getCount();
        }

        public Builder setCount(int value) {
            copyOnWrite();
            ((InventoryItems$InventoryItemProto) this.instance).setCount(value);
            return this;
        }

        public Builder clearCount() {
            copyOnWrite();
            ((InventoryItems$InventoryItemProto) this.instance).clearCount();
            return this;
        }

        public boolean hasBaseId() {
            return ((InventoryItems$InventoryItemProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((InventoryItems$InventoryItemProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((InventoryItems$InventoryItemProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((InventoryItems$InventoryItemProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasType() {
            return ((InventoryItems$InventoryItemProto) this.instance).hasType();
        }

        public Type getType() {
            return ((InventoryItems$InventoryItemProto) this.instance).getType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((InventoryItems$InventoryItemProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((InventoryItems$InventoryItemProto) this.instance).clearType();
            return this;
        }
    }
}
