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

import com.google.protobuf.MessageLiteOrBuilder;

public final class User$UserStatisticProto extends GeneratedMessageLite<User$UserStatisticProto, User$UserStatisticProto.Builder> implements MessageLiteOrBuilder {
    public static final int TOTALRACE_FIELD_NUMBER = 1;
    public static final int TOTALWIN_FIELD_NUMBER = 2;
    public static final int TOTALLOST_FIELD_NUMBER = 3;
    public static final int TOTALQUESTSCOMPLETE_FIELD_NUMBER = 4;
    public static final int TOTALPURCHASES_FIELD_NUMBER = 5;
    public static final int TOTALTOURNAMENTTOP_FIELD_NUMBER = 6;
    public static final int TOTALTOURNAMENTFIRSTPLACE_FIELD_NUMBER = 7;
    public static final int TOTALTOURNAMENTWIN_FIELD_NUMBER = 8;
    public static final int TOTALTOURNAMENTRACE_FIELD_NUMBER = 9;
    public static final int TOTALUPGRADEIMPROVED_FIELD_NUMBER = 10;
    public static final int TOTALUPGRADEIMPROVEDTORED_FIELD_NUMBER = 11;
    public static final int QUALIFICATIONRACE_FIELD_NUMBER = 12;
    public static final int QUALIFICATIONWIN_FIELD_NUMBER = 13;
    public static final int QUALIFICATIONLOST_FIELD_NUMBER = 14;
    public static final int QUALIFICATIONQUESTSCOMPLETE_FIELD_NUMBER = 15;
    public static final int QUALIFICATIONPURCHASES_FIELD_NUMBER = 16;
    public static final int QUALIFICATIONTOURNAMENTTOP_FIELD_NUMBER = 17;
    public static final int QUALIFICATIONTOURNAMENTFIRSTPLACE_FIELD_NUMBER = 18;
    public static final int QUALIFICATIONTOURNAMENTWIN_FIELD_NUMBER = 19;
    public static final int QUALIFICATIONTOURNAMENTRACE_FIELD_NUMBER = 20;
    public static final int QUALIFICATIONUPGRADEIMPROVED_FIELD_NUMBER = 21;
    public static final int QUALIFICATIONUPGRADEIMPROVEDTORED_FIELD_NUMBER = 22;
    public static final int POINTS_FIELD_NUMBER = 23;
    public static final int LAPS_FIELD_NUMBER = 24;
    public static final int DISTANCE_FIELD_NUMBER = 25;
    public static final int KILLS_FIELD_NUMBER = 26;
    public static final int TACKLES_FIELD_NUMBER = 27;
    public static final int ASSISTS_FIELD_NUMBER = 28;
    public static final int DAMAGE_FIELD_NUMBER = 29;
    public static final int HEALS_FIELD_NUMBER = 30;
    public static final int SHOTS_FIELD_NUMBER = 31;
    public static final int HITS_FIELD_NUMBER = 32;
    public static final int MISSES_FIELD_NUMBER = 33;
    public static final int RACES_FIELD_NUMBER = 34;
    public static final int WINS_FIELD_NUMBER = 35;
    public static final int PODIUMS_FIELD_NUMBER = 36;
    public static final int POLES_FIELD_NUMBER = 37;
    public static final int OVERTAKES_FIELD_NUMBER = 38;
    public static final int PENALTIES_FIELD_NUMBER = 39;
    public static final int FASTESTLAPS_FIELD_NUMBER = 40;
    public static final int DNFS_FIELD_NUMBER = 41;
    public static final int PITSTOPS_FIELD_NUMBER = 42;
    public static final int RETIREMENTS_FIELD_NUMBER = 43;
    public static final int CRASHES_FIELD_NUMBER = 44;
    private static final User$UserStatisticProto DEFAULT_INSTANCE = new User$UserStatisticProto();
    private static volatile Parser<User$UserStatisticProto> PARSER;
    private int bitField0_;
    private int bitField1_;
    private int totalRace_;
    private int totalWin_;
    private int totalLost_;
    private int totalQuestsComplete_;
    private int totalPurchases_;
    private int totalTournamentTop_;
    private int totalTournamentFirstPlace_;
    private int totalTournamentWin_;
    private int totalTournamentRace_;
    private int totalUpgradeImproved_;
    private int totalUpgradeImprovedToRed_;
    private int qualificationRace_;
    private int qualificationWin_;
    private int qualificationLost_;
    private int qualificationQuestsComplete_;
    private int qualificationPurchases_;
    private int qualificationTournamentTop_;
    private int qualificationTournamentFirstPlace_;
    private int qualificationTournamentWin_;
    private int qualificationTournamentRace_;
    private int qualificationUpgradeImproved_;
    private int qualificationUpgradeImprovedToRed_;
    private int points_;
    private int laps_;
    private int distance_;
    private int kills_;
    private int tackles_;
    private int assists_;
    private int damage_;
    private int heals_;
    private int shots_;
    private int hits_;
    private int misses_;
    private int races_;
    private int wins_;
    private int podiums_;
    private int poles_;
    private int overtakes_;
    private int penalties_;
    private int fastestLaps_;
    private int dnfs_;
    private int pitStops_;
    private int retirements_;
    private int crashes_;

    private User$UserStatisticProto() {
    }

    public boolean hasTotalRace() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getTotalRace() {
        return this.totalRace_;
    }

    private void setTotalRace(int value) {
        this.bitField0_ |= 1;
        this.totalRace_ = value;
    }

    private void clearTotalRace() {
        this.bitField0_ &= -2;
        this.totalRace_ = 0;
    }

    public boolean hasTotalWin() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getTotalWin() {
        return this.totalWin_;
    }

    private void setTotalWin(int value) {
        this.bitField0_ |= 2;
        this.totalWin_ = value;
    }

    private void clearTotalWin() {
        this.bitField0_ &= -3;
        this.totalWin_ = 0;
    }

    public boolean hasTotalLost() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getTotalLost() {
        return this.totalLost_;
    }

    private void setTotalLost(int value) {
        this.bitField0_ |= 4;
        this.totalLost_ = value;
    }

    private void clearTotalLost() {
        this.bitField0_ &= -5;
        this.totalLost_ = 0;
    }

    public boolean hasTotalQuestsComplete() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getTotalQuestsComplete() {
        return this.totalQuestsComplete_;
    }

    private void setTotalQuestsComplete(int value) {
        this.bitField0_ |= 8;
        this.totalQuestsComplete_ = value;
    }

    private void clearTotalQuestsComplete() {
        this.bitField0_ &= -9;
        this.totalQuestsComplete_ = 0;
    }

    public boolean hasTotalPurchases() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getTotalPurchases() {
        return this.totalPurchases_;
    }

    private void setTotalPurchases(int value) {
        this.bitField0_ |= 16;
        this.totalPurchases_ = value;
    }

    private void clearTotalPurchases() {
        this.bitField0_ &= -17;
        this.totalPurchases_ = 0;
    }

    public boolean hasTotalTournamentTop() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getTotalTournamentTop() {
        return this.totalTournamentTop_;
    }

    private void setTotalTournamentTop(int value) {
        this.bitField0_ |= 32;
        this.totalTournamentTop_ = value;
    }

    private void clearTotalTournamentTop() {
        this.bitField0_ &= -33;
        this.totalTournamentTop_ = 0;
    }

    public boolean hasTotalTournamentFirstPlace() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getTotalTournamentFirstPlace() {
        return this.totalTournamentFirstPlace_;
    }

    private void setTotalTournamentFirstPlace(int value) {
        this.bitField0_ |= 64;
        this.totalTournamentFirstPlace_ = value;
    }

    private void clearTotalTournamentFirstPlace() {
        this.bitField0_ &= -65;
        this.totalTournamentFirstPlace_ = 0;
    }

    public boolean hasTotalTournamentWin() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getTotalTournamentWin() {
        return this.totalTournamentWin_;
    }

    private void setTotalTournamentWin(int value) {
        this.bitField0_ |= 128;
        this.totalTournamentWin_ = value;
    }

    private void clearTotalTournamentWin() {
        this.bitField0_ &= -129;
        this.totalTournamentWin_ = 0;
    }

    public boolean hasTotalTournamentRace() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getTotalTournamentRace() {
        return this.totalTournamentRace_;
    }

    private void setTotalTournamentRace(int value) {
        this.bitField0_ |= 256;
        this.totalTournamentRace_ = value;
    }

    private void clearTotalTournamentRace() {
        this.bitField0_ &= -257;
        this.totalTournamentRace_ = 0;
    }

    public boolean hasTotalUpgradeImproved() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getTotalUpgradeImproved() {
        return this.totalUpgradeImproved_;
    }

    private void setTotalUpgradeImproved(int value) {
        this.bitField0_ |= 512;
        this.totalUpgradeImproved_ = value;
    }

    private void clearTotalUpgradeImproved() {
        this.bitField0_ &= -513;
        this.totalUpgradeImproved_ = 0;
    }

    public boolean hasTotalUpgradeImprovedToRed() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getTotalUpgradeImprovedToRed() {
        return this.totalUpgradeImprovedToRed_;
    }

    private void setTotalUpgradeImprovedToRed(int value) {
        this.bitField0_ |= 1024;
        this.totalUpgradeImprovedToRed_ = value;
    }

    private void clearTotalUpgradeImprovedToRed() {
        this.bitField0_ &= -1025;
        this.totalUpgradeImprovedToRed_ = 0;
    }

    public boolean hasQualificationRace() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getQualificationRace() {
        return this.qualificationRace_;
    }

    private void setQualificationRace(int value) {
        this.bitField0_ |= 2048;
        this.qualificationRace_ = value;
    }

    private void clearQualificationRace() {
        this.bitField0_ &= -2049;
        this.qualificationRace_ = 0;
    }

    public boolean hasQualificationWin() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getQualificationWin() {
        return this.qualificationWin_;
    }

    private void setQualificationWin(int value) {
        this.bitField0_ |= 4096;
        this.qualificationWin_ = value;
    }

    private void clearQualificationWin() {
        this.bitField0_ &= -4097;
        this.qualificationWin_ = 0;
    }

    public boolean hasQualificationLost() {
        return (this.bitField0_ & 8192) != 0;
    }

    public int getQualificationLost() {
        return this.qualificationLost_;
    }

    private void setQualificationLost(int value) {
        this.bitField0_ |= 8192;
        this.qualificationLost_ = value;
    }

    private void clearQualificationLost() {
        this.bitField0_ &= -8193;
        this.qualificationLost_ = 0;
    }

    public boolean hasQualificationQuestsComplete() {
        return (this.bitField0_ & 16384) != 0;
    }

    public int getQualificationQuestsComplete() {
        return this.qualificationQuestsComplete_;
    }

    private void setQualificationQuestsComplete(int value) {
        this.bitField0_ |= 16384;
        this.qualificationQuestsComplete_ = value;
    }

    private void clearQualificationQuestsComplete() {
        this.bitField0_ &= -16385;
        this.qualificationQuestsComplete_ = 0;
    }

    public boolean hasQualificationPurchases() {
        return (this.bitField0_ & 32768) != 0;
    }

    public int getQualificationPurchases() {
        return this.qualificationPurchases_;
    }

    private void setQualificationPurchases(int value) {
        this.bitField0_ |= 32768;
        this.qualificationPurchases_ = value;
    }

    private void clearQualificationPurchases() {
        this.bitField0_ &= -32769;
        this.qualificationPurchases_ = 0;
    }

    public boolean hasQualificationTournamentTop() {
        return (this.bitField0_ & 65536) != 0;
    }

    public int getQualificationTournamentTop() {
        return this.qualificationTournamentTop_;
    }

    private void setQualificationTournamentTop(int value) {
        this.bitField0_ |= 65536;
        this.qualificationTournamentTop_ = value;
    }

    private void clearQualificationTournamentTop() {
        this.bitField0_ &= -65537;
        this.qualificationTournamentTop_ = 0;
    }

    public boolean hasQualificationTournamentFirstPlace() {
        return (this.bitField0_ & 131072) != 0;
    }

    public int getQualificationTournamentFirstPlace() {
        return this.qualificationTournamentFirstPlace_;
    }

    private void setQualificationTournamentFirstPlace(int value) {
        this.bitField0_ |= 131072;
        this.qualificationTournamentFirstPlace_ = value;
    }

    private void clearQualificationTournamentFirstPlace() {
        this.bitField0_ &= -131073;
        this.qualificationTournamentFirstPlace_ = 0;
    }

    public boolean hasQualificationTournamentWin() {
        return (this.bitField0_ & 262144) != 0;
    }

    public int getQualificationTournamentWin() {
        return this.qualificationTournamentWin_;
    }

    private void setQualificationTournamentWin(int value) {
        this.bitField0_ |= 262144;
        this.qualificationTournamentWin_ = value;
    }

    private void clearQualificationTournamentWin() {
        this.bitField0_ &= -262145;
        this.qualificationTournamentWin_ = 0;
    }

    public boolean hasQualificationTournamentRace() {
        return (this.bitField0_ & 524288) != 0;
    }

    public int getQualificationTournamentRace() {
        return this.qualificationTournamentRace_;
    }

    private void setQualificationTournamentRace(int value) {
        this.bitField0_ |= 524288;
        this.qualificationTournamentRace_ = value;
    }

    private void clearQualificationTournamentRace() {
        this.bitField0_ &= -524289;
        this.qualificationTournamentRace_ = 0;
    }

    public boolean hasQualificationUpgradeImproved() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public int getQualificationUpgradeImproved() {
        return this.qualificationUpgradeImproved_;
    }

    private void setQualificationUpgradeImproved(int value) {
        this.bitField0_ |= 1048576;
        this.qualificationUpgradeImproved_ = value;
    }

    private void clearQualificationUpgradeImproved() {
        this.bitField0_ &= -1048577;
        this.qualificationUpgradeImproved_ = 0;
    }

    public boolean hasQualificationUpgradeImprovedToRed() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public int getQualificationUpgradeImprovedToRed() {
        return this.qualificationUpgradeImprovedToRed_;
    }

    private void setQualificationUpgradeImprovedToRed(int value) {
        this.bitField0_ |= 2097152;
        this.qualificationUpgradeImprovedToRed_ = value;
    }

    private void clearQualificationUpgradeImprovedToRed() {
        this.bitField0_ &= -2097153;
        this.qualificationUpgradeImprovedToRed_ = 0;
    }

    public boolean hasPoints() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public int getPoints() {
        return this.points_;
    }

    private void setPoints(int value) {
        this.bitField0_ |= 4194304;
        this.points_ = value;
    }

    private void clearPoints() {
        this.bitField0_ &= -4194305;
        this.points_ = 0;
    }

    public boolean hasLaps() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public int getLaps() {
        return this.laps_;
    }

    private void setLaps(int value) {
        this.bitField0_ |= 8388608;
        this.laps_ = value;
    }

    private void clearLaps() {
        this.bitField0_ &= -8388609;
        this.laps_ = 0;
    }

    public boolean hasDistance() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public int getDistance() {
        return this.distance_;
    }

    private void setDistance(int value) {
        this.bitField0_ |= 16777216;
        this.distance_ = value;
    }

    private void clearDistance() {
        this.bitField0_ &= -16777217;
        this.distance_ = 0;
    }

    public boolean hasKills() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public int getKills() {
        return this.kills_;
    }

    private void setKills(int value) {
        this.bitField0_ |= 33554432;
        this.kills_ = value;
    }

    private void clearKills() {
        this.bitField0_ &= -33554433;
        this.kills_ = 0;
    }

    public boolean hasTackles() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public int getTackles() {
        return this.tackles_;
    }

    private void setTackles(int value) {
        this.bitField0_ |= 67108864;
        this.tackles_ = value;
    }

    private void clearTackles() {
        this.bitField0_ &= -67108865;
        this.tackles_ = 0;
    }

    public boolean hasAssists() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public int getAssists() {
        return this.assists_;
    }

    private void setAssists(int value) {
        this.bitField0_ |= 134217728;
        this.assists_ = value;
    }

    private void clearAssists() {
        this.bitField0_ &= -134217729;
        this.assists_ = 0;
    }

    public boolean hasDamage() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public int getDamage() {
        return this.damage_;
    }

    private void setDamage(int value) {
        this.bitField0_ |= 268435456;
        this.damage_ = value;
    }

    private void clearDamage() {
        this.bitField0_ &= -268435457;
        this.damage_ = 0;
    }

    public boolean hasHeals() {
        return (this.bitField0_ & 536870912) != 0;
    }

    public int getHeals() {
        return this.heals_;
    }

    private void setHeals(int value) {
        this.bitField0_ |= 536870912;
        this.heals_ = value;
    }

    private void clearHeals() {
        this.bitField0_ &= -536870913;
        this.heals_ = 0;
    }

    public boolean hasShots() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    public int getShots() {
        return this.shots_;
    }

    private void setShots(int value) {
        this.bitField0_ |= 1073741824;
        this.shots_ = value;
    }

    private void clearShots() {
        this.bitField0_ &= -1073741825;
        this.shots_ = 0;
    }

    public boolean hasHits() {
        return (this.bitField0_ & Integer.MIN_VALUE) != 0;
    }

    public int getHits() {
        return this.hits_;
    }

    private void setHits(int value) {
        this.bitField0_ |= Integer.MIN_VALUE;
        this.hits_ = value;
    }

    private void clearHits() {
        this.bitField0_ &= Integer.MAX_VALUE;
        this.hits_ = 0;
    }

    public boolean hasMisses() {
        return (this.bitField1_ & 1) != 0;
    }

    public int getMisses() {
        return this.misses_;
    }

    private void setMisses(int value) {
        this.bitField1_ |= 1;
        this.misses_ = value;
    }

    private void clearMisses() {
        this.bitField1_ &= -2;
        this.misses_ = 0;
    }

    public boolean hasRaces() {
        return (this.bitField1_ & 2) != 0;
    }

    public int getRaces() {
        return this.races_;
    }

    private void setRaces(int value) {
        this.bitField1_ |= 2;
        this.races_ = value;
    }

    private void clearRaces() {
        this.bitField1_ &= -3;
        this.races_ = 0;
    }

    public boolean hasWins() {
        return (this.bitField1_ & 4) != 0;
    }

    public int getWins() {
        return this.wins_;
    }

    private void setWins(int value) {
        this.bitField1_ |= 4;
        this.wins_ = value;
    }

    private void clearWins() {
        this.bitField1_ &= -5;
        this.wins_ = 0;
    }

    public boolean hasPodiums() {
        return (this.bitField1_ & 8) != 0;
    }

    public int getPodiums() {
        return this.podiums_;
    }

    private void setPodiums(int value) {
        this.bitField1_ |= 8;
        this.podiums_ = value;
    }

    private void clearPodiums() {
        this.bitField1_ &= -9;
        this.podiums_ = 0;
    }

    public boolean hasPoles() {
        return (this.bitField1_ & 16) != 0;
    }

    public int getPoles() {
        return this.poles_;
    }

    private void setPoles(int value) {
        this.bitField1_ |= 16;
        this.poles_ = value;
    }

    private void clearPoles() {
        this.bitField1_ &= -17;
        this.poles_ = 0;
    }

    public boolean hasOvertakes() {
        return (this.bitField1_ & 32) != 0;
    }

    public int getOvertakes() {
        return this.overtakes_;
    }

    private void setOvertakes(int value) {
        this.bitField1_ |= 32;
        this.overtakes_ = value;
    }

    private void clearOvertakes() {
        this.bitField1_ &= -33;
        this.overtakes_ = 0;
    }

    public boolean hasPenalties() {
        return (this.bitField1_ & 64) != 0;
    }

    public int getPenalties() {
        return this.penalties_;
    }

    private void setPenalties(int value) {
        this.bitField1_ |= 64;
        this.penalties_ = value;
    }

    private void clearPenalties() {
        this.bitField1_ &= -65;
        this.penalties_ = 0;
    }

    public boolean hasFastestLaps() {
        return (this.bitField1_ & 128) != 0;
    }

    public int getFastestLaps() {
        return this.fastestLaps_;
    }

    private void setFastestLaps(int value) {
        this.bitField1_ |= 128;
        this.fastestLaps_ = value;
    }

    private void clearFastestLaps() {
        this.bitField1_ &= -129;
        this.fastestLaps_ = 0;
    }

    public boolean hasDnfs() {
        return (this.bitField1_ & 256) != 0;
    }

    public int getDnfs() {
        return this.dnfs_;
    }

    private void setDnfs(int value) {
        this.bitField1_ |= 256;
        this.dnfs_ = value;
    }

    private void clearDnfs() {
        this.bitField1_ &= -257;
        this.dnfs_ = 0;
    }

    public boolean hasPitStops() {
        return (this.bitField1_ & 512) != 0;
    }

    public int getPitStops() {
        return this.pitStops_;
    }

    private void setPitStops(int value) {
        this.bitField1_ |= 512;
        this.pitStops_ = value;
    }

    private void clearPitStops() {
        this.bitField1_ &= -513;
        this.pitStops_ = 0;
    }

    public boolean hasRetirements() {
        return (this.bitField1_ & 1024) != 0;
    }

    public int getRetirements() {
        return this.retirements_;
    }

    private void setRetirements(int value) {
        this.bitField1_ |= 1024;
        this.retirements_ = value;
    }

    private void clearRetirements() {
        this.bitField1_ &= -1025;
        this.retirements_ = 0;
    }

    public boolean hasCrashes() {
        return (this.bitField1_ & 2048) != 0;
    }

    public int getCrashes() {
        return this.crashes_;
    }

    private void setCrashes(int value) {
        this.bitField1_ |= 2048;
        this.crashes_ = value;
    }

    private void clearCrashes() {
        this.bitField1_ &= -2049;
        this.crashes_ = 0;
    }

    public static User$UserStatisticProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserStatisticProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserStatisticProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserStatisticProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserStatisticProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserStatisticProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserStatisticProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserStatisticProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserStatisticProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static User$UserStatisticProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static User$UserStatisticProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User$UserStatisticProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(User$UserStatisticProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new User$UserStatisticProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u002c\0\u0002\u0001\u002c\u002c\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1004\t\u000b\u1004\n\f\u1004\u000b\r\u1004\f\u000e\u1004\r\u000f\u1004\u000e\u0010\u1004\u000f\u0011\u1004\u0010\u0012\u1004\u0011\u0013\u1004\u0012\u0014\u1004\u0013\u0015\u1004\u0014\u0016\u1004\u0015\u0017\u1004\u0016\u0018\u1004\u0017\u0019\u1004\u0018\u001a\u1004\u0019\u001b\u1004\u001a\u001c\u1004\u001b\u001d\u1004\u001c\u001e\u1004\u001d\u001f\u1004\u001e\u0020\u1004\u001f\u0021\u1004\u0020\"\u1004\u0021\u0023\u1004\"\u0024\u1004\u0023\u0025\u1004\u0024\u0026\u1004\u0025\u0027\u1004\u0026\u0028\u1004\u0027\u0029\u1004\u0028\u002a\u1004\u0029\u002b\u1004\u002a\u002c\u1004\u002b", new Object[]{"bitField0_", "bitField1_", "totalRace_", "totalWin_", "totalLost_", "totalQuestsComplete_", "totalPurchases_", "totalTournamentTop_", "totalTournamentFirstPlace_", "totalTournamentWin_", "totalTournamentRace_", "totalUpgradeImproved_", "totalUpgradeImprovedToRed_", "qualificationRace_", "qualificationWin_", "qualificationLost_", "qualificationQuestsComplete_", "qualificationPurchases_", "qualificationTournamentTop_", "qualificationTournamentFirstPlace_", "qualificationTournamentWin_", "qualificationTournamentRace_", "qualificationUpgradeImproved_", "qualificationUpgradeImprovedToRed_", "points_", "laps_", "distance_", "kills_", "tackles_", "assists_", "damage_", "heals_", "shots_", "hits_", "misses_", "races_", "wins_", "podiums_", "poles_", "overtakes_", "penalties_", "fastestLaps_", "dnfs_", "pitStops_", "retirements_", "crashes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<User$UserStatisticProto> parser = PARSER;
                if (parser == null) {
                    synchronized (User$UserStatisticProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(User$UserStatisticProto.class, DEFAULT_INSTANCE);
    }

    public static User$UserStatisticProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<User$UserStatisticProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<User$UserStatisticProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasTotalRace() {
            return ((User$UserStatisticProto) this.instance).hasTotalRace();
        }

        public int getTotalRace() {
            return ((User$UserStatisticProto) this.instance).getTotalRace();
        }

        public Builder setTotalRace(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setTotalRace(value);
            return this;
        }

        public Builder clearTotalRace() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearTotalRace();
            return this;
        }

        public boolean hasTotalWin() {
            return ((User$UserStatisticProto) this.instance).hasTotalWin();
        }

        public int getTotalWin() {
            return ((User$UserStatisticProto) this.instance).getTotalWin();
        }

        public Builder setTotalWin(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setTotalWin(value);
            return this;
        }

        public Builder clearTotalWin() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearTotalWin();
            return this;
        }

        public boolean hasTotalLost() {
            return ((User$UserStatisticProto) this.instance).hasTotalLost();
        }

        public int getTotalLost() {
            return ((User$UserStatisticProto) this.instance).getTotalLost();
        }

        public Builder setTotalLost(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setTotalLost(value);
            return this;
        }

        public Builder clearTotalLost() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearTotalLost();
            return this;
        }

        public boolean hasTotalQuestsComplete() {
            return ((User$UserStatisticProto) this.instance).hasTotalQuestsComplete();
        }

        public int getTotalQuestsComplete() {
            return ((User$UserStatisticProto) this.instance).getTotalQuestsComplete();
        }

        public Builder setTotalQuestsComplete(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setTotalQuestsComplete(value);
            return this;
        }

        public Builder clearTotalQuestsComplete() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearTotalQuestsComplete();
            return this;
        }

        public boolean hasTotalPurchases() {
            return ((User$UserStatisticProto) this.instance).hasTotalPurchases();
        }

        public int getTotalPurchases() {
            return ((User$UserStatisticProto) this.instance).getTotalPurchases();
        }

        public Builder setTotalPurchases(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setTotalPurchases(value);
            return this;
        }

        public Builder clearTotalPurchases() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearTotalPurchases();
            return this;
        }

        public boolean hasTotalTournamentTop() {
            return ((User$UserStatisticProto) this.instance).hasTotalTournamentTop();
        }

        public int getTotalTournamentTop() {
            return ((User$UserStatisticProto) this.instance).getTotalTournamentTop();
        }

        public Builder setTotalTournamentTop(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setTotalTournamentTop(value);
            return this;
        }

        public Builder clearTotalTournamentTop() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearTotalTournamentTop();
            return this;
        }

        public boolean hasTotalTournamentFirstPlace() {
            return ((User$UserStatisticProto) this.instance).hasTotalTournamentFirstPlace();
        }

        public int getTotalTournamentFirstPlace() {
            return ((User$UserStatisticProto) this.instance).getTotalTournamentFirstPlace();
        }

        public Builder setTotalTournamentFirstPlace(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setTotalTournamentFirstPlace(value);
            return this;
        }

        public Builder clearTotalTournamentFirstPlace() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearTotalTournamentFirstPlace();
            return this;
        }

        public boolean hasTotalTournamentWin() {
            return ((User$UserStatisticProto) this.instance).hasTotalTournamentWin();
        }

        public int getTotalTournamentWin() {
            return ((User$UserStatisticProto) this.instance).getTotalTournamentWin();
        }

        public Builder setTotalTournamentWin(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setTotalTournamentWin(value);
            return this;
        }

        public Builder clearTotalTournamentWin() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearTotalTournamentWin();
            return this;
        }

        public boolean hasTotalTournamentRace() {
            return ((User$UserStatisticProto) this.instance).hasTotalTournamentRace();
        }

        public int getTotalTournamentRace() {
            return ((User$UserStatisticProto) this.instance).getTotalTournamentRace();
        }

        public Builder setTotalTournamentRace(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setTotalTournamentRace(value);
            return this;
        }

        public Builder clearTotalTournamentRace() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearTotalTournamentRace();
            return this;
        }

        public boolean hasTotalUpgradeImproved() {
            return ((User$UserStatisticProto) this.instance).hasTotalUpgradeImproved();
        }

        public int getTotalUpgradeImproved() {
            return ((User$UserStatisticProto) this.instance).getTotalUpgradeImproved();
        }

        public Builder setTotalUpgradeImproved(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setTotalUpgradeImproved(value);
            return this;
        }

        public Builder clearTotalUpgradeImproved() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearTotalUpgradeImproved();
            return this;
        }

        public boolean hasTotalUpgradeImprovedToRed() {
            return ((User$UserStatisticProto) this.instance).hasTotalUpgradeImprovedToRed();
        }

        public int getTotalUpgradeImprovedToRed() {
            return ((User$UserStatisticProto) this.instance).getTotalUpgradeImprovedToRed();
        }

        public Builder setTotalUpgradeImprovedToRed(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setTotalUpgradeImprovedToRed(value);
            return this;
        }

        public Builder clearTotalUpgradeImprovedToRed() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearTotalUpgradeImprovedToRed();
            return this;
        }

        public boolean hasQualificationRace() {
            return ((User$UserStatisticProto) this.instance).hasQualificationRace();
        }

        public int getQualificationRace() {
            return ((User$UserStatisticProto) this.instance).getQualificationRace();
        }

        public Builder setQualificationRace(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setQualificationRace(value);
            return this;
        }

        public Builder clearQualificationRace() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearQualificationRace();
            return this;
        }

        public boolean hasQualificationWin() {
            return ((User$UserStatisticProto) this.instance).hasQualificationWin();
        }

        public int getQualificationWin() {
            return ((User$UserStatisticProto) this.instance).getQualificationWin();
        }

        public Builder setQualificationWin(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setQualificationWin(value);
            return this;
        }

        public Builder clearQualificationWin() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearQualificationWin();
            return this;
        }

        public boolean hasQualificationLost() {
            return ((User$UserStatisticProto) this.instance).hasQualificationLost();
        }

        public int getQualificationLost() {
            return ((User$UserStatisticProto) this.instance).getQualificationLost();
        }

        public Builder setQualificationLost(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setQualificationLost(value);
            return this;
        }

        public Builder clearQualificationLost() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearQualificationLost();
            return this;
        }

        public boolean hasQualificationQuestsComplete() {
            return ((User$UserStatisticProto) this.instance).hasQualificationQuestsComplete();
        }

        public int getQualificationQuestsComplete() {
            return ((User$UserStatisticProto) this.instance).getQualificationQuestsComplete();
        }

        public Builder setQualificationQuestsComplete(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setQualificationQuestsComplete(value);
            return this;
        }

        public Builder clearQualificationQuestsComplete() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearQualificationQuestsComplete();
            return this;
        }

        public boolean hasQualificationPurchases() {
            return ((User$UserStatisticProto) this.instance).hasQualificationPurchases();
        }

        public int getQualificationPurchases() {
            return ((User$UserStatisticProto) this.instance).getQualificationPurchases();
        }

        public Builder setQualificationPurchases(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setQualificationPurchases(value);
            return this;
        }

        public Builder clearQualificationPurchases() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearQualificationPurchases();
            return this;
        }

        public boolean hasQualificationTournamentTop() {
            return ((User$UserStatisticProto) this.instance).hasQualificationTournamentTop();
        }

        public int getQualificationTournamentTop() {
            return ((User$UserStatisticProto) this.instance).getQualificationTournamentTop();
        }

        public Builder setQualificationTournamentTop(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setQualificationTournamentTop(value);
            return this;
        }

        public Builder clearQualificationTournamentTop() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearQualificationTournamentTop();
            return this;
        }

        public boolean hasQualificationTournamentFirstPlace() {
            return ((User$UserStatisticProto) this.instance).hasQualificationTournamentFirstPlace();
        }

        public int getQualificationTournamentFirstPlace() {
            return ((User$UserStatisticProto) this.instance).getQualificationTournamentFirstPlace();
        }

        public Builder setQualificationTournamentFirstPlace(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setQualificationTournamentFirstPlace(value);
            return this;
        }

        public Builder clearQualificationTournamentFirstPlace() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearQualificationTournamentFirstPlace();
            return this;
        }

        public boolean hasQualificationTournamentWin() {
            return ((User$UserStatisticProto) this.instance).hasQualificationTournamentWin();
        }

        public int getQualificationTournamentWin() {
            return ((User$UserStatisticProto) this.instance).getQualificationTournamentWin();
        }

        public Builder setQualificationTournamentWin(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setQualificationTournamentWin(value);
            return this;
        }

        public Builder clearQualificationTournamentWin() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearQualificationTournamentWin();
            return this;
        }

        public boolean hasQualificationTournamentRace() {
            return ((User$UserStatisticProto) this.instance).hasQualificationTournamentRace();
        }

        public int getQualificationTournamentRace() {
            return ((User$UserStatisticProto) this.instance).getQualificationTournamentRace();
        }

        public Builder setQualificationTournamentRace(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setQualificationTournamentRace(value);
            return this;
        }

        public Builder clearQualificationTournamentRace() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearQualificationTournamentRace();
            return this;
        }

        public boolean hasQualificationUpgradeImproved() {
            return ((User$UserStatisticProto) this.instance).hasQualificationUpgradeImproved();
        }

        public int getQualificationUpgradeImproved() {
            return ((User$UserStatisticProto) this.instance).getQualificationUpgradeImproved();
        }

        public Builder setQualificationUpgradeImproved(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setQualificationUpgradeImproved(value);
            return this;
        }

        public Builder clearQualificationUpgradeImproved() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearQualificationUpgradeImproved();
            return this;
        }

        public boolean hasQualificationUpgradeImprovedToRed() {
            return ((User$UserStatisticProto) this.instance).hasQualificationUpgradeImprovedToRed();
        }

        public int getQualificationUpgradeImprovedToRed() {
            return ((User$UserStatisticProto) this.instance).getQualificationUpgradeImprovedToRed();
        }

        public Builder setQualificationUpgradeImprovedToRed(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setQualificationUpgradeImprovedToRed(value);
            return this;
        }

        public Builder clearQualificationUpgradeImprovedToRed() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearQualificationUpgradeImprovedToRed();
            return this;
        }

        public boolean hasPoints() {
            return ((User$UserStatisticProto) this.instance).hasPoints();
        }

        public int getPoints() {
            return ((User$UserStatisticProto) this.instance).getPoints();
        }

        public Builder setPoints(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setPoints(value);
            return this;
        }

        public Builder clearPoints() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearPoints();
            return this;
        }

        public boolean hasLaps() {
            return ((User$UserStatisticProto) this.instance).hasLaps();
        }

        public int getLaps() {
            return ((User$UserStatisticProto) this.instance).getLaps();
        }

        public Builder setLaps(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setLaps(value);
            return this;
        }

        public Builder clearLaps() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearLaps();
            return this;
        }

        public boolean hasDistance() {
            return ((User$UserStatisticProto) this.instance).hasDistance();
        }

        public int getDistance() {
            return ((User$UserStatisticProto) this.instance).getDistance();
        }

        public Builder setDistance(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setDistance(value);
            return this;
        }

        public Builder clearDistance() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearDistance();
            return this;
        }

        public boolean hasKills() {
            return ((User$UserStatisticProto) this.instance).hasKills();
        }

        public int getKills() {
            return ((User$UserStatisticProto) this.instance).getKills();
        }

        public Builder setKills(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setKills(value);
            return this;
        }

        public Builder clearKills() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearKills();
            return this;
        }

        public boolean hasTackles() {
            return ((User$UserStatisticProto) this.instance).hasTackles();
        }

        public int getTackles() {
            return ((User$UserStatisticProto) this.instance).getTackles();
        }

        public Builder setTackles(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setTackles(value);
            return this;
        }

        public Builder clearTackles() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearTackles();
            return this;
        }

        public boolean hasAssists() {
            return ((User$UserStatisticProto) this.instance).hasAssists();
        }

        public int getAssists() {
            return ((User$UserStatisticProto) this.instance).getAssists();
        }

        public Builder setAssists(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setAssists(value);
            return this;
        }

        public Builder clearAssists() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearAssists();
            return this;
        }

        public boolean hasDamage() {
            return ((User$UserStatisticProto) this.instance).hasDamage();
        }

        public int getDamage() {
            return ((User$UserStatisticProto) this.instance).getDamage();
        }

        public Builder setDamage(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setDamage(value);
            return this;
        }

        public Builder clearDamage() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearDamage();
            return this;
        }

        public boolean hasHeals() {
            return ((User$UserStatisticProto) this.instance).hasHeals();
        }

        public int getHeals() {
            return ((User$UserStatisticProto) this.instance).getHeals();
        }

        public Builder setHeals(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setHeals(value);
            return this;
        }

        public Builder clearHeals() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearHeals();
            return this;
        }

        public boolean hasShots() {
            return ((User$UserStatisticProto) this.instance).hasShots();
        }

        public int getShots() {
            return ((User$UserStatisticProto) this.instance).getShots();
        }

        public Builder setShots(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setShots(value);
            return this;
        }

        public Builder clearShots() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearShots();
            return this;
        }

        public boolean hasHits() {
            return ((User$UserStatisticProto) this.instance).hasHits();
        }

        public int getHits() {
            return ((User$UserStatisticProto) this.instance).getHits();
        }

        public Builder setHits(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setHits(value);
            return this;
        }

        public Builder clearHits() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearHits();
            return this;
        }

        public boolean hasMisses() {
            return ((User$UserStatisticProto) this.instance).hasMisses();
        }

        public int getMisses() {
            return ((User$UserStatisticProto) this.instance).getMisses();
        }

        public Builder setMisses(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setMisses(value);
            return this;
        }

        public Builder clearMisses() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearMisses();
            return this;
        }

        public boolean hasRaces() {
            return ((User$UserStatisticProto) this.instance).hasRaces();
        }

        public int getRaces() {
            return ((User$UserStatisticProto) this.instance).getRaces();
        }

        public Builder setRaces(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setRaces(value);
            return this;
        }

        public Builder clearRaces() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearRaces();
            return this;
        }

        public boolean hasWins() {
            return ((User$UserStatisticProto) this.instance).hasWins();
        }

        public int getWins() {
            return ((User$UserStatisticProto) this.instance).getWins();
        }

        public Builder setWins(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setWins(value);
            return this;
        }

        public Builder clearWins() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearWins();
            return this;
        }

        public boolean hasPodiums() {
            return ((User$UserStatisticProto) this.instance).hasPodiums();
        }

        public int getPodiums() {
            return ((User$UserStatisticProto) this.instance).getPodiums();
        }

        public Builder setPodiums(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setPodiums(value);
            return this;
        }

        public Builder clearPodiums() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearPodiums();
            return this;
        }

        public boolean hasPoles() {
            return ((User$UserStatisticProto) this.instance).hasPoles();
        }

        public int getPoles() {
            return ((User$UserStatisticProto) this.instance).getPoles();
        }

        public Builder setPoles(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setPoles(value);
            return this;
        }

        public Builder clearPoles() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearPoles();
            return this;
        }

        public boolean hasOvertakes() {
            return ((User$UserStatisticProto) this.instance).hasOvertakes();
        }

        public int getOvertakes() {
            return ((User$UserStatisticProto) this.instance).getOvertakes();
        }

        public Builder setOvertakes(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setOvertakes(value);
            return this;
        }

        public Builder clearOvertakes() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearOvertakes();
            return this;
        }

        public boolean hasPenalties() {
            return ((User$UserStatisticProto) this.instance).hasPenalties();
        }

        public int getPenalties() {
            return ((User$UserStatisticProto) this.instance).getPenalties();
        }

        public Builder setPenalties(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setPenalties(value);
            return this;
        }

        public Builder clearPenalties() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearPenalties();
            return this;
        }

        public boolean hasFastestLaps() {
            return ((User$UserStatisticProto) this.instance).hasFastestLaps();
        }

        public int getFastestLaps() {
            return ((User$UserStatisticProto) this.instance).getFastestLaps();
        }

        public Builder setFastestLaps(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setFastestLaps(value);
            return this;
        }

        public Builder clearFastestLaps() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearFastestLaps();
            return this;
        }

        public boolean hasDnfs() {
            return ((User$UserStatisticProto) this.instance).hasDnfs();
        }

        public int getDnfs() {
            return ((User$UserStatisticProto) this.instance).getDnfs();
        }

        public Builder setDnfs(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setDnfs(value);
            return this;
        }

        public Builder clearDnfs() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearDnfs();
            return this;
        }

        public boolean hasPitStops() {
            return ((User$UserStatisticProto) this.instance).hasPitStops();
        }

        public int getPitStops() {
            return ((User$UserStatisticProto) this.instance).getPitStops();
        }

        public Builder setPitStops(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setPitStops(value);
            return this;
        }

        public Builder clearPitStops() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearPitStops();
            return this;
        }

        public boolean hasRetirements() {
            return ((User$UserStatisticProto) this.instance).hasRetirements();
        }

        public int getRetirements() {
            return ((User$UserStatisticProto) this.instance).getRetirements();
        }

        public Builder setRetirements(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setRetirements(value);
            return this;
        }

        public Builder clearRetirements() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearRetirements();
            return this;
        }

        public boolean hasCrashes() {
            return ((User$UserStatisticProto) this.instance).hasCrashes();
        }

        public int getCrashes() {
            return ((User$UserStatisticProto) this.instance).getCrashes();
        }

        public Builder setCrashes(int value) {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).setCrashes(value);
            return this;
        }

        public Builder clearCrashes() {
            copyOnWrite();
            ((User$UserStatisticProto) this.instance).clearCrashes();
            return this;
        }
    }
}
