/*
 * Header tab button with a centred, upper-case localized caption on nine-patch backgrounds from
 * the common atlas, created through newInstance. The base corner image is hidden at construction.
 * Its width comes from a local field rather than the actor's own size, and defaults to 340 until
 * setWidth is called.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

public class HeaderButtonTopClan extends HeaderButton {

   private AdaptiveLabel label;
   /**
    * -1 marks that no width has been set, and getWidth then returns 340.
    */
   private float width = -1;

   protected HeaderButtonTopClan(Button.ButtonStyle style) {
      super(style);
      showCorner(false);

      this.label = AdaptiveLabel.newInstance(SRGame.getInstance().getString(
            "L_TOP_COMMANDS").toUpperCase(), SRGame.getInstance()
            .getFontCenturyGothicRegular(), Color.WHITE, 32);
      this.label.setAlignment(Align.center);
      add(label).grow().center();
   }

   public static HeaderButtonTopClan newInstance() {
      TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
      Button.ButtonStyle style = new Button.ButtonStyle();
      style.up = new NinePatchDrawable(atlasCommon
            .createPatch("header_left_panel_button_patch_active"));
      style.down = new NinePatchDrawable(atlasCommon
            .createPatch("header_left_panel_button_patch_down"));
      style.disabled = new NinePatchDrawable(atlasCommon
            .createPatch("header_left_panel_button_patch_disabled"));
      // The checked state reuses the pressed patch, so a checked tab looks pressed.
      style.checked = new NinePatchDrawable(atlasCommon
            .createPatch("header_left_panel_button_patch_down"));
      return new HeaderButtonTopClan(style);
   }

   @Override
   public void setWidth(float width) {
      // Only the local field changes, not the base actor width. Passing -1 restores the 340
      // default.
      this.width = width;
   }

   @Override
   public float getWidth() {
      // Unlike HeaderButton.getWidth, this ignores visibility and the shown flag.
      return width == -1 ? 340 : width;
   }

   @Override
   public float getPrefWidth() {
      return getWidth();
   }

}
