/*
 * Declares two getters that return scene2d Actors, one for a header and one for a footer.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface ActorProvider {

    Actor getHeader();

    Actor getFooter();
}
