/*
 * Builds a padded row with a light rounded background, a dark bucks icon and a label that shows
 * the localized L_PAINT_BOUGHT string.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class BoughtBucksPanel extends Table {

  public BoughtBucksPanel() {
    final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

    // The background fills the table and is added as a plain actor before any cell, so it draws
    // beneath the icon and label.
    final ImageWidget bg = new ImageWidget(RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3));
    bg.setFillParent(true);
    addActor(bg);

    final ImageWidget icon = new ImageWidget(atlas.findRegion("icon_bucks"));
    icon.setColor(Colors.color151B31);
    final AdaptiveLabel text = AdaptiveLabel.createColored(GameApp.getInstance()
      .getString("L_PAINT_BOUGHT"), GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 18);

    pad(4, 13, 4, 13);

    add(icon).space(16);
    add(text).expand().left();
  }

}
