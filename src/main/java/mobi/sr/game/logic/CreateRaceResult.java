package mobi.sr.game.logic;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.StatisticContainer;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.track.Track;

/**
 * What the server sends back for a created race: the track, the player's car and its signed
 * bytes, the enemy and its signed bytes (both null without an enemy), the statistics, and whether
 * the race result is to be written.
 */
public class CreateRaceResult {
    private final StartParams params;
    private final Track track;
    private final UserCar userCar;
    private final Enemy enemy;
    private final byte[] userSig;
    private final byte[] enemySig;
    private final StatisticContainer statisticContainer;
    private final boolean needToWrite;

    public CreateRaceResult(StartParams params, Track track, UserCar userCar, Enemy enemy, byte[] userSig,
            byte[] enemySig, StatisticContainer statisticContainer, boolean needToWrite) {
        this.params = params;
        this.track = track;
        this.userCar = userCar;
        this.enemy = enemy;
        this.userSig = userSig;
        this.enemySig = enemySig;
        this.statisticContainer = statisticContainer;
        this.needToWrite = needToWrite;
    }

    public StartParams getParams() {
        return params;
    }

    public Track getTrack() {
        return track;
    }

    public UserCar getUserCar() {
        return userCar;
    }

    public Enemy getEnemy() {
        return enemy;
    }

    public byte[] getUserSig() {
        return userSig;
    }

    public byte[] getEnemySig() {
        return enemySig;
    }

    public StatisticContainer getStatisticContainer() {
        return statisticContainer;
    }

    public boolean isNeedToWrite() {
        return needToWrite;
    }
}
