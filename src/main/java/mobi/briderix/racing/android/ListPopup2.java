/*
 * Popup contract: show, dismiss, a visibility check and access to its ListView.
 */
package mobi.briderix.racing.android;

import android.widget.ListView;

public interface ListPopup2 {
    boolean isShowing();

    void dismiss();

    ListView getListView();

    void show();
}
