/*
 * A horizontal slider that keeps a float value in [min, max], drawn as a stretched line with a
 * grip image on top. Tapping the line or dragging the grip turns the pointer's x into a fraction
 * of the travel width (line width minus grip width), clamps it to 0..1 and scales it into the
 * interval. setValue then clamps the value, moves the grip and fires a pooled ChangeEvent. Layout,
 * setValue and setInterval all call updateGrip, so the grip follows the value.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class SliderWidget extends Container {

	public static SliderWidget newInstance() {
		return new SliderWidget();
	}

	private Image imageSliderLine;
	private Image imageSliderGrip;

	/**
	 * Defaults are 0..1 with value 0. setInterval keeps min strictly below max, which the division
	 * by max - min in updateGrip needs.
	 */
	private float min;
	private float max;
	private float value;

	protected SliderWidget() {
		final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

		this.imageSliderLine = new Image();
		this.imageSliderLine.setPatch(atlasCommon.createPatch("slider_line"));
		this.imageSliderLine.setScaling(Scaling.stretch);
		this.imageSliderLine.setFillParent(true);
		this.addActor(imageSliderLine);

		this.imageSliderGrip = new Image();
		this.imageSliderGrip.setRegion(atlasCommon.findRegion("slider_grip"));
		this.imageSliderGrip.pack();
		this.addActor(imageSliderGrip);

		this.min = 0f;
		this.max = 1f;
		this.value = 0f;

		addListeners();
	}

	private void addListeners() {
		this.imageSliderLine.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				float pos = (x - imageSliderGrip.getWidth() * 0.5f) / (imageSliderLine.getWidth() - imageSliderGrip.getWidth());

				pos = MathUtils.clamp(pos, 0f, 1f);

				float v = min + pos * (max - min);

				setValue(v);
			}
		});

		this.imageSliderGrip.addListener(new InputListener() {

			// -1 means no touch owns the grip. The first pointer to touch down drives the grip
			// until that same pointer lifts.
			private int pointer = -1;
			private float touchX;
			private Vector2 vector = new Vector2();

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (this.pointer != -1) {
					return false;
				}

				this.pointer = pointer;
				// The touch's offset inside the grip. It is subtracted later so the grip keeps
				// that offset under the finger instead of jumping.
				this.touchX = x;

				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				if (this.pointer != pointer) {
					return;
				}

				this.vector.x = x;
				this.vector.y = y;

				// Converts to the slider's coordinates, because the grip's own coordinates shift
				// as the grip moves during the drag.
				imageSliderGrip.localToParentCoordinates(this.vector);

				this.vector.x -= touchX;

				// vector.x is now where the grip's left edge should go. Dividing by the travel
				// width turns it into a 0..1 fraction.
				float pos = this.vector.x / (imageSliderLine.getWidth() - imageSliderGrip.getWidth());

				pos = MathUtils.clamp(pos, 0f, 1f);

				float v = min + pos * (max - min);

				setValue(v);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (this.pointer != pointer) {
					return;
				}

				this.pointer = -1;
			}

		});
	}

	@Override
	public void layout() {
		super.layout();

		updateGrip();
	}

	private void updateGrip() {
		// Uses the slider's own width, which matches the line's width after layout since the line
		// fills its parent.
		final float width = getWidth();
		final float height = getHeight();

		// Grip position is proportional to the value's place within [min, max]
		this.imageSliderGrip.setX((width - imageSliderGrip.getWidth()) * (value - min) / (max - min));
		// The grip is centered vertically within the slider.
		this.imageSliderGrip.setY((height - imageSliderGrip.getHeight()) * 0.5f);
	}

	public float getMin() {
		return min;
	}

	public float getMax() {
		return max;
	}

	public float getValue() {
		return value;
	}

	public void setInterval(float min, float max) {
		setInterval(min, max, true);
	}

	public void setInterval(float min, float max, boolean fireEvent) {

		if (min >= max) {
			throw new IllegalArgumentException("min >= max");
		}

		this.min = min;
		this.max = max;

		// Every interval change resets the value to the new min before the event fires.
		this.value = min;

		updateGrip();

		if (fireEvent) {
			// The event comes from the pool and is freed right after fire, so listeners must not
			// keep a reference to it.
			final ChangeListener.ChangeEvent changeEvent = Pools.obtain(ChangeListener.ChangeEvent.class);
			this.fire(changeEvent);
			Pools.free(changeEvent);
		}
	}

	public void setValue(float value) {
		setValue(value, true);
	}

	public void setValue(float value, boolean fireEvent) {
		// Out-of-range input is clamped. For example, setValue(15) on 0..10 stores 10.
		this.value = MathUtils.clamp(value, min, max);

		updateGrip();

		if (fireEvent) {
			final ChangeListener.ChangeEvent changeEvent = Pools.obtain(ChangeListener.ChangeEvent.class);
			this.fire(changeEvent);
			Pools.free(changeEvent);
		}
	}

	@Override
	public float getPrefWidth() {
		// Twice the grip's preferred width, which leaves at least one grip width of travel.
		return imageSliderGrip.getPrefWidth() * 2f;
	}

	@Override
	public float getPrefHeight() {
		return imageSliderGrip.getPrefHeight();
	}

}
