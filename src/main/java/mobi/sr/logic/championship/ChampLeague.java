/*
 * Lists the eight championship leagues, each with a fixed number from 1 (BLACK) to 8 (WHITE).
 * fromNumber maps numbers back to leagues, and rank and player counts are fetched from
 * ChampionshipDatabase by that number.
 */
package mobi.sr.logic.championship;

import mobi.sr.logic.database.ChampionshipDatabase;

public enum ChampLeague {
    BLACK(1),
    RED(2),
    ORANGE(3),
    YELLOW(4),
    VIOLET(5),
    BLUE(6),
    GREEN(7),
    WHITE(8);

    /**
     * Builds a new array on each call, so callers may change it without affecting other callers.
     */
    public static ChampLeague[] valuesAscending() {
        return new ChampLeague[]{
            BLACK,
            RED,
            ORANGE,
            YELLOW,
            VIOLET,
            BLUE,
            GREEN,
            WHITE
        };
    }

    public static ChampLeague[] valuesDescending() {
        return new ChampLeague[]{
            WHITE,
            GREEN,
            BLUE,
            VIOLET,
            YELLOW,
            ORANGE,
            RED,
            BLACK
        };
    }

    private final int number;

    private ChampLeague(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /**
     * BLACK has no previous league; for example, WHITE gives GREEN and RED gives BLACK.
     */
    public ChampLeague getPreviousLeague() {
        return this == BLACK ? null : fromNumber(number - 1);
    }

    public int getRankCount() {
        return ChampionshipDatabase.findLeague(number).getRankCount();
    }

    public int getPlayerCount() {
        // Returns the league record's points value, which LeagueRankUtils.compareResults adds up
        // as the league's player count.
        return ChampionshipDatabase.findLeague(number).getPoints();
    }

    public boolean isBlack() {
        return BLACK == this;
    }

    /**
     * Every number other than 1 to 7 maps to WHITE, including 0, negatives and 9.
     */
    public static ChampLeague fromNumber(int number) {
        switch (number) {
            case 1:
                return BLACK;
            case 2:
                return RED;
            case 3:
                return ORANGE;
            case 4:
                return YELLOW;
            case 5:
                return VIOLET;
            case 6:
                return BLUE;
            case 7:
                return GREEN;
            default:
                return WHITE;
        }
    }
}
