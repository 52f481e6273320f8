/*
 * A fixed-size 410 by 90 list button that shows a title on the left and a right-arrow icon on the
 * right, built on a sound button container with the default button style. The title sits in a
 * scale container that takes all spare width, while the arrow keeps fixed padding. Tint colours
 * for the up, over and checked states are handed over as the payload.
 */
package mobi.briderix.sr.android;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.briderix.racing.android.Colors;
import mobi.briderix.racing.android.GameApp;
import mobi.briderix.racing.android.ImageWidget;
import mobi.briderix.racing.android.LabelFactory;
import mobi.briderix.racing.android.SoundButtonContainer;
import mobi.briderix.racing.android.TintableStyle;
import mobi.briderix.racing.android.UiButtons;
import mobi.sr.game.ui.base.ScaleContainer;

public class ArrowListButton extends SoundButtonContainer {
  public final Table table = new Table();
  public final Label titleLabel;
  public final ImageWidget arrowIcon;

  public ArrowListButton(final String title) {
    super(UiButtons.createDefaultButtonStyle());
    titleLabel = LabelFactory.createLabelWithFont(title, GameApp.getInstance().getUbuntuRegularFont(), 26);
    setContent(table).grow();
    setPayload(new TintableStyle()
        .setUpColor(Colors.color151B31)
        .setOverColor(Colors.color82BBDAAlt2)
        .setCheckedColor(Colors.color7D9DBA));
    arrowIcon = new ImageWidget(new TextureRegionDrawable(GameApp.getInstance().getAtlas("atlas/Common.pack").findRegion("icon_arrow_right")));
    table.add(new ScaleContainer(titleLabel)).expand().growX();
    table.add(arrowIcon).padLeft(20).padRight(40);
  }

  /**
   * Preferred size forwards to the overridden getWidth and getHeight, so a parent layout always
   * sizes this button at 410 by 90, even after setSize.
   */
  @Override
  public float getPrefWidth() {
    return getWidth();
  }

  @Override
  public float getPrefHeight() {
    return getHeight();
  }

  @Override
  public float getWidth() {
    return 410;
  }

  @Override
  public float getHeight() {
    return 90;
  }
}
