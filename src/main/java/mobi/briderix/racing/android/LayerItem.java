/*
 * Builds a fixed-size 435×120 row for one decal layer: a drag-handle header beside a content area
 * holding a background, a selection frame, the layer's tinted icon thumbnail and a close button.
 * Clicking the content notifies the PaintLayerListener and then checks the item. The checked flag
 * drives the visibility of the drag handle and frame through update(), and when true it is
 * reported to the stored Result. Pressing the drag handle turns off flick scrolling on the
 * surrounding scroll pane until release. Items compare equal by layer id.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import mobi.sr.game.ui.base.ScaleContainer;

public class LayerItem extends Table implements ViewListener, ActorProvider {
  public ToggleableScrollPane scrollPane;
  public DecalSettings layer;
  public ImageWidget dragIcon;
  public ImageWidget background;
  public ImageWidget thumbnail;
  public ImageWidget selectFrame;
  public Table content;
  public PaintLayerListener layerListener;
  public DragAndDrop.Source dragSource;
  public Result checkListener;
  public boolean checked;
  public SoundButtonContainer closeButton;

  public LayerItem(DecalSettings decal, ToggleableScrollPane scrollPane) {
    TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Paint.pack");
    TextureAtlas iconAtlas = GameApp.getInstance().getAtlas("atlas/DecalIcons.pack");
    background = new ImageWidget(atlas.createPatch("layer_bg"));
    background.setFillParent(true);
    this.scrollPane = scrollPane;
    this.layer = decal;
    closeButton = createCloseButton();
    thumbnail = new ImageWidget(iconAtlas.findRegion(decal.getMaterial().getIcon()));
    // Only the first colour of the layer's colour entry tints the thumbnail, copied into a new
    // Color.
    BaseColorContainer.ColorItem colorItem = decal.getColorEntry().getColors().get(0);
    setIconColor(new Color(colorItem.getColor()));
    dragIcon = new ImageWidget(atlas.findRegion("layer_drag_icon"));
    selectFrame = new ImageWidget(atlas.createPatch("layer_select_frame"));
    selectFrame.setFillParent(true);
    Table header = new Table();
    header.add(dragIcon).expand().center();
    content = new EmptyTable();
    content.setTouchable(Touchable.enabled);
    // Background and frame are added as plain children before the cells. They draw beneath the
    // thumbnail and close button and stretch to the content size instead of taking a cell.
    content.addActor(background);
    content.addActor(selectFrame);
    ScaleContainer thumbnailWrapper = new ScaleContainer(thumbnail);
    content.add(thumbnailWrapper).pad(10).grow();
    content.add(closeButton).expandY().center();
    add(header).size(100);
    add(content).grow();
    // With checked still false, this hides the drag handle and frame at start.
    update();
    // The row itself ignores hits, while its children, including the touchable content, still
    // receive them.
    setTouchable(Touchable.childrenOnly);
    dragSource = new ActorDragSource(this);
    setupListeners();
  }

  /** Invoked when the close button fires; forwards the layer to the listener. */
  public static void notifyLayerChanged(LayerItem item, Object value) {
    // The value argument is ignored; only this item's layer is passed on, and nothing happens
    // without a listener.
    PaintLayerListener listener = item.layerListener;
    if (listener != null) {
      listener.onLayerChanged(item.layer);
    }
  }

  private void setupListeners() {
    content.addListener(new HoldClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        // The listener hears the click before setChecked, which may then fire the Result's
        // onSelected.
        if (getLayerListener() != null) {
          getLayerListener().onLayerClicked(getLayer());
        }
        setChecked(true);
      }
    });
    dragIcon.addListener(new DragListener() {
      @Override
      public void dragStart(InputEvent event, float x, float y, int pointer) {
      }

      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Stops the scroll pane from flick-scrolling while the handle is held, so dragging a layer
        // does not scroll the list; touchUp turns it back on.
        scrollPane.setFlickScroll(false);
        return super.touchDown(event, x, y, pointer, button);
      }

      @Override
      public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        scrollPane.setFlickScroll(true);
        super.touchUp(event, x, y, pointer, button);
      }

    });
    closeButton.addClickHandler(new ConsumerAdapter7(this));
  }

  public final SoundButtonContainer createCloseButton() {
    TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Paint.pack");
    Button.ButtonStyle style = new Button.ButtonStyle();
    // All three states use the same region, so a pressed or disabled close button looks the same
    // as an idle one.
    style.up = new TextureRegionDrawable(atlas.findRegion("layer_close_button"));
    style.down = new TextureRegionDrawable(atlas.findRegion("layer_close_button"));
    style.disabled = new TextureRegionDrawable(atlas.findRegion("layer_close_button"));
    return SoundButtonContainer.create(style);
  }

  public DecalSettings getLayer() {
    return layer;
  }

  public DragAndDrop.Source getDragSource() {
    return dragSource;
  }

  public void setIconColor(Color color) {
    // Unpainted materials keep the thumbnail's own colour and ignore the given one.
    if (layer.getMaterial().isPainted()) {
      thumbnail.setColor(color);
    }
  }

  public LayerItem setLayerListener(PaintLayerListener layerListener) {
    this.layerListener = layerListener;
    return this;
  }

  private PaintLayerListener getLayerListener() {
    return layerListener;
  }

  @Override
  public Actor getHeader() {
    return dragIcon;
  }

  @Override
  public Actor getFooter() {
    return this;
  }

  @Override
  public void onSettingsChanged(boolean show, boolean reset) {
    this.checked = show;
    // Unlike setChecked, this notifies only when reset is true: (true, false) shows the frame
    // silently, (true, true) also calls onSelected, and (false, true) calls nothing.
    if (checkListener != null && isChecked() && reset) {
      checkListener.onSelected(this);
    }
    update();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LayerItem)) {
      return false;
    }
    // Equality depends only on the layers' ids, so two items for the same layer are equal even
    // when they are different actors.
    return ((LayerItem) o).layer.getId() == layer.getId();
  }

  @Override
  public float getWidth() {
    // Width and height stay constant whatever size is set on the actor. The preferred sizes below
    // return them, so layouts give this row 435 by 120.
    return 435;
  }

  @Override
  public float getHeight() {
    return 120;
  }

  @Override
  public float getPrefHeight() {
    return getHeight();
  }

  @Override
  public float getPrefWidth() {
    return getWidth();
  }

  @Override
  public void onResult(Result result) {
    this.checkListener = result;
  }

  public void update() {
    dragIcon.setVisible(checked);
    selectFrame.setVisible(checked);
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    // setChecked(true) notifies every time, even when already checked; setChecked(false) only
    // updates visibility.
    if (checkListener != null && isChecked()) {
      checkListener.onSelected(this);
    }
    update();
  }

  public interface PaintLayerListener {
    public void onLayerClicked(DecalSettings layer);

    public void onLayerChanged(DecalSettings layer);
  }
}
