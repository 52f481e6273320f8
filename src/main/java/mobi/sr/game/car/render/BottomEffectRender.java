/*
 * Draws a texture region on the ground under a car, fading and shrinking it as the car's centre
 * rises above the surface. Each draw finds the surface height below the parent's centre from the
 * ground's point list, turns that height into a scale and alpha, narrows the width by the carcass
 * rotation, and lays the quad along the surface with OnLineVerticies.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

import mobi.sr.game.ui.viewer.base.OnLineVerticies;
import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.entity.GroundEntity;
import mobi.sr.game.ui.viewer.base.WorldViewer;

abstract public class BottomEffectRender implements CarPart {

    protected final WorldViewer viewer;
    protected final ShadowEffectRender parent;

    protected TextureRegion region;

    protected float sourceWidth;
    protected float sourceHeight;
    protected float chassisWidth;
    /**
     * width = chassisWidth / pcw, and height keeps the region's aspect ratio: a 200x50 region with
     * pcw 2 and carcass width 4 gives factor 100, width 2 and height 0.5.
     */
    protected final float pcw;

    protected float width;
    protected float height;

    protected float yFactor;
    protected boolean entityCreated = false;

    public BottomEffectRender(WorldViewer viewer, ShadowEffectRender parent, TextureRegion region,
            float pcw, float yFactor) {
        this.viewer = viewer;
        this.parent = parent;
        this.region = region;
        this.sourceWidth = region.getRegionWidth();
        this.sourceHeight = region.getRegionHeight();
        chassisWidth = parent.getCarcassWidth();
        this.pcw = pcw;
        float factor = this.sourceWidth * pcw / chassisWidth;
        this.width = this.sourceWidth / factor;
        this.height = this.sourceHeight / factor;
        this.yFactor = yFactor;
    }

    @Override
    public void draw(PolygonBatch batch) {
        draw(batch, 4.0f, 0.8f, 1.02f);
    }

    public void draw(PolygonBatch batch, boolean backSide) {
        // The back side fades out by height 0.8; the other side fades out only by 5.0.
        draw(batch, 4.0f, backSide ? 0.8f : 5.0f, 1.02f);
    }

    public void draw(PolygonBatch batch, float factor, float maxHeight, float maxScale) {
        // True while the local and parent flags differ; the first time the parent reports its
        // entity created, the size is rebuilt from its current carcass width.
        if (parent.isEntityCreated() ^ entityCreated) {
            entityCreated = true;

            chassisWidth = parent.getCarcassWidth();
            float sizeFactor = this.sourceWidth * pcw / chassisWidth;
            this.width = this.sourceWidth / sizeFactor;
            this.height = this.sourceHeight / sizeFactor;
        }

        GroundEntity ground = viewer.getGround();
        if (ground == null) {
            return;
        }

        PointFloatArray pointArray = ground.getSurface();
        if (pointArray == null) {
            return;
        }

        int count = pointArray.getPointCount();

        if (count < 2) {
            return;
        }

        float[] items = pointArray.items;

        float rcx = parent.getCenterX();
        float rcy = parent.getCenterY();

        // items holds x,y pairs: ly and ry are the first point's x and y, and llx and rlx are the
        // last point's; outside that x range the end y is used.
        float ly = items[0];
        float ry = items[1];
        float llx = items[2 * count - 2];
        float rlx = items[2 * count - 1];
        float collisionY = 0.0f;
        if (rcx <= ly) {
            collisionY = ry;
        } else if (rcx >= llx) {
            collisionY = rlx;
        } else {
            for (int i = 0; i < count - 1; i++) {
                float lx = items[2 * i];
                float rx = items[2 * i + 2];
                if (rcx >= lx && rcx <= rx) {
                    // A segment with x 0..10 and y 1..3, with rcx 4, gives proc 0.4 and collisionY
                    // 1.8.
                    float proc = (rcx - lx) / (rx - lx);
                    collisionY = items[2 * i + 1] + (items[2 * i + 3] - items[2 * i + 1]) * proc;
                    break;
                }
            }
        }

        float h = rcy - collisionY;
        // With the defaults, h 1 gives scale 0.77; scale never falls below 0.125, and a centre
        // below the surface is capped at maxScale.
        float scale = maxScale - h / factor;
        scale = MathUtils.clamp(scale, 0.125f, maxScale);

        // h 0 gives alpha 1, and h equal to maxHeight gives 0.
        float alpha = Interpolation.circleIn.apply(1.0f, 0.0f, h / maxHeight);
        alpha = MathUtils.clamp(alpha, 0.0f, 1.0f);

        float w = this.width;
        float h2 = this.height;
        w *= Math.abs((float) Math.cos(parent.getCarcassRotation() * MathUtils.degreesToRadians));
        w *= scale;
        h2 *= scale;

        rcx -= 0.5f * w;
        // Centres the quad on the parent's x; its y is an offset scaled by yFactor, not the car's
        // height.
        rcy = -h2 * yFactor;

        batch.setColor(1.0f, 1.0f, 1.0f, alpha);
        try {
            if (!batch.isDrawing()) {
                batch.begin();
            }
            OnLineVerticies.generateOnLine(pointArray, region, rcx, rcy, w, h2).draw(batch);
        } catch (Exception ex) {
            ex.printStackTrace();
            Statistics.onError(ex);
        }
    }

    protected TextureRegion getRegion() {
        return region;
    }
}
