/*
 * Counts won races for a contract task. On END_RACE with finish type RACE, AUTORACE or FAST, it
 * returns 1 when the race award's result is WIN and 0 otherwise.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.award.RaceAward;

public class CTSimpleRaceWin implements ContractTaskHandler {

    @Override
    public int computeProgress(ContractTask contractTask, ContractTaskEvent event) {
        int progress = 0;

        switch (event.getType()) {
            case END_RACE:
                FinishParams finishParams = event.getParam().getFinishParams();
                // The award is fetched before the finish type is checked, so it is read even for
                // finish types that never give progress.
                RaceAward raceAward = event.getParam().getRaceAward();
                switch (finishParams.getType()) {
                    case RACE:
                    case AUTORACE:
                    case FAST:
                        if (raceAward.getResult() == RaceResult.WIN) {
                            progress++;
                        }
                        break;
                }
                break;
        }

        return progress;
    }
}
