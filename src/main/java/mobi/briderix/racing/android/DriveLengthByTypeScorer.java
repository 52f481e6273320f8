package mobi.briderix.racing.android;

/**
 * DRIVE_LENGTH_BY_TYPE task: finished races of the race type named by the task's parameter count
 * by the count in their finish params.
 */
public class DriveLengthByTypeScorer implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 task, SelfReferencingTask event) {
        switch (event.getParent()) {
            case END_RACE:
                Part result = event.getProperties().getFinishParams();
                String typeName = task.getParam2().getStringValue();
                if (typeName == null) {
                    return 0;
                }
                // The name is upper-cased to match a RaceType2 constant; a name matching none
                // throws IllegalArgumentException.
                RaceType2 requiredType = RaceType2.valueOf(typeName.toUpperCase());
                if (result.getType() != requiredType) {
                    return 0;
                }
                return result.getSlots();
            default:
                return 0;
        }
    }
}
