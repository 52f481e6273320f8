/*
 * Header button for a clan bank balance: a localized caption on the left and a two-row grid of
 * money and gold icons with right-aligned amounts. updateMoney stores new amounts and refreshes
 * the labels only when either value changed and the button is visible. reset returns both amounts
 * to 0 and shows dashes. Disabling hides the corner through the base class and also turns off
 * touch input. The width is fixed at 452 while the button is visible and shown.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

public class HeaderClanMoneyButton extends HeaderButton {

   private Image moneyIcon;
   private Image goldIcon;
   private AdaptiveLabel desc;
   private AdaptiveLabel moneyLabel;
   private AdaptiveLabel goldLabel;

   /**
    * Last amounts written by updateMoney or cleared by reset. They drive the change check, and
    * setVisible replays them through updateLabel.
    */
   private int money = 0;
   private int gold = 0;

   public HeaderClanMoneyButton(TextureAtlas atlas, Button.ButtonStyle style) {
      super(style);
      showCorner(true);

      this.moneyIcon = new Image(atlas.findRegion("icon_money_active_32px"));
      this.goldIcon = new Image(atlas.findRegion("icon_dollar_active_32px"));

      this.desc = AdaptiveLabel.newInstance(SRGame.getInstance().getString(
            "S_CLAN_BANK_MONEY"),
            SRGame.getInstance().getFontCenturyGothicRegular(),
            ColorSchema.HEADER_WHITE_COLOR, 26);
      this.desc.setAlignment(Align.right);

      this.moneyLabel = AdaptiveLabel.newInstance("--", SRGame.getInstance()
            .getFontSairaExtraCondencedSemiBold(), ColorSchema.MONEY_COLOR, 38);
      this.moneyLabel.setAlignment(Align.right);

      this.goldLabel = AdaptiveLabel.newInstance("--", SRGame.getInstance()
            .getFontSairaExtraCondencedSemiBold(), ColorSchema.GOLD_COLOR, 38);
      this.goldLabel.setAlignment(Align.right);

      Table table = new Table();
      table.add(moneyIcon).padLeft(26).bottom();
      // row() ends the money row, so the gold icon and label start a second row. Bottom and top
      // alignment pull the two rows toward each other.
      table.add(moneyLabel).growX().padRight(20).bottom().row();
      table.add(goldIcon).padLeft(26).top();
      table.add(goldLabel).growX().padRight(20).top();

      add(desc).growX().right().padLeft(5).padRight(10);
      add(table).grow();

      setTouchable(Touchable.enabled);
   }

   public void updateMoney(int money, int gold) {
      // Equal values skip the update. After reset, updateMoney(0, 0) matches the stored zeros and
      // the dashes stay.
      if (this.money != money || this.gold != gold) {
         this.money = money;
         this.gold = gold;
         updateLabel();
      }
   }

   @Override
   protected void updateLabel() {
      if (isVisible()) {
         this.moneyLabel.setText(SRUtils.formatNumber(money));
         this.goldLabel.setText(SRUtils.formatNumber(gold));
      }
   }

   @Override
   public void reset() {
      money = 0;
      gold = 0;
      this.moneyLabel.setText("--");
      this.goldLabel.setText("--");
   }

   public static HeaderClanMoneyButton newInstance(TextureAtlas atlas) {
      // The first and third drawables share the active patch, and the middle one uses the down
      // patch.
      Button.ButtonStyle style = new Button.ButtonStyle(new NinePatchDrawable(atlas
            .createPatch("header_money_button_active")),
            new NinePatchDrawable(atlas
                  .createPatch("header_money_button_down")),
            new NinePatchDrawable(atlas
                  .createPatch("header_money_button_active")));
      return new HeaderClanMoneyButton(atlas, style);
   }

   @Override
   public void setDisabled(boolean disabled) {
      super.setDisabled(disabled);
      if (disabled) {
         // Touchability follows the disabled state, so a disabled button ignores touches.
         setTouchable(Touchable.disabled);
      } else {
         setTouchable(Touchable.enabled);
      }
   }

   @Override
   public float getWidth() {
      return isVisible() && isShown() ? 452 : 0f;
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
