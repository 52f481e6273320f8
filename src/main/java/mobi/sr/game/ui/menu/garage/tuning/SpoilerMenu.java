/*
 * Spoiler angle adjustment screen: a handle is dragged vertically up to handleMaxDY above or below
 * a rest position, and its offset maps linearly onto minValue..maxValue. A long line image rotates
 * about a pivot to point at the handle, and the shade is turned to match. show() lays everything
 * out around the shade's hole centre and only then loads the current car's spoiler limits and
 * value, because setValue places the handle relative to handleStartY. Drags and AdjustHandle
 * callbacks both set the changed flag and report the value to the listener.
 */
package mobi.sr.game.ui.menu.garage.tuning;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.DynoStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.garage.tuning.aero.AdjustHandle;
import mobi.sr.game.ui.menu.garage.tuning.aero.Footer;
import mobi.sr.game.ui.menu.garage.tuning.aero.Shade;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.slots.SpoilerSlot;

public class SpoilerMenu extends MenuBase {

	public interface SpoilerMenuListener extends MenuBaseListener {
		public void onValueChanged(float value);
	}

	private float camX, camY;

	private AdjustHandle adjustHandle;
	private Table labelTable;
	private AdaptiveLabel valueLabel;
	private Image line;
	private Image dashLine;
	private Container root;
	private Shade shade;
	private Footer footer;

	private float value;
	private float minValue;
	private float maxValue;
	private float spoilerX, spoilerY;
	private float linePivotX, linePivotY;
	private boolean changed;

	private SpoilerMenuListener listener;
	/**
	 * The handle reports deltas, and setValue clamps the sum, so the listener receives the clamped
	 * value after the handle, label and line are already updated.
	 */
	private AdjustHandle.AdjustHandleListener handleListener = new AdjustHandle.AdjustHandleListener() {
		@Override
		public void valueChanged(float valueDelta) {
			setValue(getValue() + valueDelta);
			setChanged(true);

			if (listener != null) {
				listener.onValueChanged(getValue());
			}
		}
	};

	/**
	 * handleStartY is the handle's rest Y, set in show(). handleDY is its current offset from that
	 * rest Y, within ±handleMaxDY (175).
	 */
	private float handleStartY = 0;
	private float handleMaxDY = 175;
	private float handleDY = 0;

	public SpoilerMenu(DynoStage parent) {
		super(parent, false);
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

		root = new Container();
		root.setFillParent(true);

		labelTable = new Table();
		valueLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
				.getFontSairaExtraCondencedRegular(), Color.valueOf("bce4fd"),
				170);
		valueLabel.setAlignment(Align.right);
		labelTable.add(valueLabel).right().width(250);
		labelTable.add(new Image(atlas.findRegion("grad_symbol"))).top();

		line = new Image(atlas.findRegion("air_adjust_line_long"));
		dashLine = new Image(
				new TiledDrawable(atlas.findRegion("dash_line")));

		adjustHandle = new AdjustHandle();
		adjustHandle.setListener(handleListener);
		adjustHandle.addListener(new DragListener() {

			private float x, y;
			private boolean handleTouched = false;

			@Override
			public void dragStart(InputEvent event, float x, float y,
					int pointer) {
				super.dragStart(event, x, y, pointer);
				// Only drags that begin on the handle's touch area move it. Other drags are
				// ignored by both drag and dragStop.
				handleTouched = adjustHandle.isTouched(x, y);
				this.x = x;
				this.y = y;
			}

			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				super.drag(event, x, y, pointer);

				if (handleTouched) {
					// dy is measured from the drag start point, not from the previous drag event.
					float dy = y - this.y;
					float newY = MathUtils.clamp(adjustHandle.getY() + dy,
							handleStartY - handleMaxDY, handleStartY + handleMaxDY);
					handleDY = newY - handleStartY;
					// The offset maps from -1..1 to 0..1. For example, with minValue -10 and
					// maxValue 20, an offset of 87.5 gives 0.5, then 0.75, then a value of 12.5.
					// An offset of -175 gives minValue.
					float perc = handleDY / handleMaxDY;
					perc = (perc + 1.0f) * 0.5f;
					// The field is written directly rather than through setValue. The range is
					// kept by the position clamp, and the listener is not called until dragStop.
					value = perc * (maxValue - minValue) + minValue;
					adjustHandle.setY(newY);
					updateLabel();
					updateLine(adjustHandle.getX() + adjustHandle.getOriginX(),
							adjustHandle.getY() + adjustHandle.getOriginY());
				}
			}

			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				super.dragStop(event, x, y, pointer);
				// The listener is notified once per drag, on release.
				if (!handleTouched) return;
				setChanged(true);

				if (listener != null) {
					listener.onValueChanged(getValue());
				}
			}
		});

		shade = new Shade();
		shade.setFillParent(true);
		root.addActor(shade);
		root.addActor(line);
		root.addActor(dashLine);
		root.addActor(labelTable);
		root.addActor(adjustHandle);

		footer = new Footer();
		Table footerTable = new Table();
		footerTable.setFillParent(true);
		footerTable.add(footer).bottom().expand().fillX();

		root.addActor(footerTable);
		addActor(root);
	}

	public void setValue(float value) {
		// While minValue and maxValue are both still 0, any value clamps to 0.
		this.value = MathUtils.clamp(value, minValue, maxValue);
		updateLabel();
		updateAdjustWidget();
		updateLine(adjustHandle.getX() + adjustHandle.getOriginX(),
				adjustHandle.getY() + adjustHandle.getOriginY());
	}

	public float getValue() {
		return value;
	}

	public void setListener(SpoilerMenuListener listener) {
		super.setListener(listener);
		this.listener = listener;
	}

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	private void updateLabel() {
		// The table is repacked so its size follows the new text width.
		valueLabel.setText(String.format("%.2f\u00B0", value));
		labelTable.pack();
	}

	private void updateAdjustWidget() {
		// This is the inverse of the drag mapping: minValue gives -1 and maxValue gives +1. The
		// result is then scaled by handleMaxDY around the rest position.
		float percent = ((value - minValue) / Math.abs((maxValue - minValue)))
				* 2.0f - 1.0f;
		float y = handleStartY + percent * handleMaxDY;
		y = MathUtils.clamp(y, handleStartY - handleMaxDY, handleStartY + handleMaxDY);
		adjustHandle.setY(y);
	}

	// Rotates the line around its pivot so it points toward the given handle position.
	private void updateLine(float x, float y) {
		// The angle from the pivot to the handle point is shifted by 270 degrees. Because atan2
		// returns -180..180, the result lies in 90..450. For example, a handle level with the
		// pivot and to its left gives 90 + 270 = 360, and the shade gets angle 0.
		float angle = (float) (Math.atan2(line.getX() + linePivotX - x, y
				- (line.getY() + linePivotY)) * 180d / Math.PI);
		angle = 180 + angle + 90;

		if (angle < 0.0f) {
			angle = 360.0f + angle;
		}

		line.setRotation(angle);
		shade.setAngle(-(360.0f - angle));
	}

	/**
	 * This re-fits the shade to the menu's current size without redoing the rest of the layout.
	 */
	public void updateShade() {
		float width = getWidth();
		float height = getHeight();
		shade.update(width, height);
	}

	public void setMinValue(float minValue) {
		this.minValue = minValue;
	}

	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
	}

	@Override
	public void hide(CompleteHandler handler) {
		super.hide(handler);
		// Clearing first stops a running fade-in from competing with the fade-out.
		root.clearActions();
		root.addAction(Actions.alpha(0.0f, 0.35f, Interpolation.sine));
	}

	@Override
	public void show(CompleteHandler handler) {
		super.show(handler);
		float width = getWidth();
		float height = getHeight();

		root.clearActions();
		// Alpha is reset so the fade always starts from fully transparent.
		root.getColor().a = 0.0f;
		root.addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));
		shade.update(width, height);

		// The pivot sits 60% along the line at mid height. The line is placed so the pivot lands
		// on the hole centre, and the origin is set there so setRotation turns the line about that
		// point.
		linePivotX = line.getWidth() * 0.6f;
		linePivotY = line.getHeight() * 0.5f;
		line.setPosition(shade.getHoleCenterX() - linePivotX,
				shade.getHoleCenterY() - linePivotY);
		line.setOrigin(linePivotX, linePivotY);
		// The handle is centred vertically on the line, 20% along it.
		handleStartY = line.getY() + line.getHeight() * 0.5f
				- adjustHandle.getHeight() * 0.5f;
		adjustHandle.setPosition(line.getX() + line.getWidth() * 0.2f,
				handleStartY);
		// The dashed line spans the full width through the hole centre.
		dashLine.setPosition(0, shade.getHoleCenterY() - dashLine.getHeight()
				* 0.5f);
		dashLine.setWidth(width);
		labelTable.pack();
		// The label sits 100 units past the shade's radius, to the right of the hole.
		labelTable.setPosition(
				shade.getHoleCenterX() + 100.0f + shade.getRadius(),
				shade.getHoleCenterY());

		UserCar activeCar = SRGame.getInstance().getUser().getGarage()
				.getCurrentCar();
		// With no current car or an empty spoiler slot, the earlier limits and value are kept.
		if (activeCar != null) {
			SpoilerSlot slot = activeCar.getSpoilerSlot();
			if (!slot.isEmpty()) {
				this.setMinValue(slot.getPart().getMinValue());
				this.setMaxValue(slot.getPart().getMaxValue());
				this.setValue(slot.getValue());
			}
		}
	}
}
