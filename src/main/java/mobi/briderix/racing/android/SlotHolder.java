/*
 * Shows two user cars side by side in a paused garage scene, one near the left of the camera view
 * and one near the right. Placing a car disposes the car already in that slot, spawns the new one
 * with a fresh request id and marks the slot pending. Each act call disposes cars whose request id
 * matches neither slot. Once a pending car is found and ready, act stores it in its slot and sets
 * its hand brake.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

import java.util.Iterator;

public class SlotHolder extends GroundGarageActor {

    public static class SlotParams extends ScaleParams {
    }

    public Vehicle leftItem;
    public Vehicle rightItem;
    public boolean leftPending;
    public boolean rightPending;
    public long leftId;
    public long rightId;
    /**
     * leftIndex only counts down and rightIndex only counts up from 0, so once both slots are used
     * their request ids never collide, and each placement makes earlier cars of that slot stale.
     */
    public int leftIndex;
    public int rightIndex;

    public SlotHolder(final SlotParams params) {
        super(params);
        this.setPaused(true);
    }

    /**
     * Disposes any held car that is not yet disposed and empties both slots; the pending flags are
     * left as they are, so a spawn still pending can fill its slot afterwards.
     */
    public void clearSlots() {
        if (this.leftItem != null) {
            if (!this.leftItem.isDisposed())
                this.leftItem.dispose();
            this.leftItem = null;
        }
        if (this.rightItem != null) {
            if (!this.rightItem.isDisposed())
                this.rightItem.dispose();
            this.rightItem = null;
        }
    }

    public void placeOnLeft(final UserCar car) {
        if (this.leftItem != null) {
            if (!this.leftItem.isDisposed())
                this.leftItem.dispose();
            this.leftItem = null;
        }
        // The left car sits 15% of the view width in from the camera's left offset at height 0.5;
        // the right car mirrors this from the camera's right edge and is flipped.
        final Vector2 pos = new Vector2(this.getCamera().getOffsetX() + this.getCamera().getViewWidth() * 0.15f,
                0.5f);
        // Decrementing before the spawn gives this car a new request id, so the next act removes
        // cars from earlier left placements.
        --this.leftIndex;
        CarParams params = CarParams.fromCar(car).setPosition(pos);
        params = params.setRequestId(this.leftIndex).setAutoPilot(false).setEnabled(false);
        this.spawnUserCar(car, params);
        // The slot itself is filled later, in act, once a car with this id is found ready.
        this.leftId = car.getId();
        this.leftPending = true;
    }

    public void placeOnRight(final UserCar car) {
        if (this.rightItem != null) {
            if (!this.rightItem.isDisposed())
                this.rightItem.dispose();
            this.rightItem = null;
        }
        final Vector2 pos = new Vector2(this.getCamera().getRight() - this.getCamera().getViewWidth() * 0.15f,
                0.5f);
        // A new, higher request id makes cars from earlier right placements stale in the same way.
        ++this.rightIndex;
        CarParams params = CarParams.fromCar(car).setPosition(pos);
        params = params.setFlipped(true).setRequestId(this.rightIndex).setAutoPilot(false)
                .setEnabled(false);
        this.spawnUserCar(car, params);
        this.rightId = car.getId();
        this.rightPending = true;
    }

    @Override
    public void act(final float delta) {
        super.act(delta);
        // Drop every car that belongs to neither the current left nor right slot
        final Iterator<Vehicle> iter = this.getCars().iterator();
        while (iter.hasNext()) {
            final Vehicle car = iter.next();
            final int index = car.getParams().getRequestId();
            if (index != this.leftIndex && index != this.rightIndex) {
                // Removing through the iterator allows the car list to change while it is being
                // walked.
                iter.remove();
                if (!car.isDisposed())
                    car.dispose();
            }
        }
        if (this.leftPending) {
            final Vehicle car = this.findCarByEntityId(this.leftId);
            // A car that is missing or not yet ready leaves the slot pending, and it is checked
            // again on the next act call.
            if (car != null && car.isReady()) {
                this.leftPending = false;
                this.leftItem = car;
                this.leftItem.getControls().setHandBraking(true);
            }
        }
        if (this.rightPending) {
            final Vehicle car = this.findCarByEntityId(this.rightId);
            if (car != null && car.isReady()) {
                this.rightPending = false;
                this.rightItem = car;
                this.rightItem.getControls().setHandBraking(true);
            }
        }
    }
}
