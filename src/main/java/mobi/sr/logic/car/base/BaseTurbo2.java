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
public class BaseTurbo2 extends Upgrade implements IBaseLoader {

    /**
     * Тип
     */
    private BaseUpgradeProtos.TurboType type3;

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
        // Starts as TURBO_2. applyProto later sets the type from the proto's turbo kind.
        super();
        this.setType(UpgradeType.TURBO_2);
    }

    @Override
    protected Upgrade createCopy() {
        BaseTurbo2 model = new BaseTurbo2();
        // The copy is made by a proto round trip through toProto27. A field must be both written
        // and read back to survive.
        model.applyProto(toProto27());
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
    public void setType(BaseUpgradeProtos.TurboType type) {
        // Keeps the Upgrade type and type3 in step. Set them only through this method.
        this.setType(TurboTypes.toUpgradeType(type));
        this.type3 = type;
    }

    @Override
    public void fromProto(Object protoBuf) {
        applyProto((BaseUpgradeProtos.Turbo2Proto) protoBuf);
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
    public BaseUpgradeProtos.TurboType getType4() {
        return this.type3;
    }

    /**
     * Загрузить из protobuf
     */
    public void applyProto(BaseUpgradeProtos.Turbo2Proto protoBuf) {
        // clearCarClasses adds nothing beyond super here. The turbo fields are all replaced below.
        clearCarClasses();
        super.loadFrom(protoBuf.getUpgrade());
        this.boostLag = protoBuf.getBoostLag();
        this.spoolRate = protoBuf.getSpoolRate();
        this.pressure = protoBuf.getPressure();
        // Placed after loadFrom, so the mapped type wins over any type loaded with the base
        // upgrade.
        this.setType(protoBuf.getTurboType());
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
    }

    @Override
    public BaseUpgradeProtos.Turbo2Proto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseUpgradeProtos.Turbo2Proto.parseFrom(data);
    }

    @Override
    public boolean isSlotCompatible(UserCar userCar, UpgradeSlotType slotType) {
        // A null or unlisted kind falls through to the last branch and fits every car, as TURBO1
        // and TURBO2 do.
        BaseUpgradeProtos.TurboType myType = this.type3;

        if (myType == BaseUpgradeProtos.TurboType.TURBO1 || myType == BaseUpgradeProtos.TurboType.TURBO2) {
            return true;
        } else if (myType == BaseUpgradeProtos.TurboType.GEAR_UNIT || myType == BaseUpgradeProtos.TurboType.ROTOR) {
            // GEAR_UNIT and ROTOR fit only when the car's engine supports a rotor.
            return userCar.getEngine().supportsRotor();
        } else {
            return true;
        }
    }

    /**
     * Сериализация
     */
    public BaseUpgradeProtos.Turbo2Proto toProto27() {
        BaseUpgradeProtos.Turbo2Proto.Builder builder = BaseUpgradeProtos.Turbo2Proto.newBuilder();
        builder.setUpgrade(super.toProto());
        builder.setBoostLag(boostLag);
        builder.setSpoolRate(spoolRate);
        builder.setPressure(pressure);
        builder.setTurboType(type3);
        return builder.build();
    }
}
