/*
 * Counts progress only for MARKET_SELL_SUCCESS events and returns the amount from the event
 * parameter. Every other event type, MARKET_SELL included, gives 0.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

public class CTMarketSellSuccess implements ContractTaskHandler {

    @Override
    public int computeProgress(ContractTask contractTask, ContractTaskEvent event) {
        int result = 0;

        switch (event.getType()) {
            case MARKET_SELL_SUCCESS:
                result = event.getParam().getAmount();
                break;
        }

        return result;
    }
}
