/*
 * Carries the settings for starting a race (type, enemy, car, tournament, track, challenge,
 * signatures, lobby, reward multiplier, chat details) and converts them to and from the protobuf
 * start params message. Unset ids are -1 and the type is NONE. toProto always writes the core
 * fields, but writes lobby, enemy car, multiplier, chat message and chat room only when they
 * differ from their defaults. fromProto reads those only when the message has them, and it resets
 * first, so absent fields fall back to defaults instead of keeping older values.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Race$StartParamsProto;

public class RaceStartParams implements ProtoParam {
    public RaceType2 type;
    public long enemyId;
    /**
     * Final and changed in place: setEnemyCar calls copyFrom on it, fromProto loads into it and
     * reset restores its defaults.
     */
    public final TeamCarId enemyCar;
    public long carId;
    public long tournamentId;
    public int trackId;
    public int challengeId;
    public byte[] enemySig;
    public byte[] userSig;
    public byte[] userCar;
    public DayPeriod userCarInfo;
    public long lobbyId;
    public SpeedMultiplier rewardMultiple;
    /**
     * Neither chat field is set by the constructor, so both start at 0, which toProto treats as
     * absent.
     */
    public int chatRoomType;
    public long chatMessageId;

    public RaceStartParams() {
        this.type = RaceType2.NONE;
        this.enemyId = -1;
        // Starts at its defaults, so toProto's isDefault check leaves the enemy car out until one
        // is set.
        this.enemyCar = new TeamCarId().setDefaults();
        this.trackId = -1;
        this.challengeId = -1;
        this.carId = -1;
        this.tournamentId = -1;
        this.enemySig = null;
        this.userSig = null;
        this.userCar = null;
        this.userCarInfo = null;
        this.lobbyId = -1;
        this.rewardMultiple = SpeedMultiplier.X1;
    }

    public void setLobbyId(long lobbyId) {
        this.lobbyId = lobbyId;
    }

    public void setRewardMultiple(SpeedMultiplier rewardMultiple) {
        this.rewardMultiple = rewardMultiple;
    }
    public void setTournamentId(long tournamentId) {
        this.tournamentId = tournamentId;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }
    /**
     * Unlike the other setters, this one returns the object, so it can be chained.
     */
    public RaceStartParams withUserCar(byte[] userCarData) {
        this.userCar = userCarData;
        return this;
    }
    public void setType(RaceType2 type) {
        this.type = type;
    }

    public void setUserSig(byte[] signature) {
        this.userSig = signature;
    }

    @Override
    public Race$StartParamsProto toProto() {
        Race$StartParamsProto.Builder params = Race$StartParamsProto.newBuilder();
        // Mapped by name, so each RaceType2 used here needs a proto Type constant of the same
        // name; otherwise valueOf throws IllegalArgumentException.
        params.setType(Race$StartParamsProto.Type.valueOf(type.toString()));
        params.setEnemyId(enemyId);

        if (enemySig != null) {
            params.setEnemySig(ByteString.copyFrom(enemySig));
        }

        // Unlike enemySig and userCar, userSig is copied with no null check, so it must be set
        // before toProto is called.
        params.setUserSig(ByteString.copyFrom(userSig));
        params.setTournamentId(tournamentId);
        params.setTrackId(trackId);
        params.setChallengeId(challengeId);
        params.setCarId(carId);

        if (userCar != null) {
            params.setUserCar(ByteString.copyFrom(userCar));
        }

        // -1 means no lobby. After setLobbyId(42) the field is written; after reset it is left
        // out.
        if (lobbyId != -1) {
            params.setLobbyId(lobbyId);
        }

        if (!enemyCar.isDefault()) {
            params.setEnemyCId(enemyCar.toProto());
        }

        // X1 is the default and is left out. Other multipliers are sent by id and read back
        // through SpeedMultiplier.fromId.
        if (rewardMultiple != SpeedMultiplier.X1) {
            params.setRewardMultipleId(rewardMultiple.getId());
        }

        if (chatMessageId != 0) {
            params.setChatMessageId(chatMessageId);
        }

        if (chatRoomType != 0) {
            params.setChatRoomTypeId(chatRoomType);
        }

        return params.build();
    }

    @Override
    public void loadProto(Object proto) {
        fromProto((Race$StartParamsProto) proto);
    }

    public void fromProto(Race$StartParamsProto proto) {
        reset();
        // A proto type with no RaceType2 of the same name makes valueOf throw.
        type = RaceType2.valueOf(proto.getType().toString());
        enemyId = proto.getEnemyId();
        // Both signatures are always replaced from the message. After loading they are arrays,
        // empty when the message had none, rather than the null that reset leaves.
        enemySig = proto.getEnemySig().toByteArray();
        userSig = proto.getUserSig().toByteArray();
        tournamentId = proto.getTournamentId();
        trackId = proto.getTrackId();
        challengeId = proto.getChallengeId();
        carId = proto.getCarId();

        if (proto.hasUserCar()) {
            userCar = proto.getUserCar().toByteArray();
        }

        if (proto.hasLobbyId()) {
            lobbyId = proto.getLobbyId();
        }

        if (proto.hasEnemyCId()) {
            enemyCar.loadProto(proto.getEnemyCId());
        }

        if (proto.hasRewardMultipleId()) {
            rewardMultiple = SpeedMultiplier.fromId(proto.getRewardMultipleId());
        }

        if (proto.hasChatMessageId()) {
            chatMessageId = proto.getChatMessageId();
        }

        if (proto.hasChatRoomTypeId()) {
            chatRoomType = proto.getChatRoomTypeId();
        }
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public Race$StartParamsProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Race$StartParamsProto.parseFrom(bytes);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable t) {
            // Checked parse errors from ProtoCodec2 pass out unwrapped, since this method declares
            // none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void reset() {
        type = RaceType2.NONE;
        enemyId = -1;
        tournamentId = -1;
        trackId = -1;
        challengeId = -1;
        carId = -1;
        enemySig = null;
        userSig = null;
        userCar = null;
        lobbyId = -1;
        // Reset in place because the field is final.
        enemyCar.setDefaults();
        rewardMultiple = SpeedMultiplier.X1;
        chatRoomType = 0;
        chatMessageId = 0;
    }

    public int getChallengeId() {
        return challengeId;
    }

    public byte[] getEnemySig() {
        return enemySig;
    }

    public SpeedMultiplier getRewardMultiple() {
        return rewardMultiple;
    }

    public long getTournamentId() {
        return tournamentId;
    }

    public int getTrackId() {
        return trackId;
    }

    public RaceType2 getType() {
        return type;
    }

    public byte[] getUserCar() {
        return userCar;
    }

    public byte[] getUserSig() {
        return userSig;
    }
    public void setCarId(long carId) {
        this.carId = carId;
    }

    public long getCarId() {
        return carId;
    }
    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }

    public void setChatMessageId(long chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setEnemyCar(TeamCarId enemyCar) {
        this.enemyCar.copyFrom(enemyCar);
    }

    public void setEnemyId(long enemyId) {
        this.enemyId = enemyId;
    }

    public void setEnemySig(byte[] enemySig) {
        this.enemySig = enemySig;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
