/*
 * Returns the event's count for END_RACE events whose award type is AUTORACE, FAST or RACE, and 0
 * for any other event or award type.
 */
package mobi.briderix.racing.android;

public class RaceEndCheck implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 task, SelfReferencingTask data) {
        switch (data.getParent()) {
            case END_RACE:
                switch (data.getProperties().getRaceAward().getType()) {
                    case AUTORACE:
                    case FAST:
                    case RACE:
                        return data.getProperties().getCount();
                    default:
                        return 0;
                }
            default:
                return 0;
        }
    }
}
