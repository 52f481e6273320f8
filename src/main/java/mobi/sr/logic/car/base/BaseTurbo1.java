/*
 * Models a turbo upgrade holding an rpm range, boost lag, spool rate and pressure, loaded from and
 * saved to a BaseTurbo1Proto message. The CarPart2 turbo type and the Upgrade type are always set
 * together through setType(CarPart2), which applyProto also calls. createCopy serializes the
 * current instance and applies the result to a fresh one, so a copy keeps only what toTurbo1Proto
 * writes and applyProto reads. Slot compatibility looks only at the turbo type and, for two of the
 * types, at whether the car's engine supports a rotor.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.racing.android.CarPart2;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTurbo1Proto;
import app.game.logic.types.TurboTypes;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Турбина (базовая характеристика)
 * 
 */
public class BaseTurbo1 extends Upgrade implements IBaseLoader {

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
    private BaseTurbo1() {
        super();
        // Private and reached only from createCopy; this TURBO_1 value is replaced when applyProto
        // calls setType(CarPart2) with the message's turbo type.
        this.setType(UpgradeType.TURBO_1);
    }
    
    @Override
    protected Upgrade createCopy() {
        BaseTurbo1 model = new BaseTurbo1();
        // The copy is made by a proto round trip. Only fields written by toTurbo1Proto and read by
        // applyProto carry over.
        model.applyProto(toTurbo1Proto());
        return model;
    }
    
    /**
     * Конструктор
     * 
     * @param id
     */
    public BaseTurbo1(int id) {
        super(id, UpgradeType.TURBO_1);
    }
    
    /**
     * Установить тип
     */
    public void setType(CarPart2 type) {
        // Sets the Upgrade type and turboType together, so the two stay consistent.
        this.setType(TurboTypes.toUpgradeType(type));
        this.turboType = type;
    }

    @Override
    public void fromProto(Object protoBuf) {
        applyProto((BaseCarContainer$BaseTurbo1Proto) protoBuf);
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
    public void applyProto(BaseCarContainer$BaseTurbo1Proto protoBuf) {
        // Called first so that the base reset cannot wipe the fields set below; this class adds no
        // resets of its own.
        clearCarClasses();
        super.loadFrom(protoBuf.getBase());
        this.startRpm = protoBuf.getStartRpm();
        this.endRpm = protoBuf.getEndRpm();
        this.boostLag = protoBuf.getBoostLag();
        this.spoolRate = protoBuf.getSpoolRate();
        // The message names this value psi and the class names it pressure; toTurbo1Proto writes
        // it back through setPsi, so the two stay paired.
        this.pressure = protoBuf.getPsi();
        // Goes through setType(CarPart2), so the Upgrade type is recomputed from the loaded turbo
        // type rather than kept from the base data.
        this.setType(protoBuf.getType());
    }
    
    @Override
    public void clearCarClasses() {
        // Only delegates: none of the turbo fields are reset here, and applyProto overwrites them
        // right after instead.
        super.clearCarClasses();
    }

    @Override
    public BaseCarContainer$BaseTurbo1Proto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseTurbo1Proto.parseFrom(data);
    }

    @Override
    public boolean isSlotCompatible(UserCar userCar, UpgradeSlotType slotType) {
        // A null turboType matches none of the listed constants and falls to the last branch,
        // which returns true. Example: ROTOR on a car whose engine reports supportsRotor as false
        // returns false, while TURBO1 returns true whatever the engine. slotType is not consulted.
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
    public BaseCarContainer$BaseTurbo1Proto toTurbo1Proto() {
        BaseCarContainer$BaseTurbo1Proto.Builder builder = BaseCarContainer$BaseTurbo1Proto.newBuilder();
        builder.setBase(super.toProto());
        builder.setStartRpm(this.startRpm);
        builder.setEndRpm(this.endRpm);
        builder.setBoostLag(boostLag);
        builder.setSpoolRate(spoolRate);
        builder.setPsi(pressure);
        // A null turboType leaves the type field unset, so a copy built from this message gets
        // whatever getType returns for an unset field, not null.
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
