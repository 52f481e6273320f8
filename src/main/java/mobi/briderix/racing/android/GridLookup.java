/*
 * Maps indices and ids to names and image widgets, tests swaps, and exposes an actor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface GridLookup {
    String getName(int index);

    ImageWidget getItem(int id);

    boolean canSwap(int id, int id2);

    Actor getActor();
}
