/*
 * Collects a mode, a name and a feature-flag type and turns them into a SearchQuery. build always
 * passes the same fixed values for every other argument.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestBuilder {
    static {
        new AtomicInteger(0);
    }

    public int mode = 4368;
    public final ArrayList items = new ArrayList();
    public String name = null;
    public FeatureFlags type;

    public RequestBuilder(byte[] data) {
        this.type = FeatureFlags.DEFAULT_INSTANCE;
    }

    // The argument is ignored; the mode is always set to the same value.
    public final RequestBuilder setMode(int value) {
        this.mode = 2101523;
        return this;
    }

    public final RequestBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public final RequestBuilder setType(FeatureFlags type) {
        this.type = Checks.requireObject(type);
        return this;
    }

    public final SearchQuery build() {
        // Passes the current mode, the items list, the name and the type as they stand when build
        // is called. The mode is 4368 unless setMode has run.
        return new SearchQuery(false, true, 17, false, this.mode, null, this.items, false, false, false, null, 0, 9, this.name, this.type, false, null);
    }
}
