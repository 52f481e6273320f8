/*
 * Creates ActionModeHelper items from a Callback and reports their addition and removal.
 */
package mobi.briderix.racing.android;

public interface ItemCallbacks {
    ActionModeHelper createItem(ActionModeHelper.Callback callback);
    void onAdded(ActionModeHelper item);
    void onRemoved(ActionModeHelper item);
}
