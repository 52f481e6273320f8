/*
 * Returns itemB's money amount when its parent is MARKET_SELL and 0 otherwise; itemA is ignored.
 */
package mobi.briderix.racing.android;

public class MarketSellPriceResolver implements ItemComparator2{

	@Override
	public int compare(ContractTask2 itemA, SelfReferencingTask itemB) {
		switch(itemB.getParent()){
		case MARKET_SELL:
			return itemB.getProperties().getMoney().getMoney();
		default:
			return 0;
		}
	}

}
