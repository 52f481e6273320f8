/*
 * Maps named loot kinds to the integer codes that some strategies place in their loot arrays.
 */
package mobi.sr.logic.race.strategy;

/**
 * Коды лута
 */
public enum RaceLoot {

    @Deprecated
    WORLD (1000),
    NORMAL_RACE (4),
    LONG_WAY_RACE (109),
    BOSS_RACE (110);

    public final int value;

    private RaceLoot(int value) {
        this.value = value;
    }

}
