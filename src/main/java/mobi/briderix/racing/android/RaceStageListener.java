package mobi.briderix.racing.android;

/**
 * A race stage that restyles its HUD for the time of day (resumeHud for day, pauseHud for night)
 * and says whether a race may run on it.
 */
public interface RaceStageListener {
    void resumeHud();

    void pauseHud();

    boolean isRaceAllowed();
}
