/*
 * Modal dialog that hosts one content actor, stretches it over its whole area, and fades it in on
 * show and out on hide. setActor swaps in a new actor and starts it fully transparent.
 * showAnimated and hideAnimated first start the base class animation and then run a 0.2-second
 * sine alpha tween on the actor. Both layout and setActor resize the actor through
 * updateActorBounds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * A modal dialog that fades its content actor in and out, stretched over the whole dialog.
 */
public class FadingDialog extends BaseDialog2 {

    public Actor actor;

    public DialogListener listener;

    public FadingDialog(BaseScreen2 screen) {
        super(screen, false);
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public void hideAnimated(final Task onHidePostClose) {
        super.hideAnimated(onHidePostClose);
        if (this.actor != null) {
            // Clearing actions first stops an unfinished fade-in from running against the
            // fade-out.
            this.actor.clearActions();
            // The actor fades to alpha 0 over 0.2 seconds and is then hidden, so it stays
            // invisible until the next show.
            this.actor.addAction(Actions.sequence(
                    Actions.alpha(0f, 0.2f, Interpolation.sine),
                    Actions.hide()
            ));
        }
    }

    @Override
    public void layout() {
        super.layout();
        updateActorBounds();
    }

    public void setListener(DialogListener listener) {
        // The listener is registered with the base class as its callback and is also kept in the
        // field.
        super.setCallback(listener);
        this.listener = listener;
    }

    public void setActor(Actor actor) {
        if (this.actor != null) {
            // The previous actor is detached from the dialog before the new one is attached.
            this.actor.remove();
            this.actor = null;
        }

        if (actor != null) {
            this.actor = actor;
            // Starting at alpha 0 keeps the actor invisible until showAnimated fades it in.
            this.actor.getColor().a = 0f;

            addActor(this.actor);
        }

        // This runs even when the new actor is null, in which case it changes nothing.
        updateActorBounds();
    }

    @Override
    public void showAnimated(final Task onShowPostTask) {
        super.showAnimated(onShowPostTask);
        if (this.actor != null) {
            // Actions.show comes first so that a hide left over from an earlier hideAnimated does
            // not keep the actor invisible while it fades to full alpha.
            this.actor.clearActions();
            this.actor.addAction(Actions.sequence(
                    Actions.show(),
                    Actions.alpha(1f, 0.2f, Interpolation.sine)
            ));
        }
    }

    /**
     * Places the actor at the dialog's origin with the dialog's current width and height, and does
     * nothing when there is no actor.
     */
    public final void updateActorBounds() {
        float width = getWidth();
        float height = getHeight();

        if (this.actor != null) {
            this.actor.setBounds(0f, 0f, width, height);
        }
    }

    public interface DialogListener extends DialogCallback {
    }
}
