/*
 * For each DEPOSIT_MONEY event, progress is the money part of the deposited Money; other events
 * give 0.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;

/**
 * Сдать n денег
 */
public class CTDepositMoney implements ContractTaskHandler {

    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch(event.getType()) {
            case DEPOSIT_MONEY:
                return event.getParam().getMoney().getMoney();
        }
        return 0;
    }

}
