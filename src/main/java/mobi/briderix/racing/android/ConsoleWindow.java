/*
 * A small clickable console button with a nine-patch background and a black label that stays above
 * its siblings, pinned to the bottom-right of its parent. The click handler is a
 * ForwardingListener5 bound to this window. notifyClose calls the CloseListener's onClose when one
 * is set. act rechecks the position every frame, so the button follows its parent as the parent
 * resizes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.briderix.racing.android.ClickableButton.ClickableButtonStyle;

public class ConsoleWindow extends ClickableButton {

  public CloseListener listener;

  public ConsoleWindow() {
    super();

    TextureAtlas avatarAtlas = GameApp.getInstance().getCommonAtlas();

    BitmapFont dejavu = GameApp.getInstance().getDejavuFont();

    ClickableButtonStyle clickableButtonStyle = new ClickableButtonStyle();
    clickableButtonStyle.up = new NinePatchDrawable(avatarAtlas.createPatch("console_bg"));
    // Alpha 0.9 makes the console slightly translucent.
    this.getColor().a = 0.9f;
    this.setStyle(clickableButtonStyle);

    Label.LabelStyle labelStyle = new Label.LabelStyle();
    labelStyle.font = dejavu;
    labelStyle.fontColor = Color.BLACK;
    Label label = new Label("CON", labelStyle);
    this.add(label);

    // pack sizes the button to its background and label, and act relies on that width when placing
    // it.
    pack();

    // A centered origin makes scaling and rotation pivot about the middle of the button.
    this.setOrigin(Align.center);
    addClickHandler();
  }

  public static void notifyClose(ConsoleWindow target, Object event) {
    // With no listener set, the close event does nothing.
    if ((target.listener != null))
      (target.listener).onClose();
  }

  private void addClickHandler() {
    this.addClickHandler(new ForwardingListener5(this));
  }

  public static ConsoleWindow create() {
    return new ConsoleWindow();
  }

  public void setListener(CloseListener listener) {
    this.listener = listener;
  }

  @Override
  public void act(float delta) {
    super.act(delta);

    Stage stage = this.getStage();
    Actor parent = this.getParent();

    // Without a stage or a parent there is no container to measure, so the button stays where it
    // is.
    if ((stage == null) || (parent == null))
      return;

    // Calling toFront every frame keeps the console drawn above siblings that are added later.
    toFront();

    // Keep the console pinned to the bottom-right corner of its container
    float consoleX = ((stage.getRoot() == parent) ? stage.getWidth() : parent.getWidth()) - this.getWidth();
    // Example: stage width 1280 and console width 80 give x = 1200. setPosition runs only when x
    // or y actually differs.
    if ((this.getX() != consoleX) || (this.getY() != 0))
      this.setPosition(consoleX, 0);
  }

  public interface CloseListener {

    void onClose();

  }
}
