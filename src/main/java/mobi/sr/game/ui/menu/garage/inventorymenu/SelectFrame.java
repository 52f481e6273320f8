/*
 * Highlight frame that surrounds one inventory item, slightly larger than the item, and keeps that
 * item's selected flag in step. Selecting while the frame is shown glides it to the new item;
 * selecting while hidden snaps it into place and shows it; null hides it.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class SelectFrame extends Container {

    /**
     * Total growth in each dimension, split evenly: an item at (20, 470) sized 205×205 gets a
     * frame at (18, 468) sized 209×209.
     */
    private static final float FRAME_PADDING = 4.0f;
    private static final float MOVE_TIME     = 0.250f;

    private InventoryItem selected;

    public SelectFrame() {
        super();

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        Image bg = new Image(atlas.findRegion("inventory_selection_frame"));
        bg.setFillParent(true);
        addActor(bg);
    }

    public InventoryItem getSelected() {
        // Hidden means nothing selected, even if a reference is still stored.
        return isVisible() ? this.selected : null;
    }

    public void setSelected(InventoryItem selected) {
        if(this.selected != null) {
            // The previous item is unflagged first, so only one item carries the selected flag.
            this.selected.setSelected(false);
        }

        this.selected = selected;

        if(this.selected == null) {
            setVisible(false);
        } else if(isVisible()) {
            this.selected.setSelected(true);
            clearActions();
            // Moves and resizes together over 0.25 s, after clearing any unfinished glide.
            addAction(Actions.parallel(Actions.moveTo(selected.getX() - FRAME_PADDING / 2, selected.getY() - FRAME_PADDING / 2, MOVE_TIME, Interpolation.sine), Actions.sizeTo(selected.getWidth() + FRAME_PADDING,selected.getHeight() + FRAME_PADDING, MOVE_TIME, Interpolation.sine)));
        } else {
            this.selected.setSelected(true);
            setSize(selected.getWidth() + FRAME_PADDING, selected.getHeight() + FRAME_PADDING);
            setPosition(selected.getX() - FRAME_PADDING / 2, selected.getY() - FRAME_PADDING / 2);
            setVisible(true);
        }
    }
}
