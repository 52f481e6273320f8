package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class EnemyRaceAction extends ChallengeCheck
{

    public final Enemy enemy;

    @Override
    public void checkFinish(RaceFinishParams racefinishparams, Track track)
        throws GameException
    {
        // The base checks run first. After them the enemy's signature is checked, then its id.
        super.checkFinish(racefinishparams, track);
        if (!enemy.getCar().verifySignature(racefinishparams.getEnemySig()))
        {
            throw new GameException("ENEMY_SIG_FAIL");
        }
        if (enemy.getId() != racefinishparams.getEnemyId())
        {
            throw new GameException("WRONG_ENEMY_ID");
        }
    }

    /**
     * The stored enemy is updated only through updateEnemy. setResult alone changes just the local
     * copy.
     */
    @Override
    public void applyDefeat()
        throws GameException
    {
        enemy.setResult(MatchResult.LOST);
        user.getAutoRaceEnemies().updateEnemy(enemy);
    }

    /**
     * The checks run in this order, and the first failure decides the error code. The enemy must
     * have departed and be of type RACE.
     */
    @Override
    public void checkStart(RaceStartParams racestartparams)
        throws GameException
    {
        super.checkStart(racestartparams);
        if (!user.getGarage().getCurrentCar().isReadyForRace())
        {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        }
        if (!user.getGarage().getCurrentCar().verifySignature(racestartparams.getUserSig()))
        {
            throw new GameException("USER_SIG_FAIL");
        }
        if (user.getAutoRaceEnemies().isOutdated(user.getGarage().getCurrentCarId()))
        {
            throw new GameException("NEED_UPDATE_ENEMY_LIST");
        }
        Enemy enemy = this.enemy;
        if (enemy == null)
        {
            throw new GameException("ENEMY_NOT_FOUND");
        }
        if (!enemy.hasDeparted())
        {
            throw new GameException("CANT_RACE_WITH_THIS_ENEMY");
        }
        if (this.enemy.getType() != RaceType2.RACE)
        {
            throw new GameException("INVALID_ENEMY_TYPE");
        }
    }

    /**
     * canRepeat is computed after the result and distance are applied, so it reflects the enemy's
     * state after the race.
     */
    @Override
    public void applyAward(RaceFinishParams racefinishparams, RaceAward raceaward)
        throws GameException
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
        boolean flag = enemy.hasDeparted() && user.getFuel().hasFuel(raceParams.getFuelCost());
        raceaward.populate(user);
        raceaward.setCanRepeat(flag);
        raceaward.setEnemy(enemy);
    }

    /**
     * Uses the AUTORACE settings. The enemy is copied, so nothing changes the caller's object, and
     * results are saved through updateEnemy.
     */
    public EnemyRaceAction(User user, Enemy enemy1, RaceStartParams racestartparams)
        throws GameException
    {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.AUTORACE), racestartparams);
        if (enemy1 == null)
        {
            throw new GameException("ENEMY_NOT_FOUND");
        }
        enemy = enemy1.copy();
    }
}
