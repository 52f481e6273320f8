/*
 * A WidgetGroup base that adds deferred updates, error-tolerant acting, alpha helpers and access
 * to the stage's event bus. needsUpdate only sets a flag; the next act consumes it by calling
 * updateWidget once before acting the children. When the widget is attached to a stage, the
 * onSubscribeReady hook runs, and post, postAsync, subscribe and unsubscribe forward to the stage
 * only if it is an SRStageBase, otherwise doing nothing.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.SnapshotArray;

import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.FatalException;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.world.WorldManager;

/**
 * Simple container widget
 */
public class Container extends WidgetGroup implements IUpdatableWidget {

    /**
     * Several needsUpdate calls before the next act lead to a single updateWidget call.
     */
    private boolean needsUpdate = false;

    public Container() {
        super();
    }

    /**
     * Uses current sizes; a 200x100 widget in an 800x480 parent goes to (300, 190).
     */
    public void toCenter() {
        Group parent = getParent();

        if (parent == null) {
            return;
        }

        float parentWidth = parent.getWidth();
        float parentHeight = parent.getHeight();

        float width = this.getWidth();
        float height = this.getHeight();

        float x = (parentWidth - width) * 0.5f;
        float y = (parentHeight - height) * 0.5f;

        setPosition(x, y);
    }

    @Override
    public void act(float delta) {
        if (needsUpdate) {
            // Cleared before updateWidget, so updateWidget may call needsUpdate again to schedule
            // another update on the next act.
            needsUpdate = false;
            updateWidget();
        }

        // An exception while acting children or actions is printed and swallowed, except
        // FatalException, which is rethrown.
        try {
            super.act(delta);
        } catch (Exception e) {
            if (e instanceof FatalException) {
                throw e;
            } else {
                e.printStackTrace();
            }
        }
    }

    public void validateChildren() {
        UIUtils.validateChildren(this);
    }

    public float getAlpha() {
        return getColor().a;
    }

    /**
     * Changes the actor's color object in place; scene2d groups multiply this alpha into what
     * their children draw with.
     */
    public void setAlpha(final float alpha) {
        Color color = getColor();
        color.a = alpha;
    }

    public void setTouchable(boolean touchable) {
        setTouchable(touchable ? Touchable.enabled : Touchable.disabled);
    }

    protected final void resetNeedsUpdate() {
        needsUpdate = false;
    }

    @Override
    public final void needsUpdate() {
        needsUpdate = true;
    }

    @Override
    public void updateWidget() {
        needsUpdate = false;
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        if (stage != null) {
            onSubscribeReady();
        }
    }

    public void clearAllActions() {
        clearActions(this);
    }

    private void clearActions(final Actor actor) {

        if (actor == null) {
            return;
        }

        actor.clearActions();
        if (actor instanceof Group) {
            SnapshotArray<Actor> actors = ((Group) actor).getChildren();
            // SnapshotArray begin and end keep the walk stable if children are removed while
            // actions are cleared.
            for (Actor a : actors.begin()) {
                clearActions(a);
            }
            actors.end();
        }
    }

    /**
     * Get localized string
     * 
     * @param id
     *            Id of string
     * @param params
     *            Optional parameters
     * @return String
     */
    protected String getString(String id, Object... params) {
        return SRGame.getInstance().getString(id, params);
    }

    /**
     * Post data in current stage
     * 
     * @param data
     *            Data
     */
    public void post(Object data) {
        // Without a stage, or on a stage that is not an SRStageBase, the data is dropped.
        if (getStage() == null) {
            return;
        }

        if (getStage() instanceof SRStageBase) {
            ((SRStageBase) getStage()).post(data);
        }
    }

    /**
     * Post data in current stage
     * 
     * @param data
     *            Data
     */
    public void postAsync(Object data) {
        if (getStage() == null) {
            return;
        }

        if (getStage() instanceof SRStageBase) {
            ((SRStageBase) getStage()).postAsync(data);
        }
    }

    /**
     * Subscribe widget to events
     * 
     * @param subsciber
     *            Subscriber instance
     */
    public void subscribe(Object subsciber) {
        if (getStage() == null) {
            return;
        }

        // A subscription made before the widget is on a stage is lost; onSubscribeReady is the
        // first point where the stage is set.
        if (getStage() instanceof SRStageBase) {
            ((SRStageBase) getStage()).subscribe(subsciber);
        }
    }

    /**
     * Unsubscribe widget from events
     * 
     * @param subsciber
     *            Subscriber instance
     */
    public void unsubscribe(Object subsciber) {
        if (getStage() == null) {
            return;
        }

        if (getStage() instanceof SRStageBase) {
            ((SRStageBase) getStage()).unsubscribe(subsciber);
        }
    }

    /**
     * Get instance of current world manager
     * 
     * @return {@link WorldManager}
     */
    protected WorldManager getWorldManager() {
        return WorldManager.getInstance();
    }

    /**
     * Bus subscribe ready
     */
    protected void onSubscribeReady() {
    }
}
