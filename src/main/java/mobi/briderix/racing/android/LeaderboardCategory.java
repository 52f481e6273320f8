/*
 * Lists leaderboard categories; allCategories builds a new array of all seven in declaration
 * order, so callers can change it without affecting the enum.
 */
package mobi.briderix.racing.android;

public enum LeaderboardCategory {
    NONE,
    LEVEL,
    QUALIFICATION,
    HPT,
    TOURNAMENT_TOP,
    RACE,
    TOURNAMENTS_RACE_WINS,;

    public static LeaderboardCategory[] allCategories() {
        return new LeaderboardCategory[]{NONE, LEVEL, QUALIFICATION, HPT, TOURNAMENT_TOP, RACE, TOURNAMENTS_RACE_WINS};

    }

}
