/*
 * Casts an ActorHolder to a scene2d Actor; a non-Actor holder throws ClassCastException.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public final class ActorUtils {

    public static Actor asActor(ActorHolder asker) {
        return (Actor) asker;
    }
}
