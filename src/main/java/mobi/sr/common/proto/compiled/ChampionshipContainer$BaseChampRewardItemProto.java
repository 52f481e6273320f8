package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BaseChampRewardItemProtoOrBuilder;
import mobi.briderix.racing.android.BuilderConstructorMarker;
import com.google.protobuf.Parser;

public final class ChampionshipContainer$BaseChampRewardItemProto extends GeneratedMessageLite<ChampionshipContainer$BaseChampRewardItemProto, ChampionshipContainer$BaseChampRewardItemProto.BaseChampRewardItemProtoBuilder> implements BaseChampRewardItemProtoOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 2;
    private static final ChampionshipContainer$BaseChampRewardItemProto DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<ChampionshipContainer$BaseChampRewardItemProto> PARSER;
    private int bitField0_;
    private int count_;
    private Base$BaseThingKeyProto key_;
    private Base$BaseThingKeyProto thingKey_;

    public boolean hasThingKey() {
        return (this.bitField0_ & 4) != 0;
    }

    public Base$BaseThingKeyProto getThingKey() {
        return this.thingKey_ == null ? Base$BaseThingKeyProto.getDefaultInstance() : this.thingKey_;
    }

    private void setThingKey(Base$BaseThingKeyProto value) {
        value.getClass();
        this.thingKey_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeThingKey(Base$BaseThingKeyProto value) {
        value.getClass();
        if (this.thingKey_ == null || this.thingKey_ == Base$BaseThingKeyProto.getDefaultInstance()) {
            this.thingKey_ = value;
        } else {
            this.thingKey_ = Base$BaseThingKeyProto.newBuilder(this.thingKey_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearThingKey() {
        this.thingKey_ = null;
        this.bitField0_ &= -5;
    }


    public static final class BaseChampRewardItemProtoBuilder extends GeneratedMessageLite.Builder<ChampionshipContainer$BaseChampRewardItemProto, BaseChampRewardItemProtoBuilder> implements BaseChampRewardItemProtoOrBuilder {

        public boolean hasThingKey() {
            return ((ChampionshipContainer$BaseChampRewardItemProto) this.instance).hasThingKey();
        }

        public Base$BaseThingKeyProto getThingKey() {
            return ((ChampionshipContainer$BaseChampRewardItemProto) this.instance).getThingKey();
        }

        public BaseChampRewardItemProtoBuilder setThingKey(Base$BaseThingKeyProto value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampRewardItemProto) this.instance).setThingKey(value);
            return this;
        }

        public BaseChampRewardItemProtoBuilder mergeThingKey(Base$BaseThingKeyProto value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampRewardItemProto) this.instance).mergeThingKey(value);
            return this;
        }

        public BaseChampRewardItemProtoBuilder clearThingKey() {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampRewardItemProto) this.instance).clearThingKey();
            return this;
        }

        // Used by dynamicMethod when a new builder is requested
        public BaseChampRewardItemProtoBuilder(BuilderConstructorMarker marker) {
            this();
        }

        public BaseChampRewardItemProtoBuilder() {
            super(ChampionshipContainer$BaseChampRewardItemProto.DEFAULT_INSTANCE);
        }

        public BaseChampRewardItemProtoBuilder setKey(Base$BaseThingKeyProto key) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampRewardItemProto) this.instance).setKey(key);
            return this;
        }

        public BaseChampRewardItemProtoBuilder setCount(int count) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampRewardItemProto) this.instance).setCount(count);
            return this;
        }
    }

    private ChampionshipContainer$BaseChampRewardItemProto() {
    }

    public boolean hasKey() {
        return (this.bitField0_ & 1) != 0;
    }

    public Base$BaseThingKeyProto getKey() {
        Base$BaseThingKeyProto baseThingKeyProto = this.key_;
        return baseThingKeyProto == null ? Base$BaseThingKeyProto.getDefaultInstance() : baseThingKeyProto;
    }

    private void setKey(Base$BaseThingKeyProto value) {
        value.getClass();
        this.key_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeKey(Base$BaseThingKeyProto value) {
        value.getClass();
        Base$BaseThingKeyProto baseThingKeyProto = this.key_;
        if (baseThingKeyProto == null || baseThingKeyProto == Base$BaseThingKeyProto.getDefaultInstance()) {
            this.key_ = value;
        } else {
            this.key_ = Base$BaseThingKeyProto.newBuilder(this.key_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearKey() {
        this.key_ = null;
        this.bitField0_ &= -2;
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

    public static ChampionshipContainer$BaseChampRewardItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseChampRewardItemProtoBuilder newBuilder() {
        return (BaseChampRewardItemProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseChampRewardItemProtoBuilder newBuilder(ChampionshipContainer$BaseChampRewardItemProto prototype) {
        return (BaseChampRewardItemProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChampionshipContainer$BaseChampRewardItemProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChampionshipContainer$BaseChampRewardItemProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampRewardItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChampionshipContainer$BaseChampRewardItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampRewardItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChampionshipContainer$BaseChampRewardItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampRewardItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChampionshipContainer$BaseChampRewardItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampRewardItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChampionshipContainer$BaseChampRewardItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampRewardItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChampionshipContainer$BaseChampRewardItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChampionshipContainer$BaseChampRewardItemProto();
            case NEW_BUILDER:
                return new BaseChampRewardItemProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1004\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "key_", "count_", "thingKey_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChampionshipContainer$BaseChampRewardItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ChampionshipContainer$BaseChampRewardItemProto.class) {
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

    static {
        ChampionshipContainer$BaseChampRewardItemProto baseChampRewardItemProto = new ChampionshipContainer$BaseChampRewardItemProto();
        DEFAULT_INSTANCE = baseChampRewardItemProto;
        GeneratedMessageLite.registerDefaultInstance(ChampionshipContainer$BaseChampRewardItemProto.class, baseChampRewardItemProto);
    }

    public static Parser<ChampionshipContainer$BaseChampRewardItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
