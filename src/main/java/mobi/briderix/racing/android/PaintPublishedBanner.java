/*
 * Banner table that shows a share icon and the localized L_PAINT_PUBLISHED text on a rounded
 * colored background with a radius of 3.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PaintPublishedBanner extends Table {
   public PaintPublishedBanner() {
      TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
      ImageWidget background = new ImageWidget(RoundedColorDrawable.createUniform(Colors.colorA9CC45, 3.0f));
      // The background fills the whole table and is added as an actor outside the cell layout.
      // Because it is added first, the icon and label are drawn on top of it.
      background.setFillParent(true);
      addActor(background);
      ImageWidget image = new ImageWidget(atlas.findRegion("icon_share"));
      image.setColor(Colors.color151B31);
      AdaptiveLabel label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINT_PUBLISHED"),
              GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 18);
      pad(4, 13, 4, 13);
      // The icon keeps 16 units of space from the label.
      add(image).space(16);
      // The label takes the remaining width and is aligned to the left.
      add(label).expand().left();
   }
}
