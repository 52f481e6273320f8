package mobi.briderix.racing.android;

/**
 * COMPLETE_ALL_WEEK_TASKS task: one per completion of all week tasks.
 */
public class WeekTasksCheck implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 task, SelfReferencingTask event) {
        switch (event.getParent()) {
            // Only COMPLETE_ALL_WEEK_TASK ranks as 1; every other type gives 0.
            case COMPLETE_ALL_WEEK_TASK:
                return 1;
            default:
                return 0;
        }
    }
}
