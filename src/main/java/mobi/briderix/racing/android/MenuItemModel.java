/*
 * Describes a grid menu for drawing: its bounds, column and row counts, title, icon and
 * background, plus an item view per position that gives bounds, text and icon.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public interface MenuItemModel
{
    Rectangle getBounds();

    int getColumnCount();

    int getRowCount();

    MenuItemView getItemView(int position);

    String getTitle();

    Drawable getIcon();

    MenuBackground getBackground();
    
    interface MenuItemView
    {
        Rectangle getBounds();

        CharSequence getText();

        Drawable getIcon();
    }
}
