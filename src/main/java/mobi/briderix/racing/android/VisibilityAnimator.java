/*
 * Animates one scene2d actor in and out while keeping a logical visible flag, so a repeated show
 * or hide call is ignored. Animations come from an optional VisibilityAnimationProvider. Without
 * one, or when it returns null, the actor's visibility flips at once and the listener gets its
 * start and end callbacks back to back. During an animation, touch input is disabled;
 * showFinishedTask or hideFinishedTask then restores it, clears currentAction and fires the end
 * callback. Calling the opposite method mid-animation removes the running action and runs its
 * finish task immediately, so the interrupted transition still reports its end.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class VisibilityAnimator {

    public interface VisibilityAnimationProvider {
        Action getShowAnimation(Actor actor);

        Action getHideAnimation(Actor actor);
    }

    public interface VisibilityListener {
        void onShowStart(Actor actor);

        void onShown(Actor actor);

        void onHideStart(Actor actor);

        void onHidden(Actor actor);
    }

    public Actor actor;
    /**
     * Target state, set as soon as show or hide starts. While an animation runs it can differ from
     * the actor's own visibility.
     */
    public boolean visible;
    public VisibilityAnimationProvider animationProvider;
    public VisibilityListener listener;
    /**
     * Non-null only while a show or hide sequence is running on the actor; both finish tasks set
     * it back to null.
     */
    public Action currentAction;
    /**
     * Touchable setting saved before an animation disables input. Null means nothing is waiting to
     * be restored.
     */
    public Touchable previousTouchable;

    public final Runnable showFinishedTask = new Runnable() {
        @Override
        public void run() {
            currentAction = null;
            if (previousTouchable != null) {
                actor.setTouchable(previousTouchable);
                previousTouchable = null;
            }
            if (listener != null) listener.onShown(actor);
        }
    };

    public final Runnable hideFinishedTask = new Runnable() {
        @Override
        public void run() {
            currentAction = null;
            if (previousTouchable != null) {
                actor.setTouchable(previousTouchable);
                previousTouchable = null;
            }
            if (listener != null) listener.onHidden(actor);
        }
    };

    /**
     * Конструктор
     *
     * @param actor Целевой актер
     */
    public VisibilityAnimator(Actor actor) {
        if (actor == null) throw new IllegalArgumentException("actor cannot be null");
        this.actor = actor;
        // Starting from the actor's current visibility means show on an already visible actor does
        // nothing.
        this.visible = actor.isVisible();
        this.currentAction = null;
        this.animationProvider = null;
        this.listener = null;
        BuildFlags.instance.check();
    }

    /**
     * Показать актер с анимацией
     */
    public void show() {
        if (visible) return;
        visible = true;

        // Since visible was false, a pending action here can only be a hide. It is cut short, and
        // hideFinishedTask restores touch and reports onHidden before the show begins.
        if (currentAction != null) {
            actor.removeAction(currentAction);
            hideFinishedTask.run();
        }

        if (animationProvider == null) {
            actor.setVisible(true);
            if (listener != null) {
                listener.onShowStart(actor);
                listener.onShown(actor);
            }
            return;
        }

        Action anim = animationProvider.getShowAnimation(actor);
        if (anim == null) {
            actor.setVisible(true);
            if (listener != null) {
                listener.onShowStart(actor);
                listener.onShown(actor);
            }
            return;
        }

        if (listener != null) listener.onShowStart(actor);

        // Saved after any interrupted transition has restored touch, so the value saved is the
        // actor's own setting, not disabled.
        previousTouchable = actor.getTouchable();
        actor.setTouchable(Touchable.disabled);

        // visible(true) runs alongside the animation, so the actor appears on the first frame
        // rather than after the animation ends.
        currentAction = Actions.sequence(
            Actions.parallel(
                Actions.visible(true),
                anim
            ),
            Actions.run(showFinishedTask)
        );
        actor.addAction(currentAction);
    }

    /**
     * Скрыть актер с анимацией
     */
    public void hide() {
        if (!visible) return;
        visible = false;

        // A pending action here can only be a show; showFinishedTask restores touch and reports
        // onShown before the hide begins.
        if (currentAction != null) {
            actor.removeAction(currentAction);
            showFinishedTask.run();
        }

        if (animationProvider == null) {
            actor.setVisible(false);
            if (listener != null) {
                listener.onHideStart(actor);
                listener.onHidden(actor);
            }
            return;
        }

        Action anim = animationProvider.getHideAnimation(actor);
        if (anim == null) {
            actor.setVisible(false);
            if (listener != null) {
                listener.onHideStart(actor);
                listener.onHidden(actor);
            }
            return;
        }

        if (listener != null) listener.onHideStart(actor);

        previousTouchable = actor.getTouchable();
        actor.setTouchable(Touchable.disabled);

        // Unlike show, nothing on this path calls setVisible(false). The actor's visible property
        // changes only if the provided action changes it.
        currentAction = Actions.sequence(anim, Actions.run(hideFinishedTask));
        actor.addAction(currentAction);
    }

    /**
     * @return Признак видимости
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * @param provider Устанавливает поставщик анимаций
     */
    public void setAnimationProvider(VisibilityAnimationProvider provider) {
        animationProvider = provider;
    }

    /**
     * @param listener Устанавливает слушатель видимости
     */
    public void setListener(VisibilityListener listener) {
        this.listener = listener;
    }
}
