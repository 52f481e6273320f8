/*
 * Adds 1 for an END_RACE whose race type is CHAMPIONSHIP or CHAMPIONSHIP_REGISTER. The two cases
 * share one return, and any other race type breaks out to 0.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

/**
 * Заезд в чемпионате (обычном или регистрационном)
 */
public class CTChampionshipRaceEnd implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case END_RACE:
                switch (event.getParam().getFinishParams().getType()) {
                    case CHAMPIONSHIP:
                    case CHAMPIONSHIP_REGISTER:
                        return 1;
                }
                break;
        }
        return 0;
    }
}
