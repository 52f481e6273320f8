/*
 * Counts one unit of progress when an END_RACE event has finish params of type LONG_RACE. Other
 * race types and other event types add nothing, and the task is not consulted.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;
import mobi.sr.logic.race.RaceType;

/**
 * Заезд на длину
 */
public class CTLongRaceEnd implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case END_RACE:
                if (event.getParam().getFinishParams().getType() == RaceType.LONG_RACE) {
                    return 1;
                }
                break;
        }
        return 0;
    }
}
