/*
 * Square header button showing the alarm_icon region centred on the money-button nine-patches,
 * with the base corner image hidden. Its size is fixed at 94 by 94 whatever its visibility or
 * shown flag. Disabling also switches off touch input.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

public class HeaderClanPenaltyIcon extends HeaderButton {

   private Image icon;

   public HeaderClanPenaltyIcon(TextureAtlas atlas, Button.ButtonStyle style) {
      super(style);
      showCorner(false);

      this.icon = new Image(atlas.findRegion("alarm_icon"));

      add(icon).center();

      setTouchable(Touchable.enabled);
   }

   public static HeaderClanPenaltyIcon newInstance(TextureAtlas atlas) {
      Button.ButtonStyle style = new Button.ButtonStyle(new NinePatchDrawable(atlas
            .createPatch("header_money_button_active")),
            new NinePatchDrawable(atlas
                  .createPatch("header_money_button_down")),
            new NinePatchDrawable(atlas
                  .createPatch("header_money_button_active")));
      return new HeaderClanPenaltyIcon(atlas, style);
   }

   @Override
   public void setDisabled(boolean disabled) {
      super.setDisabled(disabled);
      if (disabled) {
         // The disabled state also blocks touches, so taps do not reach listeners while the button
         // is disabled.
         setTouchable(Touchable.disabled);
      } else {
         setTouchable(Touchable.enabled);
      }
   }

   @Override
   public float getPrefWidth() {
      return getWidth();
   }

   @Override
   public float getPrefHeight() {
      return getHeight();
   }

   @Override
   public float getHeight() {
      return 94;
   }

   @Override
   public float getWidth() {
      // Overrides the base rule, so even a hidden or not-shown icon still claims 94 units of
      // width.
      return 94;
   }

}
