/*
 * Applies player actions to one User: level-up awards, refuelling, prestige, bank donations,
 * exchanges, currency conversion, region choice, nickname changes and version updates. The paid
 * actions and prestige check their conditions first and throw GameException with a code string
 * before changing anything. Money moves through User.withdrawMoney and depositMoney, so every
 * deposit also reaches the user's contracts as a DEPOSIT_MONEY event. Refuelling, exchanges and
 * nickname changes read and advance counters in the user's TimersAndCounters.
 */
package mobi.sr.logic.user;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.contract.ContractTaskEventType;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.money.Money;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Coupon$CouponProto;
import mobi.sr.bank.BankPurchaseResult;
import shared.game.purchase.ExchangePurchase;

import org.joda.time.DateTimeUtils;

public class UserController implements IUserController {

    /** Пользователь */
    private final User user;

    /**
     * Конструктор класса
     * 
     * @param user
     *            пользователь
     */
    public UserController(User user) {
        this.user = user;
    }

    /**
     * Применение награды за уровень
     * 
     * @param award
     *            - награда
     */
    public void applyLevelUp(LevelUpAward award) throws GameException {
        // Adds the money (which dispatches DEPOSIT_MONEY), then adds the award's skill points as
        // fuel and the car upgrades to the inventory. Award listeners are notified last, so they
        // see the award already applied.
        user.depositMoney(award.getMoney());
        user.getFuel().addFuel(award.getSkillPoints());

        for (CarUpgrade upgrade : award.getCarUpgrades()) {
            user.getInventory().addUpgrade(upgrade);
        }

        // Нотифицируем всех слушателей
        user.notifyLevelUp(award);
    }

    /**
     * Заправить бак
     * 
     * @throws GameException
     *             ошибка при недостаточности средств
     */
    public void refuel() throws GameException {
        // The purchase index selects the price in Config.levelPrices (index 2 charges
        // levelPrices[2]). A successful refuel adds 100 fuel and advances the index by one, so the
        // next refuel uses the next price entry.
        if (!user.getTimers().hasNextPurchase()) {
            throw new GameException("CANT_REFUEL_CAR");
        }

        int purchase = user.getTimers().getPurchaseIndex();
        if (!user.canAfford(Config.levelPrices[purchase])) {
            throw new GameException("NOT_ENOUGHT_MONEY");
        }

        user.withdrawMoney(Config.levelPrices[purchase]);
        user.getFuel().addFuel(100);
        user.getTimers().advancePurchaseIndex(1);
    }

    /**
     * Performs prestige.
     * 
     * @throws GameException
     */
    public void prestige() throws GameException {
        // Only a user at the cap of 120 may prestige; User.prestige then drops the level to 110.
        if (user.getLevel() < User.getMaxLevel()) {
            throw new GameException("USER_LEVEL_TOO_SMALL");
        }

        user.prestige();
    }

    /**
     * Применение пожертвования
     * 
     * @param purchase
     * @throws GameException
     */
    public void applyDonation(BankPurchaseResult purchase) throws GameException {
        // No checks are made before applying. The purchase's money, fuel, upgrades, items and
        // optional car are added, and the new car becomes the selected one. The user is then
        // activated, stamped with the Joda clock time, and credited one overtake. A DONATE event
        // goes to the contracts last.
        user.depositMoney(purchase.getMoney());
        user.getFuel().addFuel(purchase.getFuel());

        for (CarUpgrade upgrade : purchase.getUpgrades()) {
            user.getInventory().addUpgrade(upgrade);
        }

        for (IItem item : purchase.getItems()) {
            user.getInventory().addItem(item);
        }

        if (purchase.getCar() != null) {
            UserCar newUserCar = purchase.getCar();
            user.getGarage().addCar(newUserCar);
            user.getGarage().selectCar(newUserCar.getId());
        }

        user.setActivated(true);
        user.setLastUpdateTime(DateTimeUtils.currentTimeMillis());
        user.getStatistic().addOvertakes(1);

        user.dispatchContractEvent(ContractTaskEventType.DONATE.createEvent(user));
    }

    public void applyExchange(ExchangePurchase purchase) throws GameException {
        if (purchase == null) {
            throw new GameException("INVALID_PURCHASE");
        }

        if (user.canAfford(purchase.getPrice()) == false) {
            throw new GameException("NOT_ENOUGHT_MONEY");
        }

        // The EXCHANGE counter limits how many exchanges are allowed; the count is raised by one
        // only after a successful exchange.
        if (user.getTimers().isAvailable(TimersAndCounters.TimerType.EXCHANGE) == false) {
            throw new GameException("EXCHANGE_LIMIT");
        }

        Coupon coupon = null;
        
        Coupon$CouponProto couponProto = purchase.getCoupon();
        if (couponProto != null) {
            coupon = new Coupon(couponProto);
        }
        
        // The coupon is stored after all checks pass but before the price is withdrawn.
        if (coupon != null) {
            user.getInventory().addCoupon(coupon);
        }

        user.withdrawMoney(purchase.getPrice());
        user.depositMoney(purchase.getReward());
        user.getTimers().addCount(1, TimersAndCounters.TimerType.EXCHANGE);

        user.dispatchContractEvent(ContractTaskEventType.EXCHANGE
            .createEvent(user));
    }

    /**
     * Обмен всех очков кошелька на деньги
     * 
     * @throws GameException
     */
    public void exchangeCurrency() throws GameException {
        // Example: with 4 blueprint points, Money holding 4 blueprint points is withdrawn and
        // Config.smallPrice times 4 is deposited. With 0 points, zero amounts are moved. The only
        // check is being able to afford Config.minPrice.
        if (user.canAfford(Config.minPrice) == false) {
            throw new GameException("NOT_ENOUGHT_MONEY");
        }

        int bpCount = user.getWallet().getBalance().getBlueprintPoints();

        Money moneyToWithdraw = Money.withBlueprintPoints(bpCount);
        Money moneyToDeposit = Config.smallPrice.multiplyBy(bpCount);

        user.withdrawMoney(moneyToWithdraw);
        user.depositMoney(moneyToDeposit);
    }

    /**
     * Выбор региона карты
     */
    public void selectRegion(int regionId) throws GameException {
        // The region id is stored without any check.
        user.setRegionId(regionId);
    }

    /**
     * Смена имени пользователя.
     * 
     * @param nickname
     * @throws GameException
     */
    public void changeNickname(String nickname) throws GameException {
        // The session count serves as the nickname-change counter. The first change is free (count
        // 0), the second costs tipPrice times 1, the third tipPrice times 2. The counter rises on
        // every change, including the free one.
        int sessions = user.getTimers().getSessionCount();

        // Каждая следующая смена дороже предыдущей
        if (sessions > 0) {
            Money tip = Config.tipPrice.copy().multiplyBy(sessions);

            if (user.canAfford(tip) == false) {
                throw new GameException("NOT_ENOUGHT_MONEY");
            }

            user.withdrawMoney(tip);
        }

        user.getTimers().setSessionCount(sessions + 1);
        user.getInfo().setNickname(nickname);
    }

    /**
     * Update user's version.
     * 
     * @param version
     * @throws GameException
     */
    public void updateVersion(int version) throws GameException {
        // The version must be strictly greater than the stored one. The user is credited
        // Config.cancelFee before the new version is stored.
        if (version <= user.getVersionCode()) {
            throw new GameException("INVALID_VERSION_UPDATE");
        }

        user.depositMoney(Config.cancelFee);
        user.setVersionCode(version);
    }

}
