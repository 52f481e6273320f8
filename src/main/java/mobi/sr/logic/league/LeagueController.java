/*
 * Moves one user into a new league. The target must be allowed by the league's requirements and by
 * the qualification timer. A successful change sets the rank, pays the upgrade reward, resets
 * statistics and restarts the qualification timer for the new league's day count.
 */
package mobi.sr.logic.league;

import mobi.briderix.common.exception.GameException;

import java.util.Map;

import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.comparator.StatComparatorFactory;
import mobi.sr.logic.user.comparator.UserStatType;

public class LeagueController implements ILeagueController {
    private final User user;

    public LeagueController(User user) {
        this.user = user;
    }

    public Money changeLeague(League league) throws GameException {
        // The timer is checked before eligibility, so during a delay the caller gets
        // LEAGUE_QUALIFICATION_DELAY rather than CANT_CHANGE_LEAGUE.
        if (!user.getTimers().isQualificationAvailable()) {
            throw new GameException("LEAGUE_QUALIFICATION_DELAY");
        }
        if (league == null || !isCanChangeLeague(league)) {
            throw new GameException("CANT_CHANGE_LEAGUE");
        }
        // The reward comes from the target league. Statistics are reset before the timer starts,
        // and onQualificationChanged runs last, after the new rank and timer are in place.
        Money reward = league.getUpgradeReward();
        user.getInfo().setRank(league.getRank());
        user.depositMoney(reward);
        user.getStatistic().reset();
        user.getTimers().startQualificationTimer(league.getDays());
        user.getStatistic().onQualificationChanged();
        return reward;
    }

    public boolean isCanChangeLeague(League league) throws GameException {
        // LEAGUE_0 and NONE are never valid targets, whatever the user's stats.
        if (league == null || league == League.LEAGUE_0 || league == League.NONE) {
            return false;
        }
        Map<UserStatType, Integer> reqs = league.getConditions().getRequirements();
        boolean ok = true;
        for (UserStatType statType : reqs.keySet()) {
            Integer req = reqs.get(statType);
            // The comparator runs before the && with ok, so every requirement is evaluated even
            // after one has failed.
            ok = StatComparatorFactory.create(statType).isStatAtLeast(user, req) && ok;
        }
        // The timer is checked here as well, so this method alone returns false during a
        // qualification delay, even when every stat requirement is met.
        boolean changeAvailable = user.getTimers().isQualificationAvailable();
        if (!changeAvailable) {
            return false;
        } else return changeAvailable && ok;
    }
}
