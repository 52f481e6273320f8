package app.game.logic.types;

import mobi.briderix.racing.android.CarPart2;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Upgrade type of each turbo kind that the turbo part messages carry.
 */
public class TurboTypes {

    /**
     * TURBO1 and TURBO2 are the two turbo upgrades, GEAR_UNIT the gear units and ROTOR the rotors.
     */
    public static UpgradeType toUpgradeType(CarPart2 type) {
        switch (type) {
            case TURBO1:
                return UpgradeType.TURBO_1;
            case TURBO2:
                return UpgradeType.TURBO_2;
            case GEAR_UNIT:
                return UpgradeType.GEAR_UNITS;
            case ROTOR:
                return UpgradeType.ROTORS;
            default:
                return UpgradeType.NONE;
        }
    }
}
