/*
 * Lists the party request kinds, each with a numeric id from 0 to 7 that fromId turns back into
 * the constant.
 */
package mobi.briderix.racing.android;

public enum PartyAction {

    NONE(0),
    REGISTER(1),
    SEND_INVITE(2),
    LEAVE(3),
    KICK(4),
    CONNECT(5),
    ANSWER_TO_INVITE(6),
    SET_READY_STATUS(7);

    public final int id;

    static {
        for (PartyAction action : PartyAction.values()) {
            if (action != fromId(action.id)) {
                throw new RuntimeException(action.name() + " != fromId(" + action.name() + ".id) !!!");
            }
        }
    }

    private PartyAction(final int id) {
        this.id = id;
    }

    /**
     * Returns a new array on each call, ordered by id, so callers can change it without affecting
     * others.
     */
    public static PartyAction[] allValues() {
        final PartyAction[] values = new PartyAction[8];
        values[0] = PartyAction.NONE;
        values[1] = PartyAction.REGISTER;
        values[2] = PartyAction.SEND_INVITE;
        values[3] = PartyAction.LEAVE;
        values[4] = PartyAction.KICK;
        values[5] = PartyAction.CONNECT;
        values[6] = PartyAction.ANSWER_TO_INVITE;
        values[7] = PartyAction.SET_READY_STATUS;
        return values;
    }

    /**
     * Ids outside 0 to 7, such as -1 or 8, throw IllegalArgumentException naming the id.
     */
    public static PartyAction fromId(final int id) {
        switch (id) {
            case 0: {
                return PartyAction.NONE;
            }
            case 1: {
                return PartyAction.REGISTER;
            }
            case 2: {
                return PartyAction.SEND_INVITE;
            }
            case 3: {
                return PartyAction.LEAVE;
            }
            case 4: {
                return PartyAction.KICK;
            }
            case 5: {
                return PartyAction.CONNECT;
            }
            case 6: {
                return PartyAction.ANSWER_TO_INVITE;
            }
            case 7: {
                return PartyAction.SET_READY_STATUS;
            }
            default: {
                throw new IllegalArgumentException("Undefined id! (" + id + ")");
            }
        }
    }
}
