/*
 * Scores a task event as 1 only when it is an END_RACE event whose race award is a won CHAT race.
 * Any other event, race type or outcome scores 0.
 */
package mobi.briderix.racing.android;

public class ChatWinCondition implements ItemComparator2
{
    @Override
    public int compare(ContractTask2 condition, SelfReferencingTask raceResult)
    {
        // The END_RACE case has no break, so an award that does not match falls through to the
        // final return 0.
        switch (raceResult.getParent())
        {
            case END_RACE:
                ItemDescriptor result = raceResult.getProperties().getRaceAward();
                
                if (result.getType() == RaceType2.CHAT && result.getResult() == RaceOutcome.WIN)
                {
                    return 1;
                }
        }
        
        return 0;
    }
}
