/*
 * Shows and hides one actor, with an optional Animator that supplies the actions and a listener
 * that gets start and finish callbacks. isShown flips at once, but the visible flag turns on at
 * the start of a show animation and off only at the end of a hide. While an animation runs the
 * actor cannot be touched, and its earlier touchable setting comes back when the animation
 * finishes. Starting the opposite change mid-animation removes the running action and runs its
 * finish handler at once, so the listener sees the interrupted change end before the new one
 * starts.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Управляет анимацией показа/скрытия объекта
 *
 */
public class AnimationVisibleManager {

    private static final String TAG = AnimationVisibleManager.class.getSimpleName();
    private static final boolean TEST = false;

    /** Слушатель событий показа объекта */
    public interface AnimationVisibleManagerListener {
        /**
         * Анимация начала показ объекта
         * @param target объект
         */
        void onShowStart(Actor target);
        /**
         * Анимация завершилась показ объекта
         * @param target объект
         */
        void onShowFinish(Actor target);
        /**
         * Анимация начала скрытие объекта
         * @param target объект
         */
        void onHideStart(Actor target);
        /**
         * Анимация завершилась скрытие объекта
         * @param target объект
         */
        void onHideFinish(Actor target);
    }

    /** Аниматор показа/скрытия объекта */
    public interface Animator {
        /**
         * @param target актер
         * @return получить экшен для показа (выполняется паралельно с активацией видимости)
         */
        Action obtainShowAction(Actor target);
        /**
         * @param target актер
         * @return получить экшен для скрытия (выполняется первым)
         */
        Action obtainHideAction(Actor target);
    }

    private Actor actor;
    private boolean isShown;
    /**
     * The running sequence, or null when none runs. It is kept so the opposite call can cancel it.
     */
    private Action animation;
    private Animator animator;
    private AnimationVisibleManagerListener listener;
    /** старое состояние свойств объекта */
    private Touchable oldTouchable;

    /**
     * Runs at the end of a show sequence, or early when hide interrupts a show. It restores
     * touchability only when a value was saved, so running it twice is harmless.
     */
    private final Runnable runnableAnimShowFinished = new Runnable() {

        @Override
        public void run() {
            animation = null;
            if (oldTouchable != null) {
                actor.setTouchable(oldTouchable);
                oldTouchable = null;
            }
            if (listener != null) {
                listener.onShowFinish(actor);
            }
        }
    };

    /**
     * The hide counterpart. When run early from show, the actor may still be invisible, but show
     * makes it visible right after.
     */
    private final Runnable runnableAnimHideFinished = new Runnable() {

        @Override
        public void run() {
            animation = null;
            if (oldTouchable != null) {
                actor.setTouchable(oldTouchable);
                oldTouchable = null;
            }
            if (listener != null) {
                listener.onHideFinish(actor);
            }
        }
    };


    /**
     * Конструктор
     * @param actor объект за котором ведется наблюдение
     */
    public AnimationVisibleManager(Actor actor) {
        super();
        if (actor == null) {
            throw new IllegalArgumentException("actor cannot be null");
        }
        this.actor = actor;
        // The starting state comes from the actor, so calling show on an already visible actor
        // does nothing. Later direct setVisible calls on the actor are not tracked.
        this.isShown = actor.isVisible();
        this.animation = null;
        this.animator = null;
        this.listener = null;
    }

    /** @return true, если объект показан */
    public boolean isShown() {
        return isShown;
    }

    /** Показать */
    public void show() {
        // Repeated calls are ignored, based on this flag rather than the actor's visibility.
        if (isShown) {
            return;
        }
        isShown = true;
        // Removing the hide sequence stops it before its visible(false) step. The finish handler
        // then restores touchability and reports onHideFinish.
        if (animation != null) {
            actor.removeAction(animation);
            runnableAnimHideFinished.run();
        }
        if (animator != null) {
            Action showAction = animator.obtainShowAction(actor);
            if (showAction != null) {
                if (listener != null) {
                    listener.onShowStart(actor);
                }
                // Saved after any interrupted animation has restored it, so the real earlier value
                // is stored rather than disabled.
                oldTouchable = actor.getTouchable();
                actor.setTouchable(Touchable.disabled);
                // visible(true) runs in parallel with the show action, so the actor appears on the
                // first frame, and the finish handler runs once both are done.
                actor.addAction(animation = Actions.sequence(
                        Actions.parallel(
                                Actions.visible(true),
                                showAction
                        ),
                        Actions.run(runnableAnimShowFinished)
                ));
            } else {
                // With no show action, the change is immediate and both callbacks fire at once.
                actor.setVisible(true);
                if (listener != null) {
                    listener.onShowStart(actor);
                    listener.onShowFinish(actor);
                }
            }
        } else {
            actor.setVisible(true);
            if (listener != null) {
                listener.onShowStart(actor);
                listener.onShowFinish(actor);
            }
        }
    }

    /** Скрыть */
    public void hide() {
        if (!isShown) {
            return;
        }
        // The flag flips first, so isShown is already false while the hide animation is still on
        // screen.
        isShown = false;

        // Stopping a show mid-way reports onShowFinish before onHideStart.
        if (animation != null) {
            actor.removeAction(animation);
            runnableAnimShowFinished.run();
        }

        if (animator != null) {
            Action hideAction = animator.obtainHideAction(actor);
            if (hideAction != null) {
                if (listener != null) {
                    listener.onHideStart(actor);
                }
                oldTouchable = actor.getTouchable();
                // Touch stays off until runnableAnimHideFinished restores it after the actor has
                // gone invisible.
                actor.setTouchable(Touchable.disabled);
                // hideAction runs first, then the actor is made invisible and the finish handler
                // runs.
                actor.addAction(animation = Actions.sequence(
                        hideAction,
                        Actions.visible(false),
                        Actions.run(runnableAnimHideFinished)
                ));
            } else {
                actor.setVisible(false);
                if (listener != null) {
                    listener.onHideStart(actor);
                    listener.onHideFinish(actor);
                }
            }
        } else {
            actor.setVisible(false);
            if (listener != null) {
                listener.onHideStart(actor);
                listener.onHideFinish(actor);
            }
        }
    }

    /** @return аниматор */
    public Animator getAnimator() {
        return animator;
    }

    /**
     * @param animator задать аниматор
     */
    public void setAnimator(Animator animator) {
        this.animator = animator;
    }

    /** @return слушатель */
    public AnimationVisibleManagerListener getListener() {
        return listener;
    }

    /** Задать слушателя дебага */
    public void setDebugListener() {
        // Replaces any listener set before and writes each callback through Gdx.app.debug. Those
        // lines appear only when the application's log level allows debug output.
        listener = new AnimationVisibleManagerListener() {
            @Override
            public void onShowStart(Actor target) {
                printAction("onShowStart");
            }
            @Override
            public void onShowFinish(Actor target) {
                printAction("onShowFinish");
            }
            @Override
            public void onHideStart(Actor target) {
                printAction("onHideStart");
            }
            @Override
            public void onHideFinish(Actor target) {
                printAction("onHideFinish");
            }

            private void printAction(String message) {
                // Logs the managed actor's class name next to the callback name.
                Gdx.app.debug(TAG, String.format("%s: %s", actor.getClass().getSimpleName(), message));
            }
        };
    }

    /**
     * @param listener задать слушателя
     */
    public void setListener(AnimationVisibleManagerListener listener) {
        this.listener = listener;
    }
}
