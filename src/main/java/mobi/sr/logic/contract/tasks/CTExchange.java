/*
 * Counts one unit of progress for each EXCHANGE event and nothing for any other event type.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

/**
 *  Обменять валюту
 */
public class CTExchange implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case EXCHANGE:
                return 1;
        }
        return 0;
    }
}
