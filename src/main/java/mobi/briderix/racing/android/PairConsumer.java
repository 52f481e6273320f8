/*
 * Callback that takes an encoded payload together with an error callback.
 */
package mobi.briderix.racing.android;

public interface PairConsumer {
    void apply(EncodedPayload payload, ErrorCallback errorCallback);
}
