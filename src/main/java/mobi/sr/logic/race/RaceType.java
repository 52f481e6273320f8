/*
 * Lists the race types. FinishParams and StartParams map them to proto enums by constant name, so
 * renaming a constant breaks those conversions. isOnline returns true only for ONLINE and
 * TUGOFWAR.
 */
package mobi.sr.logic.race;

/**
 * Enum of all known race types
 */
public enum RaceType {
    NONE,

    RACE, LONG_RACE, TRAILER_RACE, TOURNAMENT, TOURNAMENT_OFFROAD,
    
    @Deprecated
    POINTS, CLAN, BOSS, TIME,

    TEST804, TEST402, TESTOFFROAD,

    CHALLENGE, CHAT, SHADOW, ONLINE, FAST,

    CLAN_TESTDRIVE, @Deprecated TUGOFWAR,

    CLAN_TOURNAMENT,
    
    FIRST_RACE,

    AUTORACE,

    CHAMPIONSHIP, CHAMPIONSHIP_REGISTER;

    public boolean isOnline() {
        return ONLINE.equals(this) || TUGOFWAR.equals(this);
    }
}
