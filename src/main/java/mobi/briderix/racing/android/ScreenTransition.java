package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

/**
 * Fades a group of actors out (hide) or in (show) on a stage. onStart runs when the fade begins,
 * onComplete once it has ended. The car view is the one whose camera the callbacks move.
 */
public class ScreenTransition {
    public static final float DURATION = 0.3f;

    public boolean hiding = true;
    public final Array<Actor> actors = new Array<>();
    public CarFollowView carView;
    public BaseScreen2 stage;
    public Runnable startAction;
    public Runnable completeAction;

    public ScreenTransition hide() {
        hiding = true;
        return this;
    }

    public ScreenTransition show() {
        hiding = false;
        return this;
    }

    /**
     * Null entries (an actor not built yet) are skipped.
     */
    public ScreenTransition setActors(Array<Actor> actors) {
        this.actors.clear();
        for (Actor actor : actors) {
            if (actor != null) {
                this.actors.add(actor);
            }
        }
        return this;
    }

    public ScreenTransition setCarView(CarFollowView carView) {
        this.carView = carView;
        return this;
    }

    public CarFollowView getCarView() {
        return carView;
    }

    public ScreenTransition setStage(BaseScreen2 stage) {
        this.stage = stage;
        return this;
    }

    public ScreenTransition onStart(Runnable startAction) {
        this.startAction = startAction;
        return this;
    }

    public ScreenTransition onComplete(Runnable completeAction) {
        this.completeAction = completeAction;
        return this;
    }

    /**
     * Needs the stage set: the completion is scheduled on it after the fade.
     */
    public void start() {
        if (startAction != null) {
            startAction.run();
        }
        for (Actor actor : actors) {
            actor.clearActions();
            if (hiding) {
                actor.addAction(Actions.sequence(Actions.fadeOut(DURATION), Actions.hide()));
            } else {
                actor.addAction(Actions.sequence(Actions.show(), Actions.fadeIn(DURATION)));
            }
        }
        if (completeAction != null) {
            stage.addAction(Actions.delay(DURATION, Actions.run(completeAction)));
        }
    }
}
