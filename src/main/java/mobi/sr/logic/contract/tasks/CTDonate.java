/*
 * Counts one unit of progress for each DONATE event and nothing for any other event type.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

/**
 * Совершить донат
 */
public class CTDonate implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case DONATE:
                return 1;
        }
        return 0;
    }
}
