/*
 * Returns the money amount from the task's properties when its parent is MARKET_BUY and 0 for
 * every other parent; the first argument is ignored.
 */
package mobi.briderix.racing.android;

public class MarketBuyCostResolver implements ItemComparator2 {

    @Override
    public int compare(ContractTask2 task, SelfReferencingTask selfReferencingTask) {
        switch (selfReferencingTask.getParent()) {
            case MARKET_BUY:
                return selfReferencingTask.getProperties().getMoney().getMoney();
            default:
                return 0;
        }
    }
}
