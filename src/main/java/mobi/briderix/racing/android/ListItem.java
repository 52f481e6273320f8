package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * One entry of an ItemColumn: the actor it shows.
 */
public class ListItem {
    public final Actor actor;

    public ListItem(Actor actor) {
        this.actor = actor;
    }

    public Actor getActor() {
        return actor;
    }
}
