/*
 * Holds string-keyed stores in a LinkedHashMap, so iteration follows insertion order; getStores
 * returns the live map itself.
 */
package mobi.briderix.racing.android;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LifecycleStoreMap extends ScopedResources {
    public final Map<String, androidx.lifecycle.l> stores;

    public LifecycleStoreMap() {
        this.stores = new LinkedHashMap<>();
    }

    public final Map<String, androidx.lifecycle.l> getStores() {
        return this.stores;
    }
}
