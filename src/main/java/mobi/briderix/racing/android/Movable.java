/*
 * Declares a stoppable, resettable body listener reporting position, speed and angle.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

public interface Movable extends BodyListener {

    void stop();

    void reset();

    Vector2 getPosition();

    float getSpeed();

    float getAngle();
}
