/*
 * Lays out four draggable gauges, one per LampColor, on a shared horizontal track whose full width
 * stands for the value range 0..scale. Each drag turns the pointer offset into a value change and
 * sends it through setFractionFor. setFractionFor clamps the value against the gauge's own bounds
 * and its track neighbours, repositions the gauge and notifies both listeners. Yellow, green and
 * red are ordered left to right and cannot pass each other, while blue moves on its own. layout()
 * sizes and places every gauge from its stored value, so values set elsewhere show up only after
 * invalidation.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Null;
import com.badlogic.gdx.utils.ObjectMap;

import static mobi.briderix.racing.android.LampColor.BLUE;
import static mobi.briderix.racing.android.LampColor.GREEN;
import static mobi.briderix.racing.android.LampColor.RED;
import static mobi.briderix.racing.android.LampColor.YELLOW;

public class ColorSliderGroup
  extends BaseGroup
  implements ProgressBarModel {

  /**
   * Keyed by colour so the public ProgressBarModel methods can find a gauge; it holds all four
   * gauges after construction, blue included as a ShiftGauge.
   */
  public final ObjectMap<LampColor, ShiftGauge> sliders = new ObjectMap<>(3);
  public UpdateListener updateListener;
  public final ShiftGauge yellowSlider;
  public final ShiftGauge greenSlider;
  public final ShiftGauge redSlider;
  public final DynoBanner blueSlider;
  /**
   * Value that maps to the group's full width; value-to-pixel conversions divide by it, so it must
   * be non-zero before layout or any drag.
   */
  public float scale;
  /**
   * Stays null until a gauge is touched; reset() clears highlights but leaves this unchanged.
   */
  public @Null LampColor selectedColor;
  public ValueListener valueListener;
  public UserCar config;

  public ColorSliderGroup() {
    yellowSlider = new ShiftGauge(YELLOW);
    greenSlider = new ShiftGauge(GREEN);
    redSlider = new ShiftGauge(RED);
    blueSlider = new DynoBanner(BLUE);
    yellowSlider.pack();
    greenSlider.pack();
    redSlider.pack();
    blueSlider.pack();

    addActor(yellowSlider);
    addActor(greenSlider);
    addActor(redSlider);
    addActor(blueSlider);

    this.sliders.put(GREEN, greenSlider);
    this.sliders.put(YELLOW, yellowSlider);
    this.sliders.put(RED, redSlider);
    this.sliders.put(BLUE, blueSlider);

    setupListeners();
  }

  private void setupListeners() {
    // x is local to the dragged gauge, which moves with each drag, so x - dragStartX is the
    // pointer's offset from the grab point and is added to the current value. For example, with
    // width 400 and scale 8000, a 10px offset adds 10/400*8000 = 200.
    yellowSlider.addListener(new DragListener() {
      public float dragStartX = 0f;
      public float dragStartY = 0f;

      @Override
      public void drag(InputEvent event, float x, float y, int pointer) {

        float width = ColorSliderGroup.this.getWidth();
        float nextValueX = (x - dragStartX);
        float nextFraction = nextValueX / width;
        float nextValue = scale * nextFraction;
        float nextMaxValue = yellowSlider.getValue() + nextValue;
        // This first clamp keeps only the gauge's own bounds; neighbour limits are applied inside
        // setFractionFor.
        float newValue = MathUtils.clamp(nextMaxValue,
          getMinValueFor(yellowSlider),
          getMaxValueFor(yellowSlider));
        setFractionFor(newValue, YELLOW);
      }

      @Override
      public void dragStart(InputEvent event, float x, float y, int pointer) {
        super.dragStart(event, x, y, pointer);
        // Records the grab point so later drags measure movement relative to it instead of the
        // gauge's left edge.
        dragStartX = x;
        dragStartY = y;
      }
    });

    greenSlider.addListener(new DragListener() {
      public float dragStartX = 0f;
      public float dragStartY = 0f;

      @Override
      public void drag(InputEvent event, float x, float y, int pointer) {

        float width = ColorSliderGroup.this.getWidth();
        float nextValueX = (x - dragStartX);
        float nextFraction = nextValueX / width;
        float nextValue = scale * nextFraction;
        float nextMaxValue = greenSlider.getValue() + nextValue;
        float newValue = MathUtils.clamp(nextMaxValue,
          getMinValueFor(greenSlider),
          getMaxValueFor(greenSlider));
        setFractionFor(newValue, GREEN);
      }

      @Override
      public void dragStart(InputEvent event, float x, float y, int pointer) {
        super.dragStart(event, x, y, pointer);
        dragStartX = x;
        dragStartY = y;
      }
    });

    redSlider.addListener(new DragListener() {
      public float dragStartX = 0f;
      public float dragStartY = 0f;

      @Override
      public void drag(InputEvent event, float x, float y, int pointer) {

        float width = ColorSliderGroup.this.getWidth();
        float nextValueX = (x - dragStartX);
        float nextFraction = nextValueX / width;
        float nextValue = scale * nextFraction;
        float nextMaxValue = redSlider.getValue() + nextValue;
        float newValue = MathUtils.clamp(nextMaxValue,
          getMinValueFor(redSlider),
          getMaxValueFor(redSlider));
        setFractionFor(newValue, RED);
      }

      @Override
      public void dragStart(InputEvent event, float x, float y, int pointer) {
        super.dragStart(event, x, y, pointer);
        dragStartX = x;
        dragStartY = y;
      }
    });

    blueSlider.addListener(new DragListener() {
      public float dragStartX = 0f;
      public float dragStartY = 0f;

      @Override
      public void drag(InputEvent event, float x, float y, int pointer) {

        float width = ColorSliderGroup.this.getWidth();
        float nextValueX = (x - dragStartX);
        float nextFraction = nextValueX / width;
        float nextValue = scale * nextFraction;
        float nextMaxValue = blueSlider.getValue() + nextValue;
        float newValue = MathUtils.clamp(nextMaxValue,
          getMinValueFor(blueSlider),
          getMaxValueFor(blueSlider));
        setFractionFor(newValue, BLUE);
      }

      @Override
      public void dragStart(InputEvent event, float x, float y, int pointer) {
        super.dragStart(event, x, y, pointer);
        dragStartX = x;
        dragStartY = y;
      }
    });

    // Added next to the drag listener, so touching a gauge selects it before any drag begins;
    // super still handles the touch.
    yellowSlider.addListener(new HoldClickListener() {
      @Override
      public boolean touchDown(
        InputEvent event,
        float x,
        float y,
        int pointer,
        int button
      ) {
        setSelectedColor(YELLOW);
        return super.touchDown(event, x, y, pointer, button);
      }
    });

    greenSlider.addListener(new HoldClickListener() {
      @Override
      public boolean touchDown(
        InputEvent event,
        float x,
        float y,
        int pointer,
        int button
      ) {
        setSelectedColor(GREEN);
        return super.touchDown(event, x, y, pointer, button);
      }
    });

    redSlider.addListener(new HoldClickListener() {
      @Override
      public boolean touchDown(
        InputEvent event,
        float x,
        float y,
        int pointer,
        int button
      ) {
        setSelectedColor(RED);
        return super.touchDown(event, x, y, pointer, button);
      }
    });

    blueSlider.addListener(new HoldClickListener() {
      @Override
      public boolean touchDown(
        InputEvent event,
        float x,
        float y,
        int pointer,
        int button
      ) {
        setSelectedColor(BLUE);
        return super.touchDown(event, x, y, pointer, button);
      }
    });
  }

  /**
   * Turns the pixel limit from getMaxX into a value. Example: width 400, scale 8000, green gauge
   * width 40 gives maxX 380 and a value of 7600.
   */
  public final float getMaxValueFor(ShiftGauge slider) {
    float max = getMaxX(slider);
    float fraction = max / getWidth();
    return fraction * scale;
  }

  /**
   * Pixel limits depend on how each colour is anchored. Yellow is anchored at its right edge, so
   * it can reach the full width. Green is centred, so it stops half a gauge short. Red and blue
   * are anchored at their left edge, so they stop one gauge width short. Any other colour gets 0.
   */
  public final float getMaxX(ShiftGauge slider) {
    float width = getWidth();
    switch (slider.getColour()) {
    case GREEN:
      return width - slider.getWidth() * 0.5f;
    case RED:
      return width - slider.getWidth();
    case BLUE:
      return width - slider.getWidth();
    case YELLOW:
      return width;
    }
    return 0f;
  }

  /**
   * Returns the raw stored value, not a fraction of scale, or -1 for a colour that has no gauge.
   */
  @Override
  public float getFractionFor(LampColor key) {
    if (!sliders.containsKey(key)) {
      return -1f;
    }
    return sliders.get(key)
      .getValue();
  }

  /**
   * Yellow, green, red and blue take probes A to D in that order. The values are stored without
   * clamping, and only their drawn positions are clamped later in layout.
   */
  public void applyConfig(UserCar config) {
    this.config = config;
    yellowSlider.setValue(config.getConfig().probeA.getValue());
    greenSlider.setValue(config.getConfig().probeB.getValue());
    redSlider.setValue(config.getConfig().probeC.getValue());
    blueSlider.setValue(config.getConfig().probeD.getValue());

    // Schedules layout() so the gauges move to the new values.
    invalidate();
  }

  @Override
  public LampColor getFocusedTarget() {
    return selectedColor;
  }

  /**
   * Colours without a gauge are ignored. Listeners receive the value only after it has been
   * clamped.
   */
  @Override
  public void setFractionFor(float value, LampColor target) {
    if (!sliders.containsKey(target)) {
      return;
    }

    ShiftGauge targetSlider = sliders.get(target);
    ShiftGauge prev = null;
    ShiftGauge next = null;

    // Neighbours follow the track order yellow, green, red. Blue has none, so only its own bounds
    // apply.
    switch (target) {
    case GREEN:
      prev = yellowSlider;
      next = redSlider;
      break;
    case YELLOW:
      prev = null;
      next = greenSlider;
      break;
    case RED:
      prev = greenSlider;
      next = null;
      break;
    case BLUE:
      prev = null;
      next = null;
      break;

    }

    targetSlider.setValue(value);
    // Must run after setValue and before positioning. The clamp reads the neighbours' current X,
    // so they must already have been laid out.
    clampSlider(prev, targetSlider, next);
    positionSlider(targetSlider, target, getWidth());

    if (valueListener != null) {
      valueListener.onValueChanged(target, targetSlider.getValue());
    }
    if (updateListener != null) {
      updateListener.update();
    }
  }

  @Override
  public void addUpdateListener(UpdateListener updateListener) {
    this.updateListener = updateListener;
  }

  public final void deselectAll() {

    for (final ObjectMap.Entry<LampColor, ShiftGauge> entry : sliders) {
      entry.value.setHighlighted(false);
    }
  }

  /**
   * Mirror of getMaxValueFor. For a green gauge 40 wide on a 400 track with scale 8000, minX 20
   * gives 400.
   */
  public final float getMinValueFor(ShiftGauge slider) {
    float min = getMinX(slider);
    float fraction = min / getWidth();
    return fraction * scale;
  }

  public final float getMinX(ShiftGauge slider) {
    switch (slider.getColour()) {
    case GREEN:
      return slider.getWidth() * 0.5f;
    case RED:
      return 0f;
    case BLUE:
      // The value is converted to pixels and back, so blue's minimum value works out to 1500
      // whatever the width. With scale 8000 and width 400 this is 0.1875 * 400 = 75px.
      float startValue = 1500f / scale;
      return getWidth() * startValue;
    case YELLOW:
      return slider.getWidth();
    }
    return 0f;
  }

  /**
   * The colour is stored even when it has no gauge, and listeners are notified in either case.
   */
  public final void setSelectedColor(LampColor color) {
    this.selectedColor = color;
    activateColor(color);
    if (updateListener != null) {
      updateListener.update();
    }
  }

  public final void activateColor(LampColor color) {
    if (!sliders.containsKey(color)) {
      return;
    }
    deselectAll();

    ShiftGauge slider = sliders.get(color);
    slider.setHighlighted(true);
    // Moves the gauge to the end of the child list so it draws above overlapping neighbours and is
    // hit-tested first.
    slider.toFront();
  }

  public ColorSliderGroup setValueListener(ValueListener valueListener) {
    this.valueListener = valueListener;
    return this;
  }

  public void setSliderVisible(LampColor target, boolean visible) {
    if (!sliders.containsKey(target)) {
      return;
    }
    sliders.get(target)
      .setVisible(visible);
  }

  public void setScale(float scale) {
    this.scale = scale;
    invalidate();
  }

  /**
   * Clears highlights only. Values and selectedColor stay as they are.
   */
  public void reset() {
    for (ObjectMap.Entry<LampColor, ShiftGauge> entry : sliders) {
      entry.value.setHighlighted(false);
    }

    if (updateListener != null) {
      updateListener.update();
    }
  }

  /**
   * Each gauge gets the group's height and is laid out before it is positioned, because
   * positioning reads the gauge's width.
   */
  @Override
  public void layout() {
    super.layout();
    float width = getWidth();
    float height = getHeight();

    yellowSlider.setHeight(height);
    greenSlider.setHeight(height);
    redSlider.setHeight(height);
    blueSlider.setHeight(height);
    yellowSlider.layout();
    greenSlider.layout();
    redSlider.layout();
    blueSlider.layout();
    positionSlider(yellowSlider, YELLOW, width);
    positionSlider(greenSlider, GREEN, width);
    positionSlider(redSlider, RED, width);
    positionSlider(blueSlider, BLUE, width);
  }

  /**
   * Maps value to pixels, clamps to the colour's pixel range, then shifts by the anchor. Example:
   * value 4000, scale 8000 and width 400 give 200. A green gauge 40 wide is placed at x 180 so it
   * is centred, and a yellow one at 160 so its right edge sits at 200.
   */
  public final void positionSlider(ShiftGauge slider, LampColor target, float parentWidth) {
    float rawPosition = parentWidth * (slider.getValue() / scale);
    float clampedPosition = MathUtils.clamp(rawPosition, getMinX(slider), getMaxX(slider));
    // Red and blue have no case here, so their left edge sits at the position.
    float offset = 0f;
    switch (target) {
    case YELLOW:
      offset = -slider.getWidth();
      break;
    case GREEN:
      offset = -slider.getWidth() * 0.5f;
      break;
    case RED:
      offset = 0f;
      break;
    }
    slider.setX(clampedPosition + offset);
  }

  // Keeps the target between its neighbours, or within its own bounds where there is no neighbour
  public final void clampSlider(ShiftGauge prev, ShiftGauge target, ShiftGauge next) {
    // These are the defaults, and each present neighbour replaces one of them.
    float minValue = getMinValueFor(target);
    float maxValue = getMaxValueFor(target);
    if (prev != null) {
      // Minimum derived from the previous gauge's right edge plus the target's getPosition(),
      // converted to a value.
      float offsetX = prev.getX() + prev.getWidth();
      float position = target.getPosition();
      minValue = (offsetX + position) / getWidth() * scale;
    }
    if (next != null) {
      float x = next.getX();
      float width = target.getWidth();
      float position = target.getPosition();
      // Maximum derived from the next gauge's X minus the part of the target to the right of
      // getPosition().
      float positionFromRight = width - position;
      float offsetX = x - positionFromRight;
      maxValue = offsetX / getWidth() * scale;
    }
    // Writes back the clamped value, so callers read it from the gauge and not from their own
    // input.
    float clampedValue = MathUtils.clamp(target.getValue(), minValue, maxValue);
    target.setValue(clampedValue);
  }

  public interface ValueListener {
    void onValueChanged(LampColor color, float value);
  }

}
