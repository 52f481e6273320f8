/*
 * Builds a header tab whose label fills it and shows its text in upper case, with its width kept
 * in a field of its own. setWidth only stores that value, and getWidth and getPrefWidth both
 * report it, or 340 while it is still -1.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

/**
 * Header tab with a centred text label and no corner marker.
 */
public class HeaderTextButton extends HeaderButton {

   private AdaptiveLabel label;

   /**
    * A value of -1 means no width has been set, and getWidth then falls back to 340.
    */
   private float width = -1;

   protected HeaderTextButton(Button.ButtonStyle style) {
      super(style);
      showCorner(false);
      this.label = AdaptiveLabel.newInstance("", SRGame.getInstance()
            .getFontCenturyGothicRegular(), Color.WHITE, 32);
      this.label.setAlignment(Align.center);
      // grow makes the label take the whole cell, and the centred alignment puts the text in its
      // middle.
      add(label).grow().center();
   }

   public static HeaderTextButton newInstance() {
      TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
      Button.ButtonStyle style = new Button.ButtonStyle();
      style.up = new NinePatchDrawable(atlasCommon
            .createPatch("header_left_panel_button_patch_active"));
      style.down = new NinePatchDrawable(atlasCommon
            .createPatch("header_left_panel_button_patch_down"));
      style.disabled = new NinePatchDrawable(atlasCommon
            .createPatch("header_left_panel_button_patch_disabled"));
      style.checked = new NinePatchDrawable(atlasCommon
            .createPatch("header_left_panel_button_patch_down"));
      return new HeaderTextButton(style);
   }

   public void setText(String text) {
      // The text is shown upper-cased, so "Garage" appears as "GARAGE"; the text must not be null,
      // since toUpperCase is called on it.
      label.setText(text.toUpperCase());
   }

   @Override
   public void setWidth(float width) {
      // The value goes only into the field and super.setWidth is not called, so width reads go
      // through the getWidth override below.
      this.width = width;
   }

   @Override
   public float getWidth() {
      return width == -1 ? 340 : width;
   }

   @Override
   public float getPrefWidth() {
      return getWidth();
   }
}
