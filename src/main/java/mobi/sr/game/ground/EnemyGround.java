/*
 * Holds the background texture for the enemy scene and supplies camera limits for that scene. The
 * texture is picked by time of day from a fixed four-entry table of paths. The constructor fetches
 * it through the game instance. getRequiredAssets lists the same path with the configured filters
 * so it can be queued for loading first, falling back to DAY when no time of day is given. Draw,
 * debug draw, front draw and update do nothing.
 */
package mobi.sr.game.ground;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.HashMap;

import mobi.briderix.res.IRequiredAssets;
import mobi.briderix.res.RequiredAssets;
import mobi.briderix.res.Resource;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.ui.viewer.base.Ground;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.logic.world.TimesOfDay;

@Deprecated
public abstract class EnemyGround extends Ground {
        
    private final static float TEXTURE_GROUND_W  = 13.774459f;
    private final static float TEXTURE_GROUND_H  = 5.35f;
    /**
     * Used as the lower camera Y limit.
     */
    private final static float TEXTURE_GROUND_Y = -0.9f;
    
    /** Текстуры фона по времени суток */
    private static final HashMap<TimesOfDay, String> TEXTURES_GROUND = new HashMap<TimesOfDay, String>();
    
    static {
        TEXTURES_GROUND.put(TimesOfDay.MORNING, "images/tracks/enemy_morning.jpg");
        TEXTURES_GROUND.put(TimesOfDay.DAY, "images/tracks/enemy_day.jpg");
        TEXTURES_GROUND.put(TimesOfDay.EVENING, "images/tracks/enemy_evening.jpg");
        TEXTURES_GROUND.put(TimesOfDay.NIGHT, "images/tracks/enemy_night.jpg");
    }
    
    private Texture groundTexture;
    
    private EnemyGround(WorldViewer viewer, TimesOfDay timeOfDay) {
        super(viewer);
        // A null timeOfDay gives a null path here, because only getRequiredAssets falls back to
        // DAY.
        this.groundTexture = SRGame.getInstance().getTexture(TEXTURES_GROUND.get(timeOfDay));
    }
    
    @Override
    @Deprecated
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
    public void update(float dt) {
        // Nothing
    }
        
    /**
     * Min and max X are both 0, so the allowed horizontal range is the single value 0.
     */
    @Override
    public float getMinCameraX() {
        return 0.0f;
    }
    
    @Override
    public float getMaxCameraX() {
        return 0.0f;
    }
    
    /**
     * The vertical range runs from -0.9 up to 4.45.
     */
    @Override
    public float getMinCameraY() {
        return TEXTURE_GROUND_Y;
    }
    
    @Override
    public float getMaxCameraY() {
        return 4.45f;
    }
    
    @Override
    @Deprecated
    public float getPrefCameraHeight() {
        return TEXTURE_GROUND_H;
    }
    
    @Override
    public PointFloatArray getPolyline() {
        return ground.getPolyline();
    }
    
    /**
     * Returns a list with one texture asset whose path matches the one the constructor fetches for
     * the same time of day, with min and mag filters set from the game config.
     */
    public static IRequiredAssets getRequiredAssets(TimesOfDay timesOfDay) {
        if (timesOfDay == null) {
            // DAY has an entry in the table, so the path is never null on this branch.
            timesOfDay = TimesOfDay.DAY;
        }
        RequiredAssets requiredAssets = new RequiredAssets();
        TextureLoader.TextureParameter textureParameter = new TextureLoader.TextureParameter();
        textureParameter.minFilter = SRConfig.TEXTURE_FILTER;
        textureParameter.magFilter = SRConfig.TEXTURE_FILTER;
        requiredAssets.addRequiredAsset(Resource.newAsset(TEXTURES_GROUND.get(timesOfDay), 
                Texture.class, textureParameter));
        return requiredAssets;
    }

}
