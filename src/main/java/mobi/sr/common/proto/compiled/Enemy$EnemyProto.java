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

public final class Enemy$EnemyProto extends GeneratedMessageLite<Enemy$EnemyProto, Enemy$EnemyProto.Builder> implements MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int INFO_FIELD_NUMBER = 3;
    public static final int CAR_FIELD_NUMBER = 4;
    private static final Enemy$EnemyProto DEFAULT_INSTANCE = new Enemy$EnemyProto();
    private static volatile Parser<Enemy$EnemyProto> PARSER;
    private int bitField0_;
    private Team$TCIdProto cId_;
    private long id_;
    private UserInfo$UserInfoProto info_;
    private UserCar$UserCarProto car_;

    private Enemy$EnemyProto() {
    }

    public boolean hasCId() {
        return (this.bitField0_ & 1) != 0;
    }

    public Team$TCIdProto getCId() {
        return this.cId_ == null ? Team$TCIdProto.getDefaultInstance() : this.cId_;
    }

    private void setCId(Team$TCIdProto value) {
        value.getClass();
        this.cId_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeCId(Team$TCIdProto value) {
        value.getClass();
        if (this.cId_ == null || this.cId_ == Team$TCIdProto.getDefaultInstance()) {
            this.cId_ = value;
        } else {
            this.cId_ = Team$TCIdProto.newBuilder(this.cId_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearCId() {
        this.cId_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasId() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 2;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -3;
        this.id_ = 0L;
    }

    public boolean hasInfo() {
        return (this.bitField0_ & 4) != 0;
    }

    public UserInfo$UserInfoProto getInfo() {
        return this.info_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.info_;
    }

    private void setInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        this.info_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        if (this.info_ == null || this.info_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.info_ = value;
        } else {
            this.info_ = UserInfo$UserInfoProto.newBuilder(this.info_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearInfo() {
        this.info_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasCar() {
        return (this.bitField0_ & 8) != 0;
    }

    public UserCar$UserCarProto getCar() {
        return this.car_ == null ? UserCar$UserCarProto.getDefaultInstance() : this.car_;
    }

    private void setCar(UserCar$UserCarProto value) {
        value.getClass();
        this.car_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeCar(UserCar$UserCarProto value) {
        value.getClass();
        if (this.car_ == null || this.car_ == UserCar$UserCarProto.getDefaultInstance()) {
            this.car_ = value;
        } else {
            this.car_ = UserCar$UserCarProto.newBuilder(this.car_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearCar() {
        this.car_ = null;
        this.bitField0_ &= -9;
    }

    public static Enemy$EnemyProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$EnemyProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Enemy$EnemyProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$EnemyProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Enemy$EnemyProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Enemy$EnemyProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009\0\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u1009\u0003", new Object[]{"bitField0_", "cId_", "id_", "info_", "car_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Enemy$EnemyProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Enemy$EnemyProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Enemy$EnemyProto.class, DEFAULT_INSTANCE);
    }

    public static Enemy$EnemyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Enemy$EnemyProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Enemy$EnemyProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCId() {
            return ((Enemy$EnemyProto) this.instance).hasCId();
        }

        public Team$TCIdProto getCId() {
            return ((Enemy$EnemyProto) this.instance).getCId();
        }

        public Builder setCId(Team$TCIdProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setCId(value);
            return this;
        }

        public Builder mergeCId(Team$TCIdProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).mergeCId(value);
            return this;
        }

        public Builder clearCId() {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).clearCId();
            return this;
        }

        public boolean hasId() {
            return ((Enemy$EnemyProto) this.instance).hasId();
        }

        public long getId() {
            return ((Enemy$EnemyProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).clearId();
            return this;
        }

        public boolean hasInfo() {
            return ((Enemy$EnemyProto) this.instance).hasInfo();
        }

        public UserInfo$UserInfoProto getInfo() {
            return ((Enemy$EnemyProto) this.instance).getInfo();
        }

        public Builder setInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setInfo(value);
            return this;
        }

        public Builder setInfo(UserInfo$UserInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setInfo(builderForValue.build());
            return this;
        }

        public Builder mergeInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).mergeInfo(value);
            return this;
        }

        public Builder clearInfo() {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).clearInfo();
            return this;
        }

        public boolean hasCar() {
            return ((Enemy$EnemyProto) this.instance).hasCar();
        }

        public UserCar$UserCarProto getCar() {
            return ((Enemy$EnemyProto) this.instance).getCar();
        }

        public Builder setCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setCar(value);
            return this;
        }

        public Builder setCar(UserCar$UserCarProto.Builder builderForValue) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setCar(builderForValue.build());
            return this;
        }

        public Builder mergeCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).mergeCar(value);
            return this;
        }

        public Builder clearCar() {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).clearCar();
            return this;
        }
    }
}
