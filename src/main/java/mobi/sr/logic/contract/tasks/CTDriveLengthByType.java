/*
 * Adds the finish count of an END_RACE only when its race type equals the type named by the task's
 * first param. A null name, a different race type or any other event type gives 0.
 */
package mobi.sr.logic.contract.tasks;

import org.apache.commons.lang3.StringUtils;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceType;

/**
 * Проехать дистанцию в заездах определённого типа
 */
public class CTDriveLengthByType implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case END_RACE:
                FinishParams result = event.getParam().getFinishParams();
                String typeName = task.getParam1().getStringValue();
                if (typeName == null) {
                    return 0;
                }
                // The name is upper-cased before valueOf, so long_race selects RaceType.LONG_RACE.
                // A name matching no constant makes valueOf throw IllegalArgumentException.
                RaceType requiredType = RaceType.valueOf(StringUtils.upperCase(typeName));
                if (!result.getType().equals(requiredType)) {
                    return 0;
                }
                return result.getCount();
        }
        return 0;
    }
}
