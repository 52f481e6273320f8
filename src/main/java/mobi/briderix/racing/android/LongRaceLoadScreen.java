package mobi.briderix.racing.android;

import java.util.Map;

/**
 * Loading screen of an online long race: queues the same assets as RaceLoadScreen2, then builds
 * the long race stage (RaceScreen2) in init.
 */
public class LongRaceLoadScreen extends RaceLoadScreen2 {

    public LongRaceLoadScreen(GameApp game, long raceId, boolean online, Track track,
                              Map<Long, OnlineMember> opponents, GameResourceLoader raceSetup) {
        super(game, raceId, online, track, opponents, raceSetup);
    }

    @Override
    public BaseScreen2 createRaceScreen() {
        return new RaceScreen2(this, raceId, online, carData, opponents, raceSetup);
    }
}
