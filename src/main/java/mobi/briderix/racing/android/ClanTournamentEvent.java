/*
 * Maps clan tournament event kinds to protobuf wire numbers 0 to 2 for the lite runtime. forNumber
 * is the single lookup: VALUE_MAP delegates to it when parsing, and the verifier accepts a number
 * only when forNumber finds an entry. Adding a constant therefore needs a matching case in
 * forNumber and an entry in getAll.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum ClanTournamentEvent
        implements Internal.EnumLite {
    /**
     * <code>CLAN_TOURNAMENT_STARTED = 0;</code>
     */
    CLAN_TOURNAMENT_STARTED(0),
    /**
     * <code>CLAN_TOURNAMENT_FINISHED = 1;</code>
     */
    CLAN_TOURNAMENT_FINISHED(1),
    /**
     * <code>CLAN_TOURNAMENT_WIPE = 2;</code>
     */
    CLAN_TOURNAMENT_WIPE(2),
    ;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ClanTournamentEvent forNumber(int value) {
        switch (value) {
            case 0:
                return CLAN_TOURNAMENT_STARTED;
            case 1:
                return CLAN_TOURNAMENT_FINISHED;
            case 2:
                return CLAN_TOURNAMENT_WIPE;
            default:
                // An unknown wire number yields null rather than an exception, and the verifier
                // relies on that null to reject out-of-range values.
                return null;
        }
    }

    public static final Internal.EnumLiteMap<
            ClanTournamentEvent> VALUE_MAP =
            new Internal.EnumLiteMap<ClanTournamentEvent>() {
                @Override
                public ClanTournamentEvent findValueByNumber(int number) {
                    return ClanTournamentEvent.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    getValidator() {
        return EventVerifier.INSTANCE;
    }

    public static final class EventVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new EventVerifier();

        @Override
        public boolean isInRange(int number) {
            return ClanTournamentEvent.forNumber(number) != null;
        }
    }

    public final int value;

    private ClanTournamentEvent(int value) {
        this.value = value;
    }

    /**
     * Builds a new array on each call, so a caller may change it without affecting other callers.
     * It lists the constants by hand and must be kept in step with them.
     */
    public static ClanTournamentEvent[] getAll() {
        return new ClanTournamentEvent[] { CLAN_TOURNAMENT_STARTED, CLAN_TOURNAMENT_FINISHED, CLAN_TOURNAMENT_WIPE };
    }

}
