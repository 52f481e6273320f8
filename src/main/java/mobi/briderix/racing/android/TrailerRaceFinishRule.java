/*
 * Scores 1 for an END_RACE event whose race award is a trailer race, and 0 for every other event.
 */
package mobi.briderix.racing.android;

public class TrailerRaceFinishRule implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 rule, SelfReferencingTask event) {
        switch (event.getParent()) {
            case END_RACE:
                return event.getProperties().getRaceAward().getType() == RaceType2.TRAILER_RACE ? 1 : 0;
        }
        return 0;
    }
}
