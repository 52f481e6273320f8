/*
 * Container that changes its preferred height between zero and the wrapped widget's preferred
 * height, stretching the widget horizontally. While isWidgetPrefHeight is set, getPrefHeight
 * follows the superclass value live. Otherwise it returns the stored prefHeight, which fold and
 * expand set at once and the animated variants interpolate over DURATION seconds, invalidating the
 * hierarchy on each step so parents lay out again. Every call first clears running actions, so the
 * latest request wins.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.ui.SRActions;

public class HExpandableContainer<T extends WidgetGroup> extends ScaleContainer<T> {

    public static final float DURATION = 0.25f;

    /**
     * When true, each height query copies the superclass value; when false, prefHeight stays
     * frozen or is driven by an animation.
     */
    private boolean isWidgetPrefHeight;
    private float prefHeight;

    public HExpandableContainer(T t) {
        super(t);

        setFillX(true);
        setScaling(Scaling.stretch);
        isWidgetPrefHeight = true;
    }

    public void fold() {
        // Cancels an animation still in progress, whose end would turn tracking back on.
        clearActions();
        isWidgetPrefHeight = false;
        prefHeight = 0;
        invalidateHierarchy();
    }

    public final void foldAnimate() {
        foldAnimate(null);
    }

    public void foldAnimate(CompleteHandler ch) {
        clearActions();

        TemporalAction a = new TemporalAction() {

            private float startPrefHeight;
            private float endPrefHeight;

            @Override
            protected void begin() {
                super.begin();
                isWidgetPrefHeight = false;
                // Starts from the height currently shown, so folding a half-expanded container
                // continues from there; with start 80 and an eased percent of 0.25 the height
                // becomes 80 + (0 - 80) * 0.25 = 60.
                startPrefHeight = prefHeight;
                endPrefHeight = 0;
            }

            @Override
            protected void update(float percent) {
                prefHeight = startPrefHeight + (endPrefHeight - startPrefHeight) * percent;
                invalidateHierarchy();
            }

            @Override
            protected void end() {
                super.end();
                // Tracking stays off, so the container keeps a height of 0 after folding.
                prefHeight = endPrefHeight;
            }

        };

        a.setDuration(DURATION);
        a.setInterpolation(Interpolation.exp5In);

        addAction(Actions.sequence(a, SRActions.complete(ch)));
    }

    public void expand() {
        clearActions();
        isWidgetPrefHeight = true;
        // With tracking on, getPrefHeight overwrites this anyway; the assignment keeps the stored
        // value current for a later animation.
        prefHeight = super.getPrefHeight();
        invalidateHierarchy();
    }

    public final void expandAnimate() {
        expandAnimate(null);
    }

    public void expandAnimate(CompleteHandler ch) {
        clearActions();

        TemporalAction a = new TemporalAction() {

            private float startPrefHeight;
            private float endPrefHeight;

            @Override
            protected void begin() {
                super.begin();
                isWidgetPrefHeight = false;
                startPrefHeight = prefHeight;
                // The target is read when the action first runs, not when expandAnimate is called.
                endPrefHeight = HExpandableContainer.super.getPrefHeight();
            }

            @Override
            protected void update(float percent) {
                prefHeight = startPrefHeight + (endPrefHeight - startPrefHeight) * percent;
                invalidateHierarchy();
            }

            @Override
            protected void end() {
                super.end();
                // Tracking is turned back on so later size changes of the widget resize the
                // container.
                isWidgetPrefHeight = true;
                prefHeight = endPrefHeight;
            }

        };

        a.setDuration(DURATION);
        a.setInterpolation(Interpolation.exp5In);

        addAction(Actions.sequence(a, SRActions.complete(ch)));
    }

    @Override
    public float getPrefWidth() {
        return super.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        if(isWidgetPrefHeight) {
            // Keeping the field updated lets an animation started later begin from the last height
            // returned.
            prefHeight = super.getPrefHeight();
        }
        return prefHeight;
    }

}
