/*
 * Sells a user's car out of the garage and buys a sold car back. getRecordCount does the sale: it
 * checks the sale rules, removes the car, keeps a timestamped record with its price in the
 * garage's sold list, passes the price to the owner's wallet update and sends an activity event.
 * load takes the car back from that record, and delete runs the buy-back checks without changing
 * anything. findCar, ensureCarExists, checkMoney and removeCar are the shared steps.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;
import org.joda.time.DateTimeUtils;

public class CarSellAction implements RecordStore2 {

    public final User owner;

    public CarSellAction(User owner) {
        this.owner = owner;
    }

    @Override
    public int getRecordCount(long recordSetId) throws GameException {
        CarGarage carGarage = owner.getGarage();
        CarSaleRules.assertCanSell(recordSetId, carGarage);

        // Level and price are taken before removeCar, while the car is still in the garage; the
        // method returns that level.
        UserCar car = carGarage.getCarById(recordSetId);
        int level = car.getLevel();

        Money prize = car.buildStatsPacket();

        carGarage.removeCar(recordSetId);

        SoldCarsModel soldCars = carGarage.getSoldCars();
        soldCars.addSoldCar(new SoldCarRecord(DateTimeUtils.currentTimeMillis(), car, prize));

        owner.applyWalletUpdate(prize);
        // The event gets prize.copy() rather than the same Money object passed to the wallet.
        owner.dispatchEvent(new ItemBuilder(ActivityType2.OTHER_ACTIVITY, owner)
                .put("sell_car", true)
                .put("sell_car_money", prize.copy()));

        return level;
    }

    @Override
    public UserCar load(long carId, boolean checkOnly) throws GameException {
        SoldCarRecord record = findCar(carId);
        // With checkOnly set, an expired record is not rejected here; a missing one still is,
        // because findCar throws.
        if (!checkOnly) {
            ensureCarExists(record);
        }

        Money cost = record.getSellPrice();
        // The money check comes before any change, so a failure leaves the sold list, wallet and
        // garage as they were.
        checkMoney(cost);

        removeCar(record);
        owner.applyWallet(cost);

        UserCar car = record.getCar();

        CarGarage garage = owner.getGarage();
        garage.addCar(car);

        return car;
    }

    @Override
    public void delete(long carId) throws GameException {
        SoldCarRecord record = findCar(carId);
        ensureCarExists(record);

        Money cost = record.getSellPrice();
        checkMoney(cost);
    }

    public final void checkMoney(Money cost) throws GameException {
        if (!owner.hasEnoughMoney(cost)) {
            throw new GameException("NOT_ENOUGHT_MONEY").withoutLogging();
        }
    }

    public final void ensureCarExists(SoldCarRecord record) throws GameException {
        if (record.isExpired()) {
            throw new CarIdException("CAR_NOT_FOUND")
                    .withNotify(false)
                    .withoutLogging();
        }
    }

    public final SoldCarRecord findCar(long carId) throws GameException {
        SoldCarsModel soldCars = owner.getGarage().getSoldCars();
        SoldCarRecord record = soldCars.findSoldCarById(carId);
        if (record == null) {
            throw new GameException("CAR_NOT_FOUND").withoutLogging();
        }

        return record;
    }

    public final void removeCar(SoldCarRecord record) {
        SoldCarsModel soldCars = owner.getGarage().getSoldCars();
        soldCars.removeSoldCar(record);
    }
}
