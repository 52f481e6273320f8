/*
 * Holds one player's finish report for an online race and converts it to and from
 * Online$OnlineFinishParamsProto. The report covers lobby, user and car ids, the
 * finished/broken/disqualified flags, a race statistic, distance, track surface and a few
 * measurements. setFromProto calls reset before copying, so every field it loads starts from a
 * known state. toProto writes the same fields back, with the surface as its enum name. The Part
 * getters expose several of these fields under other names, and raceType is kept outside the
 * proto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Online$OnlineFinishParamsProto;

public class OnlineFinishParams implements
        Part, ProtoParam {

    public long lobbyId;
    public long userId;
    public long carId;
    public boolean finished;
    public boolean broken;
    public boolean disqualified;
    public final RaceStatistic raceStatistic;
    public int distance;
    /**
     * Written to and read from the proto by enum name.
     */
    public SurfaceType trackType;
    /**
     * raceType is not part of the proto, and reset leaves it unchanged, so it stays NONE unless
     * assigned directly.
     */
    public RaceType2 raceType;
    public int detonationCount;
    public float maxPsi;
    public float nitroQuantity;
    public float maxChassisBodyRotation;

    /**
     * The ids and maxChassisBodyRotation keep Java's default 0 here, whereas reset sets the ids to
     * -1.
     */
    public OnlineFinishParams() {
        finished = false;
        broken = false;
        disqualified = false;
        raceStatistic = new RaceStatistic();
        distance = -1;
        detonationCount = -1;
        maxPsi = -1;
        nitroQuantity = -1;
        trackType = SurfaceType.ASPHALT;
        raceType = RaceType2.NONE;
    }

    public static OnlineFinishParams fromProto(
            Online$OnlineFinishParamsProto proto) {
        OnlineFinishParams onlineFinishParams = new OnlineFinishParams();
        onlineFinishParams.setFromProto(proto);
        return onlineFinishParams;
    }

    /**
     * The Part getters map onto this report: getTimestamp gives carId, getWeight gives maxPsi,
     * getDurability gives nitroQuantity, getProgress gives the statistic's quality, getPower gives
     * maxChassisBodyRotation, getSlots gives distance and getLevel gives detonationCount.
     */
    @Override
    public long getTimestamp() {
        return carId;
    }

    @Override
    public float getWeight() {
        return maxPsi;
    }

    @Override
    public float getDurability() {
        return nitroQuantity;
    }

    @Override
    public float getProgress() {
        return raceStatistic.quality;
    }

    @Override
    public float getPower() {
        return maxChassisBodyRotation;
    }

    @Override
    public int getSlots() {
        return distance;
    }

    @Override
    public int getLevel() {
        return detonationCount;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            // Any Throwable from ProtoCodec2, checked ones included, leaves unchanged through
            // sneakyThrow instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object applyProto(Object from) {
        return ProtoCodec2.applyProto(this, from);
    }

    @Override
    public void loadProto(Object proto) {
        // Any other object type fails the cast with ClassCastException.
        this.setFromProto((Online$OnlineFinishParamsProto)proto);
    }

    public void setFromProto(final Online$OnlineFinishParamsProto proto) {
        // reset runs first, so a later failure leaves only the fields copied so far changed from
        // their reset values.
        reset();

        this.lobbyId = proto.getLobbyId();
        this.userId = proto.getUserId();
        this.carId = proto.getCarId();
        this.finished = proto.getFinished();
        this.broken = proto.getBroken();
        this.disqualified = proto.getDisqualified();
        this.raceStatistic.readProto(proto.getStatistic());
        this.distance = proto.getDistance();
        // SurfaceType.valueOf throws IllegalArgumentException when the proto's string names no
        // constant.
        this.trackType = SurfaceType.valueOf(proto.getTrackType());
        this.detonationCount = proto.getUserDetonationCount();
        this.maxPsi = proto.getMaxPsi();
        this.nitroQuantity = proto.getNitroQuantity();
        this.maxChassisBodyRotation = proto.getMaxChassisBodyRotation();
    }

    public RaceStatistic getRaceStatistic() {
        return raceStatistic;
    }

    public SurfaceType getTrackType() {
        return trackType;
    }

    @Override
    public RaceType2 getType() {
        return raceType;
    }

    /**
     * @return user ID
     */
    public long getUserId() {
        return userId;
    }

    @Override
    public Online$OnlineFinishParamsProto parseProto(byte[] data)
            throws InvalidProtocolBufferException {
        return Online$OnlineFinishParamsProto.parseFrom(data);
    }

    /**
     * Установка carId
     *
     * @param carId идентификатор автомобиля
     */
    public OnlineFinishParams setCarId(final long carId) {
        this.carId = carId;
        return this;
    }

    /**
     * Unlike setCarId and setUserId, this setter does not return the object for chaining.
     */
    public void setNitroQuantity(float nitroQuantity) {
        this.nitroQuantity = nitroQuantity;
    }

    /**
     * Установка userId
     *
     * @param userId идентифкатор пользователя
     */
    public OnlineFinishParams setUserId(final long userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public Online$OnlineFinishParamsProto toProto() {
        final Online$OnlineFinishParamsProto.Builder builder =
                Online$OnlineFinishParamsProto.newBuilder();

        builder.setLobbyId(this.lobbyId);
        builder.setUserId(this.userId);
        builder.setCarId(this.carId);
        builder.setFinished(this.finished);
        builder.setBroken(this.broken);
        builder.setDisqualified(this.disqualified);
        builder.setStatistic(this.raceStatistic.toProto());
        builder.setDistance(this.distance);
        builder.setUserDetonationCount(this.detonationCount);
        builder.setMaxPsi(this.maxPsi);
        builder.setNitroQuantity(this.nitroQuantity);
        // name() here pairs with valueOf on read, so a surface round-trips through the proto.
        builder.setTrackType(this.trackType.name());
        builder.setMaxChassisBodyRotation(this.maxChassisBodyRotation);

        return builder.build();
    }

    @Override
    public void reset() {
        // Ids, distance, detonationCount, maxPsi and nitroQuantity go to -1; flags go to false,
        // the surface to ASPHALT and the rotation to 0.
        this.lobbyId = -1;
        this.userId = -1;
        this.carId = -1;
        this.broken = false;
        this.finished = false;
        this.raceStatistic.reset();
        this.disqualified = false;
        this.distance = -1;
        this.trackType = SurfaceType.ASPHALT;
        this.detonationCount = -1;
        this.maxPsi = -1;
        this.nitroQuantity = -1;
        this.maxChassisBodyRotation = 0;
    }

    @Override
    public String toString() {
        // maxPsi is printed as overPsiQuantitativeValue, and maxChassisBodyRotation is not
        // printed.
        return "OnlineFinishParams{" +
                "lobbyId=" + lobbyId +
                ", userId=" + userId +
                ", carId=" + carId +
                ", finished=" + finished +
                ", broken=" + broken +
                ", disqualified=" + disqualified +
                ", raceStatistic=" + raceStatistic +
                ", distance=" + distance +
                ", trackType=" + trackType +
                ", raceType=" + raceType +
                ", detonationCount=" + detonationCount +
                ", overPsiQuantitativeValue=" + maxPsi +
                ", nitroQuantity=" + nitroQuantity +
                '}';
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so any Throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
