/*
 * Button panel for a tuning item. A title label and the item's icon sit in a table over a
 * background actor, and overlay images mark the pressed and disabled states. The provider supplies
 * the title, the icon and both overlay drawables. Each overlay is created on first use, reused
 * after that, added on top of this panel, and sized in layout. The touch listener and setDisabled
 * add and remove the overlays.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class ItemPanel2 extends SoundButtonContainer {

  public final ItemData2 item;

  public final Label titleLabel;
  public final ImageWidget icon;
  public CategoryBackground content;
  public final Table table = new Table();
  public final TuningItemProvider provider;
  public ImageWidget disabledImage;
  public ImageWidget dragImage;

  public ItemPanel2(Color color, ItemData2 item, TuningItemProvider provider, CategoryBackground content) {
    super(new ButtonStyle());
    this.item = item;
    this.provider = provider;
    titleLabel = AdaptiveLabel.createColored(provider.getTitle(item),
        GameApp.getInstance().getUbuntuBoldFont(), color, 22.0F);
    icon = createIcon();
    // The icon is added as a free actor rather than a cell, so layout has to position it.
    table.addActor(icon);
    table.add(new ScaleContainer(titleLabel)).pad(20f).align(Align.topLeft).expand().row();
    add(table).grow();
    addDragListener();
    setContent(content);
  }

  public final EventListener createDragListener() {
    return new HoldClickListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // A disabled panel refuses the touch, so it shows no pressed overlay.
        if (isDisabled()) {
          return false;
        }
        boolean result = super.touchDown(event, x, y, pointer, button);
        if (result) {
          if (dragImage == null) {
            dragImage = new ImageWidget(provider.getPressedDrawable());
          }
          addActor(dragImage);
          dragImage.toFront();
          // The overlay is sized only in layout, so a new layout pass is requested.
          needsLayout();
        }
        return result;
      }

      @Override
      public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // The pressed overlay is taken off when the touch ends. The instance is kept for the next
        // press.
        super.touchUp(event, x, y, pointer, button);
        if (dragImage != null) {
          dragImage.remove();
        }
      }
    };
  }

  public final void addDragListener() {
    addListener(createDragListener());
  }

  public ImageWidget createIcon() {
    Drawable drawable = provider.getIcon(item);
    ImageWidget image = new ImageWidget(drawable);
    image.setDrawable(drawable);
    image.setSize(drawable.getMinWidth(), drawable.getMinHeight());
    return image;
  }

  public ItemData2 getItem() {
    return item;
  }

  /**
   * The actor covers the panel less 5 pixels and sits 5 up: on a 200x100 panel it becomes 195x95
   * at (0, 5). A null overlay that was never created is skipped.
   */
  public final void fitToBounds(Actor actor) {
    if (actor == null) {
      return;
    }
    actor.setSize(getWidth() - 5f, getHeight() - 5f);
    actor.setPosition(0f, 5f);
  }

  public void setContent(CategoryBackground actor) {
    if (content != null) {
      content.remove();
    }
    // Index 0 puts the background first among the table's children, so it is drawn under the icon
    // and the title.
    table.addActorAt(0, actor);
    content = actor;
  }

  @Override
  public void layout() {
    super.layout();
    // Keeps the icon 5 pixels in from the table's right and bottom edges.
    icon.setPosition(table.getWidth() - icon.getWidth() - 5f, 5f);
    fitToBounds(dragImage);
    fitToBounds(disabledImage);
  }

  @Override
  public void setDisabled(boolean disabled) {
    super.setDisabled(disabled);
    if (disabled) {
      if (disabledImage == null) {
        disabledImage = new ImageWidget(provider.getDisabledDrawable());
      }
      addActor(disabledImage);
      disabledImage.toFront();
      needsLayout();
    } else {
      if (disabledImage != null) {
        disabledImage.remove();
      }
    }
  }

}
