/*
 * Comparator that returns 1 when the second task's parent is END_RACE and its race award item has
 * type TEAM_COMPETITION; every other case returns 0.
 */
package mobi.briderix.racing.android;

public class EndRaceTeamChecker implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 o1, SelfReferencingTask o2) {
        switch (o2.getParent()) {
            case END_RACE: {
                ItemDescriptor item = o2.getProperties().getRaceAward();
                switch (item.getType()) {
                    case TEAM_COMPETITION:
                        return 1;
                }
                break;
            }
        }
        return 0;
    }
}
