package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

/**
 * What a level-up hands out, as the level-up panel shows it (LevelUpPanel / RewardPopup2 receive it
 * as args[0]): money and gold, fuel and upgrade items. While pending, the panel does not show it yet.
 */
public class LevelUpAwardInfo {

    public Money money = Money.empty();
    public int fuel;
    public final List<CarUpgrade2> items = new ArrayList<CarUpgrade2>();
    public boolean pending;

    public Money getMoney() {
        return money;
    }

    public int getFuel() {
        return fuel;
    }

    public List<CarUpgrade2> getItems() {
        return items;
    }

    public boolean isPending() {
        return pending;
    }
}
