/*
 * Builds request handlers: for each sample it loads a count from the IntegrityManager using the
 * sample's timestamp and 0 as the second argument. It then wraps the loaded count, the timestamp
 * and the recordCreator in a LoaderCallback inside the returned Flow.
 */
package mobi.briderix.racing.android;

public final class ScheduledLoader implements Requests {

    public final IntegrityManager integrityManager;
    public final RecordCreator recordCreator;

    public ScheduledLoader(IntegrityManager integrityManager, RecordCreator recordCreator) {
        this.integrityManager = integrityManager;
        this.recordCreator = recordCreator;
    }

    @Override
    public final Flow<Requests.Handler2> getHandler(Requests.Sample sample) {
        long timestamp = sample.getTimestamp();
        // The count read from the sample here and inside the lambda is discarded.
        sample.getCount();

        Flow<Long> counts = this.integrityManager.load(timestamp, 0);
        Flow<Requests.Handler2> result = counts.flatMap(count -> {
            // The timestamp is read from the sample again when the count arrives.
            long timestamp2 = sample.getTimestamp();
            long countValue = count;
            sample.getCount();
            return Tasks2.of(new LoaderCallback(recordCreator, timestamp2, countValue, 0));
        });

        return result;
    }
}
