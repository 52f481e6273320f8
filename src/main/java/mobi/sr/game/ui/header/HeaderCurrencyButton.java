/*
 * Header button showing money and gold amounts in two rows, each with a left icon and a
 * right-aligned label, laid out directly in the button's own cells. It keeps the base corner
 * setting, so the corner image stays visible unless the button is disabled. updateMoney refreshes
 * the labels only when a value changed and the button is visible, and reset shows dashes. The
 * width is 252 while visible and shown, and 0 otherwise.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

public class HeaderCurrencyButton extends HeaderButton {

   private Image moneyIcon;
   private Image goldIcon;
   private AdaptiveLabel moneyLabel;
   private AdaptiveLabel goldLabel;

   /**
    * Stored amounts. updateMoney compares new values against them, and setVisible replays them
    * through updateLabel.
    */
   private int money = 0;
   private int gold = 0;

   public HeaderCurrencyButton(TextureAtlas atlas, Button.ButtonStyle style) {
      super(style);
      this.moneyIcon = new Image(atlas.findRegion("icon_money_active_32px"));
      this.goldIcon = new Image(atlas.findRegion("icon_dollar_active_32px"));

      this.moneyLabel = AdaptiveLabel.newInstance("--", SRGame.getInstance()
            .getFontSairaExtraCondencedSemiBold(), ColorSchema.MONEY_COLOR, 38);
      this.moneyLabel.setAlignment(Align.right);

      this.goldLabel = AdaptiveLabel.newInstance("--", SRGame.getInstance()
            .getFontSairaExtraCondencedSemiBold(), ColorSchema.GOLD_COLOR, 38);
      this.goldLabel.setAlignment(Align.right);

      add(moneyIcon).padLeft(26).bottom();
      // row() closes the money row, and the gold pair forms the second row.
      add(moneyLabel).growX().padRight(20).bottom().row();
      add(goldIcon).padLeft(26).top();
      add(goldLabel).growX().padRight(20).top();

   }

   public void updateMoney(int money, int gold) {
      if (this.money != money || this.gold != gold) {
         this.money = money;
         this.gold = gold;
         updateLabel();
      }
   }

   @Override
   protected void updateLabel() {
      // While hidden, the stored numbers change but the labels don't. The base setVisible calls
      // this again to catch up.
      if (isVisible()) {
         this.moneyLabel.setText(SRUtils.formatNumber(money));
         this.goldLabel.setText(SRUtils.formatNumber(gold));
      }
   }

   @Override
   public void reset() {
      // Zeroing here means a following updateMoney(0, 0) is skipped and the labels keep showing
      // dashes.
      money = 0;
      gold = 0;
      this.moneyLabel.setText("--");
      this.goldLabel.setText("--");
   }

   public static HeaderCurrencyButton newInstance(TextureAtlas atlas) {
      Button.ButtonStyle style = new Button.ButtonStyle(new NinePatchDrawable(atlas
            .createPatch("header_money_button_active")),
            new NinePatchDrawable(atlas
                  .createPatch("header_money_button_down")),
            new NinePatchDrawable(atlas
                  .createPatch("header_money_button_active")));
      return new HeaderCurrencyButton(atlas, style);
   }

   @Override
   public float getWidth() {
      return isVisible() && isShown() ? 252 : 0f;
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

}
