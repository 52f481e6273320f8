/*
 * Models the second turbo upgrade, with the same rpm range, boost lag, spool rate and pressure
 * fields, stored in a BaseTurbo2Proto message. Loading and setType(CarPart2) both set the CarPart2
 * turbo type and the Upgrade type in one step, so the two cannot drift apart. createCopy
 * round-trips the instance through toTurbo2Proto and applyProto. isSlotCompatible accepts every
 * turbo type except the gear-unit and rotor kinds, which need an engine that supports a rotor.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.racing.android.CarPart2;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTurbo2Proto;
import app.game.logic.types.TurboTypes;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Турбина (базовая характеристика)
 * 
 */
public class BaseTurbo2 extends Upgrade implements IBaseLoader {

    private float startRpm;
    private float endRpm;

    /**
     * Тип
     */
    private CarPart2 turboType;

    /**
     * Задержка буста
     */
    private float boostLag = 0.0f;

    /**
     * Скорость раскрутки
     */
    private float spoolRate = 0.0f;

    /**
     * Давление буста
     */
    private float pressure = 0.0f;

    /**
     * Конструктор
     */
    private BaseTurbo2() {
        super();
        // Private and used only by createCopy; applyProto later replaces this TURBO_2 value
        // through setType(CarPart2).
        this.setType(UpgradeType.TURBO_2);
    }

    @Override
    protected Upgrade createCopy() {
        BaseTurbo2 model = new BaseTurbo2();
        // The copy is made by a proto round trip through toTurbo2Proto. A field must be both written
        // and read back to survive.
        model.applyProto(toTurbo2Proto());
        return model;
    }

    /**
     * Конструктор
     * 
     * @param id
     */
    public BaseTurbo2(int id) {
        super(id, UpgradeType.TURBO_2);
    }

    /**
     * Установить тип
     */
    public void setType(CarPart2 type) {
        // Keeps the Upgrade type and turboType in step. Set them only through this method.
        this.setType(TurboTypes.toUpgradeType(type));
        this.turboType = type;
    }

    @Override
    public void fromProto(Object protoBuf) {
        applyProto((BaseCarContainer$BaseTurbo2Proto) protoBuf);
    }

    /**
     * Получить давление буста
     * 
     * @return давление буста
     */
    public float getPressure() {
        return pressure;
    }

    /**
     * Получить задержку буста
     * 
     * @return задержка буста
     */
    public float getBoostLag() {
        return boostLag;
    }

    /**
     * Получить скорость раскрутки
     * 
     * @return скорость раскрутки
     */
    public float getSpoolRate() {
        return spoolRate;
    }

    /**
     * Получить тип
     */
    public CarPart2 getTurboType() {
        return this.turboType;
    }

    /**
     * Загрузить из protobuf
     */
    public void applyProto(BaseCarContainer$BaseTurbo2Proto protoBuf) {
        // The reset runs before any loading, so whatever it clears cannot overwrite the loaded
        // values; the override only delegates.
        clearCarClasses();
        super.loadFrom(protoBuf.getBase());
        this.startRpm = protoBuf.getStartRpm();
        this.endRpm = protoBuf.getEndRpm();
        this.boostLag = protoBuf.getBoostLag();
        this.spoolRate = protoBuf.getSpoolRate();
        // Stored as pressure here and as psi in the message; toTurbo2Proto writes it back with
        // setPsi.
        this.pressure = protoBuf.getPsi();
        // Using setType(CarPart2) instead of assigning turboType directly also recomputes the
        // Upgrade type from the loaded value.
        this.setType(protoBuf.getType());
    }

    @Override
    public void clearCarClasses() {
        // Delegates only; the turbo fields survive this call and are replaced by the field copies
        // in applyProto.
        super.clearCarClasses();
    }

    @Override
    public BaseCarContainer$BaseTurbo2Proto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseTurbo2Proto.parseFrom(data);
    }

    @Override
    public boolean isSlotCompatible(UserCar userCar, UpgradeSlotType slotType) {
        // Example: TURBO2 returns true on any car, while GEAR_UNIT returns
        // userCar.getEngine().supportsRotor(). A null type reaches the final branch and returns
        // true. slotType plays no part.
        CarPart2 myType = this.turboType;

        if (myType == CarPart2.TURBO1 || myType == CarPart2.TURBO2) {
            return true;
        } else if (myType == CarPart2.GEAR_UNIT || myType == CarPart2.ROTOR) {
            return userCar.getEngine().supportsRotor();
        } else {
            return true;
        }
    }

    /**
     * Сериализация
     */
    public BaseCarContainer$BaseTurbo2Proto toTurbo2Proto() {
        BaseCarContainer$BaseTurbo2Proto.Builder builder = BaseCarContainer$BaseTurbo2Proto.newBuilder();
        builder.setBase(super.toProto());
        builder.setStartRpm(this.startRpm);
        builder.setEndRpm(this.endRpm);
        builder.setBoostLag(boostLag);
        builder.setSpoolRate(spoolRate);
        builder.setPsi(pressure);
        // Skipping a null turboType leaves the message's type unset, so applyProto on a copy reads
        // the unset-field value rather than null.
        if (turboType != null) {
            builder.setType(turboType);
        }
        return builder.build();
    }

    public float getStartRpm() {
        return startRpm;
    }

    public float getEndRpm() {
        return endRpm;
    }
}
