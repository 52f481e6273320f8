package mobi.briderix.racing.android;

/**
 * DEPOSIT_MONEY task: counts the money part of a deposit (the dollar part is counted by
 * DepositAmountCalculator).
 */
public class DepositMoneyCalculator implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 task, SelfReferencingTask event) {
        switch (event.getParent()) {
            case DEPOSIT_MONEY:
                return event.getProperties().getMoney().getMoney();
            default:
                return 0;
        }
    }
}
