/*
 * Counts one unit of progress for each ENGINE_UPGRADE event and nothing for any other event type.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

/**
 * Улучшить двигатель
 */
public class CTEngineUpgrade implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case ENGINE_UPGRADE:
                return 1;
        }
        return 0;
    }
}
