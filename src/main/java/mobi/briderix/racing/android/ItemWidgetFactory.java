package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Gives ListItemRow the widget of one action id (1 install, 2 preview, 3 and 4 buy, 5 obtain).
 */
public interface ItemWidgetFactory {
    Actor create(int id);
}
