/*
 * Draws the dyno stand floor as a fixed 5x5 mosaic of time-of-day textures and gives fixed camera
 * limits for that scene. The constructor loads the texture list once, draw tiles it on every call,
 * and dispose drops the list. attach asks the world manager for the dyno physics ground with no
 * track, and getPolyline reads the polyline from the inherited ground field.
 */
package mobi.sr.game.ground;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.SRGame;
import mobi.sr.game.ground.physics.IGround;
import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.ui.viewer.base.Ground;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.world.TimesOfDay;

/**
 * Дино-стенд. Визуальная часть пола.
 */
@Deprecated
public abstract class DynoGround extends Ground {
        
    /** Смещение текстуры вниз */
    private final static float OFFSET_Y = -6.6f;
    
    /** Ширина текстуры */
    private final static float TEXTURE_W4 = 4.632f;
    /** Высота текстуры */
    private final static float TEXTURE_H4 = 2.684f;
    
    /** Позиция показа авто на стенде */
    public static final Vector2 SHOW_CAR_POSITION = new Vector2(3.35f, 0.1f);
    
    /**
     * Loop state for draw, kept as fields and reset at the start of every draw call.
     */
    private int index;
    private int column;
    private int row;
    
    private Array<Texture> groundTextures;
    
    private DynoGround(WorldViewer viewer, TimesOfDay timeOfDay) {
        super(viewer);
        
        // Capacity 25 matches the grid in draw, which reads indexes 0 to 24, so the list must hold
        // at least 25 textures or get fails.
        groundTextures = new Array<>(25);
        
        for(String texture: GarageGroundRenderer.getTextures(timeOfDay)) {
            groundTextures.add(SRGame.getInstance().getTexture(texture));
        }
    }
    
    public IGround attach() {
        return WorldManager.getInstance().createGround(GroundType.GROUND_DYNO, null);
    }

    @Override
    public void drawDebug(ShapeRenderer renderer) {
        // Nothing
    }
    
    @Override
    public void draw(PolygonBatch batch) {
        column = 0;
        row = 0;
        // Сетка 5x5 текстур, каждые 5 текстур начинается новый ряд ниже
        for(index = 0; index < 25; index++) {
            column++;
            // column is incremented before this check, so at index 0, 5, 10, 15 and 20 it drops
            // back to 0 and row goes down by one: index 0 gives row -1 column 0, index 4 gives row
            // -1 column 4, index 5 gives row -2 column 0.
            if(index % 5 == 0) {
                column = 0;
                row--;
            }
            // x runs from -5 at column 0 to 4*4.632-5 = 13.528 at column 4; y is row*2.684 + 6.6 +
            // 1.342, so row -1 sits at 5.258 and row -5 at -5.478.
            batch.draw(groundTextures.get(index), 
                    (column * TEXTURE_W4) - 5.0f, 
                    (row * TEXTURE_H4) - OFFSET_Y + TEXTURE_H4 / 2.0f, 
                    TEXTURE_W4, TEXTURE_H4);
        }
    }
    
    @Override
    public void drawFront(PolygonBatch batch) {
        // Nothing
    }
    
    @Override
    public void dispose() {
        super.dispose();
        // The list is null after this, so draw must not run on a disposed instance.
        groundTextures.clear();
        groundTextures = null;
    }
    
    @Override
    public void update(float dt) {
        // Nothing
    }
    
    @Override
    public float getMinCameraX() {
        return -4.0f;
    }
    
    @Override
    public float getMaxCameraX() {
        return 15f;
    }
        
    @Override
    public float getMinCameraY() {
        return -10.0f;
    }
    
    @Override
    public float getMaxCameraY() {
        return 10.0f;
    }
    
    @Override
    public float getPrefCameraHeight() {
        return 4.0f;
    }
    
    @Override
    public PointFloatArray getPolyline() {
        return ground.getPolyline();
    }

}
