/*
 * A plain subclass of the scene2d Container with no added behavior.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class CellContainer<T extends Actor> extends com.badlogic.gdx.scenes.scene2d.ui.Container<T> {

}
