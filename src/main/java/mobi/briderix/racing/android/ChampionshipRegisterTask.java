package mobi.briderix.racing.android;

public class ChampionshipRegisterTask extends ChallengeCheck
{
    public ChampionshipRegisterTask(User user, RaceStartParams params)
    {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.CHAMPIONSHIP_REGISTER), params);
    }

    @Override
    public void chargeEntry() throws CarIdException
    {
        // Takes the ticket that validate found when all earlier checks passed.
        user.getInventory().removePart(InventoryItemType.TICKET, 1, 1);
    }

    /**
     * Penalty and restriction checks run before the base checks. The ticket is checked last and
     * taken only by chargeEntry, so a failed check leaves the inventory unchanged.
     */
    @Override
    public void validate(RaceStartParams params) throws CarIdException
    {
        if (user.hasUnclaimedMoney()) throw new CarIdException("USER_PENALTY");
        if (user.getUserInfo().getChampionshipStats().getRegisteredCount() > 0) throw new CarIdException("CANT_RACE");

        super.validate(params);

        if (!user.getGarage().getActiveCar().isReadyForRace()) throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        if (!user.getGarage().getActiveCar().loadConfigBytes(params.getUserSig())) throw new CarIdException("USER_SIG_FAIL");
        // A missing ticket is reported without logging.
        if (!user.getInventory().hasEnough(1, InventoryItemType.TICKET, 1)) throw (new CarIdException("TICKET_NOT_FOUND")).withoutLogging();
    }

    /**
     * Применяет к пользователю полученную за гонку награду.
     *
     * @throws GameException5 в случае проблем при применении награды
     * @throws IllegalArgumentException в случае, если params или award содержат null
     */
    @Override
    public void applyAward(RaceFinishParams params, RaceAward award) throws CarIdException
    {
        if (params == null) throw new IllegalArgumentException("params is null");
        if (award == null) throw new IllegalArgumentException("award is null");

        user.getGarage().getActiveCar().addDistance(params.getSlots());
        award.populate(user);
        // Once the award has been applied to the user, it is marked as not repeatable.
        award.setCanRepeat(false);
    }
}
