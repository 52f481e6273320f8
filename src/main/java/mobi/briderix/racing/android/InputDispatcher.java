/*
 * Routes world events to the race listeners. Events tied to one car go only to that car's entity.
 * All other events are sent once for the player car and once for the other car, each time through
 * every listener in order.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Null;

public class InputDispatcher {

    public final VehicleActor world;

    public final RaceScreen camera;

    public final DelayedEventQueue touchInput = new DelayedEventQueue();

    /**
     * The initial capacity is 1, but the Array grows. The engine sound listener is added first, so
     * it sees each event before the second listener does.
     */
    public final Array<ResultCallback8> listeners = new Array<>(1);

    public InputDispatcher(RaceScreen camera, VehicleActor world) {
        this.camera = camera;
        this.world = world;

        listeners.add(new EngineSoundListener(touchInput));
        listeners.add(new MultiDispatcher(world, camera));
    }



    public final void dispatchEvent(WorldEvent event, Vehicle entity) {
        for (int i = 0; i < listeners.size; i++) {
            listeners.get(i).onResult(event, entity);
        }
    }

    @Null
    public final Vehicle findEntityById(long id) {

        // The player car is checked first, so if both cars share an id, the player car is
        // returned.
        if (world.getPlayerCar() != null && world.getPlayerCar().getId() == id) {
            return world.getPlayerCar();
        } else if (world.getOtherCar() != null && world.getOtherCar().getId() == id) {
            return world.getOtherCar();
        } else {
            return null;
        }
    }

    public final void dispatchEntity(CarWorldEvent event) {
        Vehicle entity = findEntityById(event.getId());

        // An event whose id matches neither car is dropped silently.
        if (entity == null) {
            return;
        }

        dispatchEvent(event, entity);
    }

    public void dispatch(WorldEvent event) {
        if (event instanceof CarWorldEvent) {
            dispatchEntity(((CarWorldEvent) event));
        } else {
            Vehicle player = world.getPlayerCar();

            if (player != null) {
                dispatchEvent(event, player);
            }

            Vehicle enemy = world.getOtherCar();

            if (enemy != null) {
                dispatchEvent(event, enemy);
            }
        }
    }

    public void update(float delta) {
        // Advances the queue shared with the engine sound listener by the frame delta.
        touchInput.update(delta);
    }

}
