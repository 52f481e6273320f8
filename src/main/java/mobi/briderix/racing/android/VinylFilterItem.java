/*
 * Builds a labelled, digits-only text field on a nine-patch background for entering a numeric id
 * filter. The label reads "Vinyl Id:" when the filter type maps to VINYL_FILTER_VINYL_ID and "User
 * Id:" for every other type. parseInput turns the trimmed text into a non-negative long and falls
 * back to zero.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.AdaptiveTextField;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class VinylFilterItem extends Table {

  public int filterType;
  public AdaptiveTextField input;

  public VinylFilterItem(final int filterType) {
    TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
    DistanceFieldFont font = GameApp.getInstance().getUbuntuMediumFont();
    setBackground(new NinePatchDrawable(atlas.createPatch("vinyl_market_filter_item_bg")));
    this.filterType = filterType;

    AdaptiveTextField.AdaptiveTextFieldStyle fontConfig = new AdaptiveTextField.AdaptiveTextFieldStyle();
    fontConfig.font = font;
    fontConfig.messageFont = font;
    fontConfig.messageFontColor = Colors.colorD7EFFC;
    fontConfig.fontColor = Colors.colorD7EFFC;
    fontConfig.cursor = new TextureRegionDrawable(atlas.findRegion("chat_cursor_blue"));
    fontConfig.selection = new TextureRegionDrawable(atlas.findRegion("chat_selection"));
    fontConfig.fontSize = 25;

    input = new AdaptiveTextField("", fontConfig);
    // Typed input is limited to digits. Text set through setText does not pass through this
    // filter, so parseLong still guards against bad text.
    input.setTextFieldFilter(new AdaptiveTextField.TextFieldFilter.DigitsOnlyFilter());

    // A switch on an enum throws NullPointerException if this lookup returns null, so every
    // filterType passed in must map to a filter.
    VinylFilter vsf = AchievementLoader.getVinylFilter(filterType);

    String title;

    switch (vsf) {
      case VINYL_FILTER_VINYL_ID:
        title = "Vinyl Id:";
        break;
      default:
        title = "User Id:";
        break;
    }

    AdaptiveLabel titleLabel =
        AdaptiveLabel.createColored(title,
                                    GameApp.getInstance().getUbuntuMediumFont(),
                                    Colors.colorD7EFFC,
                                    25);

    // Adds 30 of padding on every side, inside the 375 by 90 preferred size.
    pad(30);

    add(titleLabel).padRight(25);
    add(input).grow();
  }

  public void clearText() {
    input.setText("");
  }

  public long parseInput() {
    return parseLong(input.getText().trim());
  }

  /**
   * Returns zero for anything that is not a non-negative long: "" gives 0, "12a" fails to parse
   * and gives 0, "-5" is clamped to 0, and "99999999999999999999" overflows, throws and gives 0.
   * "42" gives 42.
   */
  public final long parseLong(final String value) {
    long result = 0L;

    try {
      if (value == null || value.isEmpty()) {
        result = 0L;
      } else {
        result = Long.parseLong(value);
      }
    } catch (Exception error) {
      result = 0L;
    }

    if (result < 0) {
      result = 0;
    }

    return result;
  }

  /**
   * The preferred size is fixed at 375 by 90 whatever the label and field contain.
   */
  @Override
  public float getPrefHeight() {
    return 90;
  }

  @Override
  public float getPrefWidth() {
    return 375;
  }

  /**
   * Checks the untrimmed text, so "  " counts as not empty even though parseInput returns 0 for
   * it.
   */
  public boolean isInputEmpty() {
    return input.getText().isEmpty();
  }

  public void setText(final String text) {
    input.setText(text);
  }

  public void setInputListener(final AdaptiveTextField.TextFieldListener inputListener) {
    input.setTextFieldListener(inputListener);
  }
}
