/*
 * Bundles a request, the handler that serves it and an onComplete Runnable, all fixed at
 * construction.
 */
package mobi.briderix.racing.android;

public final class RequestHolder {

    public final RequestData request;
    public final RequestHandler session;

    public final Runnable onComplete;

    public RequestHolder(final RequestData request, final RequestHandler session, final Runnable onComplete) {
        this.request = request;
        this.session = session;
        this.onComplete = onComplete;
    }

}
