/*
 * Returns 1 only for a task whose parent is END_RACE, whose award is a LONG_RACE and whose finish
 * params are unlocked. Every other case returns 0.
 */
package mobi.briderix.racing.android;

public class LongRaceScorer implements ItemComparator2 {
  @Override
  public int compare(ContractTask2 item, SelfReferencingTask task) {
    switch (task.getParent()) {
      case END_RACE:
        if (task.getProperties().getRaceAward().getType() == RaceType2.LONG_RACE
            && !task.getProperties().getFinishParams().isLocked()) {
          return 1;
        }
        break;
      default:
        break;
    }

    return 0;
  }
}
