/*
 * Runnable that prepares a measurement through its source and runs the dispatcher's tasks. It then
 * hands the submitted measurement to each pending delivery, at most once per target Uri.
 */
package mobi.briderix.racing.android;

import android.net.Uri;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DeliveryTask implements Runnable {

	public final Measurement measurement;
	public final Dispatcher2 dispatcher;

	public DeliveryTask(Dispatcher2 dispatcher, Measurement measurement) {
		this.measurement = measurement;
		this.dispatcher = dispatcher;
	}

	@Override
	public final void run() {
		measurement.getSource().prepare(measurement);
		for (Task2 task : Dispatcher2.getTasks(dispatcher)) {
			task.execute();
		}
		// These checks run only after preparation and the dispatcher tasks, but before any
		// delivery.
		Guard.checkNotMainThread("deliver should be called from worker thread");
		Guard.checkState(measurement.isSubmitted(), "Measurement must be submitted");
		List<PendingDelivery> deliveries = measurement.getDeliveries();
		if (!deliveries.isEmpty()) {
			// each target uri receives the measurement only once
			Set<Uri> seen = new HashSet<>();
			for (PendingDelivery delivery : deliveries) {
				Uri uri = delivery.getUri();
				// Among duplicates the first delivery in list order wins, and later ones with the
				// same Uri are skipped.
				if (!seen.contains(uri)) {
					seen.add(uri);
					delivery.deliver(measurement);
				}
			}
		}
	}
}
