/*
 * Builds a table with a white title label above a chat input field, and relays text submitted in
 * that field to the SubmitListener set at that moment. The default field takes its nine-patch
 * background, cursor and selection images from the common atlas, and its send button starts
 * disabled. The shorter constructors chain down, filling in a width of 450 and a height of
 * DEFAULT_HEIGHT.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import mobi.sr.game.ui.base.AdaptiveTextField;

public class ChatInputPanel extends Table {
   /**
    * Static and not final, so changing it affects only panels built afterwards through the shorter
    * constructors.
    */
   public static float DEFAULT_HEIGHT = 46.0F;
   /**
    * May be null, in which case submissions are dropped.
    */
   public ChatInputField.SubmitListener listener;

   public ChatInputPanel(String title) {
      this(title, 450.0F);
   }

   public void setListener(ChatInputField.SubmitListener listener) {
      this.listener = listener;
   }

   public ChatInputPanel(String title, float width) {
      this(title, width, DEFAULT_HEIGHT);
   }

   public ChatInputPanel(String title, float width, float inputHeight) {
      // inputHeight only reaches the text field's style; the row holding the field is fixed at 95
      // high.
      ChatInputField inputField = new DefaultChatInputField(inputHeight);
      this.add(AdaptiveLabel.createWithStyle(title, new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28.0F))).pad(5.0F).left().row();
      this.add(inputField).height(95.0F).width(width).growX();
      ChatInputPanel panel = this;
      // The lambda reads panel.listener on every submit instead of capturing it, so setListener
      // still takes effect after construction and can swap listeners later.
      inputField.setSubmitListener((text) -> {
         ChatInputField.SubmitListener current = panel.listener;
         if(current != null) {
            current.onSubmit(text);
         }

      });
      // Sizes the table to the preferred size of the label row and input row just added.
      this.pack();
   }

   public static class DefaultChatInputField extends ChatInputField {
      public DefaultChatInputField(float inputHeight) {
         TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
         DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
         AdaptiveTextField.AdaptiveTextFieldStyle style = new AdaptiveTextField.AdaptiveTextFieldStyle();
         style.font = font;
         style.fontColor = Color.BLACK;
         style.background = new NinePatchDrawable(atlas.createPatch("chat_message_input"));
         style.cursor = new TextureRegionDrawable(atlas.findRegion("chat_input_cursor"));
         style.selection = new TextureRegionDrawable(atlas.findRegion("chat_selection"));
         style.height = inputHeight;
         this.getInputField().setStyle(style);
         Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
         buttonStyle.up = new TextureRegionDrawable(atlas.findRegion("chat_button_send_up"));
         buttonStyle.down = new TextureRegionDrawable(atlas.findRegion("chat_button_send_down"));
         buttonStyle.disabled = new TextureRegionDrawable(atlas.findRegion("chat_button_send_disabled"));
         this.getSendButton().setStyle(buttonStyle);
         // The style's disabled drawable shows until something re-enables the button.
         this.getSendButton().setDisabled(true);
         // The 15 of left padding here and of right padding on the send cell inset the pair evenly
         // from both edges, with no gap between them.
         this.getInputCell().grow().padLeft(15.0F).padRight(0.0F);
         this.getSendCell().padLeft(0.0F).padRight(15.0F);
      }
   }
}
