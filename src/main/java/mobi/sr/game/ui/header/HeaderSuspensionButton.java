/*
 * Single header button with a centred text label over nine-patch backgrounds, used by the
 * suspension-set row. Its preferred size comes from two settable fields rather than from the
 * label, so callers set a width and pack again. The factory builds a fresh style per button, in
 * which the checked state reuses the pressed patch.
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
 * Кнопка хедера для наборов подвески
 */
public class HeaderSuspensionButton extends HeaderButton {

   /**
    * A width of 0 means a button packed before setPrefWidth gets no width. The height defaults to
    * 94.
    */
   private float prefWidth = 0.0f;
   private float prefHeight = 94.0f;

   /** Лейбл */
   private AdaptiveLabel label;

   protected HeaderSuspensionButton(Button.ButtonStyle style, String text, Color fontColor) {
      super(style);
      showCorner(false);
      SRGame game = SRGame.getInstance();
      label = AdaptiveLabel.newInstance(text, game.getFontCenturyGothicRegular(),
              fontColor, 28.0f);
      // The label fills the whole button and centres its text, so it follows whatever size pack
      // gives.
      label.setFillParent(true);
      label.setAlignment(Align.center);
      addActor(label);
      // At this point prefWidth is still 0, so callers call pack again after setPrefWidth.
      pack();
   }

   /**
    * Возвращает экземпляр класса.
    *
    * @param text - текст
    */
   public static HeaderSuspensionButton newInstance(String text) {
      return newInstance(text, Color.WHITE);
   }

   /**
    * Возвращает экземпляр класса.
    *
    * @param text - текст
    * @param fontColor - цвет текста
    */
   public static HeaderSuspensionButton newInstance(String text, Color fontColor) {
      SRGame game = SRGame.getInstance();
      TextureAtlas atlasCommon = game.getAtlasCommon();
      Button.ButtonStyle style = new Button.ButtonStyle();
      style.up = new NinePatchDrawable(atlasCommon.createPatch("header_left_panel_button_patch_active"));
      style.down = new NinePatchDrawable(atlasCommon.createPatch("header_left_panel_button_patch_down"));
      // Checked uses the same patch as down, so a selected set button looks held down.
      style.checked = new NinePatchDrawable(atlasCommon.createPatch("header_left_panel_button_patch_down"));
      style.disabled = new NinePatchDrawable(atlasCommon.createPatch("header_left_panel_button_patch_disabled"));
      return new HeaderSuspensionButton(style, text, fontColor);
   }

   /**
    * @param preHeight the preHeight to set
    */
   public void setPrefHeight(float preHeight) {
      this.prefHeight = preHeight;
   }

   /**
    * @param preWidth the preWidth to set
    */
   public void setPrefWidth(float preWidth) {
      this.prefWidth = preWidth;
   }

   /**
    * Returns the stored value whatever the label text is, so a long text does not widen the
    * button.
    */
   @Override
   public float getPrefWidth() {
      return prefWidth;
   }

   @Override
   public float getPrefHeight() {
      return prefHeight;
   }
}
