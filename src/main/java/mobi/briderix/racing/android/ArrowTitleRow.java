/*
 * A one-row table that pairs a label in the Ubuntu regular font at size 26 with the
 * icon_arrow_right image from the app's common atlas, and lets callers change the label text.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class ArrowTitleRow extends Table {

  public final Label titleLabel;
  public final ImageWidget arrowIcon;

  public ArrowTitleRow (TextureAtlas atlas) {
    // The label starts empty and shows text only after setText is called.
    titleLabel = LabelFactory.createLabelWithFont("", GameApp.getInstance().getUbuntuRegularFont(), 26.0F);
    TextureAtlas.AtlasRegion arrowRegion = GameApp.getInstance().getCommonAtlas().findRegion("icon_arrow_right");
    this.arrowIcon = new ImageWidget(new TextureRegionDrawable(arrowRegion));
    // expandX gives the label all spare width in the row, which pushes the arrow cell toward the
    // right.
    this.add(titleLabel).expandX();
    // The arrow sits at the right edge, centred vertically.
    this.add(arrowIcon).padLeft(80.0F).align(Align.center | Align.right);
  }

  public void setText (String text) {
    titleLabel.setText(text);
  }
}
