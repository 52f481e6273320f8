/*
 * Implements a comparator that returns the second task's property count when that task's parent is
 * MARKET_SELL_SUCCESS, and 0 for any other parent.
 */
package mobi.briderix.racing.android;

public class MarketSellResultHandler implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 o1, SelfReferencingTask o2) {
        int result = 0;
        switch(o2.getParent()) {
            case MARKET_SELL_SUCCESS: {
                result = o2.getProperties().getCount();
            } break;
        }

        return result;
    }
}
