/*
 * Declares one operation that turns a scene2d Actor into a Tooltip.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface ActorTouchProvider {
    Tooltip toTouchHandler(Actor actor);
}
