/*
 * Draws a background, one or two fill bars and a knob, and sizes each bar from its value as a
 * share of a single maxValue. values and bars are parallel lists that share indexes. Every setter
 * writes values and maxValue, then updateBars turns each value into a ratio clamped to 0..1 and
 * either cuts or stretches that bar within the padded area. animateProgress drives the same
 * setters through ProgressAnimation actions, one bar after another. Preferred size follows the
 * background drawable.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import java.util.ArrayList;
import java.util.List;

public class ProgressBar extends BaseGroup {

    public enum FillMode
    {
        STRETCH, CUT
    }

    public enum Direction {
        LOW_TO_HIGH, HIGH_TO_LOW
    }

    public static class Style {
        public Drawable background;
        public Drawable barImage;
        public FillMode fillMode = FillMode.STRETCH;
        public Direction direction = Direction.LOW_TO_HIGH;
        public Drawable knobImage;
    }

    public static class Padding {
        public float left, right, top, bottom;
    }

    public Padding padding;
    public Style style;
    public ImageWidget background;
    public List<ScalableView> bars;
    /**
     * One entry per bar, in the same order as bars, in the units of maxValue rather than as
     * fractions.
     */
    public List<Float> values;
    public ImageWidget knob;
    /**
     * Shared by all bars; the setters reject zero or negative values, so values passing through
     * them never make ratio divide by zero.
     */
    public float maxValue = 1.0f;

    public ProgressBar(Style style) {
        this.style = style;
        background = new ImageWidget(style.background);
        values = new ArrayList<Float>(1);
        values.add(0.0f);
        bars = new ArrayList<ScalableView>(1);
        bars.add(new ScalableView(style));
        knob = new ImageWidget(style.knobImage);
        padding = new Padding();

        background.setFillParent(true);
        addActor(background);
        addActor(bars.get(0).getActor());
        addActor(knob);
    }

    /**
     * Background and knob come from the first style. Bar 1 is added before bar 0, so bar 0 is
     * drawn on top of it.
     */
    public ProgressBar(Style style, Style secondStyle) {
        this.style = style;
        background = new ImageWidget(style.background);
        values = new ArrayList<Float>(2);
        values.add(0.0f);
        values.add(0.0f);
        bars = new ArrayList<ScalableView>(2);
        bars.add(new ScalableView(style));
        bars.add(new ScalableView(secondStyle));

        knob = new ImageWidget(style.knobImage);
        padding = new Padding();

        background.setFillParent(true);
        addActor(background);
        addActor(bars.get(1).getActor());
        addActor(bars.get(0).getActor());
        addActor(knob);
    }

    private int getBarCount(){
        return bars.size();
    }

    public final void cutBar(int index, float x, float y, float width, float height, float value) {
        bars.get(index).applyScaleWithRegion(x, y, width, height, value);
    }

    public final void stretchBar(int index, float x, float y, float width, float height, float value) {
        bars.get(index).applyScale(x, y, width, height, value);
    }

    /**
     * Example: value 30 with max 120 gives 0.25; 150 gives 1 and -5 gives 0.
     */
    public float ratio(float value, float maxValue) {
        return MathUtils.clamp(value / maxValue, 0.0f, 1.0f);
    }

    public Style getStyle() {
        return style;
    }

    public float getValue() {
        return values.get(0);
    }

    public float getBarValue(int index) {
        return values.get(index);
    }


    public void setPadding(float paddingAll) {
        setPaddingValues(paddingAll, paddingAll, paddingAll, paddingAll);
    }

    public void setPaddingValues(float left, float right, float top, float bottom) {
        padding.left = left;
        padding.right = right;
        padding.top = top;
        padding.bottom = bottom;
    }

    public void setVertical(boolean vertical) {
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setScaleVertically(vertical);
        }
    }

    /**
     * Takes a fraction. With maxValue 200, setProgress(0.5) stores 100 in every bar; 1.4 is
     * clamped to 1 and stores 200.
     */
    public void setProgress(float value) {
        setProgressAndMax(MathUtils.clamp(value, 0.f, 1.f) * getMaxValue(), getMaxValue());
    }

    /**
     * Writes the same value to every bar.
     */
    public void setProgressAndMax(float value, float maxValue) {
        if (maxValue <= 0) {
            throw new IllegalArgumentException("Max value of progress bar cannot be less or equal zero.");
        }
        for (int i = 0; i < values.size(); i++){
            values.set(i, value);
        }

        this.maxValue = maxValue;
        updateBars();
    }

    /**
     * Changes one bar's value but replaces the shared maxValue for all bars, so the ratios of the
     * other bars change too.
     */
    public void setBarValue(float value, float maxValue, int index) {
        if (maxValue <= 0) {
            throw new IllegalArgumentException("Max value of progress bar cannot be less or equal zero.");
        }
        if (index < 0 || index >=values.size()) {
            throw new ArrayIndexOutOfBoundsException("index exceeds bounds of values array.");
        }

        values.set(index, value);
        this.maxValue = maxValue;
        updateBars();
    }


    /**
     * value is in maxValue units, not a fraction. clearActions cancels any animation still running
     * on this bar. With two bars, bar 0 animates fully before bar 1 starts, so the callback fires
     * after twice the duration plus the 0.35 second pause. onFinished may be null.
     */
    public void animateProgress(float value, float duration, Interpolation interpolation, Task onFinished) {
        clearActions();

        if (getBarCount() == 1) {
            addAction(Actions.sequence(
            ProgressBar.ProgressAnimation.create(value, duration, interpolation),
                    Actions.delay(0.35F),
                    Actions.run(() -> {
                        if (onFinished != null) {
                            onFinished.run();
                        }
                    })));
        }
        if (getBarCount() == 2) {
            addAction(Actions.sequence(
                    ProgressBar.ProgressAnimation.createForBar(value, duration, interpolation, 0),
                    ProgressBar.ProgressAnimation.createForBar(value, duration, interpolation, 1),
                    Actions.delay(0.35F),
                    Actions.run(() -> {
                        if (onFinished != null) {
                            onFinished.run();
                        }
                    })));
        }
    }

    /**
     * Bars fill the area inside the padding, with their origin at the padded bottom-left. Example:
     * a 200 by 20 bar with padding 2 on every side gives a 196 by 16 area at (2, 2).
     */
    public void updateBars() {
        float width = getWidth();
        float height = getHeight();
        float w = width - (padding.left + padding.right);
        float h = height - (padding.bottom + padding.top);
        for (int i = 0; i < bars.size (); i++) {
            // The fill mode is read from each bar separately, so the two bars of the two-bar form
            // can use different modes.
            switch (bars.get (i).getItem().fillMode) {
                case CUT:
                    cutBar(i, padding.left, padding.bottom, w, h, ratio(values.get(i), maxValue));
                    break;
                case STRETCH:
                    stretchBar(i, padding.left, padding.bottom, w, h, ratio(values.get(i), maxValue));
                    break;
                default:
                    break;
            }
        }
    }

    public float getMaxValue() {
        return maxValue;
    }

    @Override
    public float getPrefWidth() {
        return background.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return background.getPrefHeight();
    }

    /**
     * Action that moves one bar's value from where it stands when the action starts to endValue.
     * It must be added to a ProgressBar, since setTarget casts its actor.
     */
    public static class ProgressAnimation extends TemporalAction {
        public ProgressBar bar;
        public float startValue;
        public float endValue;
        public float maxValue;
        public int barIndex = 0;

        /**
         * barIndex stays 0, so this animates only the first bar.
         */
        public static ProgressAnimation create(float targetValue, float duration, Interpolation interpolation) {
            ProgressAnimation result = new ProgressAnimation();
            result.setDuration(duration);
            result.endValue = targetValue;
            result.setInterpolation(interpolation);
            return result;
        }

        public static ProgressAnimation createForBar(float value, float duration, Interpolation interpolation, int barIndex) {
            ProgressAnimation barAnim = new ProgressAnimation();
            barAnim.setDuration(duration);
            barAnim.endValue = value;
            barAnim.setInterpolation(interpolation);
            barAnim.barIndex = barIndex;
            return barAnim;
        }

        @Override
        public void begin() {
            super.begin();
            startValue = bar.getBarValue(barIndex);
            maxValue = bar.getMaxValue();
        }

        @Override
        public void setTarget(Actor actor) {
            super.setTarget(actor);
            bar = (ProgressBar) actor;
        }

        /**
         * percent arrives already eased by the interpolation; example: start 20, end 80 and
         * percent 0.5 set 50. Each step goes through setBarValue, so updateBars runs on every
         * frame of the animation.
         */
        @Override
        public void update(float percent) {
            bar.setBarValue(startValue + (endValue - startValue) * percent, maxValue, barIndex);
        }
    }

}
