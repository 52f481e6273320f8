/*
 * Scores an activity 1 only when its parent is END_RACE and its race award is a TEAM_COMPETITION
 * race with result WIN. Every other activity scores 0.
 */
package mobi.briderix.racing.android;

public class TeamWinScorer implements ItemComparator2 {
   public int compare(ContractTask2 task, SelfReferencingTask activity) {
      if(activity.getParent() == ActivityType2.END_RACE) {
         ItemDescriptor race = activity.getProperties().getRaceAward();
         if(race.getType() == RaceType2.TEAM_COMPETITION) {
            RaceOutcome result = race.getResult();
            RaceOutcome win = RaceOutcome.WIN;
            if(result == win) {
               return 1;
            }
         }
      }

      return 0;
   }
}
