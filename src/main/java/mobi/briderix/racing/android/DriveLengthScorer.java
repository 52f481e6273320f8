package mobi.briderix.racing.android;

/**
 * DRIVE_LENGTH task: every finished race counts, of any type and in any car, by the count in its
 * finish params.
 */
public class DriveLengthScorer implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 task, SelfReferencingTask event) {
        switch (event.getParent()) {
            case END_RACE:
                return event.getProperties().getFinishParams().getSlots();
            default:
                return 0;
        }
    }
}
