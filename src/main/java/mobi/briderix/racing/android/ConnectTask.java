/*
 * Runs a follow-up task after recording a connection on a StateUtils service. Under the service's
 * lock it installs a task source, increments the service's connection counter and runs nextTask,
 * so calls that use the same lock do not interleave.
 */
package mobi.briderix.racing.android;

public final class ConnectTask extends CallbackTask3 {

	public final StateUtils service;
	public final TaskSource callback3;
	public final CallbackTask3 nextTask;

	public ConnectTask(StateUtils service, TaskSource callback,
			TaskSource ssl, CallbackTask3 task) {
		super(callback);
		this.service = service;
		this.callback3 = ssl;
		this.nextTask = task;
	}

	@Override public final void execute() {
		synchronized (StateUtils.getLock(service)) {
			StateUtils.setTaskSource(service, callback3);
			// getAndIncrement returns the count before the increment, so only the first call sees
			// 0; later calls log a message, but nextTask still runs.
			if (StateUtils.getConnectCount(service).getAndIncrement() > 0) {
				StateUtils.getLogger(service).log("Already connected to the service.");
			}
			StateUtils.runTask(service, nextTask);
		}
	}

}
