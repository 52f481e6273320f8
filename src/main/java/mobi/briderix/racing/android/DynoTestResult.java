/*
 * Holds the result of a dyno run: power and torque curves as arrays of rpm points, their peak
 * values, engine volume, damage state and an optional rpm limit that trims the curves. load
 * rebuilds the object from a DynoTestProto, and toProto writes it back. The getters for points
 * don't return the stored curves. They refill the two cut buffers through filterByCutRpm, so
 * getMaxHp and getMaxTorque measure only the trimmed part. The stored maxHp and maxTorque fields
 * are kept separately by the setters, addHpPoint, addTorquePoint and load.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Dyno$DynoTestPointProto;
import mobi.sr.common.proto.compiled.Dyno$DynoTestProto;

/**
 * Результаты Dyno теста.
 */
public class DynoTestResult implements ProtoParam, Metrics {

    /** Состояние повреждения */
    public MarketEngine.DamageState damageStatus;
    /** Идентификатор автомобиля */
    public int carId;
    /** Максимальные обороты двигателя */
    public int maxRpm;
    /** Максимальная мощность */
    public float maxHp;
    /** Максимальный момент */
    public float maxTorque;
    public boolean reserved;
    /** Значения мощности */
    public Array<DynoTestPoint> hpPoints;
    /**
     * Buffer that getHpPoints clears and refills on every call, so an array returned earlier is
     * rewritten by the next call.
     */
    public Array<DynoTestPoint> hpPointsCut;
    /** Значения момента */
    public Array<DynoTestPoint> torquePoints;
    /**
     * Reused buffer for getTorquePoints, refilled the same way as hpPointsCut.
     */
    public Array<DynoTestPoint> torquePointsCut;
    /** Обороты двигателя, после которых кривые обрезаются (-1 — без обрезания) */
    public int cutRpm = -1;
    /** Объем двигателя */
    public float engineVolume;

    /**
     * Конструктор
     */
    public DynoTestResult() {
        this.damageStatus = MarketEngine.DamageState.NORMAL;
        this.carId = 0;
        this.maxRpm = 0;
        this.maxHp = 0.0f;
        this.maxTorque = 0.0f;
        this.reserved = false;
        this.hpPoints = new Array<DynoTestPoint>();
        this.torquePoints = new Array<DynoTestPoint>();
        // The cut buffers must exist before any getter runs, since filterByCutRpm clears them
        // first.
        this.hpPointsCut = new Array<DynoTestPoint>();
        this.torquePointsCut = new Array<DynoTestPoint>();
        this.cutRpm = -1;
    }

    /**
     * Сбросить обрезание кривых
     */
    public void resetCutRpm() {
        this.cutRpm = -1;
    }

    /**
     * Обрезать кривые
     */
    public DynoTestResult withCutRpm(int cutRpm) {
        // Returns this for chaining, e.g. withCutRpm(6000).getHpPoints().
        this.cutRpm = cutRpm;
        return this;
    }

    /**
     * Конструктор
     */
    public DynoTestResult(int carId) {
        this();
        this.carId = carId;
    }

    /**
     * Установить состояние повреждения
     */
    public void setDamageStatus(MarketEngine.DamageState damageStatus) {
        this.damageStatus = damageStatus;
    }

    /**
     * Установить рабочий объем двигателя
     */
    public void setEngineVolume(float engineVolume) {
        this.engineVolume = engineVolume;
    }

    /**
     * Установить максимальную мощность
     */
    public void setMaxHp(float maxHp) {
        this.maxHp = maxHp;
    }

    /**
     * Установить максимальные обороты
     */
    public void setMaxRpm(int maxRpm) {
        this.maxRpm = maxRpm;
    }

    /**
     * Установить максимальный момент
     */
    public void setMaxTorque(float maxTorque) {
        this.maxTorque = maxTorque;
    }

    /**
     * @see ProtoParam#toProto()
     */
    @Override
    public Dyno$DynoTestProto toProto() {
        Dyno$DynoTestProto.Builder builder = Dyno$DynoTestProto.newBuilder();
        builder.setCarId(this.carId);
        builder.setMaxRpm(this.maxRpm);
        builder.setMaxHp(this.maxHp);
        builder.setMaxTorque(this.maxTorque);
        // Full, untrimmed points are written below, and the limit is sent as its own field so the
        // receiver can apply the trim again.
        builder.setCutRpm(this.cutRpm);
        // The damage state goes out as its numeric code, and load turns it back with fromCode.
        builder.setDamageStatus(this.damageStatus.getCode());
        builder.setEngineVolume(this.engineVolume);

        for (DynoTestPoint point : this.hpPoints) {
            builder.addHpPoints(point.toProto());
        }

        for (DynoTestPoint point : this.torquePoints) {
            builder.addTorquePoints(point.toProto());
        }

        return builder.build();
    }

    @Override
    public void loadProto(Object protoMessage) {
        // A message that is not a DynoTestProto fails here with ClassCastException.
        load((Dyno$DynoTestProto) protoMessage);
    }

    /**
     * Загрузить прото результат
     */
    public void load(Dyno$DynoTestProto proto) {
        // Clearing first stops points from an earlier load from piling up. reset also sets cutRpm
        // to -1, but the line below overwrites it.
        this.reset();
        this.carId = proto.getCarId();
        this.maxRpm = proto.getMaxRpm();
        this.maxHp = proto.getMaxHp();
        this.maxTorque = proto.getMaxTorque();
        this.cutRpm = proto.getCutRpm();
        this.damageStatus = MarketEngine.DamageState.fromCode(proto.getDamageStatus());
        this.engineVolume = proto.getEngineVolume();
        for (Dyno$DynoTestPointProto point : proto.getHpPointsList()) {
            this.hpPoints.add(DynoTestPoint.fromProto(point));
        }

        for (Dyno$DynoTestPointProto point : proto.getTorquePointsList()) {
            this.torquePoints.add(DynoTestPoint.fromProto(point));
        }
    }

    /**
     * Состояние повреждения
     */
    public MarketEngine.DamageState getDamageStatus() {
        return damageStatus;
    }

    /**
     * Максимальные обороты
     */
    public int getMaxRpm() {
        return maxRpm;
    }

    /**
     * Возвращает список точек мощности
     */
    public Array<DynoTestPoint> getHpPoints() {
        return filterByCutRpm(hpPoints, hpPointsCut);
    }

    /**
     * Максимальная мощность
     */
    public float getMaxHp() {
        // Computed from the trimmed points, not from the maxHp field. With 100 at 3000 rpm, 150 at
        // 6000 rpm and cutRpm 4000 this returns 100, even if maxHp holds 150.
        return findMax(getHpPoints());
    }

    /**
     * Максимальный момент
     */
    public float getMaxTorque() {
        return findMax(getTorquePoints());
    }

    public final float findMax(Array<DynoTestPoint> array) {
        // Because the search starts at 0, an empty list or one with only negative values yields 0.
        float max = 0.0f;
        for (int i = 0; i < array.size; i++) {
            float val = array.get(i).getValue();
            if (max < val) {
                max = val;
            }
        }

        return max;
    }

    /**
     * Возвращает список точек момента
     */
    public Array<DynoTestPoint> getTorquePoints() {
        return filterByCutRpm(torquePoints, torquePointsCut);
    }

    public final Array<DynoTestPoint> filterByCutRpm(Array<DynoTestPoint> src,
                                                     Array<DynoTestPoint> dst) {
        dst.clear();
        // -1 is the only value meaning no trim; any other value, 0 included, trims.
        if (cutRpm == -1) {
            dst.addAll(src);
            return dst;
        }

        for (int i = 0; i < src.size; i++) {
            DynoTestPoint value = src.get(i);
            // Stops at the first point above the limit. Points at 1000, 2000, 3000 and 4000 with
            // cutRpm 3000 keep the first three, because a point equal to the limit stays. The trim
            // therefore matches the limit only when points are in ascending rpm order.
            if (value.getRpm() > cutRpm) {
                break;
            }

            dst.add(value);
        }

        return dst;
    }

    @Override
    public void reset() {
        // carId, damageStatus, engineVolume and the cut buffers are left as they are.
        this.maxRpm = 0;
        this.maxHp = 0.0f;
        this.maxTorque = 0.0f;
        this.hpPoints.clear();
        this.torquePoints.clear();
        resetCutRpm();
    }

    public void addHpPoint(DynoTestPoint p) {
        this.hpPoints.add(p);
        // The stored peak only rises: adding 120 and then 100 leaves 120. After reset it starts
        // again from 0.
        if (p.getValue() > this.maxHp) {
            setMaxHp(p.getValue());
        }
    }

    public void addTorquePoint(DynoTestPoint p) {
        this.torquePoints.add(p);
        if (p.getValue() > this.maxTorque) {
            setMaxTorque(p.getValue());
        }
    }

    @Override
    public float getScale() {
        // Returns the stored peak field, not the value recomputed from trimmed points as in
        // getMaxHp.
        return maxHp;
    }

    @Override
    public float getHeight() {
        return maxTorque;
    }

    @Override
    public int getCount() {
        return FallbackIndexResolver.invalidIndex(this);
    }

    /**
     * Объем двигателя
     */
    public float getEngineVolume() {
        return engineVolume;
    }

    /**
     * Возвращает список точек крутящего момента без обрезания
     */
    public Array<DynoTestPoint> getTorquePointsList() {
        // Returns the live stored list, so changes made by the caller change this result.
        return torquePoints;
    }

    /**
     * Конвертация
     */
    public static DynoTestResult fromProto(Dyno$DynoTestProto proto) {
        DynoTestResult result = new DynoTestResult();
        result.load(proto);
        return result;
    }

    @Override
    public Dyno$DynoTestProto parseProto(byte[] data)
            throws InvalidProtocolBufferException {
        // Only parses the bytes and does not load them into this object.
        return Dyno$DynoTestProto.parseFrom(data);
    }

    @Override
    public Object applyProto(Object protoMessage) {
        return ProtoCodec2.applyProto(this, protoMessage);
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            // Any Throwable from the codec is rethrown unchanged through sneakyThrow, so checked
            // exceptions escape without a throws clause.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Пробрасывает исключение без объявления его в сигнатуре */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown as is. The RuntimeException
        // return type lets callers write throw sneakyThrow(t), though the method never returns.
        throw (T) thrown;
    }
}
