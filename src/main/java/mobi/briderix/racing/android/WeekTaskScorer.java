/*
 * Returns the second task's properties count when its parent is COMPLETE_WEEK_TASK, otherwise 0;
 * the first argument is ignored.
 */
package mobi.briderix.racing.android;

public class WeekTaskScorer implements ItemComparator2 {

    @Override
    public int compare(ContractTask2 from, SelfReferencingTask to) {
        switch (to.getParent()) {
            case COMPLETE_WEEK_TASK:
                return to.getProperties().getCount();
            default:
                return 0;
        }
    }
}
