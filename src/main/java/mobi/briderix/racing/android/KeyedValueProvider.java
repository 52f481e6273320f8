package mobi.briderix.racing.android;

/**
 * A mapping from some input value to some output value
 *
 * @param <CallSiteKey> The value from which to look up
 * @param <EncodedArrayKey> The looked-up value
 */
public interface KeyedValueProvider<CallSiteKey extends RaceDescriptor, EncodedArrayKey> extends CountedItems<CallSiteKey> {
    /**
     * Look up the value for a key
     *
     * @param key The value from which to look up
     * @return The looked-up value
     */
    EncodedArrayKey lookup(CallSiteKey key);
}
