/*
 * Header button that shows a whole-number HP value in a right-aligned label, followed by a
 * localized caption, on rounded solid-colour backgrounds. Callers create it through newInstance
 * and push values with updateHp, which rounds and stores the number before refreshing the label.
 * The label changes only while the button is visible. Because the base class calls updateLabel
 * from setVisible, the stored value reaches the screen when the button is shown again.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;

public class HPButton extends HeaderButton {

   private AdaptiveLabel label;
   private AdaptiveLabel labelHP;
   /**
    * Last rounded value passed to updateHp. It is kept across reset, so a later updateLabel writes
    * it back.
    */
   private int hp = 0;

   private HPButton(Button.ButtonStyle style) {
      super(style);

      Table table = new Table();
      table.setFillParent(true);
      table.setTouchable(Touchable.enabled);

      this.label = AdaptiveLabel.newInstance("--",
            SRGame.getInstance().getFontSairaExtraCondencedSemiBold(),
            ColorSchema.HEADER_WHITE_COLOR, FONT_SIZE);
      this.label.setAlignment(Align.right);

      table.add(this.label).growX().bottom();

      this.labelHP = AdaptiveLabel.newInstance(SRGame.getInstance().getString(
            "L_HEADER_HP"), SRGame.getInstance()
            .getFontCenturyGothicRegular(), ColorSchema.HEADER_WHITE_COLOR, 32);
      this.labelHP.setAlignment(Align.left);
      table.add(labelHP).growX().padLeft(10).bottom();

      add(table).grow();

   }

   public void updateHp(float value) {
      // Math.round rounds half up, so 149.5 becomes 150 and 149.4 becomes 149.
      hp = Math.round(value);
      updateLabel();
   }

   @Override
   protected void updateLabel() {
      if (isVisible()) {
         this.label.setText(SRUtils.formatNumber(hp));
      }
   }

   @Override
   public void reset() {
      this.label.setText("--");
   }

   public static HPButton newInstance(TextureAtlas atlasCommon) {
      Button.ButtonStyle style = new Button.ButtonStyle();
      style.up = new RoundedColorDrawable(Color.valueOf("1e222c"));
      style.down = new RoundedColorDrawable(Color.valueOf("42495e"));
      style.disabled = new RoundedColorDrawable(Color.valueOf("1e222c"));
      return new HPButton(style);
   }

   @Override
   public float getPrefHeight() {
      return getHeight();
   }

   @Override
   public float getWidth() {
      // Fixed at 180 while visible and shown, and 0 otherwise, so a hidden button takes no space
      // in the header row.
      return isVisible() && isShown() ? 180 : 0f;
   }

   @Override
   public float getPrefWidth() {
      return getWidth();
   }

   @Override
   public float getHeight() {
      return 94;
   }
}
