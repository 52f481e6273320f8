/*
 * Header tab button with a centred, upper-case localized caption on nine-patch backgrounds from
 * the common atlas, created through newInstance. The base corner image is hidden at construction,
 * and the width comes from a local field that defaults to 340 until setWidth is called.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

public class HeaderButtonTopTeams extends HeaderButton {

   private AdaptiveLabel label;
   /**
    * -1 signals that no width was stored, so getWidth returns 340.
    */
   private float width = -1;

   protected HeaderButtonTopTeams(Button.ButtonStyle style) {
      super(style);
      showCorner(false);

      this.label = AdaptiveLabel.newInstance(SRGame.getInstance().getString(
            "L_TOP_COMMANDS_TOP").toUpperCase(), SRGame.getInstance()
            .getFontCenturyGothicRegular(), Color.WHITE, 32);
      this.label.setAlignment(Align.center);
      add(label).grow().center();
   }

   public static HeaderButtonTopTeams newInstance() {
      TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
      // Only the up, down and disabled drawables are set, and style.checked stays unset.
      Button.ButtonStyle style = new Button.ButtonStyle();
      style.up = new NinePatchDrawable(atlasCommon
            .createPatch("header_left_panel_button_patch_active"));
      style.down = new NinePatchDrawable(atlasCommon
            .createPatch("header_left_panel_button_patch_down"));
      style.disabled = new NinePatchDrawable(atlasCommon
            .createPatch("header_left_panel_button_patch_disabled"));
      return new HeaderButtonTopTeams(style);
   }

   @Override
   public void setWidth(float width) {
      // Stores the width here only. Passing -1 restores 340.
      this.width = width;
   }

   @Override
   public float getWidth() {
      // Visibility and the shown flag play no part in this width.
      return width == -1 ? 340 : width;
   }

   @Override
   public float getPrefWidth() {
      return getWidth();
   }

}
