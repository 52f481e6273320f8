package mobi.briderix.racing.android;

/**
 * Read-only view of an item's state, results and progress.
 */
public interface ItemDescriptor {

    ChampionshipResult getChampionshipResult();

    Money getMoney();

    LoadStatus getLoadStatus();

    boolean isActive();

    int getCount();

    DropboxData getDropboxData();

    RaceOutcome getResult();

    RaceType2 getType();

    ChampionshipResult getLastChampionshipResult();

    float getProgress();

    int getLevel();
}
