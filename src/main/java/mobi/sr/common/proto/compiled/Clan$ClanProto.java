package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import mobi.briderix.racing.android.ClanUpgradeProtoOrBuilder;
import mobi.briderix.racing.android.ClanUserStatisticsItemProtoOrBuilder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtobufBuildSwitch;
import mobi.briderix.racing.android.Tappable;

public final class Clan$ClanProto extends GeneratedMessageLite<Clan$ClanProto, Clan$ClanProto.Builder> implements MessageLiteOrBuilder {
    public static final int BLOCKEDMONEY_FIELD_NUMBER = 12;
    public static final int CLANLEADER_FIELD_NUMBER = 3;
    public static final int CLANMEMBERS_FIELD_NUMBER = 4;
    public static final int CLANUPGRADES_FIELD_NUMBER = 6;
    private static final Clan$ClanProto DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int INFO_FIELD_NUMBER = 2;
    public static final int LANG_FIELD_NUMBER = 14;
    public static final int LOCKED_FIELD_NUMBER = 10;
    public static final int LOCKREASON_FIELD_NUMBER = 11;
    public static final int MONEY_FIELD_NUMBER = 5;
    public static final int PAINTBOXES_FIELD_NUMBER = 8;
    private static volatile Parser<Clan$ClanProto> PARSER;
    public static final int REGIONID_FIELD_NUMBER = 13;
    public static final int RENAMECOUNTER_FIELD_NUMBER = 15;
    public static final int TUNINGBOXES_FIELD_NUMBER = 7;
    public static final int USERSTATISTICS_FIELD_NUMBER = 9;
    private int bitField0_;
    private Money$MoneyProto blockedMoney_;
    private Clan$ClanMemberProto clanLeader_;
    private long id_;
    private Clan$ClanInfoProto info_;
    private int lang_;
    private boolean locked_;
    private Money$MoneyProto money_;
    private Clan$BoxesProto paintBoxes_;
    private int regionId_;
    private int renameCounter_;
    private Clan$BoxesProto tuningBoxes_;
    private Internal.ProtobufList<Clan$ClanMemberProto> clanMembers_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<Clan$ClanUpgradeProto> clanUpgrades_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<Clan$ClanUserStatisticsItemProto> userStatistics_ = GeneratedMessageLite.emptyProtobufList();
    private String lockReason_ = "";

    private Clan$ClanProto() {
    }

    private void addAllClanMembers(Iterable<? extends Clan$ClanMemberProto> values) {
        ensureClanMembersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.clanMembers_);
    }

    private void addAllClanUpgrades(Iterable<? extends Clan$ClanUpgradeProto> values) {
        ensureClanUpgradesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.clanUpgrades_);
    }

    private void addAllUserStatistics(Iterable<? extends Clan$ClanUserStatisticsItemProto> values) {
        ensureUserStatisticsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.userStatistics_);
    }

    private void addClanMembers(Clan$ClanMemberProto value) {
        value.getClass();
        ensureClanMembersIsMutable();
        this.clanMembers_.add(value);
    }

    private void addClanMembers(int index, Clan$ClanMemberProto value) {
        value.getClass();
        ensureClanMembersIsMutable();
        this.clanMembers_.add(index, value);
    }

    private void addClanUpgrades(Clan$ClanUpgradeProto value) {
        value.getClass();
        ensureClanUpgradesIsMutable();
        this.clanUpgrades_.add(value);
    }

    private void addClanUpgrades(int index, Clan$ClanUpgradeProto value) {
        value.getClass();
        ensureClanUpgradesIsMutable();
        this.clanUpgrades_.add(index, value);
    }

    private void addUserStatistics(Clan$ClanUserStatisticsItemProto value) {
        value.getClass();
        ensureUserStatisticsIsMutable();
        this.userStatistics_.add(value);
    }

    private void addUserStatistics(int index, Clan$ClanUserStatisticsItemProto value) {
        value.getClass();
        ensureUserStatisticsIsMutable();
        this.userStatistics_.add(index, value);
    }

    private void clearBlockedMoney() {
        this.blockedMoney_ = null;
        this.bitField0_ &= -257;
    }

    private void clearClanLeader() {
        this.clanLeader_ = null;
        this.bitField0_ &= -5;
    }

    private void clearClanMembers() {
        this.clanMembers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearClanUpgrades() {
        this.clanUpgrades_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0L;
    }

    private void clearInfo() {
        this.info_ = null;
        this.bitField0_ &= -3;
    }

    private void clearLang() {
        this.bitField0_ &= -1025;
        this.lang_ = 0;
    }

    private void clearLockReason() {
        this.bitField0_ &= -129;
        this.lockReason_ = getDefaultInstance().getLockReason();
    }

    private void clearLocked() {
        this.bitField0_ &= -65;
        this.locked_ = false;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -9;
    }

    private void clearPaintBoxes() {
        this.paintBoxes_ = null;
        this.bitField0_ &= -33;
    }

    private void clearRegionId() {
        this.bitField0_ &= -513;
        this.regionId_ = 0;
    }

    private void clearRenameCounter() {
        this.bitField0_ &= -2049;
        this.renameCounter_ = 0;
    }

    private void clearTuningBoxes() {
        this.tuningBoxes_ = null;
        this.bitField0_ &= -17;
    }

    private void clearUserStatistics() {
        this.userStatistics_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureClanMembersIsMutable() {
        Internal.ProtobufList<Clan$ClanMemberProto> tmp = this.clanMembers_;
        if (!tmp.isModifiable()) {
            this.clanMembers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureClanUpgradesIsMutable() {
        Internal.ProtobufList<Clan$ClanUpgradeProto> tmp = this.clanUpgrades_;
        if (!tmp.isModifiable()) {
            this.clanUpgrades_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureUserStatisticsIsMutable() {
        Internal.ProtobufList<Clan$ClanUserStatisticsItemProto> tmp = this.userStatistics_;
        if (!tmp.isModifiable()) {
            this.userStatistics_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static Clan$ClanProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBlockedMoney(Money$MoneyProto value) {
        value.getClass();
        Money$MoneyProto tmp = this.blockedMoney_;
        if (tmp != null && tmp != Money$MoneyProto.getDefaultInstance()) {
            this.blockedMoney_ = Money$MoneyProto.newBuilder(this.blockedMoney_).mergeFrom(value).buildPartial();
        } else {
            this.blockedMoney_ = value;
        }
        this.bitField0_ |= 256;
    }

    private void mergeClanLeader(Clan$ClanMemberProto value) {
        value.getClass();
        Clan$ClanMemberProto tmp = this.clanLeader_;
        if (tmp != null && tmp != Clan$ClanMemberProto.getDefaultInstance()) {
            this.clanLeader_ = Clan$ClanMemberProto.newBuilder(this.clanLeader_).mergeFrom(value).buildPartial();
        } else {
            this.clanLeader_ = value;
        }
        this.bitField0_ |= 4;
    }

    private void mergeInfo(Clan$ClanInfoProto value) {
        value.getClass();
        Clan$ClanInfoProto tmp = this.info_;
        if (tmp != null && tmp != Clan$ClanInfoProto.getDefaultInstance()) {
            this.info_ = Clan$ClanInfoProto.newBuilder(this.info_).mergeFrom(value).buildPartial();
        } else {
            this.info_ = value;
        }
        this.bitField0_ |= 2;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        Money$MoneyProto tmp = this.money_;
        if (tmp != null && tmp != Money$MoneyProto.getDefaultInstance()) {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        } else {
            this.money_ = value;
        }
        this.bitField0_ |= 8;
    }

    private void mergePaintBoxes(Clan$BoxesProto value) {
        value.getClass();
        Clan$BoxesProto tmp = this.paintBoxes_;
        if (tmp != null && tmp != Clan$BoxesProto.getDefaultInstance()) {
            this.paintBoxes_ = Clan$BoxesProto.newBuilder(this.paintBoxes_).mergeFrom(value).buildPartial();
        } else {
            this.paintBoxes_ = value;
        }
        this.bitField0_ |= 32;
    }

    private void mergeTuningBoxes(Clan$BoxesProto value) {
        value.getClass();
        Clan$BoxesProto tmp = this.tuningBoxes_;
        if (tmp != null && tmp != Clan$BoxesProto.getDefaultInstance()) {
            this.tuningBoxes_ = Clan$BoxesProto.newBuilder(this.tuningBoxes_).mergeFrom(value).buildPartial();
        } else {
            this.tuningBoxes_ = value;
        }
        this.bitField0_ |= 16;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Clan$ClanProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Clan$ClanProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeClanMembers(int index) {
        ensureClanMembersIsMutable();
        this.clanMembers_.remove(index);
    }

    private void removeClanUpgrades(int index) {
        ensureClanUpgradesIsMutable();
        this.clanUpgrades_.remove(index);
    }

    private void removeUserStatistics(int index) {
        ensureUserStatisticsIsMutable();
        this.userStatistics_.remove(index);
    }

    private void setBlockedMoney(Money$MoneyProto value) {
        value.getClass();
        this.blockedMoney_ = value;
        this.bitField0_ |= 256;
    }

    private void setClanLeader(Clan$ClanMemberProto value) {
        value.getClass();
        this.clanLeader_ = value;
        this.bitField0_ |= 4;
    }

    private void setClanMembers(int index, Clan$ClanMemberProto value) {
        value.getClass();
        ensureClanMembersIsMutable();
        this.clanMembers_.set(index, value);
    }

    private void setClanUpgrades(int index, Clan$ClanUpgradeProto value) {
        value.getClass();
        ensureClanUpgradesIsMutable();
        this.clanUpgrades_.set(index, value);
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void setInfo(Clan$ClanInfoProto value) {
        value.getClass();
        this.info_ = value;
        this.bitField0_ |= 2;
    }

    private void setLang(int value) {
        this.bitField0_ |= 1024;
        this.lang_ = value;
    }

    private void setLockReason(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.lockReason_ = value;
    }

    private void setLockReasonBytes(ByteString value) {
        this.lockReason_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void setLocked(boolean value) {
        this.bitField0_ |= 64;
        this.locked_ = value;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 8;
    }

    private void setPaintBoxes(Clan$BoxesProto value) {
        value.getClass();
        this.paintBoxes_ = value;
        this.bitField0_ |= 32;
    }

    private void setRegionId(int value) {
        this.bitField0_ |= 512;
        this.regionId_ = value;
    }

    private void setRenameCounter(int value) {
        this.bitField0_ |= 2048;
        this.renameCounter_ = value;
    }

    private void setTuningBoxes(Clan$BoxesProto value) {
        value.getClass();
        this.tuningBoxes_ = value;
        this.bitField0_ |= 16;
    }

    private void setUserStatistics(int index, Clan$ClanUserStatisticsItemProto value) {
        value.getClass();
        ensureUserStatisticsIsMutable();
        this.userStatistics_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clan$ClanProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "id_", "info_", "clanLeader_", "clanMembers_", Clan$ClanMemberProto.class, "money_", "clanUpgrades_", Clan$ClanUpgradeProto.class, "tuningBoxes_", "paintBoxes_", "userStatistics_", Clan$ClanUserStatisticsItemProto.class, "locked_", "lockReason_", "blockedMoney_", "regionId_", "lang_", "renameCounter_", "name_", "level_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0011\0\u0001\u0001\u0011\u0011\0\u0003\0\u0001\u1002\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u001b\u0005\u1009\u0003\u0006\u001b\u0007\u1009\u0004\b\u1009\u0005\t\u001b\n\u1007\u0006\u000b\u1008\u0007\f\u1009\b\r\u1004\t\u000e\u1004\n\u000f\u1004\u000b\u0010\u1008\f\u0011\u1004\r", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Clan$ClanProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$ClanProto.class) {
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

    public Money$MoneyProto getBlockedMoney() {
        Money$MoneyProto tmp = this.blockedMoney_;
        return tmp == null ? Money$MoneyProto.getDefaultInstance() : tmp;
    }

    public Clan$ClanMemberProto getClanLeader() {
        Clan$ClanMemberProto tmp = this.clanLeader_;
        return tmp == null ? Clan$ClanMemberProto.getDefaultInstance() : tmp;
    }

    public Clan$ClanMemberProto getClanMembers(int index) {
        return this.clanMembers_.get(index);
    }

    public int getClanMembersCount() {
        return this.clanMembers_.size();
    }

    public List<Clan$ClanMemberProto> getClanMembersList() {
        return this.clanMembers_;
    }

    public Tappable getClanMembersOrBuilder(int index) {
        return this.clanMembers_.get(index);
    }

    public List<? extends Tappable> getClanMembersOrBuilderList() {
        return this.clanMembers_;
    }

    public Clan$ClanUpgradeProto getClanUpgrades(int index) {
        return this.clanUpgrades_.get(index);
    }

    public int getClanUpgradesCount() {
        return this.clanUpgrades_.size();
    }

    public List<Clan$ClanUpgradeProto> getClanUpgradesList() {
        return this.clanUpgrades_;
    }

    public ClanUpgradeProtoOrBuilder getClanUpgradesOrBuilder(int index) {
        return this.clanUpgrades_.get(index);
    }

    public List<? extends ClanUpgradeProtoOrBuilder> getClanUpgradesOrBuilderList() {
        return this.clanUpgrades_;
    }

    public long getId() {
        return this.id_;
    }

    public Clan$ClanInfoProto getInfo() {
        Clan$ClanInfoProto tmp = this.info_;
        return tmp == null ? Clan$ClanInfoProto.getDefaultInstance() : tmp;
    }

    public int getLang() {
        return this.lang_;
    }

    public String getLockReason() {
        return this.lockReason_;
    }

    public ByteString getLockReasonBytes() {
        return ByteString.copyFromUtf8(this.lockReason_);
    }

    public boolean getLocked() {
        return this.locked_;
    }

    public Money$MoneyProto getMoney() {
        Money$MoneyProto tmp = this.money_;
        return tmp == null ? Money$MoneyProto.getDefaultInstance() : tmp;
    }

    public Clan$BoxesProto getPaintBoxes() {
        Clan$BoxesProto tmp = this.paintBoxes_;
        return tmp == null ? Clan$BoxesProto.getDefaultInstance() : tmp;
    }

    public int getRegionId() {
        return this.regionId_;
    }

    public int getRenameCounter() {
        return this.renameCounter_;
    }

    public Clan$BoxesProto getTuningBoxes() {
        Clan$BoxesProto tmp = this.tuningBoxes_;
        return tmp == null ? Clan$BoxesProto.getDefaultInstance() : tmp;
    }

    public Clan$ClanUserStatisticsItemProto getUserStatistics(int index) {
        return this.userStatistics_.get(index);
    }

    public int getUserStatisticsCount() {
        return this.userStatistics_.size();
    }

    public List<Clan$ClanUserStatisticsItemProto> getUserStatisticsList() {
        return this.userStatistics_;
    }

    public ClanUserStatisticsItemProtoOrBuilder getUserStatisticsOrBuilder(int index) {
        return this.userStatistics_.get(index);
    }

    public List<? extends ClanUserStatisticsItemProtoOrBuilder> getUserStatisticsOrBuilderList() {
        return this.userStatistics_;
    }

    public boolean hasBlockedMoney() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasClanLeader() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasLang() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasLockReason() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasLocked() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasPaintBoxes() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasRegionId() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasRenameCounter() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasTuningBoxes() {
        return (this.bitField0_ & 16) != 0;
    }
    private String name_ = "";
    private int level_;

    public boolean hasName() {
        return (this.bitField0_ & 4096) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 4096;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -4097;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 4096;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 8192) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 8192;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -8193;
        this.level_ = 0;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Clan$ClanProto, Clan$ClanProto.Builder> implements MessageLiteOrBuilder {

        public boolean hasName() {
            return ((Clan$ClanProto) this.instance).hasName();
        }

        public String getName() {
            return ((Clan$ClanProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Clan$ClanProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).clearName();
            return this;
        }

        public boolean hasLevel() {
            return ((Clan$ClanProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Clan$ClanProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).clearLevel();
            return this;
        }

        public Builder() {
            super(Clan$ClanProto.DEFAULT_INSTANCE);
        }

        public Builder(ProtobufBuildSwitch ignored) {
            this();
        }

        public Builder addClanMembers(Clan$ClanMemberProto value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).addClanMembers(value);
            return this;
        }

        public Builder addClanUpgrades(Clan$ClanUpgradeProto value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).addClanUpgrades(value);
            return this;
        }

        public Builder addUserStatistics(Clan$ClanUserStatisticsItemProto value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).addUserStatistics(value);
            return this;
        }

        public Builder setBlockedMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setBlockedMoney(value);
            return this;
        }

        public Builder setClanLeader(Clan$ClanMemberProto value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setClanLeader(value);
            return this;
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setId(value);
            return this;
        }

        public Builder setInfo(Clan$ClanInfoProto value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setInfo(value);
            return this;
        }

        public Builder setLockReason(String value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setLockReason(value);
            return this;
        }

        public Builder setLocked(boolean value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setLocked(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setMoney(value);
            return this;
        }

        public Builder setPaintBoxes(Clan$BoxesProto value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setPaintBoxes(value);
            return this;
        }

        public Builder setRegionId(int value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setRegionId(value);
            return this;
        }

        public Builder setRenameCounter(int value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setRenameCounter(value);
            return this;
        }

        public Builder setTuningBoxes(Clan$BoxesProto value) {
            copyOnWrite();
            ((Clan$ClanProto) this.instance).setTuningBoxes(value);
            return this;
        }
    }

    public static Builder newBuilder(Clan$ClanProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Clan$ClanProto parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanProto parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanProto parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanProto parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanProto parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanProto parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanProto parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        Clan$ClanProto defaultInstance = new Clan$ClanProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Clan$ClanProto.class, defaultInstance);
    }
}
