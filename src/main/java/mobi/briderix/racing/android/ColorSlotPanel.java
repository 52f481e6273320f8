/*
 * Non-touchable panel of four stacked SpeedSignView signs (blue, red, blue-square and free), each
 * wrapped in a FadeContainer that starts transparent. setTarget reads a target's lower bound,
 * upper bound and initial value into a pooled PoolableTransform as x, y and z, then hands it to
 * applyColorSetting. applyColorSetting fades in each sign whose value is non-zero, writes that
 * value into the sign, and releases the transform. The free sign is shown only while the target is
 * null. setSize keeps all four slots the same size as the panel.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;
import java.util.List;

public class ColorSlotPanel extends BaseGroup {
    public AbstractZenvoVex selectedTarget;
    public List<FadeContainer> slots;

    public FadeContainer<SpeedSignView> blueSlot;
    public FadeContainer<SpeedSignView> redSlot;
    public FadeContainer<SpeedSignView> blueSquareSlot;
    public FadeContainer<SpeedSignView> freeSlot;

    public ColorSlotPanel() {
        super();
        setTouchable(Touchable.disabled);
        // This list exists so that setSize can resize all four slots in one loop. Its order
        // matches the addActor order.
        this.slots = new ArrayList<FadeContainer>();

        SpeedSignView colorSign = new SpeedSignView();
        colorSign.setState(SpeedSignView.SignState.BLUE);
        colorSign.setValue(0.0f);
        blueSlot = new FadeContainer<SpeedSignView>(colorSign);

        colorSign = new SpeedSignView();
        colorSign.setState(SpeedSignView.SignState.RED);
        colorSign.setValue(0.0f);
        redSlot = new FadeContainer<SpeedSignView>(colorSign);

        colorSign = new SpeedSignView();
        colorSign.setState(SpeedSignView.SignState.BLUE_SQUARE);
        colorSign.setValue(0.0f);
        blueSquareSlot = new FadeContainer<SpeedSignView>(colorSign);

        colorSign = new SpeedSignView();
        colorSign.setState(SpeedSignView.SignState.FREE);
        colorSign.setValue(0.0f);
        freeSlot = new FadeContainer<SpeedSignView>(colorSign);

        // Every sign starts at alpha 0, so nothing is visible until setTarget or applyColorSetting
        // fades it in.
        blueSlot.setTargetAlpha(0.0f, true);
        redSlot.setTargetAlpha(0.0f, true);
        blueSquareSlot.setTargetAlpha(0.0f, true);
        freeSlot.setTargetAlpha(0.0f, true);

        addActor(blueSlot);
        addActor(redSlot);
        addActor(blueSquareSlot);
        addActor(freeSlot);

        slots.add(blueSlot);
        slots.add(redSlot);
        slots.add(blueSquareSlot);
        slots.add(freeSlot);
    }

    public void setTarget(AbstractZenvoVex target, boolean update) {
        // Passing the same target again does nothing unless update is true. Setting update forces
        // the bounds to be read again.
        if (target == selectedTarget && !update)
            return;

        selectedTarget = target;

        if (target == null) {
            setSlotVisible(freeSlot, true);
        } else {
            setSlotVisible(freeSlot, false);
        }

        // With a null target all three counts are 0, so blue, red and blue-square fade out while
        // free fades in. For a target with lower bound 0, upper bound 120 and initial value 60,
        // red shows 120, blue-square shows 60, and blue is hidden.
        float blueCount = target != null ? target.getLowerBound() : 0.0f;
        float redCount = target != null ? target.getUpperBound() : 0.0f;
        float blueSquareCount = target != null ? target.getInitialValue() : 0.0f;
        PoolableTransform colors = PoolableTransform.obtain().setX(blueCount)
                .setY(redCount)
                .setZ(blueSquareCount)
                .setEnabled(true);

        applyColorSetting(colors, 0.35f);
    }

    public final void setSlotVisible(FadeContainer slot, boolean visible) {
        slot.fadeTo(visible ? 1.0f : 0.0f);
    }

    public void applyColorSetting(PoolableTransform state, float delay) {
        float blueCount = state.getX();
        float redCount = state.getY();
        float blueSquareCount = state.getZ();

        setSlotVisible(blueSlot, blueCount != 0.0f);
        setSlotVisible(redSlot, redCount != 0.0f);
        setSlotVisible(blueSquareSlot, blueSquareCount != 0.0f);

        // A zero count leaves the sign's old value in place, but that sign is fading out at the
        // same time.
        if (redCount != 0.0f) {
            redSlot.getContent().setValue(redCount);
        }

        if (blueCount != 0.0f) {
            blueSlot.getContent().setValue(blueCount);
        }

        if (blueSquareCount != 0.0f) {
            blueSquareSlot.getContent().setValue(blueSquareCount);
        }

        // This method takes ownership of the state and releases it, so callers must not use the
        // transform after the call.
        state.release();
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        for(FadeContainer slot : slots) {
            slot.setSize(width, height);
        }
    }
}
