/*
 * Request template for a VK API manager: execute checks that the manager is non-null and returns
 * whatever the subclass's perform produces, passing its exceptions through.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

import com.vk.api.sdk.VKApiManager;

public abstract class ServerRequest<Response> {
    public final Response execute(VKApiManager manager) throws InterruptedException, IOException, RequestException {
        Checks2.checkNotNullParameter(manager, "manager");
        return perform(manager);
    }

    public abstract Response perform(VKApiManager manager) throws InterruptedException, IOException, RequestException;
}
