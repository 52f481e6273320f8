package mobi.briderix.racing.android;

import java.util.Iterator;

/**
 * Class incapsulate all the operations when player should be checked.
 *
 * This class validates race entries for players before race start.
 */
public class RaceEntryValidator
{

    public final User player;

    /**
     * Class constructor.
     *
     * @param player Player that will be proccessed.
     */
    public RaceEntryValidator(User player)
    {
        this.player = player;
    }

    /**
     * Check if player can pay to race or not.
     *
     * @throws GameException5 Throws exception if perform fail.
     */
    public void checkMoney() throws CarIdException
    {
        // Check if player has enought money to race or not.
        if (!player.hasEnoughMoney(SlotConstants.blueLabelFont))
        {
            // The cost checked is SlotConstants.blueLabelFont. Only this refusal is marked
            // withoutLogging.
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }
    }

    /**
     * Check if player may execute a clan command that costs the given clan money.
     */
    public void checkClanCommand(int clanCommand, Clan clan, Money requestedMoney) throws CarIdException
    {
        // Checks run in the order membership, rights, then clan funds, and the first failure is
        // the one reported. The money is taken from the clan's balance, not the player's.
        ClanMember poorGuy = clan.getMember(player.getId());
        if (poorGuy == null)
        {
            throw new CarIdException("CLAN_MEMBER_NOT_FOUND");
        }
        if (!poorGuy.getType().canUseShop)
        {
            throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
        }
        if (!clan.getMoney().covers(requestedMoney))
        {
            throw new CarIdException("CLAN_NOT_ENOUGHT_MONEY");
        }
    }

    /**
     * Check if player can enter in clan boss raid.
     */
    public void checkCarEntry(ClanBossRaidInstance instance, long carId) throws CarIdException
    {
        // Check if player is in clan or not.
        if (player.getUserInfo().hasNoClan())
        {
            throw new CarIdException("CLAN_MEMBER_NOT_FOUND");
        }

        // Check if car can be found at garage or not.
        UserCar car = player.getGarage().getCar(carId);
        if (car == null)
        {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        // Check can player race with this car or not.
        if (!car.isReadyForRace())
        {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }
        // Check if car has allowed class or not.
        if (!instance.getBossInfo().allowsCarClass(car.getCarClass()))
        {
            throw new CarIdException("INVALID_CAR_CLASS");
        }

        // Set player`s info.
        player.setDailyInfo(instance);
        // Like setDailyInfo above, this runs only after every check passed, so a refusal leaves
        // the player unchanged.
        player.setRewardTime(carId);
    }

    /**
     * Validates user on tournament contest.
     *
     * @param clanTournament Tournament where player want to start race.
     * @param carId Selected car id.
     * @return Race attempt params that will be proccessed.
     * @throws GameException5 Throws exception if perform fail.
     */
    public ClanUserTournament registerTournamentAttempt(ClanTournament2 clanTournament, long carId)
            throws CarIdException
    {
        ClanUserTournament userTourtnament = null;

        // Only players with no clan may register here.
        if (player.getUserInfo().isInClan())
        {
            throw new CarIdException("CLAN_USER_ALRADY_IN_CLAN");
        }
        UserCar car = player.getGarage().getCar(carId);
        if (car == null)
        {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        if (!car.isReadyForRace())
        {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }
        // Remove another tournament if player has.
        Iterator<ClanUserTournament> itr = player.getClanTournaments().iterator();
        while (itr.hasNext())
        {
            ClanUserTournament userCtr = itr.next();
            // Keeps at most one entry per tournament type. Entries for other tournaments of the
            // same type are dropped, and the requested one is kept.
            if (userCtr.getClanTournament().getBaseTournament().getId() == clanTournament.getBaseTournament().getId() &&
                    userCtr.getClanTournament().getId() != clanTournament.getId())
            {
                // Removing through the iterator avoids changing the list while iterating over it.
                itr.remove();
            }
        }

        // Get current player`s clan tournament.
        for (ClanUserTournament tournament : player.getClanTournaments())
        {
            if (tournament.getClanTournament().getId() == clanTournament.getId())
            {
                userTourtnament = tournament;
                break;
            }
        }

        // If there no tournament created then create new.
        if (userTourtnament == null)
        {
            // A new entry starts with the base attempt count and is added before the attempt
            // check, so it stays even if that check fails.
            userTourtnament = new ClanUserTournament();
            userTourtnament.setClanTournament(clanTournament);
            userTourtnament.setCountAttempts(clanTournament.getBaseTournament().getMaxLevel());
            player.getClanTournaments().add(userTourtnament);
        }
        // The list is already trimmed and the car recorded before the attempt check, so a
        // CLAN_TOURNAMENT_ATTEMPTS_ENDED refusal still keeps these changes.
        userTourtnament.setCurrentCarId(carId);

        // Check if player has attempt for tournament.
        if (userTourtnament != null && userTourtnament.getCountAttempts() > 0)
        {
            // Each successful call spends one attempt, so 3 left becomes 2.
            userTourtnament.setCountAttempts(userTourtnament.getCountAttempts() - 1);
        }
        else
        {
            throw new CarIdException("CLAN_TOURNAMENT_ATTEMPTS_ENDED");
        }

        return userTourtnament;
    }
}
