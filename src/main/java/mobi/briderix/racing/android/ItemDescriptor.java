package mobi.briderix.racing.android;

/**
 * Declares read-only accessors for one race outcome. They cover result and race type, money,
 * experience, clan points, award multiplier, dropbox, the repeat flag, the break reason, and the
 * old and new championship results.
 */
public interface ItemDescriptor {

    ChampionshipResult getNewChampionshipResult();

    Money getMoney();

    LoadStatus getBreakReason();

    boolean isCanRepeat();

    int getClanPoints();

    DropboxData getDropbox();

    RaceOutcome getResult();

    RaceType2 getType();

    ChampionshipResult getOldChampionshipResult();

    float getAwardMultiplier();

    int getExp();
}
