/*
 * Maps an ActionType to a newly created Marker, with one class per listed constant. Every call
 * therefore returns a fresh object, never a shared one. Any constant without a case falls to the
 * default branch, and the method returns null, so callers must handle a null result.
 */
package mobi.briderix.racing.android;

public class EventFactory {
    public static Marker createEvent(ActionType actionType) {
        // A null actionType throws NullPointerException here, because switching on an enum
        // dereferences it.
        switch (actionType) {
            case RACE:
                return new NoOpHandler();
            case TIME_RACE:
                return new NullBehavior();
            case RATING_RACE:
                return new EmptyPlugin();
            case WIN:
                return new WinMarker();
            case LOST:
                return new EmptyListener();
            case WIN_IN_ROW:
                return new WinInRowMarker();
            case CHAT_RACE:
                return new EmptyMarkerStub();
            case TOURNAMENT_RACE:
                return new TournamentRaceMarker();
            case UPGRADE_ENGINE:
                return new NoOpWorldData();
            case LOGIN:
                return new PlaceholderListener();
            case CRAFT_UPGRADE:
                return new NumberPlateCallback();
            case INAPP_PURCHASE:
                return new DefaultListener2();
            case EXCHANGE:
                return new NoOpListener2();
            case PURCHASE_9000:
                return new NoOpCallback2();
            case PURCHASE_32000:
                return new Purchase32000Marker();
            case DAY:
                return new EmptyMarker22();
            case NIGHT:
                return new EmptyContactListener();
            case EVENING:
                return new EmptyListenerImpl();
            case MORNING:
                return new EmptyCallback2();
            case TIME_7_9:
                return new NullHandler2();
            case TIME_12_14:
                return new EmptyCallback();
            case TIME_18_20:
                return new NullCallback();
            case TIME_21_23:
                return new EmptyHandler();
            default:
                actionType.toString();
                break;
        }
        // Reached only from the default branch; each listed case returns before this line.
        return null;
    }
}
