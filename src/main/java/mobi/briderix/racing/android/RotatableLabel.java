/*
 * Table showing a label in a ScaleContainer over a background that fills the table, all taken from
 * a LabelStyle. The table is turned to horizontal or vertical once in the constructor.
 * setLabelText changes only the text.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScaleContainer;

public class RotatableLabel extends Table {
  public AdaptiveLabel label;
  public ImageWidget background;
  public RotatableLabel(String initialText, LabelStyle style, Orientation alignment) {
    super();
    // Transform must be on for setRotation below to affect how the table and its children are
    // drawn.
    setTransform(true);
    background = new ImageWidget(style.background);
    background.setFillParent(true);
    label = AdaptiveLabel.createColored(initialText, style.font, style.color, style.height);
    label.setAlignment(style.lineCount);
    addActor(background);
    add(new ScaleContainer(label)).grow().pad(style.paddingTop, style.paddingRight, style.paddingBottom, style.paddingLeft);
    // The style's alignment wins unless it is NONE, in which case the constructor argument
    // decides. VERTICAL turns the table 90 degrees, HORIZONTAL sets 0, and any other value leaves
    // the rotation unchanged.
    Orientation a = style.alignment != Orientation.NONE ? style.alignment : alignment;
    switch (a) {
      case HORIZONTAL:
        setRotation(0);
        break;
      case VERTICAL:
        setRotation(90);
        break;
    }
  }

  public void setLabelText(String text) {
    label.setText(text);
  }
}
