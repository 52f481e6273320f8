/*
 * Builds a holiday gift dialog from a gift id: the title, top line, bottom line and button text
 * come from localized keys built from the converted id, and the icon is the atlas region named by
 * the raw id. The constructor swaps the base dialog's body for a two-label table. The factory then
 * places the icon above the title, shows the accept button and sets its label size. Changing the
 * icon padding once the icon is placed rebuilds the header.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class HolidayGiftDialog2 extends BaseDialog3 {
  public AdaptiveLabel topLineLabel;
  public AdaptiveLabel descriptionLabel;
  public final ImageWidget icon = new ImageWidget();
  public float iconPadding;

  public HolidayGiftDialog2(String titleKey, String buttonKey) {
    super(titleKey, buttonKey);
    clearContent();

    Table topTable = new Table();
    topLineLabel =
        AdaptiveLabel.createEmpty(
            GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 26.0f);
    topLineLabel.setAlignment(Align.center);
    topLineLabel.setWrap(true);

    descriptionLabel =
        AdaptiveLabel.createEmpty(
            GameApp.getInstance().getUbuntuRegularFont(), Color.valueOf("6F9BB5"), 24.0f);
    descriptionLabel.setAlignment(Align.center);
    descriptionLabel.setWrap(true);
    // The fixed side padding of 136 keeps the wrapped top line narrower than the dialog, and the
    // empty expandY cell between the labels pushes the description to the bottom.
    topTable.add(topLineLabel).growX().padLeft(136f).padRight(136f).row();
    topTable.add().expandY().row();
    topTable.add(descriptionLabel).padBottom(5f).growX();

    setContent(topTable);
  }

  public static HolidayGiftDialog2 createHolidayGift(String giftId) {
    String upper = StringUtils.toUpperCaseLocale(giftId);
    // Only the title is passed on as a key, while the top and bottom lines are resolved to text
    // here; e.g. if the conversion yields XMAS, the keys are L_HOLIDAY_GIFT_TITLE_XMAS and
    // L_HOLIDAY_GIFT_TOP_LINE_XMAS.
    String title = "L_HOLIDAY_GIFT_TITLE_" + upper;
    String top = GameApp.getInstance().getString("L_HOLIDAY_GIFT_TOP_LINE_" + upper);
    String bottom = GameApp.getInstance().getString("L_HOLIDAY_GIFT_BOTTOM_LINE_" + upper);

    HolidayGiftDialog2 dialog =
        new HolidayGiftDialog2(title, "L_HOLIDAY_GIFT_OBTAIN_BUTTON");
    TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/HolidayGifts.pack");
    // The region is looked up by the raw gift id, not the converted one.
    dialog.setIcon(new TextureRegionDrawable(atlas.findRegion(giftId)));
    dialog.enableIcon();
    dialog.enableButton();
    // The padding is set after enableIcon, so the icon already has a parent and setIconPadding
    // rebuilds the header with the new gap.
    dialog.setIconPadding(44f);
    dialog.topLineLabel.setText(top);
    dialog.descriptionLabel.setText(bottom);
    dialog.setLabelSize(30);
    return dialog;
  }

  /**
   * Empties the body cell; the dialog's own content is set afterwards.
   */
  public void clearContent() {
    getBodyCell().clearActor();
  }

  public void setContent(Table content) {
    setBodyActor(content);
  }

  /**
   * Sizes the image to the drawable's preferred size so the header gets its real dimensions when
   * packed.
   */
  public void setIcon(Drawable drawable) {
    icon.setDrawable(drawable);
    icon.setSize(icon.getPrefWidth(), icon.getPrefHeight());
  }

  /**
   * Puts the icon above the title in the title cell, iconPadding apart; the cell takes the
   * height of both.
   */
  public void enableIcon() {
    Table header = new Table();
    header.add(icon).row();
    if (titleLabel != null) {
      header.add(titleLabel).padTop(iconPadding).growX();
    }
    header.pack();
    getTitleCell().setActor(header).height(header.getPrefHeight());
    pack();
  }

  public void enableButton() {
    acceptButton.setVisible(true);
  }

  /**
   * Rebuilds the header only when the icon is already placed; before that, the value is just kept
   * for the next enableIcon.
   */
  public void setIconPadding(float padding) {
    iconPadding = padding;
    if (icon.getParent() != null) {
      enableIcon();
    }
  }

  /**
   * Builds a new style from the button's current label style with only fontSize replaced, and then
   * sets it on the button.
   */
  public void setLabelSize(int size) {
    AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(acceptButton.getLabelStyle());
    style.fontSize = size;
    acceptButton.setLabelStyle(style);
  }
}
