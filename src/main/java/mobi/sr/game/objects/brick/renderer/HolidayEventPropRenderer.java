/*
 * Draws a decorative prop straight from its BrickParams: one region, picked at random from those
 * sharing the params' region name, at a fixed position and size with no rotation. In additive mode
 * it switches blending to additive for the draw and back to normal afterwards. The shadow getters
 * all return zero, isEntityCreated returns false, and dispose releases nothing.
 */
package mobi.sr.game.objects.brick.renderer;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.objects.IEntityRenderer;
import mobi.sr.game.objects.bricks.physics.BrickParams;

public class HolidayEventPropRenderer implements IEntityRenderer {
    private TextureAtlas atlas;
    private BrickParams brickParams;
    private TextureRegion region;

    public HolidayEventPropRenderer(BrickParams brickParams, TextureAtlas atlas) {
        this.atlas = atlas;
        this.brickParams = brickParams;
        String path = brickParams.getRenderRegion();
        int regCount = atlas.findRegions(path).size;
        // Requires at least one region with that name; the pick is made once, so the prop keeps it
        // for its whole life.
        region = atlas.findRegions(path).get(MathUtils.random(0, regCount - 1));
    }

    @Override
    public void draw(PolygonBatch batch) {
        if (region != null) {
            if (brickParams.isAddMode()) {
                GameUtils.setAdditiveBlend(batch);
                // Params x and y are used as the lower-left corner, not as the centre the brick
                // renderers use.
                batch.draw(region, brickParams.getX(), brickParams.getY(), brickParams.getWidth(), brickParams.getHeight());
                GameUtils.setNormalBlend(batch);
            } else {
                batch.draw(region, brickParams.getX(), brickParams.getY(), brickParams.getWidth(), brickParams.getHeight());
            }
        }
    }

    @Override
    public void dispose() {
    }

    @Override
    public float getCenterX() {
        return 0;
    }

    @Override
    public float getCenterY() {
        return 0;
    }

    @Override
    public float getCarcassRotation() {
        return 0;
    }

    @Override
    public float getCarcassWidth() {
        return 0;
    }

    @Override
    public float getVillyBarWheelSize() {
        return 0;
    }

    @Override
    public float getVillyBarX() {
        return 0;
    }

    @Override
    public float getVillyBarY() {
        return 0;
    }

    @Override
    public boolean isEntityCreated() {
        return false;
    }


}
