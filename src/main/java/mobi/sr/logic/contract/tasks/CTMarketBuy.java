/*
 * Turns contract events into task progress. A MARKET_BUY event advances the task by the amount in
 * the event's parameter, and any other event type yields 0.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

public class CTMarketBuy implements ContractTaskHandler {

    @Override
    public int computeProgress(ContractTask contractTask, ContractTaskEvent event) {
        int result = 0;

        switch (event.getType()) {
            case MARKET_BUY:
                result = event.getParam().getAmount();
                break;
        }

        return result;
    }
}
