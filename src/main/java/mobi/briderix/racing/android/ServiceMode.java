/*
 * Enum resource where INSTANCE reports itself disposed and NEVER does not; register passes
 * INSTANCE to a listener, then completes it.
 */
package mobi.briderix.racing.android;

public enum ServiceMode implements Resource {
    INSTANCE,
    NEVER;

    public static void register(ResponseListener consumer) {
        consumer.onResult(INSTANCE);
        consumer.onComplete();
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    @Override
    public void dispose() {

    }
}
