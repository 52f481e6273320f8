/*
 * Strategy that computes how much one event advances a contract task.
 */
package mobi.sr.logic.contract;

public interface ContractTaskHandler {

    public int computeProgress(ContractTask contractTask,
            ContractTaskEvent event);
}
