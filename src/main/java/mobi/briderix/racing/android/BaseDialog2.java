/*
 * Base for screen dialogs built on a scene2d group. It shows and hides itself with timed actions,
 * reports each transition to an optional DialogCallback, and answers back events delivered through
 * an mbassy @Handler. visibleFlag is set only at the end of the show animation and cleared at the
 * start of hide. isShown(), isBackEventValid and onBackEvent read that flag, so a dialog counts as
 * shown only after its 0.25 s entrance. Subclasses override the empty hooks and the bounds getters
 * to describe their content area.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Disposable;

import net.engio.mbassy.listener.Handler;
import mobi.sr.game.SRConfig;

public abstract class BaseDialog2 extends BaseGroup implements Disposable {
    /**
     * Each hook has an empty default body (implementers that keep one empty call
     * DialogCallbackDefaults instead).
     */
    public interface DialogCallback {
        default void onShowing() {
        }

        default void onDismissed() {
        }

        default void onBackPressed() {
        }

        default void onAttached() {
        }

        default void onMenu() {
        }
    }

    public final BaseScreen2 stageRef;
    public DialogCallback callback;
    public boolean backgroundFlag = false;
    public boolean visibleFlag;
    public TransitionListener transitionListener;
    public boolean initializedFlag = false;
    public String title;
    /**
     * Shared by the fade and move helpers, so their 0.2 s transitions all use the same curve.
     */
    public static final Interpolation smoothInterpolation = Interpolation.exp10;
    /**
     * Runs after the show animation completes, after the per-call task.
     */
    public Task onShown;
    /**
     * While true, onBackEvent ignores back presses even when the dialog is shown.
     */
    public boolean disabledFlag;

    public static ColorAction fadeInAction() {
        return Actions.color(ActorUtils2.COLOR_WHITE, 0.2f, smoothInterpolation);
    }

    public static ColorAction fadeOutAction() {
        return Actions.color(ActorUtils2.COLOR_YELLOW, 0.2f, smoothInterpolation);
    }

    public void onShow() {

    }

    public void enableChildren() {
        setTouchable(Touchable.childrenOnly);
    }

    /**
     * True only when expected is non-null and the show animation has already set visibleFlag.
     */
    public boolean isBackEventValid(Object expected) {
        boolean valid = expected != null && isShown();
        if (!valid && SRConfig.DEBUG) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            StackTraceElement element1 = stackTrace[2];
            String className = element1.getClassName();
            int line = element1.getLineNumber();
        }
        return valid;
    }

    public BaseDialog2(BaseScreen2 stage) {
        this(stage, false);
    }

    /**
     * Touch is limited to children from the start, so the group itself takes no input outside its
     * children.
     */
    public BaseDialog2(BaseScreen2 stage, boolean showBackground) {
        this.stageRef = stage;
        this.backgroundFlag = showBackground;
        setTouchable(Touchable.childrenOnly);
        sendEvent(this);
    }

    public float getPrefWidthExtra() {
        return 0.0f;
    }

    /**
     * Midpoint of the horizontal content bounds: with the default bounds and a width of 400 it
     * returns 0.5 * (0 + 400) = 200.
     */
    public final float getCenterX() {
        return 0.5f * (getMinX() + getMaxX());
    }

    public float getMinX() {
        return 0.0f;
    }

    public float getMinY() {
        return 0.0f;
    }

    public float getMaxX() {
        return getWidth();
    }

    public float getMaxY() {
        return getHeight();
    }

    public DialogCallback getCallback() {
        return callback;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public BaseScreen2 getStage() {
        return stageRef;
    }

    @Override
    public void act(float delta) {
        // Acting is skipped while hidden unless actions are pending. This lets the hide sequence
        // finish after Actions.visible(false) makes the group invisible, because its final run
        // step is still queued.
        if (isVisible() || getActions().size > 0) {
            super.act(delta);
        }
    }

    public TransitionListener getTransitionListener() {
        return transitionListener;
    }

    public boolean isModal() {
        return false;
    }

    /**
     * visibleFlag drops and touch is disabled at once, so back events and taps stop immediately.
     * The group becomes invisible 0.2 s later, and then task runs. onDismissed fires right away,
     * not when the animation ends.
     */
    public void hideAnimated(final Task task) {
        visibleFlag = false;
        setTouchable(Touchable.disabled);
        addAction(Actions.sequence(
                Actions.delay(0.2f),
                Actions.visible(false),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (task != null) {
                            task.run();
                        }
                    }
                })
        ));
        if (callback != null) {
            callback.onDismissed();
        }
    }

    @Override
    public void dispose() {
        sendEventDeferred(this);
    }

    public void onAttach() {

    }

    public void onHide() {

    }

    /**
     * The screen marks the window it shows as active; onActivate and onDeactivate are the hooks.
     */
    public void setActive(boolean active) {
        if (active) {
            onActivate();
        } else {
            onDeactivate();
        }
    }

    public void onActivate() {

    }

    public void onDeactivate() {

    }

    public boolean isBackgroundShown() {
        return backgroundFlag;
    }

    public final void hide() {
        hideAnimated(null);
    }

    public final boolean isShown() {
        return visibleFlag;
    }

    public boolean isInitialized() {
        return initializedFlag;
    }

    public void disableTouch() {
        setTouchable(Touchable.disabled);
    }

    /**
     * onAttached fires before the provider's primary handler is told about the transition between
     * this dialog and its screen.
     */
    public void registerWithStage() {
        if (callback != null) {
            callback.onAttached();
        }
        ProviderFactory3.getProvider().getPrimary().onTransition(getStage(), this);
    }

    public void setBackgroundShown(boolean backgroundFlag) {
        this.backgroundFlag = backgroundFlag;
    }

    public void markInitialized() {
        this.initializedFlag = true;
    }

    /**
     * The shared BooleanFlag lets one back event be consumed only once. The first shown, enabled
     * dialog that has a callback marks the flag, and any later handler that finds it set does
     * nothing. A dialog without a callback never consumes the event.
     */
    @Handler
    public void onBackEvent(BooleanFlag result) {
        if (!disabledFlag && visibleFlag && callback != null && !result.isSet()) {
            result.markSet();
            callback.onBackPressed();
        }
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnShown(Task onShown) {
        this.onShown = onShown;
    }

    public void setDisabled(boolean disabledFlag) {
        this.disabledFlag = disabledFlag;
    }

    public final void show() {
        showAnimated(null);
    }

    /**
     * Sets visibleFlag directly, with no animation and no callbacks, and returns this for
     * chaining.
     */
    public BaseDialog2 setShownChain(boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        return this;
    }

    public void setTransitionFlag(TransitionListener transitionFlag) {
        this.transitionListener = transitionFlag;
    }

    /**
     * validate() lays the dialog out before it becomes visible. Touch stays disabled for 0.25 s;
     * after that, children become touchable, visibleFlag is set, and then task and onShown run, in
     * that order. onShowing is called immediately, before the delay ends.
     */
    public void showAnimated(final Task task) {
        validate();
        setVisible(true);
        setTouchable(Touchable.disabled);
        addAction(Actions.sequence(
                Actions.delay(0.25f),
                Actions.touchable(Touchable.childrenOnly),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        visibleFlag = true;
                        if (task != null) {
                            task.run();
                        }
                        if (onShown != null) {
                            onShown.run();
                        }
                    }
                })
        ));
        if (callback != null) {
            callback.onShowing();
        }
    }

    /**
     * Uses the same 0.2 s duration and curve as the fade helpers.
     */
    public static MoveToAction moveToAction(float x, float y) {
        return Actions.moveTo(x, y, 0.2f, smoothInterpolation);
    }
}
