/*
 * Advances a contract task by exactly one for each OPEN_LOOTBOX event, without reading the event
 * parameter. Every other event type returns 0.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

public class CTOpenLootbox implements ContractTaskHandler {

    @Override
    public int computeProgress(ContractTask contractTask, ContractTaskEvent event) {
        int result = 0;

        switch (event.getType()) {
            case OPEN_LOOTBOX:
                result = 1;
                break;
        }

        return result;

    }

}
