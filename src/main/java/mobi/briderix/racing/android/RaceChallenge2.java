/*
 * Runs the checks and bookkeeping for a race against one enemy, on top of ChallengeCheck
 * configured with the RACE settings. The constructor stores a copy of the enemy, and every later
 * step works on that copy. validate checks the active car, the user signature, the enemy list and
 * the enemy's state before the start. checkFinish checks the enemy's signature and id at the
 * finish. settleRace writes a loss back into the user's enemy list, while applyAward writes the
 * award's result back.
 */
package mobi.briderix.racing.android;

public class RaceChallenge2 extends ChallengeCheck {

    public final Enemy enemy;

    public RaceChallenge2(
            User user,
            Enemy enemy,
            RaceStartParams startParams) throws CarIdException {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.RACE), startParams);
        // A missing enemy fails construction with ENEMY_NOT_FOUND before copy is called.
        if (enemy == null) throw new CarIdException("ENEMY_NOT_FOUND");
        this.enemy = enemy.copy();
    }

    @Override
    public void checkFinish(RaceFinishParams params, Track track) throws CarIdException {
        // Base finish checks run first, so their failures take precedence over the enemy checks.
        super.checkFinish(params, track);
        // The enemy's car must accept the signature bytes carried in the finish params.
        if (!enemy.getCar().loadConfigBytes(params.getEnemySig()))
            throw new CarIdException("ENEMY_SIG_FAIL");
        if (enemy.getId() != params.getEnemyId())
            throw new CarIdException("WRONG_ENEMY_ID");
    }

    @Override
    public void settleRace() throws CarIdException {
        // A loss is written back to the user's enemy list, as applyAward does.
        enemy.setResult(RaceOutcome.LOST);
        user.getEnemies().updateEnemy(enemy);
    }

    @Override
    public void validate(RaceStartParams params) throws CarIdException {
        super.validate(params);
        if (!user.getGarage().getActiveCar().isReady()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }
        if (!user.getGarage().getActiveCar().loadConfigBytes(params.getUserSig()))
            throw new CarIdException("USER_SIG_FAIL");
        // When checkCarId is true for the current car id, the race is refused with
        // NEED_UPDATE_ENEMY_LIST.
        if (user.getEnemies().checkCarId(user.getGarage().getCurrentId())) {
            throw new CarIdException("NEED_UPDATE_ENEMY_LIST");
        }
        if (enemy == null) throw new CarIdException("ENEMY_NOT_FOUND");
        // An enemy that has not departed is refused, and this exception has logging turned off.
        if (!enemy.hasDeparted()) throw new CarIdException("CANT_RACE_WITH_THIS_ENEMY").withoutLogging();
        if (enemy.getType() != RaceType2.RACE) throw new CarIdException("INVALID_ENEMY_TYPE");
    }

    @Override
    public void applyAward(RaceFinishParams params, RaceAward award) throws CarIdException {
        // Null params or award are rejected before any state changes.
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (award == null) {
            throw new IllegalArgumentException("award is null");
        }
        // The enemy is written back and slots applied before the repeat check and before the award is
        // filled.
        enemy.setResult(award.getResult());
        user.getEnemies().updateEnemy(enemy);
        user.getGarage().getActiveCar().addDistance(params.getSlots());
        // Computed after setResult, so any effect of the new result on hasDeparted is included.
        // Fuel for the settings' fuel cost is also required.
        boolean canRepeat = enemy.hasDeparted()
                && user.getFuel().hasFuel(settings.getFuelCost());
        // The user's state passed here already includes the enemy update and the added distance.
        award.populate(user);
        award.setCanRepeat(canRepeat);
        award.setEnemy(enemy);
    }
}
