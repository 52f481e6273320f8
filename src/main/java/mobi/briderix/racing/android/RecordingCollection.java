/*
 * BaseCollection subclass with a static factory.
 */
package mobi.briderix.racing.android;

/**
 * Recording collection
 */
public final class RecordingCollection<V> extends BaseCollection<V> {

    /**
     * Creates collection
     *
     * @return {@link RecordingCollection}
     */
    public static <V> RecordingCollection<V> create() {
        return new RecordingCollection<V>();
    }

    @Override
    public boolean add(V v) {
        // Adds nothing to BaseCollection's add.
        return super.add(v);
    }
}
