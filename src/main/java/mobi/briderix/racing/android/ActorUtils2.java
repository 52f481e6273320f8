/*
 * Static scene2d helpers: shared colour constants, culling-area translation, recursive layout
 * validation, a run-once action, fade transitions that replace any running actions, and click
 * wiring that skips disabled buttons. The helpers are independent and share no state beyond the
 * public colour constants.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public final class ActorUtils2 {

    public static final Color COLOR_YELLOW = new Color(-256);
    public static final Color COLOR_PALER_YELLOW = new Color(-64);
    public static final Color COLOR_PALE_YELLOW = new Color(-128);
    public static final Color COLOR_LIGHT_YELLOW = new Color(-192);
    public static final Color COLOR_WHITE = new Color(-1);

    public static void setCullingRelative(Group cullFrom, Rectangle tmpCullingArea, Rectangle cullingArea) {
        // The culling area is copied rather than changed in place. The Group keeps a reference to
        // the copy, so the same temporary rectangle must not be reused for another group while
        // this one still culls with it.
        tmpCullingArea.set(cullingArea);
        // Subtracting the group's position moves the area into the group's own coordinates; for
        // example, an area at x=100 with the group at x=30 becomes x=70.
        tmpCullingArea.x -= cullFrom.getX();
        tmpCullingArea.y -= cullFrom.getY();
        cullFrom.setCullingArea(tmpCullingArea);
    }

    public static void validateLayouts(Group group) {
        // A group that is itself a Layout is validated before any of its children, and each child
        // group repeats this check through the recursive call.
        if (group instanceof Layout) {
            ((Layout) group).validate();
        }
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Group) {
                validateLayouts((Group) actor);
            } else if (actor instanceof Layout) {
                ((Layout) actor).validate();
            }
        }
    }

    /**
     * Action that calls {@link #run()} once until it is restarted;
     * the pool is detached while run() executes.
     */
    public static abstract class OnceAction extends Action implements Runnable {
        public boolean executed;

        @Override
        public boolean act(float delta) {
            if (!executed) {
                executed = true;
                Pool pool = getPool();
                // With the pool detached, run() can remove this action from its actor without it
                // being freed back to the pool mid-call. The finally block restores the pool even
                // when run() throws.
                setPool(null);
                try {
                    run();
                } finally {
                    setPool(pool);
                }
            }
            // Always reports completion, so a sequence moves on after the first act call.
            return true;
        }

        @Override
        public void restart() {
            executed = false;
        }

    }

    public static void fadeOutAndHide(Actor actor) {
        actor.clearActions();
        actor.addAction(Actions.sequence(
                Actions.fadeOut(0.2f),
                Actions.hide()
        ));
    }

    public static void showAndFadeIn(Actor actor) {
        actor.clearActions();
        actor.addAction(Actions.sequence(
                Actions.show(),
                Actions.fadeIn(0.2f)
        ));
    }

    public static void addClickHandler(final Button button, final Callbacks callback) {
        button.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A click that reaches this listener while the button is disabled is dropped, so
                // the callback does not run for it.
                if (button.isDisabled()) {
                    return;
                }
                callback.invoke();
            }
        });
    }

    public interface Callback<T> {
        public void onValue(T value);
    }
}
