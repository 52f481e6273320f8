/*
 * GarageBackground subclass that passes its controller to the parent unchanged and adds one shared
 * offset vector of (3.35, 0.1).
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

public class PhysicsBody extends GarageBackground {

    public static final Vector2 OFFSET = new Vector2(3.35f, 0.1f);


    public PhysicsBody(final GroundController controller) {
        super(controller);
    }

}
