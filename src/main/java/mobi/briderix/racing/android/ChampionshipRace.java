/*
 * Adds championship rules to the base ChallengeCheck for one user and a copy of the enemy they
 * race. validate checks for a penalty, runs the base checks, then checks car readiness, the user's
 * car signature, enemy state and type, and that a ticket is held. chargeEntry removes one ticket
 * and records the user's championship stats. checkFinish adds enemy signature and id checks to the
 * base finish check. applyAward records distance, drops a beaten enemy and fills the award. Every
 * rejection is a CarIdException carrying a code string.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.championship.ChampionshipResult;

public class ChampionshipRace extends ChallengeCheck {
    public final Enemy enemy;
    public final User user;
    public ChampionshipResult rewardInfo;

    public ChampionshipRace(User user, Enemy enemy, RaceStartParams params) throws CarIdException {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.CHAMPIONSHIP), params);
        // Rejected before enemy.copy(), which would otherwise throw a NullPointerException on a
        // null enemy.
        if (enemy == null) throw new CarIdException("ENEMY_NOT_FOUND");
        this.user = user;
        this.enemy = enemy.copy();
    }

    @Override
    public void chargeEntry() throws CarIdException {
        user.getInventory().removePart(InventoryItemType.TICKET, 1, 1);
        // Captures the stats at the moment the ticket is charged.
        rewardInfo = user.getUserInfo().getChampionshipStats();
    }

    @Override
    public void checkFinish(RaceFinishParams params, Track track) throws CarIdException {
        super.checkFinish(params, track);
        if (!enemy.getCar().checkSignature(params.getEnemySig())) {
            throw new CarIdException("ENEMY_SIG_FAIL");
        }
        if (enemy.getId() != params.getEnemyId()) {
            throw new CarIdException("WRONG_ENEMY_ID");
        }
    }

    @Override
    public void validate(RaceStartParams params) throws CarIdException {
        // Tested before super.validate, so a user with unclaimed money gets USER_PENALTY even when
        // other checks would also fail.
        if (user.hasUnclaimedMoney()) {
            throw new CarIdException("USER_PENALTY");
        }
        super.validate(params);
        if (!user.getGarage().getActiveCar().isReadyForRace()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }
        if (!user.getGarage().getActiveCar().checkSignature(params.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        }
        if (enemy == null) {
            throw new CarIdException("ENEMY_NOT_FOUND");
        }
        if (!enemy.hasDeparted()) {
            throw new CarIdException("CANT_RACE_WITH_THIS_ENEMY");
        }
        if (enemy.getType() != RaceType2.CHAMPIONSHIP) {
            throw new CarIdException("INVALID_ENEMY_TYPE");
        }
        if (!user.getInventory().hasEnough(1, InventoryItemType.TICKET, 1)) {
            // A missing ticket is raised without logging, unlike the other failures here.
            throw new CarIdException("TICKET_NOT_FOUND").withoutLogging();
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

        // Distance is added for every outcome, not only wins.
        user.getGarage().getActiveCar().addDistance(params.getSlots());

        // Only a win takes the enemy off the championship enemy list and marks the list for update.
        if (award.getResult() == RaceOutcome.WIN) {
            user.getDailyRewards().removeEnemy(params.getEnemyId());
            user.getDailyRewards().setNeedUpdate(true);
        }

        // The award is filled from the user first, then marked not repeatable and tied to this
        // race's enemy copy.
        award.populate(user);
        award.setCanRepeat(false);
        award.setEnemy(enemy);
    }
}
