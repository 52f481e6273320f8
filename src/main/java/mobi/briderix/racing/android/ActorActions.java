/*
 * Builds pooled scene2d actions that, when run, show their actor as an animated dialog and pass it
 * a stored Task callback. create obtains the action and sets the callback, and the action's
 * runnable reads the callback back only at run time.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

public final class ActorActions
{
    public static ActorCallbackAction create()
    {
        // With no callback given, showAnimated receives null when the action runs.
        return create(null);
    }

    public static ActorCallbackAction create(final Task showModalTask)
    {
        // Actions.action obtains the instance from the libGDX pool, so this may be a reused action
        // rather than a new one.
        final ActorCallbackAction scrollToAction = Actions.action(ActorCallbackAction.class);
        scrollToAction.setCallback(showModalTask);
        return scrollToAction;
    }

    public static class ActorCallbackAction extends RunnableAction
    {
        public Task callback;

        /**
         * Created once per action and re-attached on every reset; it casts the actor to
         * BaseDialog2, so any other actor type throws ClassCastException when the action runs.
         */
        public final Runnable callbackRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                ((BaseDialog2) ActorCallbackAction.this.getActor()).showAnimated(ActorCallbackAction.getCallback(ActorCallbackAction.this));
            }
        };

        public ActorCallbackAction()
        {
            super();
            this.setRunnable(this.callbackRunnable);
        }

        public static Task getCallback(final ActorCallbackAction action)
        {
            return action.callback;
        }

        public void setCallback(final Task callback)
        {
            this.callback = callback;
        }

        @Override
        public void reset()
        {
            super.reset();
            // RunnableAction.reset clears the runnable, so it is restored here; without this, a
            // pooled action reused later would have no runnable.
            this.setRunnable(this.callbackRunnable);
        }
    }
}
