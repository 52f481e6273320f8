/*
 * Returns 1 when an end-of-race event's award is a championship or a championship registration.
 * Any other event or award type falls through to 0.
 */
package mobi.briderix.racing.android;

public class RaceEndChampionshipChecker implements ItemComparator2 {

    @Override
    public int compare(ContractTask2 context, SelfReferencingTask event) {
        switch (event.getParent()) {
            case END_RACE:
                ItemDescriptor item = event.getProperties().getRaceAward();
                switch (item.getType()) {
                    case CHAMPIONSHIP:
                    case CHAMPIONSHIP_REGISTER:
                        return 1;
                }
        }
        return 0;
    }
}
