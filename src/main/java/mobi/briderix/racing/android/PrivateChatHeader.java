/*
 * Builds a fixed-height chat header with a close button, a title label and a user info label over
 * a stretched nine-patch background. Clicking close calls the CloseListener that is set at that
 * moment, if any. setIcon passes user info on to the info label. The info label is built with
 * extra detail only when the active user holds the SEE_ADDITIONAL_CHAT_INFO permission.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.logic.user.UserInfo;

public class PrivateChatHeader extends Table {
   public ImageWidget background;
   public AdaptiveLabel titleLabel;
   public CarLabel infoLabel;
   public SoundButtonContainer closeButton;
   public PrivateChatHeader.CloseListener closeListener;

   public PrivateChatHeader() {
      TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
      DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
      this.background = new ImageWidget();
      this.background.setNinePatch(atlas.createPatch("message_to_bg"));
      // Added later with addActor rather than as a cell, so it fills the whole header without
      // taking part in the row layout.
      this.background.setFillParent(true);
      AdaptiveLabel.AdaptiveLabelStyle titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
      titleStyle.font = font;
      // One colour is shared by the title, the info label's secondary text and the close button's
      // hover tint.
      Color textColor = Colors.colorD7EFFC;
      titleStyle.fontColor = textColor;
      titleStyle.fontSize = 27.0F;
      this.titleLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CHAT_ITEM_FOR"), titleStyle);
      CarLabel.LabelStyle infoStyle = CarLabel.LabelStyle.createDefault();
      infoStyle.font = font;
      infoStyle.secondaryFontColor = textColor;
      infoStyle.fontColor = Colors.colorFF7259;
      infoStyle.fontSize = 27.0F;
      // Whether the extra info is shown is fixed at construction, from the active user's
      // permissions at that time.
      this.infoLabel = CarLabel.create(infoStyle, GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.SEE_ADDITIONAL_CHAT_INFO));
      this.closeButton = SoundButtonContainer.create(new Button.ButtonStyle());
      ImageWidget closeIcon = new ImageWidget(GameApp.getInstance().getCommonAtlas().findRegion("chat_private_button_close"));
      this.closeButton.setContent(closeIcon);
      this.closeButton.setPayload((new TintableStyle()).setUpColor(Colors.color425785).setOverColor(textColor));
      this.closeButton.setSoundPath(ChatPanel2.buttonSoundPath);
      // Added before the cells, so it is drawn beneath them.
      this.addActor(this.background);
      this.add(this.closeButton).size(82.0F).padLeft(3.0F).spaceRight(16.0F);
      this.add(this.titleLabel).spaceRight(8.0F);
      this.add(this.infoLabel).padRight(40.0F);
      this.addCloseListener();
   }

   public static PrivateChatHeader.CloseListener getCloseListener(PrivateChatHeader header) {
      return header.closeListener;
   }

   private void addCloseListener() {
      this.closeButton.addListener(new HoldClickListener() {
         @Override
         public void clicked(InputEvent event, float x, float y) {
            // The listener is read at click time, so one set after construction is used, and with
            // none set the click does nothing.
            if (PrivateChatHeader.getCloseListener(PrivateChatHeader.this) != null) {
               PrivateChatHeader.getCloseListener(PrivateChatHeader.this).onClose();
            }

         }
      });
   }

   public void setCloseListener(PrivateChatHeader.CloseListener closeListener) {
      this.closeListener = closeListener;
   }

   public void setIcon(UserInfo userInfo) {
      this.infoLabel.setCar(userInfo);
   }

   @Override
   public float getHeight() {
      // Reports 88 whatever the content, and getPrefHeight returns the same value so layouts
      // reserve exactly that height.
      return 88.0F;
   }

   @Override
   public float getPrefHeight() {
      return this.getHeight();
   }

   public interface CloseListener {
      void onClose();
   }
}
