package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

/**
 * Online tug of war view. Once the rope between the two cars exists the camera follows the
 * middle of the rope; before that it follows the car like CarViewScreen.
 */
public class TugOfWarStage extends CarViewScreen {

    public TugOfWarStage(CipherOptions cipherOptions, long startDelay, boolean enabled, UserCar car, UserCar otherCar) {
        super(cipherOptions, startDelay, enabled, car, otherCar);
    }

    @Override
    public void onUpdate(float delta) {
        if (rope != null && rope.isInitialized() && rope.getCollider() != null) {
            Vector2 middle = rope.getCollider().getCenter();
            // An empty rope has no center yet, so the car is followed until it has points.
            if (middle != null) {
                screenHelper.getPosition().set(middle);
                return;
            }
        }
        super.onUpdate(delta);
    }
}
