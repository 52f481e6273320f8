package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import mobi.briderix.racing.android.AbstractBaseEntityProtoOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.MethodToInvokeSwitchMap;

/**
 * Protobuf type {@code AbstractBaseEntityProto}
 */
public final class Avatars$AbstractBaseEntityProto extends
        GeneratedMessageLite<
                Avatars$AbstractBaseEntityProto, Avatars$AbstractBaseEntityProto.AbstractBaseEntityProtoBuilder> implements
        // @@protoc_insertion_point(message_implements:AbstractBaseEntityProto)
        AbstractBaseEntityProtoOrBuilder {
    private Avatars$AbstractBaseEntityProto() {
        icon_ = "";
        predicateId_ = emptyIntList();
        condition_ = "";
        externalData_ = com.google.protobuf.ByteString.EMPTY;
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <code>optional int32 id = 1;</code>
     */
    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 id = 1;</code>
     */
    public int getId() {
        return id_;
    }
    /**
     * <code>optional int32 id = 1;</code>
     */
    private void setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
    }
    /**
     * <code>optional int32 id = 1;</code>
     */
    private void clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;
    }

    public static final int ICON_FIELD_NUMBER = 2;
    private String icon_;
    /**
     * <code>optional string icon = 2;</code>
     */
    public boolean hasIcon() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string icon = 2;</code>
     */
    public String getIcon() {
        return icon_;
    }
    /**
     * <code>optional string icon = 2;</code>
     */
    public com.google.protobuf.ByteString
            getIconBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }
    /**
     * <code>optional string icon = 2;</code>
     */
    private void setIcon(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        icon_ = value;
    }
    /**
     * <code>optional string icon = 2;</code>
     */
    private void clearIcon() {
        bitField0_ = (bitField0_ & ~0x00000002);
        icon_ = getDefaultInstance().getIcon();
    }
    /**
     * <code>optional string icon = 2;</code>
     */
    private void setIconBytes(
            com.google.protobuf.ByteString value) {
        icon_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int PREDICATEID_FIELD_NUMBER = 3;
    private Internal.IntList predicateId_;
    /**
     * <code>repeated int32 predicateId = 3;</code>
     */
    public List<Integer>
    getPredicateIdList() {
        return predicateId_;
    }
    /**
     * <code>repeated int32 predicateId = 3;</code>
     */
    public int getPredicateIdCount() {
        return predicateId_.size();
    }
    /**
     * <code>repeated int32 predicateId = 3;</code>
     */
    public int getPredicateId(int index) {
        return predicateId_.getInt(index);
    }
    /**
     * <code>repeated int32 predicateId = 3;</code>
     */
    private void setPredicateId(
            int index, int value) {
        ensurePredicateIdIsMutable();
        predicateId_.setInt(index, value);
    }
    /**
     * <code>repeated int32 predicateId = 3;</code>
     */
    private void addPredicateId(int value) {
        ensurePredicateIdIsMutable();
        predicateId_.addInt(value);
    }
    /**
     * <code>repeated int32 predicateId = 3;</code>
     */
    private void addAllPredicateId(
            Iterable<? extends Integer> values) {
        ensurePredicateIdIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, predicateId_);
    }
    /**
     * <code>repeated int32 predicateId = 3;</code>
     */
    private void clearPredicateId() {
        predicateId_ = emptyIntList();
    }
    private void ensurePredicateIdIsMutable() {
        Internal.IntList tmp = predicateId_;
        if (!tmp.isModifiable()) {
            predicateId_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static final int CONDITION_FIELD_NUMBER = 4;
    private String condition_;
    /**
     * <code>optional string condition = 4;</code>
     */
    public boolean hasCondition() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string condition = 4;</code>
     */
    public String getCondition() {
        return condition_;
    }
    /**
     * <code>optional string condition = 4;</code>
     */
    public com.google.protobuf.ByteString
            getConditionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(condition_);
    }
    /**
     * <code>optional string condition = 4;</code>
     */
    private void setCondition(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        condition_ = value;
    }
    /**
     * <code>optional string condition = 4;</code>
     */
    private void clearCondition() {
        bitField0_ = (bitField0_ & ~0x00000004);
        condition_ = getDefaultInstance().getCondition();
    }
    /**
     * <code>optional string condition = 4;</code>
     */
    private void setConditionBytes(
            com.google.protobuf.ByteString value) {
        condition_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int HIDEUNAVAILABLE_FIELD_NUMBER = 5;
    private boolean hideUnavailable_;
    /**
     * <code>optional bool hideUnavailable = 5;</code>
     */
    public boolean hasHideUnavailable() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional bool hideUnavailable = 5;</code>
     */
    public boolean getHideUnavailable() {
        return hideUnavailable_;
    }
    /**
     * <code>optional bool hideUnavailable = 5;</code>
     */
    private void setHideUnavailable(boolean value) {
        bitField0_ |= 0x00000008;
        hideUnavailable_ = value;
    }
    /**
     * <code>optional bool hideUnavailable = 5;</code>
     */
    private void clearHideUnavailable() {
        bitField0_ = (bitField0_ & ~0x00000008);
        hideUnavailable_ = false;
    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;
    /**
     * <code>optional int32 type = 6;</code>
     */
    public boolean hasType() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional int32 type = 6;</code>
     */
    public int getType() {
        return type_;
    }
    /**
     * <code>optional int32 type = 6;</code>
     */
    private void setType(int value) {
        bitField0_ |= 0x00000010;
        type_ = value;
    }
    /**
     * <code>optional int32 type = 6;</code>
     */
    private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        type_ = 0;
    }

    public static final int PRICE_FIELD_NUMBER = 7;
    private Money$MoneyProto price_;
    /**
     * <code>optional .MoneyProto price = 7;</code>
     */
    public boolean hasPrice() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional .MoneyProto price = 7;</code>
     */
    public Money$MoneyProto getPrice() {
        return price_ == null ? Money$MoneyProto.getDefaultInstance() : price_;
    }
    /**
     * <code>optional .MoneyProto price = 7;</code>
     */
    private void setPrice(Money$MoneyProto value) {
        value.getClass();
        price_ = value;
        bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional .MoneyProto price = 7;</code>
     */
    private void mergePrice(Money$MoneyProto value) {
        value.getClass();
        if (price_ != null &&
                price_ != Money$MoneyProto.getDefaultInstance()) {
            price_ =
                    Money$MoneyProto.newBuilder(price_).mergeFrom(value).buildPartial();
        } else {
            price_ = value;
        }
        bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional .MoneyProto price = 7;</code>
     */
    private void clearPrice() {
        price_ = null;
        bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int EXTERNALDATA_FIELD_NUMBER = 8;
    private com.google.protobuf.ByteString externalData_;
    /**
     * <code>optional bytes externalData = 8;</code>
     */
    public boolean hasExternalData() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional bytes externalData = 8;</code>
     */
    public com.google.protobuf.ByteString getExternalData() {
        return externalData_;
    }
    /**
     * <code>optional bytes externalData = 8;</code>
     */
    private void setExternalData(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField0_ |= 0x00000040;
        externalData_ = value;
    }
    /**
     * <code>optional bytes externalData = 8;</code>
     */
    private void clearExternalData() {
        bitField0_ = (bitField0_ & ~0x00000040);
        externalData_ = getDefaultInstance().getExternalData();
    }

    public static Avatars$AbstractBaseEntityProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$AbstractBaseEntityProto parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$AbstractBaseEntityProto parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$AbstractBaseEntityProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$AbstractBaseEntityProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avatars$AbstractBaseEntityProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avatars$AbstractBaseEntityProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$AbstractBaseEntityProto parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Avatars$AbstractBaseEntityProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$AbstractBaseEntityProto parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Avatars$AbstractBaseEntityProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Avatars$AbstractBaseEntityProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AbstractBaseEntityProtoBuilder newBuilder() {
        return (AbstractBaseEntityProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static AbstractBaseEntityProtoBuilder newBuilder(Avatars$AbstractBaseEntityProto prototype) {
        return (AbstractBaseEntityProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code AbstractBaseEntityProto}
     */
    public static final class AbstractBaseEntityProtoBuilder extends
            GeneratedMessageLite.Builder<
                    Avatars$AbstractBaseEntityProto, Avatars$AbstractBaseEntityProto.AbstractBaseEntityProtoBuilder> implements
            // @@protoc_insertion_point(builder_implements:AbstractBaseEntityProto)
            AbstractBaseEntityProtoOrBuilder {
        // Construct using Avatars$AbstractBaseEntityProto.newBuilder()
        public AbstractBaseEntityProtoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod when a new builder is requested
        public AbstractBaseEntityProtoBuilder(MethodToInvokeSwitchMap switchMap) {
            this();
        }

        /**
         * <code>optional int32 id = 1;</code>
         */
        public AbstractBaseEntityProtoBuilder setId(int value) {
            copyOnWrite();
            ((Avatars$AbstractBaseEntityProto) instance).setId(value);
            return this;
        }

        /**
         * <code>optional string icon = 2;</code>
         */
        public AbstractBaseEntityProtoBuilder setIcon(
                String value) {
            copyOnWrite();
            ((Avatars$AbstractBaseEntityProto) instance).setIcon(value);
            return this;
        }

        /**
         * <code>repeated int32 predicateId = 3;</code>
         */
        public AbstractBaseEntityProtoBuilder addPredicateId(int value) {
            copyOnWrite();
            ((Avatars$AbstractBaseEntityProto) instance).addPredicateId(value);
            return this;
        }

        /**
         * <code>optional string condition = 4;</code>
         */
        public AbstractBaseEntityProtoBuilder setCondition(
                String value) {
            copyOnWrite();
            ((Avatars$AbstractBaseEntityProto) instance).setCondition(value);
            return this;
        }

        /**
         * <code>optional bool hideUnavailable = 5;</code>
         */
        public AbstractBaseEntityProtoBuilder setHideUnavailable(boolean value) {
            copyOnWrite();
            ((Avatars$AbstractBaseEntityProto) instance).setHideUnavailable(value);
            return this;
        }

        /**
         * <code>optional int32 type = 6;</code>
         */
        public AbstractBaseEntityProtoBuilder setType(int value) {
            copyOnWrite();
            ((Avatars$AbstractBaseEntityProto) instance).setType(value);
            return this;
        }

        /**
         * <code>optional .MoneyProto price = 7;</code>
         */
        public AbstractBaseEntityProtoBuilder setPrice(Money$MoneyProto value) {
            copyOnWrite();
            ((Avatars$AbstractBaseEntityProto) instance).setPrice(value);
            return this;
        }

        /**
         * <code>optional bytes externalData = 8;</code>
         */
        public AbstractBaseEntityProtoBuilder setExternalData(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((Avatars$AbstractBaseEntityProto) instance).setExternalData(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:AbstractBaseEntityProto)
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Avatars$AbstractBaseEntityProto();
            }
            case NEW_BUILDER: {
                return new AbstractBaseEntityProtoBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "icon_",
                        "predicateId_",
                        "condition_",
                        "hideUnavailable_",
                        "type_",
                        "price_",
                        "externalData_",
                };
                String info =
                        "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1008" +
                                "\u0001\u0003\u0016\u0004\u1008\u0002\u0005\u1007\u0003\u0006\u1004\u0004\u0007" +
                                "\u1009\u0005\b\u100a\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Avatars$AbstractBaseEntityProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Avatars$AbstractBaseEntityProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:AbstractBaseEntityProto)
    private static final Avatars$AbstractBaseEntityProto DEFAULT_INSTANCE;
    static {
        Avatars$AbstractBaseEntityProto defaultInstance = new Avatars$AbstractBaseEntityProto();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Avatars$AbstractBaseEntityProto.class, defaultInstance);
    }

    public static Avatars$AbstractBaseEntityProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Avatars$AbstractBaseEntityProto> PARSER;

    public static Parser<Avatars$AbstractBaseEntityProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
