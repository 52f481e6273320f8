package mobi.briderix.racing.android;

import android.view.SubMenu;

/**
 * Combines MenuHolder with Android's SubMenu in a single type.
 */
public interface SubMenuHolder extends MenuHolder, SubMenu {
}
