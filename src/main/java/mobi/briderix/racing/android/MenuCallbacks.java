/*
 * Callback pair taking an androidx.appcompat.view.menu.e builder and a MenuItem: one for clicks,
 * one for item changes.
 */
package mobi.briderix.racing.android;

import android.view.MenuItem;

public interface MenuCallbacks {
    void onMenuItemClick(androidx.appcompat.view.menu.e menuBuilder, MenuItem item);

    void onMenuItemChange(androidx.appcompat.view.menu.e menuBuilder, MenuItem item);

}
