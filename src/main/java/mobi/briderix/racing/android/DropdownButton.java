/*
 * Draws a fixed-size dropdown-style button: a value label on the left and an arrow image on the
 * right, laid out in a table that fills the button. setValue writes an integer into the label
 * through the R{0} pattern. The size getters report constants, so every layout gives the button
 * the same size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class DropdownButton extends SoundButtonContainer {

  public TextFormatter formatter;

  public Table root;
  public AdaptiveLabel valueLabel;

  public DropdownButton(Button.ButtonStyle style) {
    super(style);

    root = new Table();
    root.setFillParent(true);
    addActor(root);

    TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
    ImageWidget drImage = new ImageWidget(atlas.findRegion("arrow_dropdown"));
    drImage.setColor(Colors.color96B7D1);

    valueLabel = AdaptiveLabel.createEmpty(
        GameApp.getInstance().getUbuntuRegularFont(), Colors.color151B31, 28
    );
    formatter = new TextFormatter("R{0}");
    Table valueLayout = new Table();
    valueLayout.add(valueLabel).expand().left().padLeft(30);
    valueLayout.add(drImage).size(32, 17).padRight(30);
    root.padBottom(9);
    root.add(valueLayout).grow();
    // Shows a value of 13 until a caller sets another one.
    setValue(13);
  }

  /**
   * Builds the up, down and disabled backgrounds as nine-patches from the UI atlas.
   */
  public static DropdownButton createDefault() {
    TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
    Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
    buttonStyle.up = new NinePatchDrawable(atlas.createPatch("button_up"));
    buttonStyle.down = new NinePatchDrawable(atlas.createPatch("button_down"));
    buttonStyle.disabled = new NinePatchDrawable(atlas.createPatch("button_disabled"));
    return new DropdownButton(buttonStyle);
  }

  public void setValue(int value) {
    valueLabel.setText(formatter.formatWithInt(value));
  }

  @Override public float getPrefHeight() {
    return getHeight();
  }

  @Override public float getPrefWidth() {
    return getWidth();
  }

  /**
   * getPrefHeight and getPrefWidth read these constants, so the reported size stays 360 by 79 even
   * after setSize.
   */
  @Override public float getHeight() {
    return 79;
  }

  @Override public float getWidth() {
    return 360;
  }
}
