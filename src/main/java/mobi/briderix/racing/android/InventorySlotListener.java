/*
 * Callback for a slot getting a new asset or losing one, by index.
 */
package mobi.briderix.racing.android;

public interface InventorySlotListener {

    void onSlotChanged(TransportContext newAsset, int index, boolean animate);
    void onSlotRemoved(TransportContext removedAsset, int index);
}
