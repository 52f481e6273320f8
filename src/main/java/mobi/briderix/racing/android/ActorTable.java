/*
 * Table that satisfies ActorHolder by passing itself to ActorUtils.asActor whenever its actor is
 * requested.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ActorTable extends Table implements ActorHolder {

    @Override
    public Actor getActor() {
        return ActorUtils.asActor(this);
    }

}
