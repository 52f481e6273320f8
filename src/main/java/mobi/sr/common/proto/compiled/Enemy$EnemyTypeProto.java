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

import mobi.briderix.racing.android.Outcome;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Enemy$EnemyTypeProto extends GeneratedMessageLite<Enemy$EnemyTypeProto, Enemy$EnemyTypeProto.Builder> implements MessageLiteOrBuilder {
    public static final int RACECOUNT_FIELD_NUMBER = 1;
    public static final int LOOT_FIELD_NUMBER = 2;
    public static final int RACES_FIELD_NUMBER = 3;
    public static final int UPGRADES_FIELD_NUMBER = 4;
    public static final int POINTS_FIELD_NUMBER = 5;
    private static final Enemy$EnemyTypeProto DEFAULT_INSTANCE = new Enemy$EnemyTypeProto();
    private static volatile Parser<Enemy$EnemyTypeProto> PARSER;
    private int bitField0_;
    private int raceCount_;
    private Internal.ProtobufList<CarUpgrade$CarUpgradeProto> loot_;
    private Internal.IntList races_;
    private Internal.ProtobufList<CarUpgrade$CarUpgradeProto> upgrades_;
    private int points_;

    private Enemy$EnemyTypeProto() {
        this.loot_ = emptyProtobufList();
        this.races_ = emptyIntList();
        this.upgrades_ = emptyProtobufList();
    }

    public boolean hasRaceCount() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getRaceCount() {
        return this.raceCount_;
    }

    private void setRaceCount(int value) {
        this.bitField0_ |= 1;
        this.raceCount_ = value;
    }

    private void clearRaceCount() {
        this.bitField0_ &= -2;
        this.raceCount_ = 0;
    }

    public List<CarUpgrade$CarUpgradeProto> getLootList() {
        return this.loot_;
    }

    public int getLootCount() {
        return this.loot_.size();
    }

    public CarUpgrade$CarUpgradeProto getLoot(int index) {
        return this.loot_.get(index);
    }

    private void ensureLootIsMutable() {
        Internal.ProtobufList<CarUpgrade$CarUpgradeProto> tmp = this.loot_;
        if (!tmp.isModifiable()) {
            this.loot_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLoot(int index, CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureLootIsMutable();
        this.loot_.set(index, value);
    }

    private void addLoot(CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureLootIsMutable();
        this.loot_.add(value);
    }

    private void addAllLoot(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
        ensureLootIsMutable();
        AbstractMessageLite.addAll(values, this.loot_);
    }

    private void clearLoot() {
        this.loot_ = emptyProtobufList();
    }

    private void removeLoot(int index) {
        ensureLootIsMutable();
        this.loot_.remove(index);
    }

    private static final Internal.ListAdapter.Converter<Integer, Outcome> races_converter_ = new Internal.ListAdapter.Converter<Integer, Outcome>() {
        @Override
        public Outcome convert(Integer from) {
            Outcome result = Outcome.forNumber(from);
            return result == null ? Outcome.WIN : result;
        }
    };

    public List<Outcome> getRacesList() {
        return new Internal.ListAdapter<Integer, Outcome>(this.races_, races_converter_);
    }

    public int getRacesCount() {
        return this.races_.size();
    }

    public Outcome getRaces(int index) {
        return races_converter_.convert(this.races_.getInt(index));
    }

    private void ensureRacesIsMutable() {
        Internal.IntList tmp = this.races_;
        if (!tmp.isModifiable()) {
            this.races_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRaces(int index, Outcome value) {
        ensureRacesIsMutable();
        this.races_.setInt(index, value.getNumber());
    }

    private void addRaces(Outcome value) {
        ensureRacesIsMutable();
        this.races_.addInt(value.getNumber());
    }

    private void addAllRaces(Iterable<? extends Outcome> values) {
        ensureRacesIsMutable();
        for (Outcome value : values) {
            this.races_.addInt(value.getNumber());
        }
    }

    private void clearRaces() {
        this.races_ = emptyIntList();
    }

    public List<CarUpgrade$CarUpgradeProto> getUpgradesList() {
        return this.upgrades_;
    }

    public int getUpgradesCount() {
        return this.upgrades_.size();
    }

    public CarUpgrade$CarUpgradeProto getUpgrades(int index) {
        return this.upgrades_.get(index);
    }

    private void ensureUpgradesIsMutable() {
        Internal.ProtobufList<CarUpgrade$CarUpgradeProto> tmp = this.upgrades_;
        if (!tmp.isModifiable()) {
            this.upgrades_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureUpgradesIsMutable();
        this.upgrades_.set(index, value);
    }

    private void addUpgrades(CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        ensureUpgradesIsMutable();
        this.upgrades_.add(value);
    }

    private void addAllUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
        ensureUpgradesIsMutable();
        AbstractMessageLite.addAll(values, this.upgrades_);
    }

    private void clearUpgrades() {
        this.upgrades_ = emptyProtobufList();
    }

    private void removeUpgrades(int index) {
        ensureUpgradesIsMutable();
        this.upgrades_.remove(index);
    }

    public boolean hasPoints() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getPoints() {
        return this.points_;
    }

    private void setPoints(int value) {
        this.bitField0_ |= 2;
        this.points_ = value;
    }

    private void clearPoints() {
        this.bitField0_ &= -3;
        this.points_ = 0;
    }

    public static Enemy$EnemyTypeProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyTypeProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyTypeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyTypeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyTypeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyTypeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyTypeProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyTypeProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyTypeProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$EnemyTypeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Enemy$EnemyTypeProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$EnemyTypeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Enemy$EnemyTypeProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Enemy$EnemyTypeProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0003\0\u0001\u1004\0\u0002\u001b\u0003\u081e\u0004\u001b\u0005\u1004\u0001", new Object[]{"bitField0_", "raceCount_", "loot_", CarUpgrade$CarUpgradeProto.class, "races_", Outcome.verifier(), "upgrades_", CarUpgrade$CarUpgradeProto.class, "points_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Enemy$EnemyTypeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Enemy$EnemyTypeProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Enemy$EnemyTypeProto.class, DEFAULT_INSTANCE);
    }

    public static Enemy$EnemyTypeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Enemy$EnemyTypeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Enemy$EnemyTypeProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasRaceCount() {
            return ((Enemy$EnemyTypeProto) this.instance).hasRaceCount();
        }

        public int getRaceCount() {
            return ((Enemy$EnemyTypeProto) this.instance).getRaceCount();
        }

        public Builder setRaceCount(int value) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).setRaceCount(value);
            return this;
        }

        public Builder clearRaceCount() {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).clearRaceCount();
            return this;
        }

        public List<CarUpgrade$CarUpgradeProto> getLootList() {
            return java.util.Collections.unmodifiableList(((Enemy$EnemyTypeProto) this.instance).getLootList());
        }

        public int getLootCount() {
            return ((Enemy$EnemyTypeProto) this.instance).getLootCount();
        }

        public CarUpgrade$CarUpgradeProto getLoot(int index) {
            return ((Enemy$EnemyTypeProto) this.instance).getLoot(index);
        }

        public Builder setLoot(int index, CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).setLoot(index, value);
            return this;
        }

        public Builder addLoot(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).addLoot(value);
            return this;
        }

        public Builder addLoot(CarUpgrade$CarUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).addLoot(builderForValue.build());
            return this;
        }

        public Builder addAllLoot(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).addAllLoot(values);
            return this;
        }

        public Builder clearLoot() {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).clearLoot();
            return this;
        }

        public Builder removeLoot(int index) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).removeLoot(index);
            return this;
        }

        public List<Outcome> getRacesList() {
            return java.util.Collections.unmodifiableList(((Enemy$EnemyTypeProto) this.instance).getRacesList());
        }

        public int getRacesCount() {
            return ((Enemy$EnemyTypeProto) this.instance).getRacesCount();
        }

        public Outcome getRaces(int index) {
            return ((Enemy$EnemyTypeProto) this.instance).getRaces(index);
        }

        public Builder setRaces(int index, Outcome value) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).setRaces(index, value);
            return this;
        }

        public Builder addRaces(Outcome value) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).addRaces(value);
            return this;
        }

        public Builder addAllRaces(Iterable<? extends Outcome> values) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).addAllRaces(values);
            return this;
        }

        public Builder clearRaces() {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).clearRaces();
            return this;
        }

        public List<CarUpgrade$CarUpgradeProto> getUpgradesList() {
            return java.util.Collections.unmodifiableList(((Enemy$EnemyTypeProto) this.instance).getUpgradesList());
        }

        public int getUpgradesCount() {
            return ((Enemy$EnemyTypeProto) this.instance).getUpgradesCount();
        }

        public CarUpgrade$CarUpgradeProto getUpgrades(int index) {
            return ((Enemy$EnemyTypeProto) this.instance).getUpgrades(index);
        }

        public Builder setUpgrades(int index, CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).setUpgrades(index, value);
            return this;
        }

        public Builder addUpgrades(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).addUpgrades(value);
            return this;
        }

        public Builder addUpgrades(CarUpgrade$CarUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).addUpgrades(builderForValue.build());
            return this;
        }

        public Builder addAllUpgrades(Iterable<? extends CarUpgrade$CarUpgradeProto> values) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).addAllUpgrades(values);
            return this;
        }

        public Builder clearUpgrades() {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).clearUpgrades();
            return this;
        }

        public Builder removeUpgrades(int index) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).removeUpgrades(index);
            return this;
        }

        public boolean hasPoints() {
            return ((Enemy$EnemyTypeProto) this.instance).hasPoints();
        }

        public int getPoints() {
            return ((Enemy$EnemyTypeProto) this.instance).getPoints();
        }

        public Builder setPoints(int value) {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).setPoints(value);
            return this;
        }

        public Builder clearPoints() {
            copyOnWrite();
            ((Enemy$EnemyTypeProto) this.instance).clearPoints();
            return this;
        }
    }
}
