/*
 * Counts the cars whose upgrade is installed in every engine slot type except NONE. The list of
 * slot types is built once in the constructor, and process adds one to the track for each car that
 * passes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Фильтр автомобилей по типам слотов
 */
public class CardTypeFilter extends BaseCarAction {

    /** Допустимые типы слотов */
    public final Array<EngineBase.EngineSlot> allowedTypes;

    public CardTypeFilter(BaseAchievement entity, CarGarage garage) {
        super(entity, garage);

        // Built from all values of the enum, so new slot types are included automatically; only
        // NONE is left out.
        EngineBase.EngineSlot[] allTypes = EngineBase.EngineSlot.values();
        allowedTypes = new Array<>(allTypes.length);

        for (int index = 0; index < allTypes.length; index++) {
            EngineBase.EngineSlot slotType = allTypes[index];

            if (slotType != EngineBase.EngineSlot.NONE) {
                allowedTypes.add(slotType);
            }
        }
    }

    /**
     * Проверка, что у машины выполнено условие для всех переданных типов слотов
     */
    public static boolean allTypesAvailable(UserCar userCar,
                                            Array<EngineBase.EngineSlot> allowedTypes) {

        // Stops at the first slot without an installed upgrade; an empty type list lets every car
        // pass.
        for (int index = 0; index < allowedTypes.size; index++) {
            if (!userCar.getUpgrade(allowedTypes.get(index)).isInstalled()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void process(ItemBuilder event,
                        Achievement.MutableAchievement track,
                        Array<UserCar> cars) {

        // Adds 1 per qualifying car: with three cars of which two have all slots upgraded, the
        // track grows by 2.
        for (UserCar userCar : cars) {
            if (allTypesAvailable(userCar, allowedTypes)) {
                track.incrementInt(1);
            }
        }
    }
}
