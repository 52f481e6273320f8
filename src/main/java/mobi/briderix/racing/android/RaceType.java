/*
 * Protobuf lite enum of race types, each tied to a fixed wire number from 1 to 28. forNumber maps
 * a number back to its constant and returns null for anything outside that range. The
 * internalValueMap and the verifier both delegate to it, so all three agree on which numbers are
 * known.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum RaceType implements Internal.EnumLite {

    RACE(1),

    TOURNAMENT(2),

    CLAN(3),

    BOSS(4),

    POINTS(5),

    TIME(6),

    CHALLENGE(7),

    TEST804(8),

    TEST402(9),

    CHAT(10),

    SHADOW(11),

    ONLINE(12),

    TESTOFFROAD(13),

    TOURNAMENT_OFFROAD(14),

    FAST(15),

    CLAN_TESTDRIVE(16),

    LONG_RACE(17),

    TUGOFWAR(18),

    TRAILER_RACE(19),

    CLAN_TOURNAMENT(20),

    FIRST_RACE(21),

    AUTORACE(22),

    CHAMPIONSHIP(23),

    CHAMPIONSHIP_REGISTER(24),

    RACE_WITH_TOP(25),

    TEAM_COMPETITION_REGISTER(26),

    TEAM_COMPETITION(27),

    FREE_RACE(28);

    @Override
    public final int getNumber() {
        return value;
    }

    public static RaceType forNumber(int value) {
        // Explicit switch: 17 yields LONG_RACE and 28 yields FREE_RACE, while 0, 29 or any
        // negative number reaches default.
        switch (value) {
            case 1:
                return RACE;
            case 2:
                return TOURNAMENT;
            case 3:
                return CLAN;
            case 4:
                return BOSS;
            case 5:
                return POINTS;
            case 6:
                return TIME;
            case 7:
                return CHALLENGE;
            case 8:
                return TEST804;
            case 9:
                return TEST402;
            case 10:
                return CHAT;
            case 11:
                return SHADOW;
            case 12:
                return ONLINE;
            case 13:
                return TESTOFFROAD;
            case 14:
                return TOURNAMENT_OFFROAD;
            case 15:
                return FAST;
            case 16:
                return CLAN_TESTDRIVE;
            case 17:
                return LONG_RACE;
            case 18:
                return TUGOFWAR;
            case 19:
                return TRAILER_RACE;
            case 20:
                return CLAN_TOURNAMENT;
            case 21:
                return FIRST_RACE;
            case 22:
                return AUTORACE;
            case 23:
                return CHAMPIONSHIP;
            case 24:
                return CHAMPIONSHIP_REGISTER;
            case 25:
                return RACE_WITH_TOP;
            case 26:
                return TEAM_COMPETITION_REGISTER;
            case 27:
                return TEAM_COMPETITION;
            case 28:
                return FREE_RACE;
            default:
                // Null marks an unknown number. isInRange relies on this to report such numbers as
                // out of range, so callers of forNumber must check for null.
                return null;
        }
    }

    /**
     * Lookup through which protobuf's generic code turns a wire number into a constant; it
     * delegates straight to forNumber.
     */
    public static final Internal.EnumLiteMap<RaceType>
        internalValueMap =
            new Internal.EnumLiteMap<RaceType>() {
                @Override
                public RaceType findValueByNumber(int number) {
                    return RaceType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier getVerifier() {
        return RaceTypeVerifier.INSTANCE;
    }

    /**
     * Stateless verifier whose shared INSTANCE is what getVerifier returns. For example,
     * isInRange(17) is true and isInRange(29) is false.
     */
    public static final class RaceTypeVerifier implements
         Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new RaceTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            return RaceType.forNumber(number) != null;
        }
    };

    /**
     * Wire number of the constant; the numbers run without gaps from 1 to 28 in declaration order.
     */
    public final int value;

    private RaceType(int value) {
        this.value = value;
    }
}
