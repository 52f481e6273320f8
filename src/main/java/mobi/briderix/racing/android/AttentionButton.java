/*
 * Builds a sound button with a centered, uppercase message label and an attention icon that starts
 * hidden. create looks up the up and down regions in the garage atlas by the style key plus a
 * suffix. layout re-pins the icon to the top-right corner after every table layout.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Align;

public class AttentionButton extends SoundButtonContainer {
  public final AdaptiveLabel messageLabel;
  public final ImageWidget attentionIcon;

  public static AttentionButton create(String styleKey) {
    TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");
    Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
    buttonStyle.up = new TextureRegionDrawable(atlas.findRegion(styleKey + "_up"));
    buttonStyle.down = new TextureRegionDrawable(atlas.findRegion(styleKey + "_down"));
    return new AttentionButton(buttonStyle);
  }

  public AttentionButton(Button.ButtonStyle style) {
    super(style);
    TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
    messageLabel = AdaptiveLabel.createColored("",
        GameApp.getInstance().getUbuntuMediumFont(),
        Colors.colorD0EFFF, 20f);
    messageLabel.setAlignment(Align.center);
    attentionIcon = new ImageWidget(atlas.findRegion("attention"));
    attentionIcon.setVisible(false);
    // The 120 top padding pushes the label toward the lower part of the button face.
    add(messageLabel).grow().pad(120f, 3f, 3f, 3f);
    addActor(attentionIcon);
  }

  public AttentionButton setMessage(String text) {
    messageLabel.setText(StringUtils.toUpperCaseLocale(text));
    return this;
  }

  public void setIconVisible(boolean isVisible) {
    attentionIcon.setVisible(isVisible);
  }

  @Override
  public void layout() {
    super.layout();
    // With x equal to the width, the icon's left edge sits on the button's right edge, and its top
    // lines up with the button's top; this re-runs on each layout because the button's size can
    // change.
    attentionIcon.setPosition(getWidth(), getHeight() - attentionIcon.getHeight());
  }
}
