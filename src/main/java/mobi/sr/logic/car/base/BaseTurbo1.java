package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import app.game.logic.net.proto.BaseUpgradeProtos;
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

    /**
     * Тип
     */
    private BaseUpgradeProtos.TurboType type2;
    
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
        // Fixes the type at TURBO_1. A later applyProto replaces it with the type mapped from the
        // proto's turbo kind.
        super();
        this.setType(UpgradeType.TURBO_1);
    }
    
    @Override
    protected Upgrade createCopy() {
        BaseTurbo1 model = new BaseTurbo1();
        // The copy is made by a proto round trip. Only fields written by toProto26 and read by
        // applyProto carry over.
        model.applyProto(toProto26());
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
    public void setType(BaseUpgradeProtos.TurboType type) {
        // Sets the Upgrade type and type2 together, so the two stay consistent.
        this.setType(TurboTypes.toUpgradeType(type));
        this.type2 = type;
    }

    @Override
    public void fromProto(Object protoBuf) {
        applyProto((BaseUpgradeProtos.Turbo1Proto) protoBuf);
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
    public BaseUpgradeProtos.TurboType getType3() {
        return this.type2;
    }
    
    /**
     * Загрузить из protobuf
     */
    public void applyProto(BaseUpgradeProtos.Turbo1Proto protoBuf) {
        // Here this only delegates to super. All turbo fields are overwritten by the lines below.
        clearCarClasses();
        super.loadFrom(protoBuf.getUpgrade());
        this.boostLag = protoBuf.getBoostLag();
        this.spoolRate = protoBuf.getSpoolRate();
        this.pressure = protoBuf.getPressure();
        // Runs after loadFrom, so the type mapped from the turbo kind replaces any type that
        // loadFrom may have set.
        this.setType(protoBuf.getTurboType());
    }
    
    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
    }

    @Override
    public BaseUpgradeProtos.Turbo1Proto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseUpgradeProtos.Turbo1Proto.parseFrom(data);
    }

    @Override
    public boolean isSlotCompatible(UserCar userCar, UpgradeSlotType slotType) {
        // TURBO1, TURBO2 and any other kind, null included, fit every car. Only GEAR_UNIT and
        // ROTOR depend on the engine.
        BaseUpgradeProtos.TurboType myType = this.type2;
        
        if (myType == BaseUpgradeProtos.TurboType.TURBO1 || myType == BaseUpgradeProtos.TurboType.TURBO2) {
            return true;
        } else if (myType == BaseUpgradeProtos.TurboType.GEAR_UNIT || myType == BaseUpgradeProtos.TurboType.ROTOR) {
            // For these two kinds, the car's engine must report rotor support.
            return userCar.getEngine().supportsRotor();
        } else {
            return true;
        }
    }
    
    /**
     * Сериализация
     */
    public BaseUpgradeProtos.Turbo1Proto toProto26() {
        BaseUpgradeProtos.Turbo1Proto.Builder builder = BaseUpgradeProtos.Turbo1Proto.newBuilder();
        builder.setUpgrade(super.toProto());
        builder.setBoostLag(boostLag);
        builder.setSpoolRate(spoolRate);
        builder.setPressure(pressure);
        builder.setTurboType(type2);
        return builder.build();
    }
}
