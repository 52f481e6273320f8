/*
 * Builds image buttons that show an up or down arrow, taking each button state's image from the
 * shared UI elements atlas. ArrowDirection holds the three atlas region names for each direction,
 * and createArrowButton turns them into a ButtonStyle for a new ArrowButton.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ArrowButton extends SoundButtonContainer {

  /**
   * Each constant names its normal, pressed and disabled regions in that order. The disabled state
   * reuses the pressed-state region name.
   */
  public enum ArrowDirection {
    UP(
      "button_arrow_up_up",
      "button_arrow_up_down",
      "button_arrow_up_down"
    ),
    DOWN(
      "button_arrow_down_up",
      "button_arrow_down_down",
      "button_arrow_down_down"
    );

    /**
     * Returns a new array on each call, so a caller may change it without affecting later calls.
     */
    public static ArrowDirection[] getAll() {
      return new ArrowDirection[]{UP, DOWN};
    }

    public final String upRegionName;
    public final String downRegionName;
    public final String disabledRegionName;

    ArrowDirection(String upRegionName, String downRegionName, String disabledRegionName) {
      this.upRegionName = upRegionName;
      this.downRegionName = downRegionName;
      this.disabledRegionName = disabledRegionName;
    }

    public String getDisabledRegionName() {
      return disabledRegionName;
    }

    public String getDownRegionName() {
      return downRegionName;
    }

    public String getUpRegionName() {
      return upRegionName;
    }
  }

  public ArrowButton(Button.ButtonStyle buttonStyle) {
    super(buttonStyle);
  }

  /**
   * Looks up all three regions by name in the UI elements atlas, wraps each one in a
   * TextureRegionDrawable and puts them into a new style. For example, UP uses
   * "button_arrow_up_up" when idle and "button_arrow_up_down" when pressed or disabled.
   */
  public static ArrowButton createArrowButton(ArrowDirection arrow) {
    TextureAtlas uiElementsAtlas = GameApp.getInstance().getUiElementsAtlas();

    Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
    buttonStyle.up = new TextureRegionDrawable(uiElementsAtlas.findRegion(arrow.getUpRegionName()));
    buttonStyle.down =
      new TextureRegionDrawable(uiElementsAtlas.findRegion(arrow.getDownRegionName()));
    buttonStyle.disabled =
      new TextureRegionDrawable(uiElementsAtlas.findRegion(arrow.getDisabledRegionName()));

    return new ArrowButton(buttonStyle);
  }
}
