/*
 * Gives task progress per game event: a DONATE event adds one, and every other event type adds
 * zero.
 */
package mobi.briderix.racing.android;

/**
 * DONATE task: each donation counts one.
 */
public class DonateRewardRule implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 task, SelfReferencingTask event) {
        switch (event.getParent()) {
            case DONATE:
                return 1;
            default:
                return 0;
        }
    }
}
