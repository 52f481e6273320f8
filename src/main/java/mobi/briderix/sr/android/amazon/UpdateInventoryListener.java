/*
 * Callback interface with one argument-free success notification.
 */
package mobi.briderix.sr.android.amazon;

public interface UpdateInventoryListener {
    void onSuccess();
}
