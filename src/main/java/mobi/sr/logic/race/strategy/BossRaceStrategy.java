/*
 * Runs a boss race in the user's clan boss raid. The constructor captures the raid, writes the
 * start timestamp as the user's last race time and looks up a garage car by the start params'
 * enemy id. validateStart checks that car against the raid's boss rules and state, and checks the
 * signed configs of both sides. The raid's getMaxAttempts value is the fuel cost in validateStart,
 * in consumeResource and in applyAward's won flag.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

public class BossRaceStrategy implements IRaceStrategy {
    /**
     * Shared single-element array returned by both loot getters.
     */
    static final int[] entryIds;
    private final User user;
    private final Enemy enemy;
    /**
     * May be null; validateStart then fails with TOURNAMENT_NOT_FOUND before any raid method is
     * called, but consumeResource reads it without a check.
     */
    private ClanBossRaidInstance raid;
    /**
     * Found in the constructor by params.getEnemyId(); applyAward updates this car, not the one
     * named in the finish params.
     */
    private UserCar car;

    static {
        entryIds = new int[]{8};
        (new int[1])[0] = RaceLoot.BOSS_RACE.value;
    }

    /**
     * The enemy is stored without a copy. setLastRaceTime runs here, before validateStart, so a
     * start that later fails has already changed that value.
     */
    public BossRaceStrategy(User user, Enemy enemy, StartParams params) throws GameException {
        if (user == null) {
            throw new IllegalArgumentException("user is null");
        } else if (enemy == null) {
            throw new GameException("ENEMY_NOT_FOUND");
        } else if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else {
            this.user = user;
            this.raid = this.user.getBossRaid();
            this.user.setLastRaceTime(params.getTimestamp());
            this.enemy = enemy;
            this.car = this.user.getGarage().getCar(params.getEnemyId());
        }
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        // Checked before params, so a full wallet reports USER_PENALTY even when params is null.
        if (this.user.isWalletFull()) {
            throw new GameException("USER_PENALTY");
        }
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        // The start params' enemy id is used as a car id: it must equal user.getLastRefreshTime()
        // and resolve to a garage car.
        long carId = params.getEnemyId();
        if (carId != this.user.getLastRefreshTime()) {
            throw new GameException("INVALID_CAR");
        }
        UserCar car = this.user.getGarage().getCar(carId);
        if (car == null) {
            throw new GameException("CAR_NOT_FOUND");
        } else if (!car.isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        } else if (params.getTimestamp() == -1) {
            throw new GameException("TOURNAMENT_ID_NOT_SET");
        } else if (this.raid == null) {
            throw new GameException("TOURNAMENT_NOT_FOUND");
        } else if (!this.raid.getBossInfo().isCarAllowed(car.getSafetyCageName())) {
            throw new GameException("INVALID_TOURNAMENT_CAR");
        } else if (this.raid.isFinished()) {
            throw new GameException("BOSS_NOT_ALIVE");
        } else if (!car.loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        } else if (!this.user.getFuel().hasEnough(this.raid.getMaxAttempts())) {
            throw new GameException("NOT_ENOUGHT_FUEL");
        } else if (this.enemy == null) {
            throw new GameException("ENEMY_NOT_FOUND");
        } else if (!this.enemy.getUserCar().loadConfig(params.getCarData())) {
            throw new GameException("ENEMY_SIG_FAIL");
        } else if (this.enemy.getType() != RaceType.BOSS) {
            throw new GameException("INVALID_ENEMY_TYPE");
        }
    }

    @Override
    public void consumeResource() throws GameException {
        this.user.getFuel().spend(this.raid.getMaxAttempts());
    }

    @Override
    public void settleRace() throws GameException {
    }

    @Override
    public int getKind() {
        return RaceStrategyUtils.pickId(this);
    }

    @Override
    public int[] getStartLootIds() {
        return entryIds;
    }

    @Override
    public int[] getFinishLootIds() {
        return entryIds;
    }

    @Override
    public void chargeEntryFee() {
    }

    @Override
    public void validateFinish(FinishParams params, Track track) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else if (track == null) {
            throw new IllegalArgumentException("track is null");
        } else if (this.user.getGarage().getCar(params.getCarId()) == null) {
            throw new GameException("CAR_NOT_FOUND");
        } else if (!this.user.getGarage().getCar(params.getCarId()).loadConfig(params.getData())) {
            throw new GameException("USER_SIG_FAIL");
        } else if (params.getCount() < track.getLength()) {
            throw new GameException("WRONG_PARAMS");
        } else if (!this.enemy.getUserCar().loadConfig(params.getReplay())) {
            throw new GameException("ENEMY_SIG_FAIL");
        } else if (this.enemy.getId() != params.getTime()) {
            throw new GameException("WRONG_ENEMY_ID");
        }
    }

    @Override
    public void applyAward(FinishParams params, RaceAward award) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else if (award == null) {
            throw new IllegalArgumentException("award is null");
        } else {
            this.car.updateRaceStats(params.getCount());
            // won is true only while the raid is active and the user still holds enough fuel for
            // another start, and it is set before applyTo runs.
            award.setWon(this.raid.isActive() && this.user.getFuel().hasEnough(this.raid.getMaxAttempts()));
            award.applyTo(this.user);
        }
    }

    @Override
    public int[] getExtraIds() {
        return RaceStrategyUtils.chooseIds(this);
    }
}
