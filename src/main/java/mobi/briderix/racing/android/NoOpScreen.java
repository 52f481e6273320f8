/*
 * Implements SceneModel with initialize, update and dispose doing nothing, and isInitialized
 * always returns false.
 */
package mobi.briderix.racing.android;

public class NoOpScreen implements SceneModel {
    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public void initialize(SurfaceType type) {
        // no-op
    }

    @Override
    public void update(float dt) {
        // no-op
    }

    @Override
    public void dispose() {
        // no-op
    }
}
