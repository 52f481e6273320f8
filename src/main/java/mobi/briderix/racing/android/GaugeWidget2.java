/*
 * A fixed 254 by 80 panel that shows one number over a translucent rounded background. setValue
 * stores the value clamped at zero, formats the label according to displayMode, and calls the
 * listener when the value drops from positive to zero or below.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

public class GaugeWidget2 extends Table {

  public float targetValue = 0;
  public float currentValue = 0;

  public AdaptiveLabel valueLabel;
  public int displayMode;

  public Listener2 listener;

  public GaugeWidget2() {
    // Copies the shared colour before setting alpha to 0.45, so the constant itself is not
    // altered.
    Color baseColor = new Color(Colors.color242B35);
    baseColor.a = 0.45f;

    Widget background = new ImageWidget(
        RoundedColorDrawable.createUniform(baseColor, 6));
    background.setFillParent(true);
    addActor(background);

    valueLabel = AdaptiveLabel.createEmpty(
        GameApp.getInstance().getUbuntuCondensedFont(),
        Colors.colorD7EFFC,
        40
    );
    valueLabel.setAlignment(Align.center);

    new TextFormatter.ValueFormat().setMaxFractionDigits(1);

    add(valueLabel).expandY().center();

    // any mode other than 1 and 2 uses the default formatting
    displayMode = 4;
  }

  public static GaugeWidget2 create() {
    return new GaugeWidget2();
  }

  public float getTargetValue() {
    return targetValue;
  }

  /**
   * Also overwrites currentValue, but the label is left unchanged and the listener is not called.
   */
  public void setTargetValue(float targetValue) {
    this.targetValue = targetValue;
    currentValue = targetValue;
  }

  public GaugeWidget2 setListener(Listener2 listener) {
    this.listener = listener;
    return this;
  }

  public void setDisplayMode(int displayMode) {
    this.displayMode = displayMode;
  }

  /**
   * Width and height are fixed and ignore whatever size the layout assigns.
   */
  @Override
  public float getWidth() {
    return 254;
  }

  @Override public float getPrefWidth() {
    return getWidth();
  }

  @Override
  public float getHeight() {
    return 80;
  }

  @Override public float getPrefHeight() {
    return getHeight();
  }

  public void setValue(float value) {
    // Fires only on a change from positive to non-positive. For example, with current 5,
    // setValue(-2) calls onEmpty and stores 0, and a later setValue(-1) does not call it again.
    if (this.currentValue > 0 && value <= 0 && listener != null) {
      listener.onEmpty();
    }

    this.currentValue = value;

    if (this.currentValue <= 0) this.currentValue = 0;

    switch (displayMode) {
      case 1:
        valueLabel.setText(GameUtils.formatOneDecimal(value));
        break;
      case 2:
        valueLabel.setText(GameUtils.formatTwoDecimals(value));
        break;
      default:
        valueLabel.setText(GameUtils.formatInteger(value));
        break;
    }
  }

  /**
   * Callback for the moment the gauge value reaches zero.
   */
  public interface Listener2 {
    void onEmpty();
  }
}
