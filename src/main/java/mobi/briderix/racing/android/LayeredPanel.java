/*
 * Stacks an image layer under a table layer, with both filling the group. The group's preferred
 * size is the larger of the two layers, never below a settable minimum.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class LayeredPanel extends BaseGroup {

  public final ImageWidget imageLayer;
  public final Table tableLayer;

  /**
   * These are floors for the preferred size. They start at 0, which leaves the layers' own sizes
   * in charge.
   */
  public float minWidth;
  public float minHeight;

  public LayeredPanel() {
    imageLayer = new ImageWidget();
    imageLayer.setFillParent(true);
    imageLayer.setUsePrefSize(true);
    this.addActor(imageLayer);

    tableLayer = new Table();
    tableLayer.setFillParent(true);
    this.addActor(tableLayer);

    minWidth = 0;
    minHeight = 0;
  }

  public ImageWidget getImageLayer() {
    return imageLayer;
  }

  public Table getTableLayer() {
    return tableLayer;
  }

  public void setRegion(TextureRegion region) {
    imageLayer.setTextureRegion(region);
  }

  /**
   * Takes the larger of the image and table heights, then the larger of that and minHeight. For
   * example, image 100, table 140 and minHeight 120 give 140. getPrefWidth works the same way.
   */
  @Override
  public float getPrefHeight() {
    float imageH = imageLayer.getPrefHeight();
    float tableH = tableLayer.getPrefHeight();
    float maxH = Math.max(imageH, tableH);
    return Math.max(minHeight, maxH);
  }

  @Override
  public float getPrefWidth() {
    float imageW = imageLayer.getPrefWidth();
    float tableW = tableLayer.getPrefWidth();
    float maxW = Math.max(imageW, tableW);
    return Math.max(minWidth, maxW);
  }

  public void setDrawable(Drawable drawable) {
    imageLayer.setDrawable(drawable);
  }
}
