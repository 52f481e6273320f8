/*
 * Shared scene2d helpers: five white colours that differ only in alpha, a recursive layout
 * validation, a one-shot pooled action base with a subclass that starts Playable actors, and two
 * small callback interfaces. PlayAction builds on RunAction, which makes run() happen once per use
 * and keeps the action's pool detached while it runs.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Pool;

public final class UIUtils {

    /**
     * libGDX Color(int) reads RGBA8888, so all five share white RGB and differ only in the low
     * alpha byte.
     */
    public static final Color COLOR_TRANSPARENT_100 = new Color(0xFFFFFF00);
    public static final Color COLOR_TRANSPARENT_075 = new Color(0xFFFFFF40);
    public static final Color COLOR_TRANSPARENT_050 = new Color(0xFFFFFF80);
    public static final Color COLOR_TRANSPARENT_025 = new Color(0xFFFFFFC0);
    public static final Color COLOR_TRANSPARENT_000 = new Color(0xFFFFFFFF);

    private UIUtils() {
    }

    /**
     * Validates the group itself before walking its children depth-first. Nested groups recurse,
     * and leaf actors are validated only if they implement Layout.
     */
    public static void validateChildren(Group group) {
        if (group instanceof Layout) ((Layout)group).validate();
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Group) {
                validateChildren((Group)actor);
            } else if (actor instanceof Layout) {
                ((Layout)actor).validate();
            }
        }
    }

    public static class PlayAction extends RunAction {

        /**
         * Actions.action takes an instance from libGDX's pool for this class, so each instance may
         * be reused after it finishes.
         */
        public static PlayAction newAction() {
            return Actions.action(PlayAction.class);
        }

        @Override
        public void run() {
            // Actors that aren't Playable are ignored, and the action still completes.
            if (getActor() instanceof Playable) {
                ((Playable)getActor()).play();
            }
        }
    }

    public static interface ChangeListener<T> {

        public void onChanged(T value);
    }

    public static interface Playable {

        public void play();
    }

    public abstract static class RunAction extends Action implements Runnable {

        private boolean ran;

        /**
         * Runs once, then returns true on every call, so the action finishes after its first act.
         * The pool is detached during run(), so if run() removes this action from its actor it
         * isn't freed to the pool mid-call. finally restores it even when run() throws.
         */
        public boolean act(float delta) {
            if (!ran) {
                ran = true;
                Pool pool = getPool();
                setPool(null);
                try {
                    run();
                } finally {
                    setPool(pool);
                }
            }
            return true;
        }

        /**
         * Clearing the flag lets a pooled or reused instance run again.
         */
        public void restart() {
            ran = false;
        }

        public abstract void run();

    }

}
