/*
 * Scores a task by its TC points when its parent activity is TC_POINTS_UP, and returns 0 for any
 * other parent.
 */
package mobi.briderix.racing.android;

public class PointsUpRewardCalculator implements ItemComparator2 {
  @Override
  public int compare(ContractTask2 task, SelfReferencingTask active) {
    if (active.getParent() == ActivityType2.TC_POINTS_UP) {
      return active.getProperties().getTcPoints();
    }
    return 0;
  }
}
