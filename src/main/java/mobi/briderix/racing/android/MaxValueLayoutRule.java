/*
 * Sets an achievement's value to the highest power among the given cars, truncated to int, and
 * leaves it untouched when the list is empty.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class MaxValueLayoutRule extends BaseCarAction {
    public MaxValueLayoutRule(BaseAchievement baseAchievement2, CarGarage carGarage) {
        super(baseAchievement2, carGarage);
    }

    @Override
    public void process(ItemBuilder gameEvent, Achievement.MutableAchievement mutableAchievement, Array<UserCar> array) {
        if (array.isEmpty()) {
            return;
        }
        // Starting from zero means powers that are all negative still yield 0. For example, powers
        // 120.7 and 95 give 120.
        float f = 0.0f;
        for (UserCar car : array) {
            f = Math.max(f, car.getPower());
        }
        mutableAchievement.setValue((int) f);
    }
}
