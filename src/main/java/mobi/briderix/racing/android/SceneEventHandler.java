/*
 * Callback contract for gestures on an engine control, for chassis hits and removals, and for
 * vehicle drags and drops; each callback returns a boolean, and implementers must also provide
 * dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

public interface SceneEventHandler extends Disposable {
    boolean handleTap(EngineControl control);

    boolean handleDrag(EngineControl control, PhysicsVehicle vehicle);

    boolean handleDown(EngineControl control);

    boolean handleHit(CarChassis node, Vector2 point);

    boolean handleUp(EngineControl control);

    boolean handleLongPress(EngineControl control);

    boolean handleFling(EngineControl control, float value);

    boolean handleRemove(CarChassis node);

    boolean handleDrop(EngineControl control, PhysicsVehicle vehicle);
}
