package mobi.briderix.sr.android;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Button with a title and a right-arrow icon, drawn at a fixed 410x90 size.
 */
public class ArrowListButton extends SoundButtonContainer {
  public final Table table = new Table();
  public final Label titleLabel;
  public final ShaderImage arrowIcon;

  public ArrowListButton(final String title) {
    super(UiButtons.createDefaultButtonStyle());
    titleLabel = LabelFactory.createLabelWithFont(title, GameApp.getInstance().getUbuntuRegularFont(), 26);
    setContent(table).grow();
    setPayload(new TintableStyle()
        .setUpColor(ColorPalette.color151B31)
        .setOverColor(ColorPalette.color82BBDAAlt2)
        .setCheckedColor(ColorPalette.color7D9DBA));
    arrowIcon = new ShaderImage(new TextureRegionDrawable(GameApp.getInstance().loadAtlas("atlas/Common.pack").findRegion("icon_arrow_right")));
    table.add(new ScalingWrapper(titleLabel)).expand().growX();
    table.add(arrowIcon).padLeft(20).padRight(40);
  }

  /**
   * Preferred size follows the fixed size, so layouts cannot stretch or shrink the button.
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
