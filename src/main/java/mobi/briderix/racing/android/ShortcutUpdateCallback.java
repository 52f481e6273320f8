/*
 * On success, applies four shortcut lists from a FourListsParcel to Android's ShortcutManager in a
 * fixed order: remove dynamic shortcuts, add dynamic ones, disable, then enable. A null or empty
 * list skips its step, so only non-empty lists reach the manager.
 */
package mobi.briderix.racing.android;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutUpdateCallback
implements SuccessListener {
    public final ShortcutManager shortcutManager;

    public ShortcutUpdateCallback(ShortcutManager shortcutManager) {
        this.shortcutManager = shortcutManager;
    }

    @Override
    public final void onSuccess(Object object) {
        // The result must be a FourListsParcel; any other type fails this cast.
        FourListsParcel fourListsParcel = (FourListsParcel)object;
        List list = fourListsParcel.getFirstList();
        if (list != null && !list.isEmpty()) {
            shortcutManager.removeDynamicShortcuts(list);
        }
        List list2 = fourListsParcel.getSecondList();
        if (list2 != null && !list2.isEmpty()) {
            shortcutManager.addDynamicShortcuts(list2);
        }
        List list3 = fourListsParcel.getThirdList();
        if (list3 != null && !list3.isEmpty()) {
            shortcutManager.disableShortcuts(list3);
        }
        List list4 = fourListsParcel.getFourthList();
        if (list4 != null && !list4.isEmpty()) {
            shortcutManager.enableShortcuts(list4);
        }
    }
}
