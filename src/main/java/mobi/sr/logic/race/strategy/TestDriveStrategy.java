/*
 * Runs a test drive that neither checks nor charges anything: every validation, charge and settle
 * method is empty, and the user passed to the constructor is not kept. applyAward only sets the
 * award's won flag to false and never calls applyTo, so no award reaches the user and no mileage
 * is added.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

/**
 * Реализация стратегии тест-драйва.
 */
public class TestDriveStrategy implements IRaceStrategy {

    /** Коды стартового лута тест-драйва */
    private static final int[] startLootIds = new int[] { 8 };

    /** Коды финишного лута тест-драйва */
    private static final int[] finishLootIds = new int[] { 32 };

    /**
     * Конструктор.
     *
     * @param user пользователь
     */
    public TestDriveStrategy(User user) {
        super();
    }

    @Override
    public void consumeResource() throws GameException {

    }

    @Override
    public void validateStart(final StartParams params) throws GameException {

    }

    @Override
    public int[] getStartLootIds() {
        return startLootIds;
    }

    @Override
    public int[] getFinishLootIds() {
        return finishLootIds;
    }

    @Override
    public void chargeEntryFee() throws GameException {

    }

    @Override
    public void validateFinish(final FinishParams params, final Track track) throws GameException {

    }

    @Override
    public void applyAward(FinishParams params, RaceAward award) throws GameException {
        // Called with a null award, this throws NullPointerException, because no null check comes
        // first.
        award.setWon(false);
    }

    @Override
    public void settleRace() throws GameException {

    }

    @Override
    public int[] getExtraIds() {
        return RaceStrategyUtils.chooseIds(this);
    }

    @Override
    public int getKind() {
        return RaceStrategyUtils.pickId(this);
    }

}
