/*
 * Adds one progress point when a race ends with finish type RACE, AUTORACE or FAST. Other finish
 * types and non-END_RACE events return 0, so a single event never yields more than 1.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;
import mobi.sr.logic.race.FinishParams;

public class CTSimpleRaceEnd implements ContractTaskHandler {

    @Override
    public int computeProgress(ContractTask contractTask, ContractTaskEvent event) {
        int progress = 0;

        switch (event.getType()) {
            case END_RACE:
                FinishParams finishParams = event.getParam().getFinishParams();
                switch (finishParams.getType()) {
                    case RACE:
                    case AUTORACE:
                    case FAST:
                        progress++;
                        break;
                }
                break;
        }

        return progress;
    }
}
