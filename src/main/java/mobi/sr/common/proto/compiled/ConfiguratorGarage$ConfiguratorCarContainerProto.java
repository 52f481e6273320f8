package mobi.sr.common.proto.compiled;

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

import mobi.briderix.racing.android.GeneratedMessageLiteSwitchMap2;
import mobi.briderix.racing.android.ConfiguratorCarContainerProtoOrBuilder;
import com.google.protobuf.Parser;

public final class ConfiguratorGarage$ConfiguratorCarContainerProto extends GeneratedMessageLite<ConfiguratorGarage$ConfiguratorCarContainerProto, ConfiguratorGarage$ConfiguratorCarContainerProto.CarContainerBuilder> implements ConfiguratorCarContainerProtoOrBuilder {
    public static final int CAR_FIELD_NUMBER = 2;
    public static final int CLANUPGRADES_FIELD_NUMBER = 3;
    private static final ConfiguratorGarage$ConfiguratorCarContainerProto DEFAULT_INSTANCE = new ConfiguratorGarage$ConfiguratorCarContainerProto();
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<ConfiguratorGarage$ConfiguratorCarContainerProto> PARSER;
    private int bitField0_;
    private UserCar$UserCarProto car_;
    private Internal.IntList clanUpgrades_ = GeneratedMessageLite.emptyIntList();
    private int id_;

    public static final class CarContainerBuilder extends GeneratedMessageLite.Builder<ConfiguratorGarage$ConfiguratorCarContainerProto, CarContainerBuilder> implements ConfiguratorCarContainerProtoOrBuilder {
        public CarContainerBuilder(GeneratedMessageLiteSwitchMap2 ignored) {
            this();
        }

        public CarContainerBuilder() {
            super(ConfiguratorGarage$ConfiguratorCarContainerProto.DEFAULT_INSTANCE);
        }

        public CarContainerBuilder setId(int value) {
            copyOnWrite();
            ((ConfiguratorGarage$ConfiguratorCarContainerProto) this.instance).setId(value);
            return this;
        }

        public CarContainerBuilder setCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((ConfiguratorGarage$ConfiguratorCarContainerProto) this.instance).setCar(value);
            return this;
        }

        public CarContainerBuilder addClanUpgrade(int value) {
            copyOnWrite();
            ((ConfiguratorGarage$ConfiguratorCarContainerProto) this.instance).addClanUpgrades(value);
            return this;
        }
    }

    private ConfiguratorGarage$ConfiguratorCarContainerProto() {
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public int getId() {
        return this.id_;
    }

    public boolean hasCar() {
        return (this.bitField0_ & 2) != 0;
    }

    public UserCar$UserCarProto getCar() {
        return this.car_ == null ? UserCar$UserCarProto.getDefaultInstance() : this.car_;
    }

    private void setCar(UserCar$UserCarProto value) {
        value.getClass();
        this.car_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeCar(UserCar$UserCarProto value) {
        value.getClass();
        if (this.car_ == null || this.car_ == UserCar$UserCarProto.getDefaultInstance()) {
            this.car_ = value;
        } else {
            this.car_ = UserCar$UserCarProto.newBuilder(this.car_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearCar() {
        this.car_ = null;
        this.bitField0_ &= -3;
    }

    public List<Integer> getClanUpgradesList() {
        return this.clanUpgrades_;
    }

    public int getClanUpgradesCount() {
        return this.clanUpgrades_.size();
    }

    public int getClanUpgrades(int index) {
        return this.clanUpgrades_.getInt(index);
    }

    private void ensureClanUpgradesIsMutable() {
        Internal.IntList tmp = this.clanUpgrades_;
        if (!tmp.isModifiable()) {
            this.clanUpgrades_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setClanUpgrades(int index, int value) {
        ensureClanUpgradesIsMutable();
        this.clanUpgrades_.setInt(index, value);
    }

    private void addClanUpgrades(int value) {
        ensureClanUpgradesIsMutable();
        this.clanUpgrades_.addInt(value);
    }

    private void addAllClanUpgrades(Iterable<? extends Integer> values) {
        ensureClanUpgradesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.clanUpgrades_);
    }

    private void clearClanUpgrades() {
        this.clanUpgrades_ = GeneratedMessageLite.emptyIntList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfiguratorGarage$ConfiguratorCarContainerProto();
            case NEW_BUILDER:
                return new CarContainerBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u0016", new Object[]{"bitField0_", "id_", "car_", "clanUpgrades_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConfiguratorGarage$ConfiguratorCarContainerProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfiguratorGarage$ConfiguratorCarContainerProto.class) {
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

    public static ConfiguratorGarage$ConfiguratorCarContainerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConfiguratorGarage$ConfiguratorCarContainerProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CarContainerBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CarContainerBuilder newBuilder(ConfiguratorGarage$ConfiguratorCarContainerProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConfiguratorGarage$ConfiguratorCarContainerProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfiguratorGarage$ConfiguratorCarContainerProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfiguratorGarage$ConfiguratorCarContainerProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfiguratorGarage$ConfiguratorCarContainerProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfiguratorGarage$ConfiguratorCarContainerProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfiguratorGarage$ConfiguratorCarContainerProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfiguratorGarage$ConfiguratorCarContainerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfiguratorGarage$ConfiguratorCarContainerProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfiguratorGarage$ConfiguratorCarContainerProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfiguratorGarage$ConfiguratorCarContainerProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfiguratorGarage$ConfiguratorCarContainerProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfiguratorGarage$ConfiguratorCarContainerProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfiguratorGarage$ConfiguratorCarContainerProto.class, DEFAULT_INSTANCE);
    }
}
