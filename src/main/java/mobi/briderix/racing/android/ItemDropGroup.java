/*
 * A car overlay that accepts decals dropped onto the car and hosts a RotaryKnob for picking and
 * turning part slots. Its drop target turns a drop point into the renderer's world coordinates and
 * hands the decal to an ItemDropListener. Knob rotation events go out to the same listener, tagged
 * with the knob's slot index. A SlotBinder fills each slot's state, by default from the car
 * renderer's part at that index; setBinder swaps it and resetBinder restores the default.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

public class ItemDropGroup extends CarOverlay implements RotaryKnob.RotaryHost {

    /**
     * Drop target that only takes DefaultDialog drag actors and sends the dialog's decal to the
     * owner's listener.
     */
    public static class ItemDropTarget extends GameDropTarget {

        public ItemDropGroup owner;

        public ItemDropTarget(DragAndDrop dragAndDrop, ItemDropGroup group) {
            super(group);
            this.owner = group;
        }

        @Override
        public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
            // Any other kind of drag actor, or none, is refused before a drop can happen.
            return payload.getDragActor() != null && payload.getDragActor() instanceof DefaultDialog;
        }

        @Override
        public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
            // The base drop runs even when this target then ignores the payload.
            super.drop(source, payload, x, y, pointer);

            if (payload.getDragActor() == null || !(payload.getDragActor() instanceof DefaultDialog)) {
                return;
            }

            // The payload is cast to AchievementDragPayload; it supplies the grab offset within
            // the dialog.
            AchievementCard2.AchievementDragPayload dp = (AchievementCard2.AchievementDragPayload) payload;
            DefaultDialog dialog = (DefaultDialog) payload.getDragActor();
            BaseDecal decal = dialog.getModel();
            // The dialog is disposed and detached here, so only its decal carries on.
            dialog.dispose();
            payload.setDragActor(null);

            // dx and dy shift the drop point from where the dialog was grabbed to its centre.
            float dx = dp.getOffsetX() - dialog.getWidth() / 2.0f;
            float dy = dp.getOffsetY() - dialog.getHeight() / 2.0f;

            // Map the drop point into the grid's coordinate space
            float normX = (x - dx) / owner.getWidth();
            float normY = (y - dy) / owner.getHeight();
            // Example: owner width 200, x 150, dx 50 gives normX 0.5; with world width 10 that is
            // gridX 5, and an origin x of 2 then leaves 3.
            float gridX = normX * owner.getCellWidth();
            float gridY = normY * owner.getCellHeight();
            // Always clamps 1 into the decal's allowed scale range, so a minimum of 1.5 yields 1.5
            // and a range that holds 1 yields 1.
            float scaleX = MathUtils.clamp(1.0f, decal.getMinScale(), decal.getMaxScale());
            gridX -= owner.getOffsetX2();
            gridY -= owner.getOffsetY2();
            // Without a listener the decal is dropped silently.
            if (ItemDropGroup.getDropListener(owner) != null) {
                ItemDropGroup.getDropListener(owner).onDrop(decal, gridX, gridY, scaleX);
            }
        }

    }

    /**
     * Receives knob rotation events by slot index, and dropped decals with world position and
     * scale.
     */
    public interface ItemDropListener {
        void onRotateStart(int i, float f, float f2);

        void onRotateEnd(int i, float f, float f2);

        void onRotateDrag(int i, float f, float f2, float f3, float f4);

        void onDrop(BaseDecal baseDecal, float f, float f2, float f3);
    }

    /**
     * Fills a knob slot's state for a given slot index.
     */
    public interface SlotBinder {
        void bind(int i, RotaryKnob.KnobState slot);
    }

    public RotaryKnob grid;

    /**
     * With no part at the index the slot is only given its index and left unlocked; otherwise it
     * is locked and takes the part's x, y and rotation.
     */
    public final SlotBinder defaultBinder = (i, slot) -> {
        AtlasFrameRef layer = vehicle.getRenderer().findPartByIndex(i);
        if (layer == null) {
            slot.setIndex(i).setLocked(false);
            return;
        }
        slot.setLocked(true)
                .setIndex(i)
                .setX(layer.getX())
                .setY(layer.getY())
                .setAngle(layer.getRotation());
    };

    public SlotBinder binder;

    public ItemDropListener dropListener;

    /**
     * Forwards each knob event with the knob's current index; without a listener the events are
     * dropped.
     */
    public final RotaryKnob.RotateListener gridListener = new RotaryKnob.RotateListener() {

        @Override
        public void onRotateStart(RotaryKnob knob, float x, float y) {
            if (dropListener != null) {
                dropListener.onRotateStart(knob.getIndex(), x, y);
            }
        }

        @Override
        public void onRotateEnd(RotaryKnob knob, float x, float y) {
            if (dropListener != null) {
                dropListener.onRotateEnd(knob.getIndex(), x, y);
            }
        }

        @Override
        public void onRotateDrag(RotaryKnob knob, float x, float y, float dx, float dy) {
            if (dropListener != null) {
                dropListener.onRotateDrag(knob.getIndex(), x, y, dx, dy);
            }
        }
    };

    public ItemDropGroup(TextureAtlas atlas, PlayerSetup setup, Vehicle state) {
        super(setup, state);
        // The overlay takes no touches itself, but its knob must get them.
        setTouchable(Touchable.childrenOnly);
        this.setName("");
        // The binder is set before the knob exists, so any fillState call from the knob finds one.
        resetBinder();
        // The knob starts at index -1, the same value getSelectedIndex gives when no grid exists.
        grid = new RotaryKnob(atlas, this, -1);
        grid.setListener(gridListener);
        this.addActor(grid);
    }

    public ItemDropTarget newDropTarget(DragAndDrop dragAndDrop) {
        return new ItemDropTarget(dragAndDrop, this);
    }

    /**
     * Returns false and changes nothing when the index is already selected; otherwise selects it,
     * enables the knob and returns true.
     */
    public boolean selectIndex(int i) {
        if (getSelectedIndex() == i) {
            return false;
        }
        grid.setIndex(i);
        grid.setEnabled(true);
        return true;
    }

    public int getSelectedIndex() {
        return grid != null
                ? grid.getIndex()
                : -1;
    }

    @Override
    public float getBaseWidth() {
        return vehicle.getRenderer().getWorldWidth();
    }

    @Override
    public float getBaseHeight() {
        return vehicle.getRenderer().getWorldHeight();
    }

    @Override
    public float getOffsetX() {
        return vehicle.getRenderer().getWorldOriginX();
    }

    @Override
    public float getOffsetY() {
        return vehicle.getRenderer().getWorldOriginY();
    }

    @Override
    public float getUnitX() {
        return view.getPixelsPerUnitX();
    }

    @Override
    public float getUnitY() {
        return view.getPixelsPerUnitY();
    }

    /**
     * The renderer's world origin, subtracted from drop coordinates in ItemDropTarget.drop.
     */
    public float getOffsetX2() {
        return vehicle.getRenderer().getWorldOriginX();
    }

    public float getOffsetY2() {
        return vehicle.getRenderer().getWorldOriginY();
    }

    /**
     * World width and height serve as the scale from normalized drop points to world units.
     */
    public float getCellWidth() {
        return vehicle.getRenderer().getWorldWidth();
    }

    public float getCellHeight() {
        return vehicle.getRenderer().getWorldHeight();
    }

    /**
     * Delegates to whichever binder is current.
     */
    @Override
    public void fillState(int index, RotaryKnob.KnobState slot) {
        binder.bind(index, slot);
    }

    public ItemDropListener getDropListener() {
        return dropListener;
    }

    public void setDropListener(ItemDropListener dropListener) {
        this.dropListener = dropListener;
    }

    /**
     * Returns this so setting the binder can be chained.
     */
    public ItemDropGroup setBinder(SlotBinder binder) {
        this.binder = binder;
        return this;
    }

    public void resetBinder() {
        this.binder = defaultBinder;
    }

    @Override
    public void setVisible(boolean z) {
        super.setVisible(z);
        // The knob is refreshed only when shown, so its slots match the car as it is now.
        if (z) {
            grid.update();
        }
    }

    public static ItemDropListener getDropListener(ItemDropGroup g) {
        return g.dropListener;
    }
}
