/*
 * A libGDX scene2d table comparing a saved and a current dyno reading for one stat. A colored
 * legend icon and a title sit above two rows that share the same unit text. Each StatRow shows a
 * title, a formatted value and the unit, and shows "--" until a non-negative value arrives.
 * updateSaved and updateCurrent each set one row; reset clears both.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class DynoComparisonTable extends Table {
  public final ImageWidget icon;
  public final AdaptiveLabel valueLabel;
  public final StatRow savedRow;
  public final StatRow currentRow;

  public DynoComparisonTable(CharSequence title, CharSequence unit, Color color) {
    TextureAtlas atlas =
        GameApp.getInstance().getAtlas("atlas/UIElements.pack");
    // The icon and the title take the stat color, while the rows use a fixed palette color.
    icon = new ImageWidget(atlas.findRegion("shop_graph_legend_stat"));
    icon.setColor(color);
    valueLabel = AdaptiveLabel.createColored(title, GameApp.getInstance().getUbuntuMediumFont(),
        color, 25f);
    savedRow = new StatRow(GameApp.getInstance().getString("L_SAVED_DYNO_TEST"), unit);
    currentRow = new StatRow(GameApp.getInstance().getString("L_CURRENT_DYNO_TEST"), unit);

    Table titleTable = new Table();
    titleTable.defaults().space(15f);
    titleTable.add(icon);
    // expand().left() gives the title the spare width and keeps it next to the icon.
    titleTable.add(valueLabel).expand().left();

    Table statsTable = new Table();
    statsTable.defaults().space(10f);
    statsTable.add(savedRow).growX().row();
    statsTable.add(currentRow).growX().row();

    defaults().space(10f);
    // The title block sits 20 above the rows, more than the default 10 spacing.
    add(titleTable).growX().spaceBottom(20f).row();
    add(statsTable).expand().center().growX().row();
  }

  public void updateCurrent(float value) {
    currentRow.setValue(value);
  }

  public void updateSaved(float value) {
    savedRow.setValue(value);
  }

  @Override
  public void reset() {
    savedRow.reset();
    currentRow.reset();
  }

  /**
   * Non-static inner class, so each row belongs to an enclosing table instance.
   */
  public class StatRow extends Table {
    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel valueLabel;
    public final AdaptiveLabel subLabel;

    public StatRow(CharSequence title, CharSequence sub) {
      DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
      Color color = Colors.colorD7EFFC;
      titleLabel = AdaptiveLabel.createColored(title, font, color, 23f);
      valueLabel = AdaptiveLabel.createColored("--", GameApp.getInstance().getUbuntuMediumFont(),
          color, 28f);
      subLabel = AdaptiveLabel.createColored(sub, GameApp.getInstance().getUbuntuRegularFont(), color, 23f);

      defaults().space(10f);
      add(titleLabel).expand().left();
      add(valueLabel);
      add(subLabel);
    }

    public void setValue(float value) {
      // A negative value means there is no reading and shows "--", while zero is formatted as a
      // real value.
      if (value < 0) {
        reset();
        return;
      }

      String formatted = GameUtils.formatOneDecimal(value);
      valueLabel.setText(formatted);
    }

    @Override
    public void reset() {
      valueLabel.setText("--");
    }
  }
}
