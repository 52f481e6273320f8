/*
 * Defines the fixed ladder of leagues, from NONE through LEAGUE_4, and the per-league data the
 * rest of the game reads: each league's rank, its qualification length in days, its entry
 * requirements, the reward for moving up into it and the reward for each finishing place. Leagues
 * are chained by the name of the next constant, and next() resolves that name. Entry requirements
 * come from small Condition subclasses that build a fresh map of stat thresholds on every call.
 * LeagueController pairs that map with the stat comparators to decide whether a move is allowed.
 */
package mobi.sr.logic.league;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.comparator.UserStatType;

public enum League {
    /**
     * Arguments are rank, days, two float multipliers, the name of the next constant and the entry
     * conditions. A constant's arguments cannot name a constant declared after it, so the next
     * league is kept as a string.
     */
    NONE(0, 0, 1.0f, 1.0f, "LEAGUE_0", new Condition()),
    LEAGUE_0(1, 7, 1.0f, 1.0f, "LEAGUE_1", new Condition()),
    LEAGUE_1(2, 14, 1.0f, 1.5f, "LEAGUE_2", new L1_Conditions()),
    LEAGUE_2(3, 30, 1.0f, 2.0f, "LEAGUE_3", new L2_Conditions()),
    LEAGUE_3(4, 30, 1.0f, 2.5f, "LEAGUE_4", new L3_Conditions()),
    /**
     * A null next name ends the chain here, so next() returns null and hasNext() returns false.
     */
    LEAGUE_4(5, 30, 1.0f, 3.0f, null, new L4_Conditions());

    /**
     * Length of the qualification period in days; LeagueController passes it to
     * startQualificationTimer after a change.
     */
    private final int days;
    /**
     * Ranks run 0 to 5 in declaration order and are unique, which findByRank relies on; this is
     * the value stored on the user and compared by LeagueStatComparator.
     */
    private final int rank;
    /**
     * Requirements for entering this league; NONE and LEAGUE_0 use the base Condition, which has
     * none.
     */
    private final Condition conditions;
    private final String nextName;

    League(int rank, int days, float xp, float rr, String nextLeague, Condition condition) {
        this.rank = rank;
        this.days = days;
        this.nextName = nextLeague;
        this.conditions = condition;
    }

    /**
     * Количество дней лиги
     */
    public int getDays() {
        return days;
    }

    /**
     * Ранк лиги
     */
    public int getRank() {
        return rank;
    }

    /**
     * Список условий для перехода в лигу
     */
    public Condition getConditions() {
        return conditions;
    }

    /**
     * Награда при переходе в данную лигу
     */
    public Money getUpgradeReward() {
        // Only LEAGUE_1 to LEAGUE_4 pay an upgrade reward; for example, LEAGUE_3 yields 200000
        // money and 100 gold. NONE and LEAGUE_0 fall out of the switch and get Money.EMPTY.
        Money.MoneyBuilder builder = Money.newBuilder();
        switch (this) {
            case LEAGUE_4: {
                builder.money(500000);
                builder.gold(100);
                return builder.build();
            }
            case LEAGUE_3: {
                builder.money(200000);
                builder.gold(100);
                return builder.build();
            }
            case LEAGUE_2: {
                builder.money(100000);
                builder.gold(100);
                return builder.build();
            }
            case LEAGUE_1: {
                builder.money(50000);
                builder.gold(100);
                return builder.build();
            }
        }
        return Money.EMPTY;
    }

    /**
     * Следующая лига
     */
    public League next() {
        // valueOf looks the name up on every call, and every non-null name here matches a declared
        // constant.
        return nextName != null ? League.valueOf(nextName) : null;
    }

    /**
     * Есть ли следующая лига
     */
    public boolean hasNext() {
        return next() != null;
    }

    /**
     * Найти лигу по ранку
     */
    public static League findByRank(int rank) {
        // Linear scan over all six constants. An unknown rank such as 9 or -1 returns NONE, never
        // null.
        for (League l : League.values()) {
            if (l.getRank() == rank) {
                return l;
            }
        }
        return NONE;
    }

    /**
     * Награда для данного места в лиге
     */
    public Money getPlaceReward(int place) {
        // Each league has rewards for places 1 to 3 and a default for every other place, including
        // 0 and negative numbers. For example, LEAGUE_2 at place 2 gives 25 gold and 12 tournament
        // points, and at place 7 it gives 10 gold and 5 points. NONE returns before the builder is
        // used.
        Money.MoneyBuilder builder = Money.newBuilder();
        switch (this) {
            case NONE: {
                return Money.EMPTY;
            }
            case LEAGUE_4: {
                switch (place) {
                    case 1: {
                        builder.gold(40);
                        builder.tournamentPoints(20);
                        break;
                    }
                    case 2: {
                        builder.gold(35);
                        builder.tournamentPoints(17);
                        break;
                    }
                    case 3: {
                        builder.gold(30);
                        builder.tournamentPoints(15);
                        break;
                    }
                    default: {
                        builder.gold(15);
                        builder.tournamentPoints(7);
                        break;
                    }
                }
                return builder.build();
            }
            case LEAGUE_3: {
                switch (place) {
                    case 1: {
                        builder.gold(35);
                        builder.tournamentPoints(17);
                        break;
                    }
                    case 2: {
                        builder.gold(30);
                        builder.tournamentPoints(15);
                        break;
                    }
                    case 3: {
                        builder.gold(25);
                        builder.tournamentPoints(12);
                        break;
                    }
                    default: {
                        builder.gold(15);
                        builder.tournamentPoints(7);
                        break;
                    }
                }
                return builder.build();
            }
            case LEAGUE_2: {
                switch (place) {
                    case 1: {
                        builder.gold(30);
                        builder.tournamentPoints(15);
                        break;
                    }
                    case 2: {
                        builder.gold(25);
                        builder.tournamentPoints(12);
                        break;
                    }
                    case 3: {
                        builder.gold(20);
                        builder.tournamentPoints(10);
                        break;
                    }
                    default: {
                        builder.gold(10);
                        builder.tournamentPoints(5);
                        break;
                    }
                }
                return builder.build();
            }
            case LEAGUE_1: {
                switch (place) {
                    case 1: {
                        builder.gold(25);
                        builder.tournamentPoints(12);
                        break;
                    }
                    case 2: {
                        builder.gold(20);
                        builder.tournamentPoints(10);
                        break;
                    }
                    case 3: {
                        builder.gold(15);
                        builder.tournamentPoints(7);
                        break;
                    }
                    default: {
                        builder.gold(5);
                        builder.tournamentPoints(2);
                        break;
                    }
                }
                return builder.build();
            }
            case LEAGUE_0: {
                switch (place) {
                    case 1: {
                        builder.gold(20);
                        builder.tournamentPoints(10);
                        break;
                    }
                    case 2: {
                        builder.gold(15);
                        builder.tournamentPoints(7);
                        break;
                    }
                    case 3: {
                        builder.gold(10);
                        builder.tournamentPoints(5);
                        break;
                    }
                    default: {
                        builder.gold(5);
                        builder.tournamentPoints(2);
                        break;
                    }
                }
                return builder.build();
            }
        }
        // Reached only by a constant not handled above; all six current constants return earlier.
        return Money.EMPTY;
    }

    /**
     * A new, empty map is built on each call, so callers may change the returned map without
     * affecting later calls.
     */
    public static class Condition {
        public Map<UserStatType, Integer> getRequirements() {
            return new HashMap<>();
        }
    }

    /**
     * A LEAGUE requirement of LEAGUE_0's rank (1) is checked by LeagueStatComparator for equality,
     * not as a minimum. So only a user currently in LEAGUE_0 can enter LEAGUE_1, and leagues are
     * climbed one step at a time.
     */
    public static class L1_Conditions extends Condition {
        @Override
        public Map<UserStatType, Integer> getRequirements() {
            Map<UserStatType, Integer> reqs =
                    new HashMap<>();
            reqs.put(UserStatType.LEVEL, 30);
            reqs.put(UserStatType.HPT, 500);
            reqs.put(UserStatType.LEAGUE, LEAGUE_0.rank);
            return reqs;
        }
    }

    /**
     * Raises the level and HPT thresholds, adds a RACE threshold, and requires the current league
     * rank to equal 2.
     */
    public static class L2_Conditions extends Condition {
        @Override
        public Map<UserStatType, Integer> getRequirements() {
            Map<UserStatType, Integer> reqs =
                    new HashMap<>();
            reqs.put(UserStatType.LEVEL, 40);
            reqs.put(UserStatType.HPT, 900);
            reqs.put(UserStatType.LEAGUE, LEAGUE_1.rank);
            reqs.put(UserStatType.RACE, 200);
            return reqs;
        }
    }

    /**
     * Adds TOURNAMENTS_RACE_WINS to the stats checked; the current rank must be 3.
     */
    public static class L3_Conditions extends Condition {
        @Override
        public Map<UserStatType, Integer> getRequirements() {
            Map<UserStatType, Integer> reqs =
                    new HashMap<>();
            reqs.put(UserStatType.LEVEL, 60);
            reqs.put(UserStatType.HPT, 1200);
            reqs.put(UserStatType.LEAGUE, LEAGUE_2.rank);
            reqs.put(UserStatType.RACE, 500);
            reqs.put(UserStatType.TOURNAMENTS_RACE_WINS, 300);
            return reqs;
        }
    }

    /**
     * Highest thresholds of the ladder; the current rank must be 4, which is LEAGUE_3.
     */
    public static class L4_Conditions extends Condition {
        @Override
        public Map<UserStatType, Integer> getRequirements() {
            Map<UserStatType, Integer> reqs =
                    new HashMap<>();
            reqs.put(UserStatType.LEVEL, 80);
            reqs.put(UserStatType.HPT, 1800);
            reqs.put(UserStatType.LEAGUE, LEAGUE_3.rank);
            reqs.put(UserStatType.RACE, 1500);
            reqs.put(UserStatType.TOURNAMENTS_RACE_WINS, 900);
            return reqs;
        }
    }
}
