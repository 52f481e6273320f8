/*
 * Dialog for tuning a spoiler angle within a min–max range, either by dragging a knob vertically
 * or by adjuster steps. setSlot loads the range and saved value. setValueClamped, the drag
 * listener and layout keep value, the knob's y, the rotated line and the gauge needle in step by
 * mapping value linearly onto centerY ± halfRange. onUpdate saves value to the game session, while
 * buildContent writes savedValue back to the current car's spoiler upgrade. Knob positions only
 * mean something after layout has set centerY and the pivot.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;

public class SpoilerTuningScreen extends DialogScreen {
	public float value;
	public float minValue;
	public float maxValue;
	/**
	 * Value loaded by setSlot; buildContent restores both the display and the upgrade to it.
	 */
	public float savedValue;

	public DynoGaugeWidget gauge;
  public BaseGroup group;
  public ImageWidget dashLine;
  public ImageWidget knobLine;
  public AdaptiveLabel valueLabel;
  public TextFormatter formatter;
  public Table labelTable;

  public AmountAdjuster adjuster;
  /**
   * Each step adds delta to the current value, clamps it to the range through setValueClamped,
   * then marks the result as true.
   */
  public AmountAdjuster.AdjustListener adjustListener = new AmountAdjuster.AdjustListener() {
		@Override
		public void onAdjust(float delta) {
			setValueClamped(value + delta);
			setResult(true);
		}
	};

	public SpoilerHintPanel hintPanel;

	public SpoilerTuningScreen() {
    TextureAtlas dynoAtlas = GameApp.getInstance()
        .getAtlas("atlas/Dyno.pack");

    // The label appends a degree sign and always shows exactly two fraction digits, so 12.5 is
    // shown as 12.50°.
    formatter = new TextFormatter("{0}°");
    formatter.setFormatter(0, new TextFormatter.ValueFormat()
        .setMinFractionDigits(2)
        .setMaxFractionDigits(2));
    labelTable = new Table();
    valueLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
        Colors.colorD7EFFC, 50.0f);
    valueLabel.setAlignment(Align.right);
    labelTable.add(valueLabel).width(250.0f).right();

    hintPanel = new SpoilerHintPanel();

    knobLine = new ImageWidget(dynoAtlas.createPatch("air_adjust_line_long"));
    knobLine.setSize(1231, 26);

    dashLine = new ImageWidget(new TiledDrawable(dynoAtlas.findRegion("dash_line")));
    adjuster = new AmountAdjuster();
    adjuster.setListener(adjustListener);
    adjuster.addListener(new DragListener() {
      public float startX;
      public float startY;
      // Set only when the press starts on the adjuster's handle, so drags that begin elsewhere
      // change nothing.
      public boolean dragging = false;

      @Override
      public void drag(InputEvent event, float x, float y, int pointer) {
        super.drag(event, x, y, pointer);
        if (dragging) {
          // dy is measured from the press point; the adjuster's new y is clamped to the knob
          // travel of centerY ± halfRange.
          float dy = y - startY;
          float ty = MathUtils.clamp(adjuster.getY() + dy,
              centerY - halfRange,
              centerY + halfRange);

          dragOffset = ty - centerY;
          // Maps the offset from −halfRange..halfRange onto 0..1. With halfRange 130, an offset of
          // 65 gives 0.75, so a 0..40 range yields value 30. Because ty is already clamped, value
          // stays inside the range without another clamp.
          float fraction = 0.5f * (dragOffset / halfRange + 1.0f);
          value = minValue + fraction * (maxValue - minValue);
          adjuster.setY(ty);
          updateLabel();
          // The rotation follows the adjuster's origin point, so the line and the needle track the
          // knob.
          updateRotationOf(adjuster.getX() + adjuster.getOriginX(), adjuster.getY() + adjuster.getOriginY());
        }
      }

      @Override
      public void dragStart(InputEvent event, float x, float y, int pointer) {
        super.dragStart(event, x, y, pointer);
        dragging = adjuster.hitsHandle(x, y);
        startX = x;
        startY = y;
      }

      @Override
      public void dragStop(InputEvent event, float x, float y, int pointer) {
        super.dragStop(event, x, y, pointer);
        // A result is marked on every release, even when the press missed the handle.
        setResult(true);
        updateLabel();
      }
    });

    gauge = new DynoGaugeWidget();
    gauge.setFillParent(true);
    group = new BaseGroup();
    group.setFillParent(true);

    // All tuning widgets sit in one group, so setSlot can hide them together when there is no
    // range.
    addActor(group);
    group.addActor(gauge);
    group.addActor(dashLine);
    group.addActor(knobLine);
    group.addActor(labelTable);
    group.addActor(adjuster);
    group.addActor(hintPanel);
	}

	private boolean hasRange() {
		// False when min equals max, which happens for a slot without an upgrade because both stay
		// 0.
		return minValue < maxValue;
	}

	public SpoilerTuningScreen setMaxValue(float maxValue) {
		this.maxValue = maxValue;
		return this;
	}

	public SpoilerTuningScreen setMinValue(float minValue) {
		this.minValue = minValue;
		return this;
	}

	public void setSlot(Object... args) {
	  try {
      // Only args[0] is used. If it is not a SpoilerSlot, the cast throws, and the catch passes
      // the exception to the stage's error handler.
      if (args.length < 1) {
        throw new RuntimeException("Too few arguments!");
      }
      SpoilerSlot slot = (SpoilerSlot) args[0];

      // Without an upgrade, the range and the saved value all stay 0, so the controls are hidden
      // and the status message is shown instead.
      float minValue = 0.0f;
      float maxValue = 0.0f;
      float savedValue = 0.0f;

      CarUpgrade2 upgrade = slot.getUpgrade();
      if (upgrade != null) {
        savedValue = upgrade.clampCurrent();
        minValue = upgrade.getCarModel().getMin();
        maxValue = upgrade.getCarModel().getMax();
      }

      // The bounds must be set before setValueClamped, because it clamps against them.
      setMinValue(minValue);
      setMaxValue(maxValue);
      setValueClamped(savedValue);
      this.savedValue = savedValue;

      final boolean hasRange = hasRange();
      group.setVisible(hasRange);
      // The status message is shown exactly when the range is empty.
      showStatus(!hasRange, GameApp.getInstance().getString("L_SPOILER_CONFIG_REQ_MSG"));
    }  catch (Exception e) {
      ((BaseScreen2) getStage()).handleError(e);
    }
	}

	@Override
	public void buildContent() {
		// Resets the shown value to savedValue, then writes it to the spoiler upgrade of the
		// current car if the slot is filled; every path ends with setResult(false).
		setValueClamped(savedValue);

		UserCar car = GameApp.getInstance()
        .getActiveUser()
        .getGarage()
        .getCurrentCar();
		if (car == null) {
			setResult(false);
			return;
		}

		CarUpgradeSlot slot = car.getSpoiler();
		if (!slot.isEmpty()) {
		  slot.getUpgrade().setCurrent(savedValue);
    }
		setResult(false);
	}

	public void setValueClamped(float value) {
		this.value = MathUtils.clamp(value, minValue, maxValue);
		updateLabel();
		// updateKnobY must run before the rotation update, because the rotation is computed from
		// the adjuster's y.
		updateKnobY();
		updateRotationOf(adjuster.getX() + adjuster.getOriginX(), adjuster.getY() + adjuster.getOriginY());
	}

  public void updateLabel() {
    valueLabel.setText(formatter.formatWithFloat(value));
  }

  @Override
	public ItemData2 createHeader() {
    return ItemData2.SPOILER;
	}

	@Override
	public boolean isReady() {
		return content.isVisible();
	}

	@Override
	public void onUpdate() {
		// Saves value for the current car's spoiler upgrade. With no car or an empty slot nothing
		// is saved. A CarIdException is shown on the stage, and setResult is then skipped.
		UserCar car;
		try {
			car = GameApp.getInstance()
          .getActiveUser()
          .getGarage()
          .getCurrentCar();
			if (car == null) {
				setResult(false);
				return;
			}

			CarUpgradeSlot slot = car.getSpoiler();
			if (slot.isEmpty()) {
				setResult(false);
				return;
			}

			GameApp.getInstance().getGameSession()
          .saveUpgradeValue(car.getId(), slot.getUpgrade().getId(), value);
			setResult(false);
		} catch (CarIdException e) {
			((BaseScreen2) getStage()).showResult(e);
			return;
		}
	}

	public float pivotX;
	public float pivotY;
	public float centerY = 0;
	/**
	 * Half the knob's vertical travel; with the default 130, min sits at centerY − 130 and max at
	 * centerY + 130.
	 */
	public float halfRange = 130;
	public float dragOffset = 0;

	@Override
	public void layout() {
		super.layout();

		final float w = getWidth();
		final float h = getHeight();

		gauge.setDesignSize(w, h);
		dashLine.setPosition(0, gauge.getCenterY() - dashLine.getHeight() * 0.5f);
		dashLine.setWidth(w);

		// The pivot lies at 55% of the line's width and half its height; with the 1231×26 size set
		// in the constructor, that is (677.05, 13).
		pivotX = knobLine.getWidth() * 0.55f;
		pivotY = knobLine.getHeight() * 0.5f;
		knobLine.setPosition(gauge.getCenterX() - pivotX, gauge.getCenterY() - pivotY);
		knobLine.setOrigin(pivotX, pivotY);
		// Because knobLine's y is gauge centerY − pivotY, this equals the gauge's center y, the
		// middle of the knob travel.
		centerY = knobLine.getY() + knobLine.getHeight() * 0.5f;

		// The knob sits at 20% of the line's width, left of the pivot, so moving it up or down
		// swings the line around the pivot.
		adjuster.setX(knobLine.getX() + knobLine.getWidth() * 0.2f);

		hintPanel.setSize(w, 220);
		hintPanel.setPosition(w - hintPanel.getWidth(), 0);

    labelTable.pack();
    labelTable.setPosition(
        gauge.getCenterX() + gauge.getNeedleValue() + 157, dashLine.getY() + 20);

		updateKnobY();
		updateRotationOf(adjuster.getX() + adjuster.getOriginX(), adjuster.getY() + adjuster.getOriginY());
	}

  public final void updateKnobY() {
    // Inverse of the drag mapping: the fraction (value−min)/|max−min| is turned into −1..1 and
    // scaled. Value 10 in 0..40 gives 0.25, then −0.5, so y = centerY − 65.
    float y = (2.0f * ((value - minValue) / Math.abs(maxValue - minValue)) - 1.0f) * halfRange + centerY;
    // Keeps the knob within its travel even if value lies outside the range.
    y = MathUtils.clamp(y, centerY - halfRange, centerY + halfRange);
    adjuster.setY(y);
  }

  public final void updateRotationOf(float cx, float cy) {
    float x1 = knobLine.getX() + pivotX;
    float y1 = knobLine.getY() + pivotY;

    // atan2 gives the knob's angle around the pivot, within −180..180 degrees, so rotation falls
    // within 90..450. A knob level with the pivot on its left gives atan2 = 90, so rotation = 360.
    float rotation = (float) (180.0f + Math.atan2(x1 - cx, cy - y1) * 180 / StrictMath.PI + 90);
    if (rotation < 0) {
        rotation += 360;
    }
    knobLine.setRotation(rotation);
    // The needle is 360 minus rotation, so a level knob sets the needle to 0.
    gauge.setNeedleValue(360.0f - rotation);
  }
}
