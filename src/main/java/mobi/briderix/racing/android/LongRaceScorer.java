package mobi.briderix.racing.android;

public class LongRaceScorer implements ItemComparator2 {
  @Override
  public int compare(ContractTask2 item, SelfReferencingTask task) {
    // Only END_RACE events of a long race that are not excluded score their points. Everything
    // else scores 0.
    switch (task.getParent()) {
      case END_RACE:
        if (task.getOutcome().getRace().getType() == RaceType2.LONG_RACE
            && !task.getOutcome().isExcluded()) {
          return task.getOutcome().getPoints();
        }
        break;
      default:
        break;
    }

    return 0;
  }
}
