/*
 * Builds a gift dialog that shows the gift's image above its title, with a lock icon and a
 * required-level line, and a bottom row with a reminder text and a countdown. The constructor lays
 * out the body content. create fills in text, image and countdown from a HolidayGift. showImage
 * then rebuilds the title cell from the image and title label, and setTitlePadding re-runs it once
 * the image is placed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

public class HolidayGiftDialog extends BaseDialog3 {
   public final CountdownTimerWidget itemCounter;
   public final AdaptiveLabel levelLabel;
   public final AdaptiveLabel timeLabel;
   public final ImageWidget image = new ImageWidget();
   public float titlePadding;

   public HolidayGiftDialog(String title, String buttonText, SkinAccess skin) {
      super(title, buttonText);
      // Runs before the new content is built, so the body cell ends up holding only the table set
      // at the end of the constructor.
      this.prepareContent();
      Actor lockIcon = new ImageWidget(skin.getDrawable("atlas/Common.pack", "icon_lock"));
      lockIcon.setColor(Colors.color334770);
      CountdownTimerWidget.Style counterStyle = new CountdownTimerWidget.Style();
      counterStyle.fontSize = 24.0F;
      this.itemCounter = new CountdownTimerWidget(counterStyle, skin);
      this.levelLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD8613B, 28.0F);
      this.levelLabel.setAlignment(Align.center);
      this.timeLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 24.0F);
      this.timeLabel.setAlignment(Align.center);
      Table header = new Table();
      header.add(lockIcon).right().size(26.0F, 34.0F);
      header.add(this.levelLabel).spaceLeft(16.0F);
      Table timerRow = new Table();
      timerRow.pad(0.0F, 20.0F, 0.0F, 20.0F);
      timerRow.setBackground(RoundedColorDrawable.createUniform(Colors.color272745, 4.0F));
      timerRow.add(this.timeLabel);
      timerRow.add(this.itemCounter).spaceLeft(14.0F);
      Table content = new Table();
      content.add(header).row();
      // An empty cell that takes the spare height, which keeps the header at the top and the timer
      // row at the bottom.
      content.add().expandY().row();
      content.add(timerRow).padBottom(5.0F);
      this.setContent(content);
   }

   public static HolidayGiftDialog create(HolidayGift gift, SkinAccess skin) {
      // The title key is built from the gift type in upper case. A type of "winter" would give
      // "L_HOLIDAY_GIFT_TITLE_WINTER".
      String titleKey = "L_HOLIDAY_GIFT_TITLE_" + StringUtils.toUpperCaseLocale(gift.getInfo().getType());
      String levelText = skin.formatString("L_HOLIDAY_GIFT_LEVEL", gift.getInfo().getMinLevel());
      String remindText = skin.getString("L_HOLIDAY_GIFT_REMIND_TIME");
      HolidayGiftDialog dialog = new HolidayGiftDialog(titleKey, "L_HOLIDAY_GIFT_OBTAIN_BUTTON", skin);
      // The image is looked up in the holiday atlas under the gift type string itself.
      dialog.setImage(skin.getDrawable("atlas/HolidayGifts.pack", gift.getInfo().getType()));
      dialog.showTitle();
      dialog.showImage();
      // Called after showImage, so the image already has a parent. setTitlePadding therefore
      // rebuilds the title cell with a 44-pixel gap between image and title.
      dialog.setTitlePadding(44.0F);
      dialog.levelLabel.setText(levelText);
      dialog.timeLabel.setText(remindText);
      dialog.setButtonFontSize(30);
      dialog.itemCounter.setRemaining(gift.getTimeLeft());
      dialog.setAcceptListener(new HideOnCloseListener(dialog));
      return dialog;
   }

   /**
    * Empties the body cell; the dialog's own content is set afterwards.
    */
   public void prepareContent() {
      getBodyCell().clearActor();
   }

   public void setContent(Table content) {
      setBodyActor(content);
   }

   public void setImage(Drawable drawable) {
      image.setDrawable(drawable);
      // Sizing to the preferred size makes the header table measure the image at its natural size.
      image.setSize(image.getPrefWidth(), image.getPrefHeight());
   }

   public void showTitle() {
      // The title label may not exist, so the null check keeps this a no-op then.
      if (titleLabel != null) {
         titleLabel.setVisible(true);
      }
   }

   /**
    * Puts the image above the title in the title cell, titlePadding apart; the cell takes the
    * height of both.
    */
   public void showImage() {
      Table header = new Table();
      header.add(image).row();
      if (titleLabel != null) {
         header.add(titleLabel).padTop(titlePadding).growX();
      }
      header.pack();
      getTitleCell().setActor(header).height(header.getPrefHeight());
      pack();
   }

   public void setTitlePadding(float padding) {
      titlePadding = padding;
      // The image gains a parent only in showImage. Padding set before that is just stored and
      // takes effect when showImage runs.
      if (image.getParent() != null) {
         showImage();
      }
   }

   public void setButtonFontSize(int size) {
      // Builds a new style from the button's current label style, changes only the font size and
      // sets it back on the button.
      AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(acceptButton.getLabelStyle());
      style.fontSize = size;
      acceptButton.setLabelStyle(style);
   }
}
