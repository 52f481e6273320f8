/*
 * Sends results to a transport. Each value is wrapped in an EncodedPayload carrying the transport
 * context, name, converter and encoding, then handed to the consumer.
 */
package mobi.briderix.racing.android;

public final class RequestPublisher<T> implements ResultCallback3<T> {

    public final TransportContext transportContext;

    public final String name;

    public final Converter2<T, byte[]> converter;

    public final PairConsumer consumer;

    public final Encoding encoding;

    public RequestPublisher(
            TransportContext transportContext,
            String name,
            Encoding encoding, Converter2<T, byte[]> converter,
            PairConsumer consumer) {
        this.transportContext = transportContext;
        this.name = name;
        this.encoding = encoding;
        this.converter = converter;
        this.consumer = consumer;
    }

    @Override
    public void onResult(AnnotatedValue<T> event) {
        // Results that arrive through the callback get a no-op error handler, so errors reported
        // to it are ignored; call publish directly to observe them.
        publish(event, e -> {});
    }

    public void publish(AnnotatedValue<T> event, ErrorCallback callback) {
        consumer.apply(EncodedPayload.builder().setMode(transportContext).setSource(event).setName(name).setConverter(converter).setKey(encoding).build(), callback);
    }

}
