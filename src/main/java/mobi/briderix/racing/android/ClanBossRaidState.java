package mobi.briderix.racing.android;

/**
 * Read-only view of a clan boss raid's hit points, rank and progress over time.
 */
public interface ClanBossRaidState {

    long getClanId();

    int getHp();

    float getProgressAt(long time);

    int getMaxHp();

    int getRank();
}
