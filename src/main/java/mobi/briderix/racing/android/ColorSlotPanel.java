package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay of four colour slots. Touch is disabled, so neither the panel nor its slots receive
 * input.
 */
public class ColorSlotPanel extends BaseGroup {
    public ColorTarget selectedTarget;
    public List<SlotContainer> slots;

    public SlotContainer<ColorSign> blueSlot;
    public SlotContainer<ColorSign> redSlot;
    public SlotContainer<ColorSign> blueSquareSlot;
    public SlotContainer<ColorSign> freeSlot;

    public ColorSlotPanel() {
        super();
        setTouchable(Touchable.disabled);
        this.slots = new ArrayList<SlotContainer>();

        ColorSign colorSign = new ColorSign();
        colorSign.setType(ColorSign.Type.BLUE);
        colorSign.setValue(0.0f);
        blueSlot = new SlotContainer<ColorSign>(colorSign);

        colorSign = new ColorSign();
        colorSign.setType(ColorSign.Type.RED);
        colorSign.setValue(0.0f);
        redSlot = new SlotContainer<ColorSign>(colorSign);

        colorSign = new ColorSign();
        colorSign.setType(ColorSign.Type.BLUE_SQUARE);
        colorSign.setValue(0.0f);
        blueSquareSlot = new SlotContainer<ColorSign>(colorSign);

        colorSign = new ColorSign();
        colorSign.setType(ColorSign.Type.FREE);
        colorSign.setValue(0.0f);
        freeSlot = new SlotContainer<ColorSign>(colorSign);

        // Every slot starts fully transparent. Later calls fade slots in through animateAlpha.
        blueSlot.setAlpha(0.0f, true);
        redSlot.setAlpha(0.0f, true);
        blueSquareSlot.setAlpha(0.0f, true);
        freeSlot.setAlpha(0.0f, true);

        addActor(blueSlot);
        addActor(redSlot);
        addActor(blueSquareSlot);
        addActor(freeSlot);

        slots.add(blueSlot);
        slots.add(redSlot);
        slots.add(blueSquareSlot);
        slots.add(freeSlot);
    }

    /**
     * Returns early when the target has not changed, unless update is true. A null target shows
     * only the free slot, and all three counts become zero, which hides the rest.
     */
    public void setTarget(ColorTarget target, boolean update) {
        if (target == selectedTarget && !update)
            return;

        selectedTarget = target;

        if (target == null) {
            setSlotVisible(freeSlot, true);
        } else {
            setSlotVisible(freeSlot, false);
        }

        float blueCount = target != null ? target.getBlueCount() : 0.0f;
        float redCount = target != null ? target.getRedCount() : 0.0f;
        float blueSquareCount = target != null ? target.getBlueSquareCount() : 0.0f;
        ColorCounts colors = ColorCounts.obtain().setBlue(blueCount)
                .setRed(redCount)
                .setBlueSquare(blueSquareCount)
                .setAnimated(true);

        applyColors(colors, 0.35f);
    }

    public final void setSlotVisible(SlotContainer slot, boolean visible) {
        slot.animateAlpha(visible ? 1.0f : 0.0f);
    }

    /**
     * A slot is shown only for a nonzero count. A zero count fades the slot out and keeps its last
     * value.
     */
    public void applyColors(ColorCounts state, float delay) {
        float blueCount = state.getBlue();
        float redCount = state.getRed();
        float blueSquareCount = state.getBlueSquare();

        setSlotVisible(blueSlot, blueCount != 0.0f);
        setSlotVisible(redSlot, redCount != 0.0f);
        setSlotVisible(blueSquareSlot, blueSquareCount != 0.0f);

        if (redCount != 0.0f) {
            redSlot.getContent().setValue(redCount);
        }

        if (blueCount != 0.0f) {
            blueSlot.getContent().setValue(blueCount);
        }

        if (blueSquareCount != 0.0f) {
            blueSquareSlot.getContent().setValue(blueSquareCount);
        }

        // Releases the counts obtained by the caller, so state must not be used after this
        // returns.
        state.free();
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        // Every slot gets the full panel size, so the slots overlap one another.
        for(SlotContainer slot : slots) {
            slot.setSize(width, height);
        }
    }
}
