/*
 * Draws a selection outline around one Frame at a time, marking the new frame selectable and the
 * previous one not, and hides itself when the selection is null.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class SelectionFrame extends BaseGroup {
  public Frame selected;

  public SelectionFrame() {
    final Widget frameImage = new ImageWidget(GameApp.getInstance().getCommonAtlas().createPatch("inventory_selection_frame"));
    frameImage.setFillParent(true);
    this.addActor(frameImage);
    // Touch is disabled so the outline never takes input meant for the frame beneath it.
    this.setTouchable(Touchable.disabled);
  }

  public void setSelected(Frame frame) {
    if (this.selected != null) {
      this.selected.setSelectable(false);
    }
    this.selected = frame;
    if (frame == null) {
      this.setVisible(false);
      return;
    }
    frame.setSelectable(true);
    this.setVisible(true);
    final float width = frame.getWidth();
    final float height = frame.getHeight();
    // The outline extends 3 units past each side, using the frame's parent coordinates. For
    // example, a frame at (100, 50) sized 80 by 40 gives an outline at (97, 47) sized 86 by 46.
    final float frameWidth = width + 6f;
    final float frameHeight = height + 6f;
    this.setSize(frameWidth, frameHeight);
    final float x = frame.getX();
    final float y = frame.getY();
    final float frameX = x - 3f;
    final float frameY = y - 3f;
    this.setPosition(frameX, frameY);
  }
}
