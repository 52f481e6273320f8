/*
 * Maps a leaderboard category to a new Checker on every call. Categories without a case fall back
 * to DefaultRule.
 */
package mobi.briderix.racing.android;

public class RewardHandlerFactory {

    public static Checker forType(final LeaderboardCategory category) {
        // A null category throws NullPointerException at the switch.
        switch (category) {
            case QUALIFICATION:
                return new ItemIdMatcher();
            case LEVEL:
                return new LevelChecker();
            case RACE:
                return new PlayerLevelChecker();
            case TOURNAMENT_TOP:
                return new PlayerLevelCondition();
            case TOURNAMENTS_RACE_WINS:
                return new LevelRequirement();
            case HPT:
                return new RoundedThresholdRule();
        }

        return new DefaultRule();
    }
}
