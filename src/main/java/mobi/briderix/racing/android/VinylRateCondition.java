/*
 * Compares by the task's parent type. For RATE_VINYL it returns 0 when the vinyl's tags are null
 * and 1 otherwise; every other type returns 0.
 */
package mobi.briderix.racing.android;

public class VinylRateCondition implements ItemComparator2 {
  public VinylRateCondition() {
  }

  @Override
  public int compare(ContractTask2 contractTask, SelfReferencingTask task) {
    switch (task.getParent()) {
      case RATE_VINYL: {
        VinylItem vinyl = task.getProperties().getVinylItem();
        VinylTags options = vinyl.getVinylTags();
        boolean matches = options == null;
        return matches ? 0 : 1;
      }
      default:
        return 0;
    }
  }
}
