package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

/**
 * Holds a 1400x500 car preview that slides in from, or out to, the left or right edge of its
 * parent using timed move actions. Panels on the right mirror the car horizontally. The panel must
 * already have a parent before any slide, because targets come from the parent's size. dispose
 * releases the preview.
 */
public class SidePanel2 extends Table implements Disposable {

    public final HorizontalSide side;
    public CarPreviewActor gauge;

    public static final Interpolation SWING_OUT = new Interpolation.SwingOut(1.2f);

    public SidePanel2(HorizontalSide side) {
        this.side = side;
        add(gauge = CarPreviewActor.createWith(CarDrawable.RenderQuality.HIGH)).size(1400, 500);
    }

    public void slideIn() {
        pack();
        final float width = getParent().getWidth();
        final float height = getParent().getHeight();
        clearActions();
        if (side == HorizontalSide.LEFT) {
            // The left panel stops with 60% of its width on screen, and the right one below
            // likewise shows 60%. Both rest at 40% of the parent's spare height.
            addAction(Actions.moveTo(-getWidth() * 0.39999998f, (height - getHeight()) * 0.4f, 0.8f, SWING_OUT));
        } else {
            addAction(Actions.moveTo(width - getWidth() * 0.6f, (height - getHeight()) * 0.4f, 0.8f, SWING_OUT));
        }
    }

    /**
     * instantly jumps straight to the target. Both paths clear pending actions first, so an
     * earlier slideIn cannot finish after this.
     */
    public void slideOut(boolean instantly) {
        pack();
        final float width = getParent().getWidth();
        final float height = getParent().getHeight();
        final float targetX;
        if (side == HorizontalSide.LEFT) {
            targetX = -getWidth();
        } else {
            targetX = width + getWidth();
        }
        final float targetY = (height - getHeight()) * 0.4f;
        if (instantly) {
            clearActions();
            setPosition(targetX, targetY);
        } else {
            clearActions();
            addAction(Actions.moveTo(targetX, targetY, 0.8f, Interpolation.sine));
        }
    }

    public void setModel(UserCar model) {
        // Packing before the car is set fixes the table size at the preview's 1400x500 cell.
        pack();
        gauge.setCar(model);
        if (side == HorizontalSide.RIGHT) {
            gauge.setAlign(Align.center);
            gauge.setOrigin(Align.center);
            // A scale of -1 around a centre origin mirrors the car in place, without shifting it
            // out of its cell.
            gauge.setScaleX(-1f);
        }
    }

    @Override
    public void dispose() {
        gauge.dispose();
    }
}
