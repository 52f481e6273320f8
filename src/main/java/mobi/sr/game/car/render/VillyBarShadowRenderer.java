/*
 * Draws a shadow under the villy bar wheel that shrinks and fades as the wheel rises above the
 * ground. On the first draw after the parent entity exists, the shadow size is derived from the
 * wheel size. Each draw then interpolates the ground height under the wheel centre from the
 * surface's x,y point pairs. From that height it picks a scale and an alpha, narrows the width by
 * the cosine of the body rotation, and draws the region fitted along the surface line.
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

public class VillyBarShadowRenderer extends BottomEffectRender {

    public static final float PCW = 0.20289855f;

    public VillyBarShadowRenderer(WorldViewer viewer, CarRender parent, TextureRegion region) {
        super(viewer, parent, region, PCW, -0.5f);
    }

    @Override
    public void draw(PolygonBatch batch) {
        super.draw(batch);
    }

    @Override
    public void draw(PolygonBatch batch, boolean waterEffects) {
        // The water flag is ignored, and fixed values are used instead: dmin 4, dmax 0.3, scaleMax
        // 1.02.
        draw(batch, 4f, 0.3f, 1.02f);
    }

    @Override
    public void draw(PolygonBatch batch, float dmin, float dmax, float scaleMax) {
        // This is true when the parent is created and the shadow has not yet been sized. The
        // result is width = chassisWidth / PCW, so a wheel size of 0.5 gives a width of about
        // 2.46, with the height scaled by the same k to keep the aspect ratio.
        if (parent.isEntityCreated() ^ entityCreated) {
            entityCreated = true;
            chassisWidth = parent.getVillyBarWheelSize();
            float k = sourceWidth * PCW / chassisWidth;
            width = sourceWidth / k;
            height = sourceHeight / k;
        }

        GroundEntity ground = viewer.getGround();
        if (ground == null) {
            return;
        }
        PointFloatArray surface = ground.getSurface();
        if (surface == null) {
            return;
        }
        int pointCount = surface.getPointCount();

        // Меньше двух точек - поверхности нет
        if (pointCount < 2) {
            return;
        }

        float[] points = surface.items;

        // The wheel centre x, and a point one wheel size below the bar's y.
        float wheelX = parent.getVillyBarX() + parent.getVillyBarWheelSize() * 0.5f;
        float wheelY = parent.getVillyBarY() - parent.getVillyBarWheelSize();

        // Найти связку точек массива, между которыми попадаем
        int length = pointCount * 2;
        float x0 = points[0], y0 = points[1];
        float x1 = points[length - 2], y1 = points[length - 1];
        // Beyond either end of the surface, the height of the nearest end point is used.
        if (wheelX <= x0) {
            // Левее поверхности
            y0 = y1 = y0;
        } else if (wheelX >= x1) {
            // Правее поверхности
            y0 = y1 = y1;
        } else {
            boolean found = false;
            for (int p = 0; p < pointCount - 1; p++) {
                int pid = 2 * p;
                x0 = points[pid];
                x1 = points[pid + 2];
                if (wheelX >= x0 && wheelX <= x1) {
                    y0 = points[pid + 1];
                    y1 = points[pid + 3];
                    // Linear interpolation within the segment: with x0=0, x1=2, y0=1, y1=3 and
                    // wheelX=0.5, t is 0.25 and the height is 1.5.
                    float t = (wheelX - x0) / (x1 - x0);
                    y0 = y0 + (y1 - y0) * t;
                    found = true;
                    break;
                }
            }
            // If no segment contains wheelX, the ground height falls back to 0.
            if (!found) {
                y0 = 0;
            }
        }

        float y = wheelY - y0;
        // The scale starts at scaleMax on the ground and drops by 1/dmin per unit of height: y=2
        // gives 1.02-0.5=0.52, and from y≈3.58 upward it stays at 0.125.
        float widthFactor = MathUtils.clamp(scaleMax - y / dmin, 0.125f, scaleMax);
        // Alpha goes from 1 at ground level to 0 at dmax: y=0.15 gives 0.5. A negative y (below
        // the surface) is clamped to 1.
        float alpha = MathUtils.clamp(Interpolation.linear.apply(1f, 0f, y / dmax), 0, 1);
        float width = this.width;
        float height = this.height;
        // The carcass rotation is in degrees. At 0° the width is unchanged, and at 90° the shadow
        // collapses to zero width.
        float carcassRotation = Math.abs((float) Math.cos(MathUtils.degreesToRadians * parent.getCarcassRotation()));
        width *= carcassRotation;
        width *= widthFactor;
        height *= widthFactor;
        float x = wheelX - 0.5f * width;
        float yPlus = -height * yFactor;
        // The alpha goes to the batch through its colour. The batch is begun only if the caller
        // has not already begun it.
        batch.setColor(1, 1, 1, alpha);
        try {
            if (!batch.isDrawing()) {
                batch.begin();
            }
            OnLineVerticies.generateOnLine(surface, getRegion(), x, yPlus, width, height).draw(batch);
        } catch (Exception e) {
            e.printStackTrace();
            Statistics.onError(e);
        }
    }

}
