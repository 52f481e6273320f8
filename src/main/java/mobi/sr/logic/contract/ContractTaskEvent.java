/*
 * Carries one gameplay event, its type plus a parameter map, to ContractTask.handleEvent, where
 * the task's handler reads both to compute progress. toUi wraps the event in ContractTaskEventUI,
 * which stores nothing from it.
 */
package mobi.sr.logic.contract;

import common.lib.core.util.UiConvertible;

public class ContractTaskEvent implements UiConvertible {

    private ContractTaskEventType type;
    private ContractTaskParam param;

    public ContractTaskEvent(ContractTaskEventType type,
            ContractTaskParam param) {
        this.type = type;
        this.param = param;
    }

    @Override
    public Object toUi() {
        return new ContractTaskEventUI(this);
    }

    public ContractTaskParam getParam() {
        return param;
    }

    public ContractTaskEventType getType() {
        return type;
    }

    public static class ContractTaskEventUI {

        public ContractTaskEventUI(ContractTaskEvent event) {
        }
    }
}
