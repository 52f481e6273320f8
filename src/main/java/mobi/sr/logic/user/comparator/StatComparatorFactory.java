/*
 * Maps a UserStatType to a new comparator for that statistic, so callers can read or check any
 * stat through IStatComparator alone.
 */
package mobi.sr.logic.user.comparator;

import mobi.sr.logic.user.comparator.types.HptStatComparator;
import mobi.sr.logic.user.comparator.types.LeagueStatComparator;
import mobi.sr.logic.user.comparator.types.LevelStatComparator;
import mobi.sr.logic.user.comparator.types.QualificationStatComparator;
import mobi.sr.logic.user.comparator.types.RaceStatComparator;
import mobi.sr.logic.user.comparator.types.TournamentRaceWinsComparator;
import mobi.sr.logic.user.comparator.types.TournamentTopStatComparator;

public class StatComparatorFactory {

    /**
     * Returns a fresh object on each call, and a null statType makes the enum switch throw
     * NullPointerException.
     */
    public static IStatComparator create(UserStatType statType) {
        switch (statType) {
            case LEVEL:
                return new LevelStatComparator();
            case QUALIFICATION:
                return new QualificationStatComparator();
            case HPT:
                return new HptStatComparator();
            case TOURNAMENT_TOP:
                return new TournamentTopStatComparator();
            case RACE:
                return new RaceStatComparator();
            case TOURNAMENTS_RACE_WINS:
                return new TournamentRaceWinsComparator();
            case LEAGUE:
                return new LeagueStatComparator();
            // NONE and any constant without its own case get NoneStatComparator, whose checks
            // always fail.
            default:
                return new NoneStatComparator();
        }
    }
}
