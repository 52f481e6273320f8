/*
 * Scores a task by the gold amount of its money when the task's parent is the deposit-money type,
 * and scores every other parent as zero.
 */
package mobi.briderix.racing.android;

public class DepositAmountCalculator implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 contractTask2, SelfReferencingTask selfReferencingTask) {
        switch (selfReferencingTask.getParent()) {
            case DEPOSIT_MONEY:
                return selfReferencingTask.getProperties().getMoney().getGold();
            default:
                return 0;
        }
    }
}
