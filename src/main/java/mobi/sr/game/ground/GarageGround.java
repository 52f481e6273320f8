/*
 * Declares the garage floor as a ground that draws, debug-draws, front-draws and updates nothing
 * of its own. It sets a preferred camera height of 3.5 and, in attach, asks the world manager for
 * the garage physics ground with no track. The nested Builder carries a time of day, starting at
 * DAY.
 */
package mobi.sr.game.ground;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.ground.physics.IGround;
import mobi.sr.game.ui.viewer.base.Ground;
import mobi.sr.game.ui.viewer.base.GroundBuilder;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.world.TimesOfDay;

/**
 * Поверхность гаража.
 */
@Deprecated
public abstract class GarageGround extends Ground {
    
    /**
     * Abstract builder that adds only a time-of-day setting on top of GroundBuilder.
     */
    public static abstract class Builder extends GroundBuilder {
        
        private TimesOfDay timesOfDay;
        
        public Builder() {
            super();
            // DAY is used when setTimesOfDay is never called; a later null is stored as given.
            this.timesOfDay = TimesOfDay.DAY;
        }
        

        public TimesOfDay getTimesOfDay() {
            return timesOfDay;
        }

        public void setTimesOfDay(TimesOfDay timesOfDay) {
            this.timesOfDay = timesOfDay;
        }
        
    }
    
    private GarageGround(WorldViewer viewer, TimesOfDay timeOfDay) {
        super(viewer);
    }
    
    public IGround attach() {
        // The track argument is null for the garage ground type.
        return WorldManager.getInstance().createGround(GroundType.GROUND_GARAGE, null);
    }

    @Override
    public void draw(PolygonBatch batch) {
        // Nothing
    }

    @Override
    public void drawDebug(ShapeRenderer renderer) {
        // Nothing
    }

    @Override
    public void drawFront(PolygonBatch batch) {
        // Nothing
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void update(float dt) {
        // Nothing
    }
    
    @Override
    public float getPrefCameraHeight() {
        return 3.5f;
    }
    
}
