/*
 * For any END_RACE event, progress is the finish params' count, whatever the race type or car;
 * other events give 0.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

/**
 * Проехать дистанцию на любой машине
 */
public class CTDriveLength implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case END_RACE:
                return event.getParam().getFinishParams().getCount();
        }
        return 0;
    }
}
