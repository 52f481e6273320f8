/*
 * Shows and hides the slot's actor by fading its alpha along a sine curve over duration seconds,
 * and reports each stage to the optional listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class FadeVisibility<T extends Actor> extends ActorSlot2<T>
{
    public float duration;

    public FadeVisibility(float duration)
    {
        this.duration = duration;
    }

    @Override
    public void onDetach()
    {
        T actor = this.actor;

        // Clearing pending actions first stops an unfinished fade-in from fighting this fade-out.
        // The actor is hidden only once alpha reaches 0, and then onHidden fires.
        actor.clearActions();
        actor.addAction(Actions.sequence(Actions.alpha(0, duration, Interpolation.sine), Actions.hide(), Actions.run(() -> {
            if (this.listener != null)
            {
                this.listener.onHidden(actor);
            }
        })));
    }

    @Override
    public void onAttach()
    {
        T actor = this.actor;

        actor.clearActions();

        // onShown fires at once, before the actor is made visible; onUpdated fires only after the
        // fade-in completes.
        if (this.listener != null)
        {
            this.listener.onShown(actor);
        }

        actor.addAction(Actions.sequence(Actions.show(), Actions.alpha(1, duration, Interpolation.sine), Actions.run(() -> {
            if (this.listener != null)
            {
                this.listener.onUpdated(actor);
            }
        })));
    }
}
