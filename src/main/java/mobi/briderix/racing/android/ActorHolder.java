/*
 * Exposes a libGDX scene2d Actor through a single getter.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface ActorHolder {
    Actor getActor();
}
