/*
 * Counts one unit of progress for each COMPLETE_ALL_WEEK_TASK event and nothing for any other
 * event type.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

/**
 * Завершить все недельные задания
 */
public class CTCompleteAllWeekTasks implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case COMPLETE_ALL_WEEK_TASK:
                return 1;
        }
        return 0;
    }
}
