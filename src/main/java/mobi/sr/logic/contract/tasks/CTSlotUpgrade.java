/*
 * Returns one progress point for each SLOT_UPGRADE event and 0 for any other event, returning
 * straight from the switch.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

public class CTSlotUpgrade implements ContractTaskHandler {

    @Override
    public int computeProgress(ContractTask contractTask, ContractTaskEvent event) {
        switch (event.getType()) {
            case SLOT_UPGRADE:
                return 1;
        }

        return 0;
    }

}
