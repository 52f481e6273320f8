/*
 * Changes the qualification of a single user, fixed at construction. canChange reports whether a
 * target can be taken now: the qualification timer must be available, and every stat in the
 * target's Condition must reach its minimum. changeQualification makes the same checks but throws
 * GameException with a code instead of returning false. It then sets the new rank, pays its
 * reward, updates statistics and restarts the timer.
 */
package mobi.sr.logic.qualification;

import mobi.briderix.common.exception.GameException;

import java.util.Map;

import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.comparator.StatComparatorFactory;
import mobi.sr.logic.user.comparator.UserStatType;

/**
 * Контроллер квалификаций пользователя
 *
 */
public class QualificationController implements IQualificationController {

    private final User user;

    /**
     * @param user пользователь на основе которого будут все действия
     */
    public QualificationController(User user) {
        this.user = user;
    }

    /**
     * Смена квалификации, если все возможно
     * @return выданная за смену квалификации награда
     * @throws GameException если сменить квалификацию сейчас нельзя
     */
    public Money changeQualification(Qualification next) throws GameException {
        // Checked before canChange, even though canChange repeats it, so a waiting user gets
        // QUALIFICATION_DELAY rather than the generic code.
        if (!user.getTimers().isQualificationAvailable()) {
            throw new GameException("QUALIFICATION_DELAY");
        }

        if (next == null || !canChange(next)) {
            throw new GameException("CANT_CHANGE_QUALIFICATION");
        }

        // The reward comes from the target rank. The timer then restarts with the target's days,
        // for example 30 for QUALIFICATION_2.
        Money award = next.getReward();
        user.setQualification(next);
        user.depositMoney(award);
        user.getStatistic().onQualificationChanged();
        user.getTimers().startQualificationTimer(next.getDays());

        return award;
    }

    public boolean canChange(Qualification next) throws GameException {
        // Null and QUALIFICATION_0 are always rejected here, whatever the user's stats.
        if (next == null || next == Qualification.QUALIFICATION_0) {
            return false;
        }

        if (!user.getTimers().isQualificationAvailable()) {
            return false;
        }

        Map<UserStatType, Integer> requirements = next.getCondition().getRequirements();

        // Each stat is checked by a comparator built for its type, and the first stat below its
        // minimum returns false. An empty requirement map returns true.
        for (UserStatType parameter : requirements.keySet()) {
            if (!StatComparatorFactory.create(parameter).isStatAtLeast(user, requirements.get(parameter))) {
                return false;
            }
        }

        return true;
    }

}
