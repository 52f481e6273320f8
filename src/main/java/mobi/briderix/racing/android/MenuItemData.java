package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

/**
 * A selectable top-menu entry: its string key, its constant name and the card colours for the
 * checked and unchecked states.
 */
public interface MenuItemData {

    Color getCheckedColor();

    Color getUncheckedColor();

    String getKey();

    String getName();
}
