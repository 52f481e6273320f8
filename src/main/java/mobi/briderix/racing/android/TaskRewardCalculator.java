/*
 * Comparator that ignores its first task and returns the second task's property count when its
 * parent is COMPLETE_DAY_TASK, otherwise 0.
 */
package mobi.briderix.racing.android;

public class TaskRewardCalculator implements ItemComparator2 {
   @Override
   public int compare(ContractTask2 o1, SelfReferencingTask o2) {
      switch(o2.getParent()) {
      case COMPLETE_DAY_TASK:
         return o2.getProperties().getCount();
      default:
         return 0;
      }
   }
}
