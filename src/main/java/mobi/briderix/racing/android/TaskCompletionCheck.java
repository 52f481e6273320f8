/*
 * Returns 1 for tasks whose parent is COMPLETE_ALL_DAY_TASK and 0 for all others.
 */
package mobi.briderix.racing.android;

public class TaskCompletionCheck implements ItemComparator2
{
	@Override
	public int compare(ContractTask2 contractTaskDef, SelfReferencingTask task)
	{
		switch (task.getParent())
		{
			case COMPLETE_ALL_DAY_TASK:
				return 1;

			default:
				return 0;
		}
	}
}
