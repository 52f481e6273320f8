/*
 * Specializes the track ground for tug-of-war runs, with wider fixed camera bounds, a preferred
 * camera height of 7 and a finish line offset of half the given value. Its Builder creates this
 * subclass and asks the world manager for the GROUND_TUGOFWAR physics ground, passing the
 * builder's track.
 */
package mobi.sr.game.ground;

import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.ground.physics.IGround;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.world.WorldManager;

/**
 * Специальный класс, который позволяет нарисовать дорожку для перетяг
 *
 */
public class TugOfWarGround extends TrackGround {

    private TugOfWarGround(WorldViewer viewer) {
        super(viewer);
    }

    /**
     * Horizontal range -50 to 50, centred on 0.
     */
    @Override
    public float getMinCameraX() {
        return -50;
    }

    @Override
    public float getMaxCameraX() {
        return 50;
    }

    @Override
    public float getMinCameraY() {
        return -10f;
    }

    @Override
    public float getMaxCameraY() {
        return 10f;
    }

    @Override
    public float getPrefCameraHeight() {
        return 7.0f;
    }

    /**
     * Строитель дорожки для перетяг
     *
     */
    public static class Builder extends TrackGround.Builder {
        @Override
        protected TrackGround newGroundInstance(WorldViewer viewer) {
            // The private constructor is reached only through this nested builder.
            return new TugOfWarGround(viewer);
        }

        @Override
        protected IGround createGround() {
            return WorldManager.getInstance()
                    .createGround(GroundType.GROUND_TUGOFWAR, track);
        }
    }

    @Override
    protected float getFinishLineOffset(float offsetY) {
        // Halves the offset passed in: 3 becomes 1.5.
        return offsetY / 2f;
    }
}
