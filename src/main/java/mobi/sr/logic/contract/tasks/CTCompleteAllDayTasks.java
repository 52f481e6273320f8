/*
 * Counts one unit of progress for each COMPLETE_ALL_DAY_TASK event and nothing for any other event
 * type.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

/**
 * Завершить все дневные задания
 */
public class CTCompleteAllDayTasks implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case COMPLETE_ALL_DAY_TASK:
                return 1;
        }
        return 0;
    }
}
