package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

/**
 * Something drawn at a depth in front of the camera: the camera zooms around its position by an
 * amount that grows with the depth.
 */
public interface CameraFocus {

    Vector2 getPosition();

    float getDepth();
}
