/*
 * Counts one unit of progress when an END_RACE event has finish params of type CHAT. Any other
 * race type or event type gives 0, and the task is not consulted.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;
import mobi.sr.logic.race.RaceType;

/**
 * Заезд с соперником из чата
 */
public class CTChatRaceEnd implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case END_RACE:
                if (event.getParam().getFinishParams().getType() == RaceType.CHAT) {
                    return 1;
                }
                break;
        }
        return 0;
    }
}
