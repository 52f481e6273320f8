/*
 * Hosts a ScrollableLayout inside fixed padding and owns a ListWidgetPanel built from the same
 * collection controller. layout sizes and places the content within the padding, update forwards
 * to the content, and dispose releases the panel.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Disposable;

public class ViewportWidget extends WidgetGroup implements Disposable {
  public final Padding padding;
  public final ListWidgetPanel controller;
  public final ScrollableLayout content;

  public ViewportWidget(CarCollectionController collectionController,
                        Padding padding) {
    this.padding = padding;
    controller = new ListWidgetPanel(collectionController);
    content = new ScrollableLayout(collectionController, controller);
    addActor(content);
  }

  @Override
  public void dispose() {
    // Disposes the panel that this widget created in its constructor.
    controller.dispose();
  }

  @Override
  public void layout() {
    super.layout();

    float w = getWidth();
    float h = getHeight();

    if (content != null) {
      // For example, a 400 by 300 widget with the default padding gives content of 357 by 264
      // placed at (20, 0). A widget smaller than its padding gives negative sizes.
      content.setSize(
          (w - this.padding.left) - this.padding.right,
          (h - this.padding.top) - this.padding.bottom
      );

      // The offset is measured from the bottom-left corner, so bottom padding sets the y position
      // and top padding only shrinks the height.
      content.setPosition(padding.left, padding.bottom);
    }
  }

  public void update() {
    content.update();
  }

  /**
   * The insets default to left 20, right 23, top 36 and bottom 0; the fields can be changed and
   * are read again on every layout.
   */
  public static class Padding {
    public float left   = 20.0F;
    public float right  = 23.0F;
    public float top    = 36.0F;
    public float bottom =  0.0F;
  }
}
