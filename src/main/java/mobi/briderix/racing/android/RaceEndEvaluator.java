/*
 * Returns 1 only when the event's parent is END_RACE, its finish parameters are for a TRAILER_RACE
 * and their progress exceeds 0.999; every other case gives 0.
 */
package mobi.briderix.racing.android;

public class RaceEndEvaluator implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 source, SelfReferencingTask event) {
        switch(event.getParent()) {
            case END_RACE:
                Part info = event.getProperties().getFinishParams();
                if(info.getType() == RaceType2.TRAILER_RACE) {
                    if(info.getProgress() > 0.999)
                        return 1;
                }
                break;
            default:
                break;
        }

        return 0;
    }
}
