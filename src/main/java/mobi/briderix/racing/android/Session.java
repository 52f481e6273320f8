/*
 * Closeable base exposing a RecordStore and a TransportRuntimeComponent supplied by subclasses.
 * close closes the RecordStore from getSession. Builder takes an Android Context before build.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

public abstract class Session implements Closeable {
    public abstract RecordStore getSession();

    public abstract TransportRuntimeComponent getResult();

    @Override
    public void close() throws IOException {
        getSession().close();
    }

    public interface Builder {
        Builder withContext(Context context);

        Session build();

    }
}
