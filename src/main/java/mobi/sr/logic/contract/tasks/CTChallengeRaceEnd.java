/*
 * Counts one unit of progress when an END_RACE event carries finish params of type TRAILER_RACE.
 * Other race types and other event types add nothing, and the task itself is not consulted.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;
import mobi.sr.logic.race.RaceType;

/**
 * Заезд с вызовом
 */
public class CTChallengeRaceEnd implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case END_RACE:
                if (event.getParam().getFinishParams().getType() == RaceType.TRAILER_RACE) {
                    return 1;
                }
                break;
        }
        return 0;
    }
}
