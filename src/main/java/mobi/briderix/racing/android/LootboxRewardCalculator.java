/*
 * Scores a task as its properties' count when its parent is OPEN_LOOTBOX, and as 0 for any other
 * parent. The first argument is ignored.
 */
package mobi.briderix.racing.android;

public class LootboxRewardCalculator implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 contractTask2, SelfReferencingTask selfReferencingTask) {
        switch (selfReferencingTask.getParent()) {
            default:
                return 0;
            case OPEN_LOOTBOX:
                return selfReferencingTask.getProperties().getCount();
        }
    }
}
