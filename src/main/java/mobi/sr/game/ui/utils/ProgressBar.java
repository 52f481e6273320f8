/*
 * Draws a bar as a background image, one or two filler layers and a foreground image stacked
 * inside a Container, and sizes each filler from its own value against a shared maximum. Value
 * changes go through setValue, which stores the value or values and calls updateFiller.
 * updateFiller computes the area left after padding and hands each filler a clamped fraction for
 * its style's fill type. Animated changes are TemporalActions: begin() reads the current value and
 * update() calls setValue each frame, so values, fillers and maxValue move together.
 */
package mobi.sr.game.ui.utils;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Pools;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.progressbar.ProgressBarFiller;

public class ProgressBar extends Container implements IProgressBar {
	
	/**
	 * How a filler covers its share of the bar; it is chosen per filler in updateFiller, which
	 * calls the matching fill method on ProgressBarFiller.
	 */
	public static enum FillType {
		STRETCH,
		CUT
	}
	
	public static enum FillDirection {
		LOW_TO_HIGH,
		HIGH_TO_LOW
	}
	
	/**
	 * Drawables and fill options for the bar; bg sets the preferred size. The two-style
	 * constructor takes bg and fore only from the first style, and uses the second style just for
	 * the second filler.
	 */
	public static class ProgressBarStyle {
		public Drawable bg;
		public Drawable filler;
		public Drawable fore;
		public FillType fillType;
		public FillDirection fillDirection;

		public ProgressBarStyle() {
			fillType = FillType.STRETCH;
			fillDirection = FillDirection.LOW_TO_HIGH;
		}
		
	}
	
    /**
     * Moves one value, chosen by index, from its current amount to endValue. The start is read in
     * begin(), not at creation, so an action queued after another starts from wherever the first
     * one left off.
     */
    public static class ProgressBarValueAction extends TemporalAction {
        private float endValue;
        private float startValue;
        private float maxValue;
        private ProgressBar target;
        /**
         * Index 0 unless the four-argument factory is used.
         */
        private int index = 0;
        
        public static ProgressBarValueAction newInstance(float endValue) {
            return newInstance(endValue, 0);
        }
        
        public static ProgressBarValueAction newInstance(float endValue, 
        		float duration) {
            return newInstance(endValue, duration, Interpolation.linear);
        }
        
        public static ProgressBarValueAction newInstance(float endValue, 
        		float duration, Interpolation interpolation) {
            ProgressBarValueAction action = new ProgressBarValueAction();
            action.setDuration(duration);
            action.endValue = endValue;
            action.setInterpolation(interpolation);
            return action;
        }
        
        public static ProgressBarValueAction newInstance(float endValue, 
        		float duration, Interpolation interpolation, int index) {
            ProgressBarValueAction action = new ProgressBarValueAction();
            action.setDuration(duration);
            action.endValue = endValue;
            action.setInterpolation(interpolation);
            action.index = index;
            return action;
        }
        
        public void free() {
        	Pools.free(this);
        }
        
        @Override
        public void setTarget(Actor actor) {
        	super.setTarget(actor);
            this.target = (ProgressBar)actor;
        }
        
        @Override
        protected void begin() {
            super.begin();
            this.startValue = target.getValue(index);
            this.maxValue = target.getMaxValue();
        }
        
        @Override
        protected void update(float percent) {
            // Blends start and end by the percent, which has already been interpolated; e.g. start
            // 20, end 80 and percent 0.25 give 35. maxValue is the one captured in begin().
            target.setValue(startValue + (endValue - startValue) * percent,
                    maxValue, index);
        }
    }

	/**
	 * Insets of the filler area inside the bar: left and bottom become the filler's origin, and
	 * all four shrink its width and height.
	 */
	private static class Padding {
		public float left;
		public float right;
		public float top;
		public float bottom;
	}
	
	/**
	 * Shared by all fillers. setValue rejects zero or negative values, so updateFiller never
	 * divides by zero.
	 */
	protected float maxValue;
	/**
	 * One entry per filler, in the same order as fillers; index 0 is the value getValue() returns.
	 */
	protected List<Float> values;
	protected List<ProgressBarFiller> fillers;
	
	private Image bg;
	private Image fore;
	
	private ProgressBarStyle style;
	private Padding fillerPadding;
	
	public ProgressBar(ProgressBarStyle style) {
		super();
		maxValue = 1;
		this.style = style;

		bg = new Image(style.bg);
		values = new ArrayList<Float>(1);
		values.add(0f);
		fillers = new ArrayList<ProgressBarFiller>(1);
		fillers.add(new ProgressBarFiller(style));
		fore = new Image(style.fore);
		fillerPadding = new Padding();
		
		// Only the background fills the parent; filler placement comes from updateFiller.
		bg.setFillParent(true);
		addActor(bg);
		addActor(fillers.get(0).getActor());
		addActor(fore);
	}
	
	public ProgressBar(ProgressBarStyle style, ProgressBarStyle secondStyle) {
		super();
		maxValue = 1;
		this.style = style;

		bg = new Image(style.bg);
		values = new ArrayList<Float>(2);
		values.add(0f);
		values.add(0f);
		fillers = new ArrayList<ProgressBarFiller>(2);
		fillers.add(new ProgressBarFiller(style));
		fillers.add(new ProgressBarFiller(secondStyle));
		fore = new Image(style.fore);
		fillerPadding = new Padding();
		
		bg.setFillParent(true);
		addActor(bg);
		// The second filler is added before the first, so the first is drawn on top of it and the
		// foreground covers both.
		addActor(fillers.get(1).getActor());
		addActor(fillers.get(0).getActor());
		addActor(fore);
	}
	
	public ProgressBarStyle getStyle() {
		return style;
	}
	
	public void setFillerPadding(float padding) {
		setFillerPadding(padding, padding, padding, padding);
	}
	
	public void setFillerPadding(float left, float right, float top, 
			float bottom) {
		fillerPadding.left = left;
		fillerPadding.right = right;
		fillerPadding.top = top;
		fillerPadding.bottom = bottom;
	}
	
	public void setVertical(boolean v) {
		for (int i = 0; i < fillers.size(); i++) {
			fillers.get(i).setVertical(v);
		}
	}
	
	@Override
	public void setPercent(float percent) {
		// Out-of-range percents are clamped first, e.g. 1.4 with max 50 becomes 50. Every value is
		// set, not only index 0.
		setValue(MathUtils.clamp(percent, 0, 1) * getMaxValue(), getMaxValue());
	}
	
	@Override
	public void setValue(float value, float maxValue) {
		if (maxValue <= 0)
			throw new IllegalArgumentException("Max value of progress bar cannot be less or equal zero.");
		// All fillers get the same value here; the indexed overload moves just one.
		for (int i = 0; i < values.size(); i++)
			values.set(i, value);
		this.maxValue = maxValue;
		updateFiller();
	}
	
	public void setValue(float value, float maxValue, int index) {
		if (maxValue <= 0)
			throw new IllegalArgumentException("Max value of progress bar cannot be less or equal zero.");
		// Only index 0 exists with one style; with two styles, indexes 0 and 1 exist.
		if (index < 0 || index >= values.size())
			throw new ArrayIndexOutOfBoundsException("index exceeds bounds of values array.");
		values.set(index, value);
		this.maxValue = maxValue;
		updateFiller();
	}
	
	public void setValueAnim(float value) {
		setValueAnim(value, 0);
	}
	
	public void setValueAnim(float value, float duration) {
		setValueAnim(value, duration, Interpolation.linear);
	}
	
	public void setValueAnim(float value, float duration, 
			Interpolation interpolation) {
		setValueAnim(value, duration, interpolation, () -> {});
	}

	public void setValueAnim(float value, float duration, Interpolation interpolation, 
			CompleteHandler completeHandler) {
		// Stops any running animation, so a new call replaces the old one rather than queuing
		// behind it, and the old handler does not run.
		clearActions();
		// One filler: animate, wait 0.35 s, then run the handler.
		if (getSize() == 1) {
			addAction(Actions.sequence(
					ProgressBarValueAction.newInstance(value, duration, interpolation),
					Actions.delay(0.35f), Actions.run(() -> completeHandler.onComplete())
				));
		}
		// Two fillers: index 0 animates first and index 1 starts only after it ends. The whole run
		// therefore takes twice the duration before the 0.35 s delay and the handler.
		if (getSize() == 2) {
			addAction(Actions.sequence(
					ProgressBarValueAction.newInstance(value, duration, interpolation, 0),
					ProgressBarValueAction.newInstance(value, duration, interpolation, 1),
					Actions.delay(0.35f), Actions.run(() -> completeHandler.onComplete())
				));
		}
	}

	private int getSize() {
		return fillers.size();
	}
	
	@Override
	public float getMaxValue() {
		return maxValue;
	}
	
	@Override
	public float getValue() {
		return values.get(0);
	}
	
	public float getValue(int index) {
		return values.get(index);
	}

	@Override
	public float getPercent(float value, float max) {
		return MathUtils.clamp(value / max, 0, 1);
	}
	
	/**
	 * Reads the current size and padding at call time. E.g. width 200 with left and right padding
	 * of 10 leaves 180 units, and a value of 30 with max 60 fills half of that.
	 */
	protected void updateFiller() {
		float width = getWidth();
		float height = getHeight();
		float usefulWidth = width - (fillerPadding.left + fillerPadding.right);
		float usefulHeight = height - (fillerPadding.bottom + fillerPadding.top);
		for(int i = 0; i < fillers.size(); i++) {
			switch (fillers.get(i).getStyle().fillType) {
			case STRETCH:
				fillStretch(i, fillerPadding.left, fillerPadding.bottom, 
						usefulWidth, usefulHeight, 
						getPercent(values.get(i), maxValue));
				break;
			case CUT:
				fillCut(i, fillerPadding.left, fillerPadding.bottom,
						usefulWidth, usefulHeight, 
						getPercent(values.get(i), maxValue));
				break;
			default:
				break;
			}
		}
	}
	
	private void fillStretch(int index, float x, float y, float w, float h, float percent) { 
		fillers.get(index).fillStretch(x, y, w, h, percent);
	}
	
	private void fillCut(int index, float x, float y, float w, float h, float percent) {
		fillers.get(index).fillCut(x, y, w, h, percent);
	}
	
	@Override
	public float getPrefWidth() {
		return bg.getPrefWidth();
	}
	
	@Override
	public float getPrefHeight() {
		return bg.getPrefHeight();
	}

}
