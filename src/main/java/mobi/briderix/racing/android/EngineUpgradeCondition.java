package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Counts the event's cars whose engine is fully upgraded: every engine slot (all but NONE) holds
 * an upgrade at its maximum level.
 */
public class EngineUpgradeCondition extends BaseCarAction {

    public EngineUpgradeCondition(BaseAchievement entity, CarGarage garage) {
        super(entity, garage);
    }

    public static boolean isEngineMaxed(UserCar car) {
        for (EngineBase.EngineSlot slot : EngineBase.EngineSlot.values()) {
            if (slot == EngineBase.EngineSlot.NONE) {
                continue;
            }
            EngineBase.EngineUpgrade upgrade = car.getUpgrade(slot);
            if (upgrade == null || !upgrade.isMaxed()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void process(ItemBuilder event, Achievement.MutableAchievement track, Array<UserCar> cars) {
        for (UserCar car : cars) {
            if (isEngineMaxed(car)) {
                track.incrementInt(1);
            }
        }
    }
}
