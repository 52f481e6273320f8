/*
 * Process-wide transport runtime that turns an encoded payload into a ClientSettings event and
 * passes it, with a callback, to a ResultHandler. initialize must be called with a Context before
 * getInstance; it builds the Session once under double-checked locking, and getInstance returns
 * the component that session yields. createFactory gives a TransportTaskImpl bound to this
 * component, carrying the attachment's encodings and a context built from its name and extras.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public class TransportRuntimeComponent implements PairConsumer {
    public final TimeSource2 wallClock;
    public final TimeSource2 monotonicClock;
    public final ResultHandler scheduler;
    public final TransportConfig config;
    /**
     * Volatile so the double-checked initialize publishes a fully built session to other threads.
     */
    public static volatile Session instance;

    public TransportRuntimeComponent(
            TimeSource2 wallClock,
            TimeSource2 monotonicClock,
            ResultHandler scheduler,
            TransportConfig config,
            ScheduledBatchRunner batchRunner) {

        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.scheduler = scheduler;
        this.config = config;

        // The batch runner's processAll is called during construction, before the component can be
        // returned.
        batchRunner.processAll();
    }

    public static TransportRuntimeComponent getInstance() {
        Session r = instance;
        // Throws until initialize has run.
        if (r == null) {
            throw new IllegalStateException("Not initialized!");
        }

        return r.getResult();
    }

    /**
     * Uses the attachment's own encoding set, wrapped read-only, when it offers one; otherwise
     * only the proto encoding.
     */
    public static Set<Encoding> getEncodings(Attachment attachment) {
        if (attachment instanceof ItemSetProvider) {
            return Collections.unmodifiableSet(((ItemSetProvider) attachment).getItems());
        } else {
            return Collections.singleton(Encoding.of("proto"));
        }
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntimeComponent.class) {
                if (instance == null) {
                    instance = AppComponent.builder().withContext(context).build();
                }
            }
        }
    }

    @Override
    public void apply(EncodedPayload encodedPayload, ErrorCallback callback) {
        // The payload's mode is combined with its source's format before the event and callback go
        // to the scheduler.
        scheduler.handle(encodedPayload.getMode().withFormat(encodedPayload.getSource().getFormat()),
                buildEvent(encodedPayload), callback);
    }

    public final ClientSettings buildEvent(EncodedPayload encodedPayload) {
        // The timestamp comes from the wall clock and the expiry from the monotonic clock, each
        // read when the event is built.
        return ClientSettings.builder()
                .setTimestamp(wallClock.now())
                .setExpiry(monotonicClock.now())
                .setName(encodedPayload.getName())
                .setTarget(new SettingsTarget(encodedPayload.getKey(), encodedPayload.getEncodedBytes()))
                .setPriority(encodedPayload.getSource().getPriority())
                .build();
    }

    public TransportConfig getConfig() {
        return config;
    }

    public TransportTask createFactory(Attachment attachment) {
        return new TransportTaskImpl(
                getEncodings(attachment), TransportContext.builder().setEndpoint(attachment.getName()).setPayload(attachment.getExtras()).build(), this);
    }
}
