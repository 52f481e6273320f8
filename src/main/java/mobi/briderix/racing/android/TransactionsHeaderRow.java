/*
 * Tappable header row that shows the localized operations title and a right arrow in the bank
 * colours. The button is invisible when up and draws a filled rounded 315D8E shape while pressed.
 * The row reports a fixed height of 90.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TransactionsHeaderRow extends SoundButtonContainer {

   public static TransactionsHeaderRow createDefault() {
      Button.ButtonStyle style = new Button.ButtonStyle();
      style.up = new RoundedColorDrawable(Color.CLEAR);
      style.down = RoundedColorDrawable.createUniform(Color.valueOf("315D8E"), 4f);

      return new TransactionsHeaderRow(style);
   }

   public TransactionsHeaderRow(Button.ButtonStyle style) {
      super(style);

      TextureAtlas a = GameApp.getInstance().getBankAtlas();
      AdaptiveLabel titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TRANSACTIONS_OPERATIONS"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefAlt2, 34);

      ImageWidget arrow = new ImageWidget(a.findRegion("bank_arrow_right"));
      arrow.setColor(Colors.colorRefAlt2);

      Table c = getContent();
      // The title grows to take all width left over, and the arrow keeps a fixed 23 by 44 size at
      // the right edge.
      c.add(titleLabel).growX().padLeft(25).padRight(25);
      c.add(arrow).size(23, 44).padRight(25);
   }

   /**
    * The height is fixed at 90 regardless of the content, and getPrefHeight returns the same value
    * so the layout sizes the row to match.
    */
   @Override
   public float getHeight() {
      return 90;
   }

   @Override
   public float getPrefHeight() {
      return getHeight();
   }
}
