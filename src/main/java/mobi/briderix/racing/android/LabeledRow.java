/*
 * Lays out a row of an optional icon, a label and a value label, all styled from a RowConfig. The
 * config-only constructor builds the cells, the other one also sets the label text, and the
 * setters change the texts afterwards.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class LabeledRow extends Table {
  public final AdaptiveLabel label;
  public final AdaptiveLabel valueLabel;

  public final SkinAccess skin;

  public LabeledRow(CharSequence labelText, RowConfig config, SkinAccess skin) {
    this(config, skin);
    setText(labelText);
  }

  public void setValueText(CharSequence valueText) {
    this.valueLabel.setText(valueText);
  }

  public void setText(CharSequence labelText) {
    this.label.setText(labelText);
  }

  public LabeledRow(RowConfig rowConfig, SkinAccess skin) {
    this.skin = skin;

    setHeight(80);

    this.label = AdaptiveLabel.createEmptyWithStyle(rowConfig.labelStyle);
    this.valueLabel = AdaptiveLabel.createEmptyWithStyle(rowConfig.valueStyle);

    Drawable icon = rowConfig.icon;
    // The image is added only when both icon and iconColor are set; with a null color it is
    // created but never placed in a cell.
    if (icon != null) {
      ImageWidget image = new ImageWidget(icon);

      Color iconColor = rowConfig.iconColor;
      if (iconColor != null) {
        image.setColor(iconColor);
        add(image).padRight(10);
      }
    }

    Cell<AdaptiveLabel> labelCell = add(label);
    // The 20 units of space keep the label apart from the value in the next cell.
    labelCell.spaceRight(20.0f);

    add(valueLabel);
  }

  public static class RowConfig {
    public Drawable icon;
    public Color iconColor;

    public AdaptiveLabel.AdaptiveLabelStyle labelStyle;
    public AdaptiveLabel.AdaptiveLabelStyle valueStyle;
  }
}
