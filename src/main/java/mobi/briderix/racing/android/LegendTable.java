/*
 * A two-cell legend row holding a colored atlas marker and a colored label, with 20 units of
 * default spacing between cells. The torque factory puts the marker left of the label, while the
 * rpm factory puts the label first, so the two legends mirror each other.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LegendTable extends Table {

  /**
   * Either actor may be null; its cell is then not added and the matching field stays null.
   */
  public LegendTable(Actor color, Actor text) {
    defaults().space(20);

    if (color != null) {
      leftCell = add(color);
    }
    if (text != null) {
      rightCell = add(text);
    }
  }

  public static LegendTable createTqLegend(String text, BitmapFont font, Color color, float fontSize) {
    TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

    ImageWidget img = new ImageWidget(atlas.findRegion("shop_graph_legend_tq"));
    img.setColor(color);

    AdaptiveLabel lb = AdaptiveLabel.createColored(text, font, color, fontSize);

    return new LegendTable(img, lb);
  }

  public static LegendTable createRpmLegend(String text, BitmapFont font, Color color, float fontSize) {
    TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

    ImageWidget img = new ImageWidget(atlas.findRegion("shop_graph_legend_rpm"));
    img.setColor(color);

    AdaptiveLabel lb = AdaptiveLabel.createColored(text, font, color, fontSize);
    return new LegendTable(lb, img);
  }

  /**
   * Cell of the first actor passed to the constructor, or null if that actor was null.
   */
  public Cell leftCell;

  /**
   * Cell of the second actor passed to the constructor, or null if that actor was null.
   */
  public Cell rightCell;

}
