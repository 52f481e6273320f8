/*
 * A fixed-width vertical stack of notification widgets that are refreshed by a repeating countdown
 * timer. Widgets added through addWidget are both tracked in the widgets array and attached as
 * children, so updateAll and hideAll reach every one of them. The timer advances only from act, so
 * refreshes happen only while the group is being acted on. The panel subscribes to the app event
 * bus when it is built and unsubscribes in dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class AnimatedPanel2 extends VerticalGroup implements Disposable {
  public Array<NotificationBase> widgets;
  public final CountdownTimer2 timer;
  public GarageMenu controller;

  public AnimatedPanel2() {
    GameApp.getInstance().getEventBus().subscribe(this);

    this.widgets = new Array<>(4);
    this.timer = new CountdownTimer2(1.0f);
    timer.setListener(m -> updateAll());
    timer.start();
  }

  @Override
  public float getPrefWidth() {
    return getWidth();
  }

  /**
   * The width is fixed at 268 whatever the layout, and getPrefWidth returns the same value.
   */
  @Override
  public float getWidth() {
    return 268;
  }

  public <T extends NotificationBase> T addWidget(T widget) {
    widgets.add(widget);
    addActor(widget);

    return widget;
  }

  public GarageNotification addButton(GarageNotification.Type style, TextureAtlas atlas) {
    return addWidget(GarageNotification.create(style, atlas));
  }

  public GarageNotification addIcon(GarageNotification.Type icon, TextureAtlas atlas) {
    return addWidget(GarageNotification.create(icon, atlas));
  }

  /**
   * Counts as dismissed when no controller is set, or when the controller's overlay is not
   * visible.
   */
  public boolean isDismissed() {
    return this.controller == null || !this.controller.isOverlayVisible();
  }

  public void hideAll() {
    for (NotificationBase w : this.widgets) {
      w.hide();
    }

    this.timer.stop();
  }

  public void setController(GarageMenu controller) {
    this.controller = controller;
  }

  public void updateAll() {
    for (NotificationBase w : this.widgets) {
      w.update();
    }

    // Restarting here is what makes the countdown repeat. After hideAll stops it, refreshes resume
    // only when updateAll is called directly.
    this.timer.start();
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    this.timer.update(delta);
  }

  @Override
  public void dispose() {
    GameApp.getInstance().getEventBus().unsubscribe(this);
    this.timer.stop();
  }
}
