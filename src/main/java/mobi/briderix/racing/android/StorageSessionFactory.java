/*
 * Holds a context and two TimeSource2 stores, and createSession builds CardData for a given id
 * from them, so callers supply only the id.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public class StorageSessionFactory {
    public final Context context;
    public final TimeSource2 primaryStore;
    public final TimeSource2 secondaryStore;

    public StorageSessionFactory(Context context, TimeSource2 primaryStore, TimeSource2 secondaryStore) {
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
    }

    public CardData createSession(String id) {
        return CardData.create(context, primaryStore, secondaryStore, id);
    }
}
