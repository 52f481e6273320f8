/*
 * Contract for queuing control events and applying them later.
 */
package mobi.sr.game.car.physics.data;

public interface WorldControl<T extends WorldControlObject> {

    void processControlEvents();

    void addControlEvent(T object);

    void applyControlEvent(T event);
}
