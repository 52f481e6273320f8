package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Profile$ProfileModelProto extends GeneratedMessageLite
        <Profile$ProfileModelProto, Profile$ProfileModelProto.Builder> implements MessageLiteOrBuilder {
    private Profile$ProfileModelProto() {
    }

    private int bitField0_;
    public static final int USERINFO_FIELD_NUMBER = 1;
    private UserInfo$UserInfoProto userInfo_;

    public boolean hasUserInfo() {
        return ((bitField0_ & 1) != 0);
    }

    public UserInfo$UserInfoProto getUserInfo() {
        return userInfo_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : userInfo_;
    }

    private void setUserInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        userInfo_ = value;
        bitField0_ |= 1;
    }

    private void mergeUserInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        if (userInfo_ != null &&
                userInfo_ != UserInfo$UserInfoProto.getDefaultInstance()) {
            userInfo_ =
                    UserInfo$UserInfoProto.newBuilder(userInfo_).mergeFrom(value).buildPartial();
        } else {
            userInfo_ = value;
        }
        bitField0_ |= 1;
    }

    private void clearUserInfo() { userInfo_ = null;
        bitField0_ = (bitField0_ & ~1);
    }

    public static final int CARSAFEPROTO_FIELD_NUMBER = 2;
    private UserCar$CarSafeProto carSafeProto_;

    public boolean hasCarSafeProto() {
        return ((bitField0_ & 2) != 0);
    }
    public UserCar$CarSafeProto getCarSafeProto() {
        return carSafeProto_ == null ? UserCar$CarSafeProto.getDefaultInstance() : carSafeProto_;
    }
    private void setCarSafeProto(UserCar$CarSafeProto value) {
        value.getClass();
        carSafeProto_ = value;
        bitField0_ |= 2;
    }

    private void mergeCarSafeProto(UserCar$CarSafeProto value) {
        value.getClass();
        if (carSafeProto_ != null &&
                carSafeProto_ != UserCar$CarSafeProto.getDefaultInstance()) {
            carSafeProto_ =
                    UserCar$CarSafeProto.newBuilder(carSafeProto_).mergeFrom(value).buildPartial();
        } else {
            carSafeProto_ = value;
        }
        bitField0_ |= 2;
    }

    private void clearCarSafeProto() { carSafeProto_ = null;
        bitField0_ = (bitField0_ & ~2);
    }

    public static final int TEAMCOMPETITIONHISTORY_FIELD_NUMBER = 3;
    private Team$TeamCompetitionSeasonHistoryProto teamCompetitionHistory_;

    public boolean hasTeamCompetitionHistory() {
        return ((bitField0_ & 4) != 0);
    }

    public Team$TeamCompetitionSeasonHistoryProto getTeamCompetitionHistory() {
        return teamCompetitionHistory_ == null ? Team$TeamCompetitionSeasonHistoryProto.getDefaultInstance() : teamCompetitionHistory_;
    }

    private void setTeamCompetitionHistory(Team$TeamCompetitionSeasonHistoryProto value) {
        value.getClass();
        teamCompetitionHistory_ = value;
        bitField0_ |= 4;
    }

    private void mergeTeamCompetitionHistory(Team$TeamCompetitionSeasonHistoryProto value) {
        value.getClass();
        if (teamCompetitionHistory_ != null &&
                teamCompetitionHistory_ != Team$TeamCompetitionSeasonHistoryProto.getDefaultInstance()) {
            teamCompetitionHistory_ =
                    Team$TeamCompetitionSeasonHistoryProto.newBuilder(teamCompetitionHistory_).mergeFrom(value).buildPartial();
        } else {
            teamCompetitionHistory_ = value;
        }
        bitField0_ |= 4;
    }

    private void clearTeamCompetitionHistory() {
        teamCompetitionHistory_ = null;
        bitField0_ = (bitField0_ & ~4);
    }

    public static final int CHAMPIONSHIPHISTORY_FIELD_NUMBER = 4;
    private ChampionshipContainer$ChampionshipHistoryProto championshipHistory_;

    public boolean hasChampionshipHistory() {
        return ((bitField0_ & 8) != 0);
    }

    public ChampionshipContainer$ChampionshipHistoryProto getChampionshipHistory() {
        return championshipHistory_ == null ? ChampionshipContainer$ChampionshipHistoryProto.getDefaultInstance() : championshipHistory_;
    }

    private void setChampionshipHistory(ChampionshipContainer$ChampionshipHistoryProto value) {
        value.getClass();
        championshipHistory_ = value;
        bitField0_ |= 8;
    }

    private void mergeChampionshipHistory(ChampionshipContainer$ChampionshipHistoryProto value) {
        value.getClass();
        if (championshipHistory_ != null &&
                championshipHistory_ != ChampionshipContainer$ChampionshipHistoryProto.getDefaultInstance()) {
            championshipHistory_ =
                    ChampionshipContainer$ChampionshipHistoryProto.newBuilder(championshipHistory_).mergeFrom(value).buildPartial();
        } else {
            championshipHistory_ = value;
        }
        bitField0_ |= 8;
    }

    private void clearChampionshipHistory() {
        championshipHistory_ = null;
        bitField0_ = (bitField0_ & ~8);
    }

    public static final int VIP_FIELD_NUMBER = 6;
    private boolean vip_;

    public boolean hasVip() {
        return ((bitField0_ & 16) != 0);
    }

    public boolean getVip() {
        return vip_;
    }

    private void setVip(boolean value) {
        bitField0_ |= 16;
        vip_ = value;
    }

    private void clearVip() {
        bitField0_ = (bitField0_ & ~16);
        vip_ = false;
    }

    public static final int HASNEXTQUALIFICATION_FIELD_NUMBER = 7;
    private boolean hasNextQualification_;

    public boolean hasHasNextQualification() {
        return ((bitField0_ & 32) != 0);
    }

    public boolean getHasNextQualification() {
        return hasNextQualification_;
    }

    private void setHasNextQualification(boolean value) {
        bitField0_ |= 32;
        hasNextQualification_ = value;
    }

    private void clearHasNextQualification() {
        bitField0_ = (bitField0_ & ~32);
        hasNextQualification_ = false;
    }

    public static final int PREMIUMSTATE_FIELD_NUMBER = 8;
    private Premium$PremiumStateContainerProto premiumState_;

    public boolean hasPremiumState() {
        return ((bitField0_ & 64) != 0);
    }

    public Premium$PremiumStateContainerProto getPremiumState() {
        return premiumState_ == null ? Premium$PremiumStateContainerProto.getDefaultInstance() : premiumState_;
    }

    private void setPremiumState(Premium$PremiumStateContainerProto value) {
        value.getClass();
        premiumState_ = value;
        bitField0_ |= 64;
    }

    private void mergePremiumState(Premium$PremiumStateContainerProto value) {
        value.getClass();
        if (premiumState_ != null && premiumState_ != Premium$PremiumStateContainerProto.getDefaultInstance()) {
            premiumState_ = Premium$PremiumStateContainerProto.newBuilder(premiumState_).mergeFrom(value).buildPartial();
        } else {
            premiumState_ = value;
        }
        bitField0_ |= 64;
    }

    private void clearPremiumState() {
        premiumState_ = null;
        bitField0_ = (bitField0_ & ~64);
    }

    public static final int CARSINGARAGE_FIELD_NUMBER = 9;
    private int carsInGarage_;

    public boolean hasCarsInGarage() {
        return ((bitField0_ & 128) != 0);
    }

    public int getCarsInGarage() {
        return carsInGarage_;
    }

    private void setCarsInGarage(int value) {
        bitField0_ |= 128;
        carsInGarage_ = value;
    }

    private void clearCarsInGarage() {
        bitField0_ = (bitField0_ & ~128);
        carsInGarage_ = 0;
    }

    public static final int UNLOCKEDACHIEVEMENTSCOUNT_FIELD_NUMBER = 10;
    private int unlockedAchievementsCount_;

    public boolean hasUnlockedAchievementsCount() {
        return ((bitField0_ & 256) != 0);
    }

    public int getUnlockedAchievementsCount() {
        return unlockedAchievementsCount_;
    }

    private void setUnlockedAchievementsCount(int value) {
        bitField0_ |= 256;
        unlockedAchievementsCount_ = value;
    }

    private void clearUnlockedAchievementsCount() {
        bitField0_ = (bitField0_ & ~256);
        unlockedAchievementsCount_ = 0;
    }

    public static Profile$ProfileModelProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Profile$ProfileModelProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Profile$ProfileModelProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Profile$ProfileModelProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Profile$ProfileModelProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Profile$ProfileModelProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Profile$ProfileModelProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Profile$ProfileModelProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Profile$ProfileModelProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Profile$ProfileModelProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Profile$ProfileModelProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Profile$ProfileModelProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Profile$ProfileModelProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
            Profile$ProfileModelProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUserInfo3(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Profile$ProfileModelProto) instance).setUserInfo(value);
            return this;
        }

        public Profile$ProfileModelProto.Builder setCarSafeProto2(UserCar$CarSafeProto value) {
            copyOnWrite();
            ((Profile$ProfileModelProto) instance).setCarSafeProto(value);
            return this;
        }

        public Profile$ProfileModelProto.Builder setTeamCompetitionHistory2(Team$TeamCompetitionSeasonHistoryProto value) {
            copyOnWrite();
            ((Profile$ProfileModelProto) instance).setTeamCompetitionHistory(value);
            return this;
        }

        public Profile$ProfileModelProto.Builder setChampionshipHistory2(ChampionshipContainer$ChampionshipHistoryProto value) {
            copyOnWrite();
            ((Profile$ProfileModelProto) instance).setChampionshipHistory(value);
            return this;
        }

        public Profile$ProfileModelProto.Builder setVip2(boolean value) {
            copyOnWrite();
            ((Profile$ProfileModelProto) instance).setVip(value);
            return this;
        }

        public Profile$ProfileModelProto.Builder setHasNextQualification2(boolean value) {
            copyOnWrite();
            ((Profile$ProfileModelProto) instance).setHasNextQualification(value);
            return this;
        }

        public Profile$ProfileModelProto.Builder setPremiumState2(Premium$PremiumStateContainerProto value) {
            copyOnWrite();
            ((Profile$ProfileModelProto) instance).setPremiumState(value);
            return this;
        }

        public Profile$ProfileModelProto.Builder setCarsInGarage2(int value) {
            copyOnWrite();
            ((Profile$ProfileModelProto) instance).setCarsInGarage(value);
            return this;
        }

        public Profile$ProfileModelProto.Builder setUnlockedAchievementsCount2(int value) {
            copyOnWrite();
            ((Profile$ProfileModelProto) instance).setUnlockedAchievementsCount(value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Profile$ProfileModelProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "userInfo_", "carSafeProto_", "teamCompetitionHistory_", "championshipHistory_", "vip_", "hasNextQualification_", "premiumState_", "carsInGarage_", "unlockedAchievementsCount_", };
                String info =
                        "\u0001\t\0\u0001\u0001\n\t\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001" +
                                "\u0003\u1009\u0002\u0004\u1009\u0003\u0006\u1007\u0004\u0007\u1007\u0005\b\u1009" +
                                "\u0006\t\u1004\u0007\n\u1004\b";
                return newMessageInfo(DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily once and shared.
                Parser<Profile$ProfileModelProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Profile$ProfileModelProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Profile$ProfileModelProto>(
                                            DEFAULT_INSTANCE);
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


    private static final Profile$ProfileModelProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Profile$ProfileModelProto();
        GeneratedMessageLite.registerDefaultInstance(
                Profile$ProfileModelProto.class, DEFAULT_INSTANCE);
    }

    public static Profile$ProfileModelProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Profile$ProfileModelProto> PARSER;

    public static Parser<Profile$ProfileModelProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
