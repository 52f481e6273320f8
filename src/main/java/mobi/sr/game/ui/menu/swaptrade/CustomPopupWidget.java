/*
 * Deprecated empty Table subclass with no layout or behavior of its own.
 */
package mobi.sr.game.ui.menu.swaptrade;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

@Deprecated
public class CustomPopupWidget extends Table {
}
