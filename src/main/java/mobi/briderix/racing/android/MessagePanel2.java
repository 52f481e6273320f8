/*
 * Fixed-size message box: a semi-transparent rounded background fills the table and one centered
 * label shows the text. Width and height come from the constructor, and the size getters return
 * them, so layout sizes the panel to those values.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

public class MessagePanel2 extends Table {
   public final float height;
   public final AdaptiveLabel label;
   public final float width;

   public MessagePanel2(float width, float height, float fontSize) {
      this.width = width;
      this.height = height;
      Color background = new Color(Colors.color242B35);
      // Alpha 0.8 lets what lies behind the panel show through.
      background.a = 0.8F;
      Widget image = new ImageWidget(RoundedColorDrawable.createUniform(background, 6.0F));
      // Fill parent makes the background cover the whole table, not one cell.
      image.setFillParent(true);
      this.addActor(image);
      this.label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, fontSize);
      this.label.setAlignment(Align.center);
      // This overrides the color passed at creation, so text shows red until setTextColor is
      // called.
      this.label.setColor(Color.RED);
      TextFormatter.ValueFormat format = new TextFormatter.ValueFormat();
      format.setMaxFractionDigits(1);
      this.add(this.label).expandY().center();
   }

   /**
    * Returns the constructor value, not the size set by layout.
    */
   @Override
   public float getHeight() {
      return this.height;
   }

   @Override
   public float getPrefHeight() {
      return this.getHeight();
   }

   @Override
   public float getPrefWidth() {
      return this.getWidth();
   }

   @Override
   public float getWidth() {
      return this.width;
   }

   public void setText(CharSequence text) {
      this.label.setText(text);
   }

   public void setTextColor(Color color) {
      this.label.setColor(color);
   }
}
