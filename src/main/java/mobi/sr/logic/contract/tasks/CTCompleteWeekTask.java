/*
 * Adds the event's amount rather than 1, so one COMPLETE_WEEK_TASK event reporting 2 tasks
 * advances progress by 2.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

/**
 * Выполнить n недельных заданий
 */
public class CTCompleteWeekTask implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case COMPLETE_WEEK_TASK:
                return event.getParam().getAmount();
        }
        return 0;
    }
}
