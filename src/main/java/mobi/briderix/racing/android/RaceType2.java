/*
 * Maps each race type to the integer code it is sent and stored as, and back again. The codes run
 * from 1 for NONE to 28 for FREE_RACE in declaration order. fromCode(c.getCode()) returns c for
 * every constant, and any other code yields NONE. isTimedOrTournament groups the two tournament
 * kinds with TIME.
 */
package mobi.briderix.racing.android;

public enum RaceType2 {
    NONE(1),
    RACE(2),
    LONG_RACE(3),
    TRAILER_RACE(4),
    TOURNAMENT(5),
    TOURNAMENT_OFFROAD(6),
    CLAN(7),
    BOSS(8),
    TIME(9),
    TEST804(10),
    TEST402(11),
    TESTOFFROAD(12),
    CHALLENGE(13),
    CHAT(14),
    SHADOW(15),
    ONLINE(16),
    FAST(17),
    CLAN_TESTDRIVE(18),
    TUGOFWAR(19),
    CLAN_TOURNAMENT(20),
    FIRST_RACE(21),
    AUTORACE(22),
    CHAMPIONSHIP(23),
    CHAMPIONSHIP_REGISTER(24),
    RACE_WITH_TOP(25),
    TEAM_COMPETITION_REGISTER(26),
    TEAM_COMPETITION(27),
    FREE_RACE(28);

    /**
     * Each constant's code is its declaration position plus one, for example RACE is second and
     * has code 2.
     */
    public final int code;

    RaceType2(int code) {
        this.code = code;
    }

    /**
     * Builds a new array on every call, in declaration order, so changing one result leaves the
     * others untouched.
     */
    public static RaceType2[] all() {
        return new RaceType2[] {
                NONE, RACE, LONG_RACE, TRAILER_RACE, TOURNAMENT, TOURNAMENT_OFFROAD, CLAN, BOSS,
                TIME, TEST804, TEST402, TESTOFFROAD, CHALLENGE, CHAT, SHADOW, ONLINE, FAST,
                CLAN_TESTDRIVE, TUGOFWAR, CLAN_TOURNAMENT, FIRST_RACE, AUTORACE, CHAMPIONSHIP, CHAMPIONSHIP_REGISTER,
                RACE_WITH_TOP, TEAM_COMPETITION_REGISTER, TEAM_COMPETITION, FREE_RACE
        };
    }

    /**
     * Code 1 has no case and falls to default, which still yields NONE. Any code with no case,
     * such as 0, a negative number or 29, also gives NONE, so callers cannot tell an unknown code
     * from NONE. For example, 20 gives CLAN_TOURNAMENT.
     */
    public static RaceType2 fromCode(int code) {
        switch (code) {
            case 2:
                return RACE;
            case 3:
                return LONG_RACE;
            case 4:
                return TRAILER_RACE;
            case 5:
                return TOURNAMENT;
            case 6:
                return TOURNAMENT_OFFROAD;
            case 7:
                return CLAN;
            case 8:
                return BOSS;
            case 9:
                return TIME;
            case 10:
                return TEST804;
            case 11:
                return TEST402;
            case 12:
                return TESTOFFROAD;
            case 13:
                return CHALLENGE;
            case 14:
                return CHAT;
            case 15:
                return SHADOW;
            case 16:
                return ONLINE;
            case 17:
                return FAST;
            case 18:
                return CLAN_TESTDRIVE;
            case 19:
                return TUGOFWAR;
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
                return NONE;
        }
    }

    public int getCode() {
        return code;
    }

    /**
     * True only for TOURNAMENT, TOURNAMENT_OFFROAD and TIME, and false for every other constant,
     * CLAN_TOURNAMENT included.
     */
    public boolean isTimedOrTournament() {
        switch (this) {
            case TOURNAMENT:
            case TOURNAMENT_OFFROAD:
            case TIME:
                return true;
            default:
                return false;
        }
    }
}
