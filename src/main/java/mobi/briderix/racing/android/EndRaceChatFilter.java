/*
 * Returns 1 only for end-race feed elements whose race award is of chat type, and 0 otherwise. The
 * first argument is ignored.
 */
package mobi.briderix.racing.android;

public class EndRaceChatFilter implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 feed, SelfReferencingTask feedElement) {
        switch (feedElement.getParent()) {
            case END_RACE:
                // A non-chat award falls through to default and returns 0.
                if (feedElement.getProperties().getRaceAward().getType() == RaceType2.CHAT) {
                    return 1;
                }
            default:
                return 0;
        }
    }
}
