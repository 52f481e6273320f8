/*
 * Enforces the rules of a clan boss raid race at three points. The constructor copies the enemy
 * and takes the raid. validate rejects a start with the code of the first check that fails.
 * checkFinish checks the finish params against the track and both signatures. applyAward adds the
 * driven distance and fills the award.
 */
package mobi.briderix.racing.android;

/**
 * Race rules for a clan boss raid race, built from the BOSS race type's settings. The car comes
 * from the start params, and the boss raid is the user's current one.
 */
public class BossRaceRule extends ChallengeCheck {

    public final Enemy enemy;
    public final ClanBossRaidInstance raid;

    public BossRaceRule(User user, Enemy enemy, RaceStartParams params) throws CarIdException {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.BOSS), params);
        // A missing enemy fails construction, so every later method can rely on a non-null enemy.
        if (enemy == null) {
            throw new CarIdException("ENEMY_NOT_FOUND");
        }
        this.enemy = enemy.copy();
        // The raid may be null here; validate turns that into TOURNAMENT_NOT_FOUND.
        this.raid = user.getDailyInfo();
    }

    @Override
    public void validate(RaceStartParams params) throws CarIdException {
        // The penalty check runs before the base checks.
        if (user.hasUnclaimedMoney()) {
            throw new CarIdException("USER_PENALTY");
        }
        super.validate(params);
        UserCar car = user.getGarage().getCar(params.getCarId());
        if (car == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        if (!car.isReadyForRace()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }
        // This comes after the car checks, so a missing car reports CAR_NOT_FOUND even when there
        // is no raid.
        if (raid == null) {
            throw new CarIdException("TOURNAMENT_NOT_FOUND");
        }
        if (!raid.getBossInfo().allowsCarClass(car.getCarClass())) {
            throw new CarIdException("INVALID_TOURNAMENT_CAR");
        }
        if (!raid.isAlive()) {
            throw new CarIdException("BOSS_NOT_ALIVE");
        }
        if (!car.checkSignature(params.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        }
        if (enemy.getType() != RaceType2.BOSS) {
            throw new CarIdException("INVALID_ENEMY_TYPE");
        }
    }

    @Override
    public void checkFinish(RaceFinishParams params, Track track) throws CarIdException {
        // Null arguments throw IllegalArgumentException instead of a CarIdException rule code.
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (track == null) {
            throw new IllegalArgumentException("track is null");
        }
        if (!user.getGarage().getCar(params.getTimestamp()).checkSignature(params.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        }
        // A covered distance below the track's length fails while an equal one passes; for example
        // 400 on a 402 track gives WRONG_PARAMS.
        if (params.getSlots() < track.getDistance()) {
            throw new CarIdException("WRONG_PARAMS");
        }
        if (!enemy.getCar().checkSignature(params.getEnemySig())) {
            throw new CarIdException("ENEMY_SIG_FAIL");
        }
        // The enemy id must match the enemy checked at the start.
        if (enemy.getId() != params.getEnemyId()) {
            throw new CarIdException("WRONG_ENEMY_ID");
        }
    }

    @Override
    public void applyAward(RaceFinishParams params, RaceAward award) throws CarIdException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (award == null) {
            throw new IllegalArgumentException("award is null");
        }
        user.getGarage().getCar(params.getTimestamp()).addDistance(params.getSlots());
        // Another start is possible while the boss lives and the fuel covers it.
        boolean canRepeat = raid.isAlive() && user.getFuel().hasFuel(settings.getFuelCost());
        award.populate(user);
        award.setCanRepeat(canRepeat);
        award.setEnemy(enemy);
    }
}
