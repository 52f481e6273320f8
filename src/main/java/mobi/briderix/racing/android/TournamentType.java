package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

/**
 * Each constant keeps a fixed number used by forNumber and h(); numbers 0 to 3 must stay unique.
 */
public enum TournamentType
        implements Internal.EnumLite {
    CLASS_TOURNAMENT(0),
    AMERICAN_CLASSIC_TOURNAMENT(1),
    STAGE_TOURNAMENT(2),
    OFFROAD_TOURNAMENT(3),
    ;

    @java.lang.SuppressWarnings(value = "all")
    public static final Internal.EnumLiteMap<TournamentType> internalValueMap =
            new Internal.EnumLiteMap<TournamentType>() {
                // Delegates to forNumber, so unknown numbers give null here too.
                @java.lang.Override
                public TournamentType findValueByNumber(final int number) {
                    return TournamentType.forNumber(number);
                }
            };
    public final int number;

    private TournamentType(final int number) {
        this.number = number;
    }

    /**
     * Returns array containing the constants of this enum type, in the order they're declared.
     *
     * @return values of Enum
     */
    @java.lang.SuppressWarnings(value = "all")
    public static TournamentType[] allValues() {
        // Returns a new array on each call, so callers may modify it.
        return new TournamentType[]{
                CLASS_TOURNAMENT,
                AMERICAN_CLASSIC_TOURNAMENT,
                STAGE_TOURNAMENT,
                OFFROAD_TOURNAMENT,
        };
    }

    /**
     * @param number the numeric 'value' of the constant.
     * @return the enum constant with the specified 'value', or null if there is none.
     */
    @java.lang.SuppressWarnings(value = "all")
    public static TournamentType forNumber(final int number) {
        // Unknown numbers return null rather than throwing, and callers must handle that.
        switch (number) {
            case 0:
                return CLASS_TOURNAMENT;
            case 1:
                return AMERICAN_CLASSIC_TOURNAMENT;
            case 2:
                return STAGE_TOURNAMENT;
            case 3:
                return OFFROAD_TOURNAMENT;
            default:
                return null;
        }
    }

    /**
     * @return the verifier of valid numeric values.
     */
    @java.lang.SuppressWarnings(value = "all")
    public static Internal.EnumVerifier verifier() {
        return TournamentTypeVerifier.INSTANCE;
    }

    /**
     * @return the 'value' of the constant.
     */
    @java.lang.SuppressWarnings(value = "all")
    @java.lang.Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Checks whether a number belongs to a constant of this enum.
     */
    @java.lang.SuppressWarnings(value = "all")
    public static final class TournamentTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new TournamentTypeVerifier();

        @java.lang.Override
        public boolean isInRange(final int number) {
            // A number is valid exactly when forNumber maps it. For example, 3 passes and 4 fails.
            return TournamentType.forNumber(number) != null;
        }
    }
}
