/*
 * Folds and unfolds a container horizontally by moving its preferred width between zero and the
 * wrapped widget's preferred width, either at once or through a timed action. The preferred width
 * is either followed live from the widget or frozen in a field that the actions rewrite every
 * frame. Each change invalidates the hierarchy so parents lay out again. Animated changes block
 * touch while they run and call the completion handler only when they run to the end.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.ui.ExpandState;
import mobi.sr.game.ui.IExpandable;
import mobi.sr.game.ui.SRActions;

public class VExpandableContainer<T extends WidgetGroup> extends ScaleContainer<T>
        implements IExpandable {

    /** Продолжительность анимации по умолчанию */
    public static final float DURATION_DEFAULT = 0.25f;
    /** Продолжительность анимации */
    private float duration;

    /** Текущая prefWidth */
    private float prefWidth;
    /** Показывает нужно ли считать преф ширину от виджета */
    private boolean isWidgetPrefWidth;

    /** Текущее состояние контейнера */
    private ExpandState state;

    public VExpandableContainer(T widget) {
        super(widget);
        setFillY(true);
        setScaling(Scaling.stretch);
        isWidgetPrefWidth = true;
        duration = DURATION_DEFAULT;
        state = ExpandState.EXPANDED;
    }

    @Override
    public void fold() {
        state = ExpandState.FOLDED;
        // Cancels an animation still in progress, whose end would turn following back on, and
        // restores the touch it blocked.
        clearActions();
        setTouchable(Touchable.enabled);
        // Freezing the width at zero keeps the container folded even if the widget's own preferred
        // width changes later.
        isWidgetPrefWidth = false;
        prefWidth = 0;

        invalidateHierarchy();
    }

    @Override
    public final void foldAnimate() {
        foldAnimate(null);
    }

    @Override
    public void foldAnimate(CompleteHandler completeHandler) {
        // A repeated fold returns here without calling the handler, so callers that rely on the
        // callback must check isFolded first.
        if (state == ExpandState.FOLDED) {
            return;
        }

        state = ExpandState.FOLDED;
        clearActions();

        TemporalAction contractAction = new TemporalAction() {
            private float startPrefWidth;
            private float endPrefWidth;

            @Override
            protected void begin() {
                super.begin();
                isWidgetPrefWidth = false;
                // Starts from the width last reported, so a fold that interrupts an expansion
                // contracts from wherever that expansion stopped.
                startPrefWidth = prefWidth;
                endPrefWidth = 0;
            }

            @Override
            protected void update(float percent) {
                // Percent already has exp5In applied, so with start 200 and percent 0.25 the width
                // becomes 150. Invalidating on every step makes parents lay out again around the
                // changing width.
                prefWidth = startPrefWidth +
                        (endPrefWidth - startPrefWidth) * percent;
                invalidateHierarchy();
            }

            @Override
            protected void end() {
                super.end();
                prefWidth = endPrefWidth;
            }
        };
        contractAction.setDuration(duration);
        contractAction.setInterpolation(Interpolation.exp5In);

        // Touch is disabled before the contraction and restored after it, and the handler runs
        // last; clearActions in a later fold or expand drops the rest of this sequence, handler
        // included.
        addAction(Actions.sequence(
                Actions.touchable(Touchable.disabled),
                contractAction,
                Actions.touchable(Touchable.enabled),
                SRActions.complete(completeHandler)));
    }

    @Override
    public void expand() {
        state = ExpandState.EXPANDED;
        clearActions();
        setTouchable(Touchable.enabled);
        isWidgetPrefWidth = true;
        // Caches the parent class's width at once, so the field is current before the next layout.
        prefWidth = super.getPrefWidth();

        invalidateHierarchy();
    }

    @Override
    public final void expandAnimate() {
        expandAnimate(null);
    }

    @Override
    public void expandAnimate(CompleteHandler completeHandler) {
        if (state == ExpandState.EXPANDED) {
            return;
        }

        state = ExpandState.EXPANDED;
        clearActions();

        TemporalAction action = new TemporalAction() {
            private float startPrefWidth;
            private float endPrefWidth;

            @Override
            protected void begin() {
                super.begin();
                isWidgetPrefWidth = false;
                startPrefWidth = prefWidth;
                // The target is read when the action begins, not when it is created. It is read
                // through the parent class because this class's getPrefWidth would only return the
                // frozen field once following is off.
                endPrefWidth = VExpandableContainer.super.getPrefWidth();
            }

            @Override
            protected void update(float percent) {
                prefWidth = startPrefWidth +
                        (endPrefWidth - startPrefWidth) * percent;
                invalidateHierarchy();
            }

            @Override
            protected void end() {
                super.end();
                // Only the expansion turns following back on, so after it ends the width tracks
                // the widget again; a finished fold stays frozen at zero.
                isWidgetPrefWidth = true;
                prefWidth = endPrefWidth;
            }
        };
        action.setDuration(duration);
        action.setInterpolation(Interpolation.exp5In);

        addAction(Actions.sequence(
                Actions.touchable(Touchable.disabled),
                action,
                Actions.touchable(Touchable.enabled),
                SRActions.complete(completeHandler)));
    }

    @Override
    public ExpandState getExpandState() {
        return state;
    }

    @Override
    public boolean isExpanded() {
        return state == ExpandState.EXPANDED;
    }

    @Override
    public boolean isFolded() {
        return state == ExpandState.FOLDED;
    }

    @Override
    public float getPrefHeight() {
        return super.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        // While following, each call refreshes the field, so an animation that begins later starts
        // from the last width reported to layout.
        if (isWidgetPrefWidth) {
            prefWidth = super.getPrefWidth();
        }

        return prefWidth;
    }

    /**
     * @return the duration
     */
    public float getDuration() {
        return duration;
    }

    /**
     * @param duration the duration to set
     */
    public void setDuration(float duration) {
        this.duration = duration;
    }
}
