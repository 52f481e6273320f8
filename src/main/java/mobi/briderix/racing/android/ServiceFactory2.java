/*
 * Creates an InventorySlotService from the given context, record store and router, returned as an
 * InventorySlotListener.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public abstract class ServiceFactory2 {

    public static InventorySlotListener create(Context c, RecordStore s, ContextRouter f, TimeSource2 r) {
        return new InventorySlotService(c, s, f);
    }
}
