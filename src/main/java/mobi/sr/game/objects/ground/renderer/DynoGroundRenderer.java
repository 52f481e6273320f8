/*
 * Draws a fixed 5 by 5 grid of garage tile images as the background layer of a dyno scene. The
 * images are chosen by the entity's time of day, looked up once in the constructor, and drawn in
 * index order each frame.
 */
package mobi.sr.game.objects.ground.renderer;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.entity.GroundEntity;
import mobi.sr.game.ui.viewer.base.RenderLayer;

public class DynoGroundRenderer extends GroundRenderer {

    public static final Vector2 SHOW_CAR_POSITION = new Vector2(3.35f, 0.1f);

    public static final float TEXTURE_W4 = 4.632f;
    public static final float TEXTURE_H4 = 2.684f;
    public static final float OFFSET_Y = -6.6F;

    public static final float PREFFERED_CAMERA_HEIGHT = 4f;

    public static final float MIN_CAMERA_Y = -10f;
    public static final float MAX_CAMERA_Y = 10f;

    public static final float MIN_CAMERA_X = -4;
    public static final float MAX_CAMERA_X = 15;

    private Array<Texture> groundTextures;
    private int _x;
    private int _y;
    private int _i;

    public DynoGroundRenderer(GroundEntity entity) {
        super(entity);

        groundTextures = new Array<Texture>(25);

        // Reuses the garage tile list, so the dyno shows the same 25 images in the same order.
        List<String> names = GarageGroundRenderer.getTextures(entity.getParams().getTimesOfDay());
        for (String name : names) {
            groundTextures.add(SRGame.getInstance().getTexture(name));
        }
    }

    @Override
    public void draw(RenderLayer layer, PolygonBatch batch) {
        switch (layer) {
            case BACK_GROUND: {
                _x = 0;
                _y = 0;
                // The row steps whenever _i is a multiple of 5, including 0, so rows run from _y =
                // -1 to -5 and columns from _x = 0 to 4. Tile 0 therefore sits at x = -4, y =
                // -2.684 + 6.6 + 1.342 = 5.258.
                for (_i = 0; _i < 25; _i++) {
                    _x++;
                    if ((_i % 5) == 0) {
                        _x = 0;
                        _y--;
                    }
                    batch.draw(groundTextures.get(_i), (TEXTURE_W4 * _x) + MIN_CAMERA_X, (TEXTURE_H4 * _y) - OFFSET_Y + TEXTURE_H4 / 2f, TEXTURE_W4, TEXTURE_H4);
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    public void dispose() {
        groundTextures.clear();
        groundTextures = null;
    }
}
