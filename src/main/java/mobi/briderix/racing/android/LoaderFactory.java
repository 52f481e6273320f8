/*
 * Creates a TimestampStore backed by a DayIndexHelper that wraps the given PremiumStateStore.
 */
package mobi.briderix.racing.android;

public final class LoaderFactory {
    
    public static TimestampStore createProvider(PremiumStateStore source) {
        return new DayIndexHelper(source);
    }
}
