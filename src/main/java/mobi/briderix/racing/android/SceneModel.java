package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

/**
 * Sounds of one car: loaded for the track surface, updated every frame and released on dispose.
 */
public interface SceneModel extends Disposable {

    void initialize(SurfaceType surfaceType);

    boolean isInitialized();

    void update(float dt);
}
