/*
 * Predicate that decides whether an Upgrade or a CarUpgrade is accepted.
 */
package mobi.sr.logic.shop;

import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;

public interface UpgradeFilter {
    boolean accept(Upgrade upgrade);

    boolean accept(CarUpgrade upgrade);
}
