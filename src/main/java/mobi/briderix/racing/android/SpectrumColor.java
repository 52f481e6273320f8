/*
 * Eight colour ranks with values 1 (BLACK) to 8 (WHITE), ordered as a spectrum. fromValue and
 * previous step between ranks by value. The level bounds come from the league that
 * ChampionshipDatabase returns for the value.
 */
package mobi.briderix.racing.android;

public enum SpectrumColor {
    BLACK(1),
    RED(2),
    ORANGE(3),
    YELLOW(4),
    VIOLET(5),
    BLUE(6),
    GREEN(7),
    WHITE(8);

    public final int value;

    SpectrumColor(final int value) {
        this.value = value;
    }

    public static SpectrumColor[] getAllColors() {
        return new SpectrumColor[]{BLACK, RED, ORANGE, YELLOW, VIOLET, BLUE, GREEN, WHITE};
    }

    /**
     * Values 1 to 7 map directly, while 8 and any other value, such as 0 or 9, fall through to
     * WHITE.
     */
    public static SpectrumColor fromValue(final int value) {
        switch (value) {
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
        }
        return WHITE;
    }

    public static SpectrumColor[] getSpectrum() {
        return new SpectrumColor[]{BLACK, RED, ORANGE, YELLOW, VIOLET, BLUE, GREEN, WHITE};
    }

    public static SpectrumColor[] getReverseSpectrum() {
        return new SpectrumColor[]{WHITE, GREEN, BLUE, VIOLET, YELLOW, ORANGE, RED, BLACK};
    }

    public int getValue() {
        return value;
    }

    /**
     * Steps down one value, so RED (2) gives BLACK (1); BLACK has no predecessor and gives null.
     */
    public SpectrumColor previous() {
        if (this == BLACK) {
            return null;
        }
        return fromValue(value - 1);
    }

    public int getLevelCap() {
        return ChampionshipDatabase.getLeague(value).getRankCount();
    }

    public int getLevelFloor() {
        return ChampionshipDatabase.getLeague(value).getStarsCount();
    }

    public boolean isBlack() {
        return BLACK == this;
    }
}
