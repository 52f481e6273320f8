/*
 * A scene2d widget group that runs a pending reset at the start of the next act and reports
 * exceptions thrown while acting its children. It calls a hook each time it is placed on a stage
 * and forwards events to a BaseScreen2 stage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.SnapshotArray;

/**
 * Base actor group with a deferred reset and stage event helpers.
 *
 */
public class BaseGroup extends WidgetGroup implements Refreshable {

    public boolean needsReset = false;

    public BaseGroup() {
        super();
    }

    public BaseGroup(Actor... actors) {
        super(actors);
    }

    public void setTouchEnabled(boolean enabled) {
        if (enabled) {
            setTouchable(Touchable.enabled);
        } else {
            setTouchable(Touchable.disabled);
        }
    }

    @Override
    public void resetPending() {
        needsReset = false;
    }

    /**
     * Schedules {@link #resetPending()} to be called on the next {@link #act(float)}.
     */
    public final void markForReset() {
        this.needsReset = true;
    }

    @Override
    public void act(float delta) {
        // The flag is cleared before resetPending runs, so one markForReset leads to one reset and
        // not a reset on every frame.
        if(needsReset) {
            this.needsReset = false;
            resetPending();
        }

        // Any exception other than FatalException goes to ErrorReporter and is not rethrown, so
        // the frame carries on; a FatalException still propagates.
        try {
            super.act(delta);
        } catch (Exception e) {
            if(e instanceof FatalException) {
                throw e;
            }

            ErrorReporter.report(e);
        }
    }

    /**
     * Called when the group is added to a valid stage.
     */
    public void onAttached() {

    }

    /**
     * Sets this group's alpha color.
     */
    public void setAlpha(float alpha) {
        this.getColor().a = alpha;
    }

    @Override
    public void setStage(Stage stage) {
        super.setStage(stage);

        // setStage is also called with null when the group is removed. onAttached fires only for a
        // real stage, and it fires again each time the group is added back.
        if(stage != null) {
            onAttached();
        }
    }

    /**
     * Does nothing when there is no stage or the stage is not a BaseScreen2; sendEventDeferred and
     * post behave the same way.
     */
    public void sendEvent(Object event) {
        if(getStage() != null && getStage() instanceof BaseScreen2) {
            ((BaseScreen2) getStage()).subscribe(event);
        }
    }

    public void sendEventDeferred(Object event) {
        if(getStage() != null && getStage() instanceof BaseScreen2) {
            ((BaseScreen2) getStage()).unsubscribe(event);
        }
    }

    public void post(Object object) {
        if(getStage() != null && getStage() instanceof BaseScreen2) {
            ((BaseScreen2) getStage()).postEvent(object);
        }
    }

    public void attachListeners() {
        ActorUtils2.validateLayouts(this);
    }

    /**
     * Clears all actions from all child actors.
     */
    public void clearAllActions() {
        clearActionsRecursive(this);
    }

    public final void clearActionsRecursive(Actor actor) {
        if (actor != null) {
            actor.clearActions();
            if (actor instanceof Group) {
                Group group = (Group) actor;
                SnapshotArray<Actor> children = group.getChildren();
                // begin() returns the snapshot's backing array, which can be longer than the child
                // count; the null check at the top of this method skips the empty trailing slots.
                Object[] array = children.begin();
                for (Object child : array) {
                    clearActionsRecursive((Actor) child);
                }
                // end() must pair with begin() so the snapshot is released and later changes to
                // the children use the live array again.
                children.end();
            }
        }
    }

    public WorldManager getSceneInfo() {
        return WorldManager.getInstance();
    }

    public String getFormattedString(String key, Object... formatArgs) {
        return GameApp.getInstance().formatString(key, formatArgs);
    }
}
