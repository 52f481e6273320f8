/*
 * Counts one unit of progress for each CAR_PAINT event and nothing for any other event type; the
 * task argument is not used.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

/**
 * Покрасить машину
 */
public class CTCarPaint implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case CAR_PAINT:
                return 1;
        }
        return 0;
    }
}
