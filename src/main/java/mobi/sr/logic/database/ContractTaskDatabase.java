/*
 * Registry of contract tasks keyed by task id, starting empty so that findContractTask returns
 * null rather than throwing before loadContractTasks runs. Each load swaps in a new map built from
 * the proto list.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$ContractTaskDatabaseProto;
import mobi.sr.common.proto.compiled.Base$BaseContractTaskProto;

import java.util.HashMap;

import mobi.sr.logic.contract.base.BaseContractTask;

public class ContractTaskDatabase {

    /**
     * база задач для контрактов, в нем ключом является идентификатор задачи
     */
    private static HashMap<Integer, BaseContractTask> contractTasks = new HashMap<>();

    public static BaseContractTask findContractTask(int id) {
        return contractTasks.get(id);
    }

    public static void loadContractTasks(Database$ContractTaskDatabaseProto protoTasks) {
        contractTasks = new HashMap<>();

        for (Base$BaseContractTaskProto item : protoTasks.getItemsList()) {
            // The id is only known after read, so the put must follow it; a duplicate id keeps the
            // last task.
            BaseContractTask task = new BaseContractTask();
            task.read(item);
            contractTasks.put(task.getId(), task);
        }
    }
}
