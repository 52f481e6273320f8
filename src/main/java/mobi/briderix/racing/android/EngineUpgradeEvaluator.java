/*
 * Returns 1 when the second task's parent is ENGINE_UPGRADE and 0 otherwise; the first argument is
 * ignored.
 */
package mobi.briderix.racing.android;

public class EngineUpgradeEvaluator implements ItemComparator2 {

  @Override
  public int compare(ContractTask2 lhs, SelfReferencingTask rhs) {
    switch (rhs.getParent()) {
      case ENGINE_UPGRADE:
        return 1;
    }
    return 0;
  }

}
