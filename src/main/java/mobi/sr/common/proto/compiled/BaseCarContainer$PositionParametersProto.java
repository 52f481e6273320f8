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

import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ResourceListener2;

public final class BaseCarContainer$PositionParametersProto extends GeneratedMessageLite<BaseCarContainer$PositionParametersProto, BaseCarContainer$PositionParametersProto.Builder> implements MessageLiteOrBuilder {
    public static final int CUSTOM_FIELD_NUMBER = 3;
    public static final int DEFAULTS_FIELD_NUMBER = 1;
    public static final int KEYS_FIELD_NUMBER = 2;
    private static final BaseCarContainer$PositionParametersProto DEFAULT_INSTANCE;
    private static volatile Parser<BaseCarContainer$PositionParametersProto> PARSER;
    private int bitField0_;
    private BaseCarContainer$UpgradePositionLimitProto defaults_;
    private Internal.LongList keys_ = GeneratedMessageLite.emptyLongList();
    private Internal.ProtobufList<BaseCarContainer$UpgradePositionLimitProto> custom_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$PositionParametersProto, BaseCarContainer$PositionParametersProto.Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder addCustom2(BaseCarContainer$UpgradePositionLimitProto value) {
            copyOnWrite();
            ((BaseCarContainer$PositionParametersProto) this.instance).addCustom(value);
            return this;
        }

        public Builder addKeys2(long value) {
            copyOnWrite();
            ((BaseCarContainer$PositionParametersProto) this.instance).addKeys(value);
            return this;
        }

        public Builder setDefaults2(BaseCarContainer$UpgradePositionLimitProto value) {
            copyOnWrite();
            ((BaseCarContainer$PositionParametersProto) this.instance).setDefaults(value);
            return this;
        }

        public Builder() {
            super(BaseCarContainer$PositionParametersProto.DEFAULT_INSTANCE);
        }
    }

    private BaseCarContainer$PositionParametersProto() {
    }

    private void addAllCustom(Iterable<? extends BaseCarContainer$UpgradePositionLimitProto> values) {
        ensureCustomIsMutable();
        AbstractMessageLite.addAll(values, this.custom_);
    }

    private void addAllKeys(Iterable<? extends Long> values) {
        ensureKeysIsMutable();
        AbstractMessageLite.addAll(values, this.keys_);
    }

    private void addCustom(BaseCarContainer$UpgradePositionLimitProto value) {
        value.getClass();
        ensureCustomIsMutable();
        this.custom_.add(value);
    }

    private void addCustom(int index, BaseCarContainer$UpgradePositionLimitProto value) {
        value.getClass();
        ensureCustomIsMutable();
        this.custom_.add(index, value);
    }

    private void addKeys(long value) {
        ensureKeysIsMutable();
        this.keys_.addLong(value);
    }

    private void clearCustom() {
        this.custom_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearDefaults() {
        this.defaults_ = null;
        this.bitField0_ &= -2;
    }

    private void clearKeys() {
        this.keys_ = GeneratedMessageLite.emptyLongList();
    }

    private void ensureCustomIsMutable() {
        Internal.ProtobufList<BaseCarContainer$UpgradePositionLimitProto> tmp = this.custom_;
        if (!tmp.isModifiable()) {
            this.custom_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureKeysIsMutable() {
        Internal.LongList tmp = this.keys_;
        if (!tmp.isModifiable()) {
            this.keys_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static BaseCarContainer$PositionParametersProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDefaults(BaseCarContainer$UpgradePositionLimitProto value) {
        value.getClass();
        BaseCarContainer$UpgradePositionLimitProto baseCarContainer$UpgradePositionLimitProto = this.defaults_;
        if (baseCarContainer$UpgradePositionLimitProto == null || baseCarContainer$UpgradePositionLimitProto == BaseCarContainer$UpgradePositionLimitProto.getDefaultInstance()) {
            this.defaults_ = value;
        } else {
            this.defaults_ = BaseCarContainer$UpgradePositionLimitProto.newBuilder(this.defaults_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseCarContainer$PositionParametersProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$PositionParametersProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<BaseCarContainer$PositionParametersProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCustom(int index) {
        ensureCustomIsMutable();
        this.custom_.remove(index);
    }

    private void setCustom(int index, BaseCarContainer$UpgradePositionLimitProto value) {
        value.getClass();
        ensureCustomIsMutable();
        this.custom_.set(index, value);
    }

    private void setDefaults(BaseCarContainer$UpgradePositionLimitProto value) {
        value.getClass();
        this.defaults_ = value;
        this.bitField0_ |= 1;
    }

    private void setKeys(int index, long value) {
        ensureKeysIsMutable();
        this.keys_.setLong(index, value);
    }

    // Answers the protobuf-lite runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<BaseCarContainer$PositionParametersProto> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$PositionParametersProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0002\0\u0001\u1009\0\u0002\u0014\u0003\u001b", new Object[]{"bitField0_", "defaults_", "keys_", "custom_", BaseCarContainer$UpgradePositionLimitProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$PositionParametersProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public mobi.sr.common.proto.compiled.BaseCarContainer$UpgradePositionLimitProto getCustom(int index) {
        return this.custom_.get(index);
    }

    public int getCustomCount() {
        return this.custom_.size();
    }

    public List<BaseCarContainer$UpgradePositionLimitProto> getCustomList() {
        return this.custom_;
    }

    public ResourceListener2 getCustomOrBuilder(int index) {
        return this.custom_.get(index);
    }

    public List<? extends ResourceListener2> getCustomOrBuilderList() {
        return this.custom_;
    }

    public mobi.sr.common.proto.compiled.BaseCarContainer$UpgradePositionLimitProto getDefaults() {
        BaseCarContainer$UpgradePositionLimitProto value = this.defaults_;
        return value == null ? BaseCarContainer$UpgradePositionLimitProto.getDefaultInstance() : value;
    }

    public long getKeys(int index) {
        return this.keys_.getLong(index);
    }

    public int getKeysCount() {
        return this.keys_.size();
    }

    public List<Long> getKeysList() {
        return this.keys_;
    }

    public boolean hasDefaults() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(BaseCarContainer$PositionParametersProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$PositionParametersProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$PositionParametersProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$PositionParametersProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$PositionParametersProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$PositionParametersProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$PositionParametersProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$PositionParametersProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$PositionParametersProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$PositionParametersProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$PositionParametersProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new BaseCarContainer$PositionParametersProto();
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$PositionParametersProto.class, DEFAULT_INSTANCE);
    }
}
