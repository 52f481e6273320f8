package mobi.briderix.racing.android;

/**
 * Read-only view of a part's stats, level, slot count, type, timestamp and lock state.
 */
public interface Part {

    boolean isLocked();

    int getSlots();

    float getWeight();

    int getLevel();

    long getTimestamp();

    RaceType2 getType();

    float getPower();

    float getDurability();

    /**
     * Share of the race the car completed (the race statistic's quality): 1 for a full run.
     */
    float getProgress();
}
