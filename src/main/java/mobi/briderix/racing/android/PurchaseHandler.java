/*
 * Validates car and upgrade purchases for a User and charges the wallet; each failure is a
 * CarIdException carrying a reason code.
 */
package mobi.briderix.racing.android;

public class PurchaseHandler {
    public final User session;

    public PurchaseHandler(User session) {
        this.session = session;
    }

    /**
     * Checks run in a fixed order, so the reported reason is the first one that fails: unknown
     * car, no shop index, level too low for this price type, not enough money, then three or more
     * of this car already owned. Only the money failure skips logging.
     */
    public void buyCar(int id, PriceType priceType) throws CarIdException {
        CarModel car = CarDatabase.getCar(id);
        if (car == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        if (!car.hasShopIndex()) {
            throw new CarIdException("BUY_NOT_POSSIBLE");
        }
        if (!car.canBuy(session.getLevel(), priceType)) {
            throw new CarIdException("USER_LEVEL_TOO_SMALL");
        }
        Money price = car.getPrice(priceType);
        if (!session.hasEnoughMoney(price)) {
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }
        if (session.getGarage().countCarsOfType(id) >= 3) {
            throw new CarIdException("CAR_ALRADY_BUYED");
        }
        session.applyWallet(price);
    }

    public void buyUpgrade(int upgradeId, TuningPart part) throws CarIdException {
        CarUpgrade upgrade = PartFactory.createPart(upgradeId, part);
        if (upgrade == null) {
            throw new CarIdException("UPGRADE_NOT_FOUND");
        }

        // A price with every component zero marks an upgrade as not for sale.
        if (upgrade.getPrice().isAllZero()) {
            throw new CarIdException("BUY_NOT_POSSIBLE");
        }

        if (!session.hasEnoughMoney(upgrade.getPrice())) {
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }

        if (session.getLevel() < upgrade.getLevel2()) {
            throw new CarIdException("USER_LEVEL_TOO_SMALL");
        }

        // After charging, a vendor event records the inventory purchase and the amount paid.
        session.applyWallet(upgrade.getPrice());

        ItemBuilder vendorEvent = new ItemBuilder(ActivityType2.VENDOR, session);
        session.dispatchEvent(vendorEvent.put("inventory_buy", Boolean.TRUE).put("money", upgrade.getPrice().copy()));
    }
}
