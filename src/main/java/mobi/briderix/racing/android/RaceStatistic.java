/*
 * Holds a race's summary results: times to 100 and 200, maximum speed, total race time and a
 * quality factor. It converts to and from Race$RaceStatisticProto. Each timing and speed field
 * starts at -1, and reset restores that value; quality starts and resets at 1. loadProto casts to
 * the proto type and calls readProto. parseBytes and applyProto route through ProtoCodec2.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Race$RaceStatisticProto;

public class RaceStatistic implements ProtoParam
{
    /**
     * -1 is the "not measured" value, for example when a race ends before the car reaches 100 or
     * 200.
     */
    public float timeTo100 = -1;
    public float timeTo200 = -1;
    public float maxSpeed = -1;
    public float raceTime = -1;
    /**
     * Starts at 1 rather than -1, and reset restores 1.
     */
    public float quality = 1;

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public float getRaceTime() {
        return raceTime;
    }

    public float getTimeTo100() {
        return timeTo100;
    }

    public float getTimeTo200() {
        return timeTo200;
    }

    @Override
    public Object applyProto(Object object)
    {
        return ProtoCodec2.applyProto(this, object);
    }

    @Override
    public void loadProto(Object proto) {
        readProto((Race$RaceStatisticProto) proto);
    }

    /**
     * readProto / Применение параметров из RaceStatisticProto
     */
    public void readProto(Race$RaceStatisticProto proto)
    {
        // Resets first, although every field is then overwritten from the proto.
        reset();

        timeTo100 = proto.getTimeTo100();
        timeTo200 = proto.getTimeTo200();
        maxSpeed = proto.getMaxSpeed();
        raceTime = proto.getRaceTime();
        quality = proto.getQuality();
    }

    /**
     * parseProto / Разбор блока данных
     */
    @Override
    public Race$RaceStatisticProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException
    {
        return Race$RaceStatisticProto.parseFrom(data);
    }

    /**
     * parseBytes / Распаковка блока байт
     */
    @Override
    public Object parseBytes(byte[] data)
    {
        try {
            // A checked exception from ProtoCodec2.parseBytes propagates unchanged through rethrow
            // without being wrapped.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setQuality(float quality) {
        this.quality = quality;
    }

    public void setRaceTime(float raceTime) {
        this.raceTime = raceTime;
    }

    public void setTimeTo100(float timeTo100) {
        this.timeTo100 = timeTo100;
    }

    public void setTimeTo200(float timeTo200) {
        this.timeTo200 = timeTo200;
    }

    /**
     * toProto / Конвертация
     */
    @Override
    public Race$RaceStatisticProto toProto()
    {
        Race$RaceStatisticProto.Builder builder = Race$RaceStatisticProto.newBuilder();

        // The current values are written as they are, so unmeasured fields are sent as -1 and read
        // back as -1 by readProto.
        builder.setTimeTo100(timeTo100)
               .setTimeTo200(timeTo200)
               .setMaxSpeed(maxSpeed)
               .setRaceTime(raceTime)
               .setQuality(quality);

        return builder.build();
    }

    /**
     * reset / Сброс всех параметров
     */
    @Override
    public void reset()
    {
        // Restores the same sentinels that the field initializers use.
        timeTo100 = -1;
        timeTo200 = -1;
        maxSpeed = -1;
        raceTime = -1;
        quality = 1;
    }

    // Пробрасывает проверяемое исключение без его объявления
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is unchecked after erasure, the original throwable is thrown
        // directly.
        throw (T) thrown;
    }
}
