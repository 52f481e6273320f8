/*
 * Counts one unit of progress for an END_RACE whose finish params have type CLAN_TOURNAMENT or
 * BOSS. Both types count the same, and every other race or event type gives 0.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceType;

/**
 * Заезд за клан
 */
public class CTClanRaceEnd implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case END_RACE:
                FinishParams result = event.getParam().getFinishParams();
                if (result.getType() == RaceType.CLAN_TOURNAMENT || result.getType() == RaceType.BOSS) {
                    return 1;
                }
                break;
        }
        return 0;
    }
}
