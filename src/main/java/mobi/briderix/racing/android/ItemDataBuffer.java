/*
 * Wraps a Play services DataHolder and builds a fresh ItemDataImpl view over the requested row on
 * each get.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.data.DataHolder;

public class ItemDataBuffer extends DataHolderBuffer<GameDescriptor> {

    public ItemDataBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public GameDescriptor get(int position) {
        return new ItemDataImpl(holder, position, null);
    }
}
