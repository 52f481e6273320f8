/*
 * Scores one event for a task: an END_RACE event whose finish type is RACE, AUTORACE or FAST
 * scores 1 when the award result is WIN, and every other event scores 0.
 */
package mobi.briderix.racing.android;

/**
 * WIN_SIMPLE_RACE task: one per won race of the simple kinds (RACE, AUTORACE, FAST).
 */
public class SimpleRaceWinCheck implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 task, SelfReferencingTask event) {
        switch (event.getParent()) {
            case END_RACE:
                // Finish params and award are read only for END_RACE; any result other than WIN
                // still scores 0.
                Part finishParams = event.getProperties().getFinishParams();
                ItemDescriptor award = event.getProperties().getRaceAward();
                switch (finishParams.getType()) {
                    case RACE:
                    case AUTORACE:
                    case FAST:
                        return award.getResult() == RaceOutcome.WIN ? 1 : 0;
                    default:
                        return 0;
                }
            default:
                return 0;
        }
    }
}
