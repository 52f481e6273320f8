/*
 * Schedules a transport event away from the caller's thread. On the executor it looks up the
 * backend registered for the context's endpoint and lets that backend prepare the client settings.
 * It then hands the Runner a task that stores the context with the prepared settings in the
 * RecordStore and reports the slot to the listener with 1. The callback receives null once the
 * task is handed over, or the exception if lookup, preparation or hand-over fails.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class TransportEventScheduler implements ResultHandler {
    /**
     * The logger is named after TransportRuntimeComponent, so its warnings appear under that name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntimeComponent.class.getName());

    public final Executor executor;
    public final ItemLookup backends;
    public final InventorySlotListener persistence;
    public final RecordStore clock;
    public final Runner workScheduler;

    public TransportEventScheduler(Executor executor, ItemLookup backends, InventorySlotListener persistence,
                                   RecordStore clock, Runner workScheduler) {
        this.executor = executor;
        this.backends = backends;
        this.persistence = persistence;
        this.clock = clock;
        this.workScheduler = workScheduler;
    }

    @Override
    public void handle(final TransportContext transportContext, final ClientSettings clientSettings, final ErrorCallback errorCallback) {
        executor.execute(() -> {
            final TransportBackend backend;

            try {
                backend = backends.get(transportContext.getEndpoint());
                // An unregistered endpoint is logged, reported as an IllegalArgumentException, and
                // ends the task, so onError is called only once.
                if (backend == null) {
                    String message = String.format("Transport backend '%s' is not registered", transportContext.getEndpoint());
                    LOGGER.warning(message);
                    errorCallback.onError(new IllegalArgumentException(message));
                    return;
                }

                final ClientSettings transportClientSettings = backend.prepare(clientSettings);

                // When the store and slot steps run depends on the Runner; the callback below only
                // says the task was handed over.
                workScheduler.run(() -> {
                    clock.insert(transportContext, transportClientSettings);
                    persistence.onSlotRemoved(transportContext, 1);
                    return null;
                });

                // A null error signals success to the callback.
                errorCallback.onError(null);
            } catch (Exception e) {
                // Any Exception from the lookup, prepare or run calls is logged with its message
                // and passed to the callback.
                LOGGER.warning("Error scheduling event " + e.getMessage());
                errorCallback.onError(e);
            }
        });
    }
}
