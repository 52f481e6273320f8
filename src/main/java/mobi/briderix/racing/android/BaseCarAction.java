/*
 * Base for achievement conditions tied to one car model. handle resolves the event's car base id,
 * rejects unknown or disallowed cars, and stores the id in actionKey before delegating to the
 * parent. onMatched later collects the user's cars with that stored id and passes them to the
 * subclass's process, skipping the call when there are none.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Objects;

public abstract class BaseCarAction extends ConditionNode {
    public final CarGarage carRepository;

    public BaseCarAction(BaseAchievement context, CarGarage repository) {
        super(context);
        this.carRepository = repository;
    }

    @Override
    public void handle(ItemBuilder event, ItemStore achievementEntity) {
        int carBaseId = findCarBaseId(event);
        if (carBaseId == -1) {
            Objects.toString(context);
            return;
        }

        if (!context.isAllowedForCar(carBaseId)) {
            return;
        }

        // findMatchingCars filters by this stored id, so it must be set before the parent handles
        // the event.
        actionKey.setCarId(carBaseId);

        super.handle(event, achievementEntity);
    }

    @Override
    public void onMatched(ItemBuilder event, AchievementProgress.MutableAchievement target) {
        Array<UserCar> carList = findMatchingCars();
        if (carList.isEmpty()) {
            return;
        }

        process(event, target, carList);
    }

    public abstract void process(ItemBuilder event, AchievementProgress.MutableAchievement target, Array<UserCar> carList);

    /**
     * Looks for the id in this order: "car_base_id" directly, then "user_car_id", then the
     * timestamp of "finishParams" used as a car id. A found car id is resolved through the garage,
     * and its getCount is returned as the base id. The method returns -1 when no id is present or
     * the garage has no such car.
     */
    public int findCarBaseId(ItemBuilder event) {
        Integer baseId = getContextValue("car_base_id", Integer.class, event);
        if (baseId != null) {
            return baseId;
        }

        Long carId = getContextValue("user_car_id", Long.class, event);
        if (carId == null) {
            Part params = getContextValue("finishParams", Part.class, event);
            if (params != null) {
                carId = params.getTimestamp();
            }
        }

        if (carId == null) {
            return -1;
        }

        EngineBase car = carRepository.getCarById(carId);
        if (car == null) {
            return -1;
        }

        return car.getCount();
    }

    public Array<UserCar> findMatchingCars() {
        // The 3 is only the initial capacity; the array grows if more cars match.
        Array<UserCar> result = new Array<>(3);
        for (UserCar car : carRepository.getCarValues()) {
            if (car.getCount() != actionKey.getCarId()) {
                continue;
            }

            result.add(car);
        }
        return result;
    }
}
