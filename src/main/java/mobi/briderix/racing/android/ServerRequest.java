package mobi.briderix.racing.android;

import java.io.IOException;

public abstract class ServerRequest<Response> {
    /**
     * Rejects a null manager before the subclass's perform runs.
     */
    public final Response execute(RequestManager manager) throws InterruptedException, IOException, RequestException {
        Checks2.checkNotNullParameter(manager, "manager");
        return perform(manager);
    }

    public abstract Response perform(RequestManager manager) throws InterruptedException, IOException, RequestException;
}
