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

public final class User$LevelUpAwardProto extends GeneratedMessageLite<User$LevelUpAwardProto, User$LevelUpAwardProto.Builder> implements MessageLiteOrBuilder {
    public static final int LEVEL_FIELD_NUMBER = 1;
    public static final int SKILLPOINTS_FIELD_NUMBER = 5;
    public static final int CARUPGRADES_FIELD_NUMBER = 6;
    public static final int MONEY_FIELD_NUMBER = 7;
    private static final User$LevelUpAwardProto DEFAULT_INSTANCE = new User$LevelUpAwardProto();
    private static volatile Parser<User$LevelUpAwardProto> PARSER;
    private int bitField0_;
    private int level_;
    private int skillPoints_;
    private Internal.ProtobufList<CarUpgrade$CarUpgradeProto> carUpgrades_;
    private Money$MoneyProto money_;

    private User$LevelUpAwardProto() {
        this.carUpgrades_ = emptyProtobufList();
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 1;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -2;
        this.level_ = 0;
    }

    public boolean hasSkillPoints() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getSkillPoints() {
        return this.skillPoints_;
    }

    private void setSkillPoints(int value) {
        this.bitField0_ |= 2;
        this.skillPoints_ = value;
    }

    private void clearSkillPoints() {
        this.bitField0_ &= -3;
        this.skillPoints_ = 0;
    }

    public List<CarUpgrade$CarUpgradeProto> getCarUpgradesList() {
        return this.carUpgrades_;
    }

    public int getCarUpgradesCount() {
        return this.carUpgrades_.size();
    }

    public CarUpgrade$CarUpgradeProto getCarUpgrades(int index) {
        return this.carUpgrades_.get(index);
    }

    private void ensureCarUpgradesIsMutable() {
        Internal.ProtobufList<CarUpgrade$CarUpgradeProto> tmp = this.carUpgrades_;
        if (!tmp.isModifiable()) {
            this.carUpgrades_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCarUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureCarUpgradesIsMutable();
        this.carUpgrades_.set(index, value);
    }

    private void addCarUpgrades(CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureCarUpgradesIsMutable();
        this.carUpgrades_.add(value);
    }

    private void addAllCarUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
        ensureCarUpgradesIsMutable();
        AbstractMessageLite.addAll(values, this.carUpgrades_);
    }

    private void clearCarUpgrades() {
        this.carUpgrades_ = emptyProtobufList();
    }

    private void removeCarUpgrades(int index) {
        ensureCarUpgradesIsMutable();
        this.carUpgrades_.remove(index);
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 4) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -5;
    }

    public static User$LevelUpAwardProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$LevelUpAwardProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$LevelUpAwardProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$LevelUpAwardProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$LevelUpAwardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$LevelUpAwardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$LevelUpAwardProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$LevelUpAwardProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$LevelUpAwardProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static User$LevelUpAwardProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static User$LevelUpAwardProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User$LevelUpAwardProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(User$LevelUpAwardProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new User$LevelUpAwardProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0007\u0004\0\u0001\0\u0001\u1004\0\u0005\u1004\u0001\u0006\u001b\u0007\u1009\u0002", new Object[]{"bitField0_", "level_", "skillPoints_", "carUpgrades_", CarUpgrade$CarUpgradeProto.class, "money_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<User$LevelUpAwardProto> parser = PARSER;
                if (parser == null) {
                    synchronized (User$LevelUpAwardProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(User$LevelUpAwardProto.class, DEFAULT_INSTANCE);
    }

    public static User$LevelUpAwardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<User$LevelUpAwardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<User$LevelUpAwardProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasLevel() {
            return ((User$LevelUpAwardProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((User$LevelUpAwardProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).clearLevel();
            return this;
        }

        public boolean hasSkillPoints() {
            return ((User$LevelUpAwardProto) this.instance).hasSkillPoints();
        }

        public int getSkillPoints() {
            return ((User$LevelUpAwardProto) this.instance).getSkillPoints();
        }

        public Builder setSkillPoints(int value) {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).setSkillPoints(value);
            return this;
        }

        public Builder clearSkillPoints() {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).clearSkillPoints();
            return this;
        }

        public List<CarUpgrade$CarUpgradeProto> getCarUpgradesList() {
            return java.util.Collections.unmodifiableList(((User$LevelUpAwardProto) this.instance).getCarUpgradesList());
        }

        public int getCarUpgradesCount() {
            return ((User$LevelUpAwardProto) this.instance).getCarUpgradesCount();
        }

        public CarUpgrade$CarUpgradeProto getCarUpgrades(int index) {
            return ((User$LevelUpAwardProto) this.instance).getCarUpgrades(index);
        }

        public Builder setCarUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).setCarUpgrades(index, value);
            return this;
        }

        public Builder addCarUpgrades(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).addCarUpgrades(value);
            return this;
        }

        public Builder addCarUpgrades(CarUpgrade$CarUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).addCarUpgrades(builderForValue.build());
            return this;
        }

        public Builder addAllCarUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).addAllCarUpgrades(values);
            return this;
        }

        public Builder clearCarUpgrades() {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).clearCarUpgrades();
            return this;
        }

        public Builder removeCarUpgrades(int index) {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).removeCarUpgrades(index);
            return this;
        }

        public boolean hasMoney() {
            return ((User$LevelUpAwardProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((User$LevelUpAwardProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).setMoney(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).setMoney(builderForValue.build());
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((User$LevelUpAwardProto) this.instance).clearMoney();
            return this;
        }
    }
}
