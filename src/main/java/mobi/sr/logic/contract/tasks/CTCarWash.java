/*
 * Counts one unit of progress for each CAR_WASH event and nothing for any other event type; the
 * task argument is not used.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

/**
 * Помыть машину
 */
public class CTCarWash implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case CAR_WASH:
                return 1;
        }
        return 0;
    }
}
