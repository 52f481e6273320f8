/*
 * Groups operations that change one User's account. Each paid operation checks its preconditions
 * and funds first and throws CarIdException before changing anything. It then debits the wallet,
 * applies the effect, updates the related counter and dispatches an activity event.
 */
package mobi.briderix.racing.android;

import mobi.sr.bank.BankItem;
import org.joda.time.DateTimeUtils;

public class PlayerActions {

    public final User player;

    public PlayerActions(User user) {
        this.player = user;
    }
    
    public void updateVersion(int appVersion) throws CarIdException {
        // Only a strictly higher version passes. Calling again with 5 after 5 throws, so the
        // reward is granted once for each version increase.
        if (appVersion <= player.getVersion())
            throw new CarIdException("INVALID_VERSION_UPDATE");
        
        player.applyWalletUpdate(GameConfig.rewardBoost);
        player.setVersion(appVersion);
    }
    
    public void donate(BankPurchaseResult purchase, BankItem bankItem) throws CarIdException {

        // Premium state is copied only when the purchase carries one; a null leaves the current
        // premiums as they are.
        if (purchase.getNewPremiumState() != null)
            player.getPremiums().copyFrom(purchase.getNewPremiumState());
        
        player.applyProto(purchase.getDropbox());
        player.getFuel().addFuel(purchase.getFuel());
        
        // VIP is granted only when the player is not VIP yet, and only then is the purchase result
        // flagged with setVipAdded.
        if (!player.isVip()) {
            player.setVip(true);
            purchase.setVipAdded(true);
        }
        
        player.setLastDonateDate(DateTimeUtils.currentTimeMillis());
        player.getStatistic().addPurchases(1);
        
        player.dispatchContractEvent(ActivityType2.DONATE.createRecordForCar(player));
        
        player.getBankMadePurchasesProto().addItem(bankItem.getItemId());
    }
    
    /**
     * Applies the saved wallet, fuel and every saved upgrade on top of the current values, then
     * forwards the whole state as an event.
     */
    public void restoreSave(LevelReward appState) throws CarIdException {
        player.applyWalletUpdate(appState.getWallet());
        player.getFuel().addFuel(appState.getFuel());
        for (CarUpgrade2 upgrade : appState.getUpgrades())
            player.getInventory().addCarUpgrade(upgrade);
        player.forwardEvent(appState);
    }

    /**
     * Replaces the nickname with DELETED and resets the level to the configured default; this
     * method clears nothing else.
     */
    public void markDeleted(long currentTime) {
        player.getUserInfo().setNickname("DELETED");
        player.getUserInfo().setLevel(GameConfig.getDefaultLevel());
    }

    public DropboxData exchangeItem(ExchangeItem exchangeItem, RecordAccessor recordAccessor) throws CarIdException {
        // Checks run in order: null item, funds, then the exchange timer. The money and limit
        // failures are raised with withoutLogging.
        if (exchangeItem == null)
            throw new CarIdException("INVALID_PURCHASE");

        if (!player.hasEnoughMoney(exchangeItem.getFromMoney()))
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();

        if (!player.getTimersAndCounters().isTimerReady(TimerCounters.TimerType.EXCHANGE))
            throw new CarIdException("EXCHANGE_LIMIT").withoutLogging();

        player.applyWallet(exchangeItem.getFromMoney());
        DropboxData result = new DropboxData();

        int couponId = exchangeItem.getCouponId();
        // A coupon id of -1 means no coupon; any other id is loaded as a coupon into the returned
        // drop.
        if (couponId != -1) {
            result.getInventory().addItem((CouponItem) recordAccessor.load(ItemType.IT_COUPON,
                    couponId));
        }

        // The target money is only placed in the returned DropboxData; this method credits nothing
        // to the wallet for it.
        result.getMoney().add(exchangeItem.getToMoney());

        player.getTimersAndCounters().addCount(1, TimerCounters.TimerType.EXCHANGE);
        SelfReferencingTask context = ActivityType2.EXCHANGE.createRecordForCar(player);
        context.put("exchange_item", exchangeItem);
        player.dispatchContractEvent(context);

        return result;
    }

    public void refuelCar() throws CarIdException {

        if (!player.getTimersAndCounters().hasRefuelsLeft())
            throw new CarIdException("CANT_REFUEL_CAR").withoutLogging();

        // The refuel count indexes the cost table, so after two refuels the third costs
        // engineLevelCosts[2]. hasRefuelsLeft is checked before the lookup.
        int refuelCount = player.getTimersAndCounters().getRefuelCount();
        if (!player.hasEnoughMoney(GameConfig.engineLevelCosts[refuelCount])) {
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }

        Money money = GameConfig.engineLevelCosts[refuelCount];
        player.applyWallet(money);

        // Each refuel adds a flat 100 fuel, which is reported together with the price in the
        // event.
        int fuelRestore = 100;
        player.getFuel().addFuel(fuelRestore);
        player.getTimersAndCounters().addRefuels(1);

        player.dispatchEvent(new ItemBuilder(ActivityType2.USER_ACTIVE, player)
                .put("buy_fuel", new Pair<>(money, fuelRestore)));
    }

    public void advanceStage() throws CarIdException {
        // A reset is allowed only once the level has reached the absolute maximum; any lower level
        // throws.
        if (player.getLevel() < User.getAbsoluteMaxLevel())
            throw new CarIdException("USER_LEVEL_TOO_SMALL");

        player.resetLevel();
    }

    public void changeName(String nickname) throws CarIdException {
        int previusChanges = player.getTimersAndCounters().getChangeName();

        // The first rename is free. After that the cost is highTierCost times the earlier changes,
        // so the third rename, with 2 earlier ones, costs twice the base.
        if (previusChanges > 0) {
            Money nameChangeCost = GameConfig.highTierCost.copy().multiplyBy(previusChanges);
            if (!player.hasEnoughMoney(nameChangeCost)) {
                throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
            }
            player.applyWallet(nameChangeCost);
        }

        int changeCount = previusChanges + 1;
        player.getTimersAndCounters().setChangeName(changeCount);

        player.getUserInfo().setNickname(nickname);
        String oldName = player.getUserInfo().getName();

        player.dispatchEvent(new ItemBuilder(ActivityType2.USER_ACTIVE, player)
                .put("user_update_name", true)
                .put("user_update_name_counter", changeCount)
                .put("user_update_name_old_name", oldName)
                .put("user_update_name_new_name", nickname));
    }

}
