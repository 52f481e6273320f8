/*
 * Buffers control events in a concurrent queue and later hands each one to the control of the
 * parent's wrapped object. addControlEvent may run on any thread, and processControlEvents drains
 * the queue in arrival order.
 */
package mobi.sr.game.car.physics.data;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import mobi.sr.game.world.WorldObject;

public abstract class AbstractWorldControl<T extends WorldControlObject> implements WorldControl<T> {

    private WorldObject parent;
    private Queue<T> controlQueue = new ConcurrentLinkedQueue<>();

    public AbstractWorldControl(WorldObject parent) {
        this.parent = parent;
    }

    @Override
    public void processControlEvents() {
        // Until the parent is created, events wait in the queue for a later call.
        if (parent.isCreated()) {
            while (controlQueue.peek() != null) {
                applyControlEvent(controlQueue.poll());
            }
        }
    }

    @Override
    public void addControlEvent(T event) {
        this.controlQueue.add(event);
    }

    @Override
    public void applyControlEvent(T event) {
        if (parent.getWrapped() != null) {
            ((WorldControl) parent.getWrapped().getControl()).applyControlEvent(event);
        }
    }
}
