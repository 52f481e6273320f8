/*
 * Auto-race check against one enemy. The constructor copies the enemy and loads the AUTORACE
 * settings, and validate rejects a bad start with CarIdException codes. checkFinish also verifies
 * the enemy's signature and id, and settleRace or applyAward store the result through updateEnemy.
 */
package mobi.briderix.racing.android;

public class EnemyRaceAction extends ChallengeCheck
{

    public final Enemy enemy;

    @Override
    public void checkFinish(RaceFinishParams racefinishparams, Track track)
        throws CarIdException
    {
        super.checkFinish(racefinishparams, track);
        // Runs after the base class checks: the enemy's car must accept the finish signature, and
        // the enemy id must match.
        if (!enemy.getCar().verifySignature(racefinishparams.getEnemySig()))
        {
            throw new CarIdException("ENEMY_SIG_FAIL");
        }
        if (enemy.getId() != racefinishparams.getEnemyId())
        {
            throw new CarIdException("WRONG_ENEMY_ID");
        }
    }

    @Override
    public void settleRace()
        throws CarIdException
    {
        // Settling without an award records a loss for this enemy.
        enemy.setResult(RaceOutcome.LOST);
        user.getAutoRaceEnemies().updateEnemy(enemy);
    }

    @Override
    public void validate(RaceStartParams racestartparams)
        throws CarIdException
    {
        super.validate(racestartparams);
        if (!user.getGarage().getCurrentCar().isReadyForRace())
        {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }
        if (!user.getGarage().getCurrentCar().verifySignature(racestartparams.getUserSig()))
        {
            throw new CarIdException("USER_SIG_FAIL");
        }
        // A true result from checkCarId for the current car id means the enemy list must be
        // refreshed first.
        if (user.getAutoRaceEnemies().checkCarId(user.getGarage().getCurrentId()))
        {
            throw new CarIdException("NEED_UPDATE_ENEMY_LIST");
        }
        Enemy enemy = this.enemy;
        if (enemy == null)
        {
            throw new CarIdException("ENEMY_NOT_FOUND");
        }
        // The enemy must report hasDeparted and be of type RACE.
        if (!enemy.hasDeparted())
        {
            throw new CarIdException("CANT_RACE_WITH_THIS_ENEMY");
        }
        if (this.enemy.getType() != RaceType2.RACE)
        {
            throw new CarIdException("INVALID_ENEMY_TYPE");
        }
    }

    @Override
    public void applyAward(RaceFinishParams racefinishparams, RaceAward raceaward)
        throws CarIdException
    {
        if (racefinishparams == null)
        {
            throw new IllegalArgumentException("params is null");
        }
        if (raceaward == null)
        {
            throw new IllegalArgumentException("award is null");
        }
        enemy.setResult(raceaward.getResult());
        user.getAutoRaceEnemies().updateEnemy(enemy);
        user.getGarage().getCurrentCar().addDistance(racefinishparams.getSlots());
        // A repeat is offered only when the enemy still reports hasDeparted after its new result
        // is set and hasFuel accepts the settings' fuel cost.
        boolean flag = enemy.hasDeparted() && user.getFuel().hasFuel(settings.getFuelCost());
        raceaward.populate(user);
        raceaward.setCanRepeat(flag);
        raceaward.setEnemy(enemy);
    }

    public EnemyRaceAction(User user, Enemy enemy1, RaceStartParams racestartparams)
        throws CarIdException
    {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.AUTORACE), racestartparams);
        if (enemy1 == null)
        {
            throw new CarIdException("ENEMY_NOT_FOUND");
        }
        // The copy is changed here and reaches the user's list only through updateEnemy.
        enemy = enemy1.copy();
    }
}
