/*
 * Three race modes with int values 1 to 3. getAll returns a new array in declaration order on each
 * call.
 */
package mobi.briderix.racing.android;

public enum RaceMode
{
    NORMAL_RACE(1),
    LONG_WAY_RACE(2),
    BOSS_RACE(3);

    public final int value;

    RaceMode(int value)
    {
        this.value = value;
    }

    public static RaceMode[] getAll()
    {
        return new RaceMode[]{NORMAL_RACE, LONG_WAY_RACE, BOSS_RACE};
    }
}
