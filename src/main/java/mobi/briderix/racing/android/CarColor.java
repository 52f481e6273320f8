/*
 * Maps eight car colors to fixed integer ids from 0 to 7, and maps ids back to colors.
 */
package mobi.briderix.racing.android;

public enum CarColor {
    WHITE(0),
    GREEN(1),
    BLUE(2),
    VIOLET(3),
    YELLOW(4),
    ORANGE(5),
    RED(6),
    BLACK(7)

    ;

    public int id;

    private CarColor(int id) {
        this.id = id;
    }

    /**
     * Builds a new array on every call, in id order, so a caller may change it without affecting
     * anyone else.
     */
    public static CarColor[] allValues() {
        return new CarColor[]{WHITE, GREEN, BLUE, VIOLET, YELLOW, ORANGE, RED, BLACK};
    }

    /**
     * Reverses the id field. Any id outside 0 to 7 yields null, e.g. fromId(8) returns null, so
     * callers must check the result.
     */
    public static CarColor fromId(int id) {
        CarColor result;

        switch (id) {
            case 0:
                result = WHITE;
                break;
            case 1:
                result = GREEN;
                break;
            case 2:
                result = BLUE;
                break;
            case 3:
                result = VIOLET;
                break;
            case 4:
                result = YELLOW;
                break;
            case 5:
                result = ORANGE;
                break;
            case 6:
                result = RED;
                break;
            case 7:
                result = BLACK;
                break;
            default:
                result = null;
        }

        return result;
    }

    public int getId() {
        return this.id;
    }

}
