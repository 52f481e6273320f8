/*
 * Counts one unit of progress for an END_RACE of type TRAILER_RACE whose speed factor is above
 * 0.999. Other races and other events give 0.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceType;

/**
 * Заезд с вызовом с показателем выше 0.999
 */
public class CTChallengeRaceEnd100 implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case END_RACE:
                FinishParams result = event.getParam().getFinishParams();
                if (result.getType() == RaceType.TRAILER_RACE) {
                    // The comparison is strict, so a speed factor of exactly 0.999 earns nothing,
                    // while 0.9995 earns 1.
                    if (result.getSpeedFactor() > 0.999) {
                        return 1;
                    }
                }
                break;
        }
        return 0;
    }
}
