/*
 * Counts one unit of progress for an END_RACE that was a CHAT race and whose race award result is
 * WIN. Both the finish params and the award come from the event's param.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.award.RaceAward;

/**
 * Выиграть заезд с соперником из чата
 */
public class CTChatRaceWin implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case END_RACE:
                FinishParams result = event.getParam().getFinishParams();
                // The award is fetched for every END_RACE, before the race type is known.
                RaceAward award = event.getParam().getRaceAward();
                if (result.getType() == RaceType.CHAT) {
                    // Only WIN counts; any other RaceResult gives 0.
                    if (award.getResult() == RaceResult.WIN) {
                        return 1;
                    }
                }
                break;
        }
        return 0;
    }
}
