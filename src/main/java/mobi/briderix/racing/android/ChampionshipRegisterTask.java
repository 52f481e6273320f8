package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class ChampionshipRegisterTask extends ClanTask
{
    public ChampionshipRegisterTask(User user, RaceStartParams params)
    {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.CHAMPIONSHIP_REGISTER), params);
    }

    @Override
    public void grantTicket() throws GameException
    {
        // Adds one ticket; checkRequirements takes one when all earlier checks pass.
        user.getInventory().addItem(InventoryItemType.TICKET, 1, 1);
    }

    /**
     * Penalty and restriction checks run before the base checks. The ticket is taken last, so any
     * earlier failure leaves the inventory unchanged.
     */
    @Override
    public void checkRequirements(RaceStartParams params) throws GameException
    {
        if (user.hasUnclaimedMoney()) throw new GameException("USER_PENALTY");
        if (user.getUserInfo().getRestrictions().getActiveCount() > 0) throw new GameException("CANT_RACE");

        super.checkRequirements(params);

        if (!user.getGarage().getActiveCar().isReadyForRace()) throw new GameException("CAR_NOT_READY_FOR_RACE");
        if (!user.getGarage().getActiveCar().loadConfigBytes(params.getUserSig())) throw new GameException("USER_SIG_FAIL");
        // A missing ticket is reported without logging.
        if (!user.getInventory().takeItem(1, InventoryItemType.TICKET, 1)) throw (new GameException("TICKET_NOT_FOUND")).withoutLogging();
    }

    /**
     * Применяет к пользователю полученную за гонку награду.
     *
     * @throws GameException5 в случае проблем при применении награды
     * @throws IllegalArgumentException в случае, если params или award содержат null
     */
    @Override
    public void applyReward(RaceFinishParams params, RaceAward award) throws GameException
    {
        if (params == null) throw new IllegalArgumentException("params is null");
        if (award == null) throw new IllegalArgumentException("award is null");

        user.getGarage().getActiveCar().applySlots(params.getSlots());
        award.populate(user);
        // Once the award has been applied to the user, it is marked as not repeatable.
        award.setCanRepeat(false);
    }
}
