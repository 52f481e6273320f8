/*
 * Common contract for car parts: access to the parent car and event bus, per-step update, rebuild
 * from config, position and flip state, a readiness flag, and position save and restore. Every
 * part is also observable.
 */
package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.logic.car.CarConfig;

import net.engio.mbassy.bus.MBassador;

public interface ICarPart extends IObservable {

    public ICar getParent();

    public void update(float delta);

    public void updatePhysics(CarConfig carConfig);

    public void translate(Vector2 vector);

    public MBassador<WorldEvent> getBus();

    public Vector2 getPosition();

    public boolean isFlipped();

    /**
     * The wheels skip their torque-band logic in update until this is true.
     */
    public boolean isReady();

    public void setReady(boolean value);

    public void savePosition();

    public void restorePosition();
}
