/*
 * Lists the stages of a match, each with a fixed integer code, and converts a code back to its
 * constant through fromCode.
 */
package mobi.briderix.racing.android;

public enum MatchState {
    IDLE(0),
    SEARCH_TEAMMATE(1),
    SEARCH_TEAMMATE_BLOCK(2),
    SEARCH_OPPONENTS(3),
    PRE_BATTLE(4),
    BATTLE(5),
    END_BATTLE(6),
    DEAD(7);

    /**
     * The code is stored separately from the ordinal. It currently equals the declaration index,
     * but fromCode only follows the explicit switch.
     */
    public final int code;

    MatchState(int state) {
        this.code = state;
    }

    /**
     * Returns a new array on every call, in declaration order, so a caller may change it without
     * affecting others.
     */
    public static MatchState[] all() {
        return new MatchState[]{
                IDLE, SEARCH_TEAMMATE, SEARCH_TEAMMATE_BLOCK, SEARCH_OPPONENTS, PRE_BATTLE, BATTLE, END_BATTLE, DEAD
        };
    }

    /**
     * Any code outside 0..7 throws IllegalArgumentException. A new constant needs its own case
     * here as well as its code.
     */
    public static MatchState fromCode(int messageTypeId) {
        switch (messageTypeId) {
            case 0:
                return IDLE;
            case 1:
                return SEARCH_TEAMMATE;
            case 2:
                return SEARCH_TEAMMATE_BLOCK;
            case 3:
                return SEARCH_OPPONENTS;
            case 4:
                return PRE_BATTLE;
            case 5:
                return BATTLE;
            case 6:
                return END_BATTLE;
            case 7:
                return DEAD;
            default:
                throw new IllegalArgumentException(messageTypeId + " is undefended id!");
        }
    }
}
