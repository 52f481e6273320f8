/*
 * For each DEPOSIT_MONEY event, progress is the gold part of the deposited Money; other events
 * give 0.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

/**
 * Сдать n баксов
 */
public class CTDepositBucks implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case DEPOSIT_MONEY:
                return event.getParam().getMoney().getGold();
        }
        return 0;
    }
}
