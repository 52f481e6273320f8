/*
 * Base for ground renderers: holds the ground entity, joins the game's global bus when built, and
 * leaves drawing and disposal to subclasses. Two static helpers repeat a texture horizontally
 * across a visible span. A height lookup interpolates along a polyline and yields 0 unless a
 * subclass overrides getPolyline.
 */
package mobi.sr.game.objects.ground.renderer;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;

import mobi.sr.game.SRGame;
import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.ui.entity.GroundEntity;
import mobi.sr.game.ui.viewer.base.RenderLayer;
import mobi.sr.game.ui.viewer.base.WorldViewer;

public abstract class GroundRenderer {

    protected GroundEntity entity;

    public GroundRenderer(GroundEntity entity) {
        this.entity = entity;
        // Every subclass instance joins the bus as soon as it is constructed.
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    public void update(float delta) {
        // nothing
    }

    public abstract void draw(RenderLayer layer, PolygonBatch batch);

    public abstract void dispose();

    public static void drawHorizontalTile(Batch batch, Texture texture, float worldX, float y, float offsetX,
                                             float width, float height, float parrallax) {
        // The parrallax argument serves as the tile width. For worldX = -3, width 9 and tile 4:
        // the cast gives 0, the decrement gives -1, and count = ceil(10 / 4) = 3, so tiles start
        // at -4, 0 and 4.
        int index = (int) (worldX / parrallax);
        if (worldX < 0) {
            index--;
        }
        int count = MathUtils.ceil((worldX + width - index * parrallax) / parrallax);
        float x = 0f;
        for (int i = 0; i < count; i++) {
            x = (index + i) * parrallax;
            batch.draw(texture, x + offsetX, y, parrallax, height);
        }
    }

    public void drawDebug(ShapeRenderer renderer) {
        // nothing
    }

    public PointFloatArray getPolyline() {
        return null;
    }

    /**
     * Clamps to the first or last y outside the polyline's x range and interpolates linearly
     * inside it, scanning segments in order, so x values must ascend. For points (0, 0) and (10,
     * 5) with x = 4, t = 0.4 and y = 2.
     */
    public float getYOnLine(float x) {
        PointFloatArray polyline = getPolyline();
        if (polyline == null) {
            return 0f;
        }

        int count = polyline.getPointCount();
        if (count == 0) {
            return 0f;
        } else if (count == 1) {
            return polyline.getY(0);
        }

        int idx1 = 0;
        float x1 = polyline.getX(0);
        if (x <= x1) {
            return polyline.getY(idx1);
        }

        float x2;
        for (int i = 1; i < count; i++) {
            idx1 = i - 1;
            x1 = polyline.getX(idx1);
            x2 = polyline.getX(i);
            if (x >= x1 && x <= x2) {
                float t = (x - x1) / (x2 - x1);
                return MathUtils.lerp(polyline.getY(idx1), polyline.getY(i), t);
            }
        }

        return polyline.getLastY();
    }

    public static void drawOnWindowHorizontalTile(Batch batch, Texture texture, float worldX, float width, float y,
                                                     float parrallax, float height, float parrallaxStepInPixels) {
        // tiles scroll at parrallaxStepInPixels of the camera speed
        float scaledX = parrallaxStepInPixels * worldX;
        // Adding back the movement removed by scaling keeps the tiles over the window. For factor
        // 0.5, worldX 20, tile 10 and width 8: scaledX is 10 and offsetX is 10, so one tile is
        // drawn from 20 to 30.
        float offsetX = worldX - scaledX;

        int index = (int) (scaledX / parrallax);
        if (worldX < 0) {
            index--;
        }
        int count = MathUtils.ceil((scaledX + width - index * parrallax) / parrallax);
        float x;

        for (int i = 0; i < count; i++) {
            x = (index + i) * parrallax;
            batch.draw(texture, x + offsetX, y, parrallax, height);
        }
    }

    public WorldViewer getWorldViewer() {
        return entity.getViewer();
    }
}
