package mobi.sr.logic.craft;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Craft$CraftResultProto;

import mobi.sr.logic.car.upgrades.CarUpgrade;

/**
 * Результат крафта. Тюн-слот
 */
public class CraftResult implements IBaseLoader<Craft$CraftResultProto> {

    /** ID машины */
    private long carId = 0;

    /** ID улучшаемого апгрейда */
    private long upgradeId = 0;

    /** ID чертежа */
    private int blueprintId = 0;

    /** Новый апгрейд */
    private CarUpgrade upgrade = null;

    /**
     * Получить ID машины.
     */
    public long getCarId() {
        return carId;
    }

    /**
     * Загрузить данные из протобуфа.
     */
    @Override
    public void fromProto(Craft$CraftResultProto obj) {
        // Cleared first so an upgrade from a previous load does not remain when the new message
        // carries none.
        clearUpgrade();

        carId = obj.getCarId();
        upgradeId = obj.getUpgradeId();
        blueprintId = obj.getBlueprintId();

        // Without an upgrade in the message the field stays null after the clear above.
        if (obj.hasUpgrade()) {
            upgrade = CarUpgrade.fromProto(obj.getUpgrade());
        }
    }

    /**
     * Получить ID чертежа.
     */
    public int getBlueprintId() {
        return blueprintId;
    }

    /**
     * Получить новый апгрейд.
     */
    public CarUpgrade getUpgrade() {
        // null when the loaded message had no upgrade or after clearUpgrade; the other fields
        // default to 0 before any load.
        return upgrade;
    }

    /**
     * Крафт удался: the message carried the new upgrade.
     */
    public boolean isSuccess() {
        return upgrade != null;
    }

    /**
     * Получить ID улучшаемого апгрейда.
     */
    public long getUpgradeId() {
        return upgradeId;
    }

    /**
     * Убрать загруженный апгрейд.
     */
    public void clearUpgrade() {
        upgrade = null;
    }

    /**
     * Загрузка из буфера.
     */
    @Override
    public Craft$CraftResultProto parse(byte[] buffer) throws InvalidProtocolBufferException {
        return Craft$CraftResultProto.parseFrom(buffer);
    }
}
