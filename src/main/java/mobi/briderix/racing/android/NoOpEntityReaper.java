/*
 * Fixes EntityReaper's type parameter to NoOpSerializer and passes its three collaborators
 * straight to the parent constructor.
 */
package mobi.briderix.racing.android;

public class NoOpEntityReaper extends EntityReaper<NoOpSerializer> {
    public NoOpEntityReaper(LoggingRequestTask encodingTransformer, RequestHandler2 requestSender,
                    NoOpSerializerList consumer) {
        super(encodingTransformer, requestSender,
                consumer);
    }
}
