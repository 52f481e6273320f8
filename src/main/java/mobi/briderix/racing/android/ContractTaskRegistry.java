/*
 * Holds contract tasks keyed by task id, loaded from and saved back to the database proto.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseContractTaskProto;
import mobi.sr.common.proto.compiled.Database$ContractTaskDatabaseProto;

public class ContractTaskRegistry {

	public static TreeMap<Integer, ContractTask> tasks = new TreeMap<Integer, ContractTask>();
	
	public static ContractTask getTask(int taskId) {
		return tasks.get(taskId);
	}
	
	public static void load(Database$ContractTaskDatabaseProto proto) {
		// A fresh map drops tasks from any earlier load, and a repeated task id keeps the last
		// item read.
		tasks = new TreeMap<Integer, ContractTask>();
		
		for (Base$BaseContractTaskProto p : proto.getItemsList()) {
			ContractTask task = new ContractTask();			
			task.loadProto(p);
			
			tasks.put(task.getTaskId(), task);
		}
	}
	
	public static Database$ContractTaskDatabaseProto saveToProto() {
		Database$ContractTaskDatabaseProto.Builder builder = Database$ContractTaskDatabaseProto.newBuilder();
		
		// TreeMap iteration writes items by ascending task id, so tasks loaded as 7, 2, 5 are
		// saved as 2, 5, 7.
		for (ContractTask task : tasks.values()) {
			builder.addItems(task.toProto());
		}
		
		return builder.build();
	}
}
