/*
 * Race condition kinds, each with a fixed integer code for conversion in both directions.
 */
package mobi.briderix.racing.android;

public enum RaceConditionType {
    NO(0),
    SEQUENCE_WINS(1),
    NO_DEFEATS(2),
    WINS_FOR_EACH(3),
    WIN(4),
    LOST(5);

    public final int code;

    RaceConditionType(int i) {
        this.code = i;
    }

    /**
     * Builds a new array on each call, so a caller may change it without affecting others.
     */
    public static RaceConditionType[] getAll() {
        return new RaceConditionType[]{NO, SEQUENCE_WINS, NO_DEFEATS, WINS_FOR_EACH, WIN, LOST};
    }

    /**
     * Inverse of code, so 3 maps to WINS_FOR_EACH. Any code outside 0 to 5 throws
     * IllegalArgumentException.
     */
    public static RaceConditionType fromCode(int id) {
        switch(id) {
            case 0:
                return NO;
            case 1:
                return SEQUENCE_WINS;
            case 2:
                return NO_DEFEATS;
            case 3:
                return WINS_FOR_EACH;
            case 4:
                return WIN;
            case 5:
                return LOST;
            default:
                throw new IllegalArgumentException(id + " is undefended id!");
        }
    }

    public int getCode() {
        return this.code;
    }
}
