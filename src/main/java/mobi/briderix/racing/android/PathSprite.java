/*
 * Draws a texture region along the ground polyline below a moving body. Its size and opacity
 * shrink as the body rises above the ground. Each draw finds the ground height under the body's x
 * by interpolating the ground points, then derives scale, fade, and width from that height and the
 * body's angle.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

public abstract class PathSprite {
    public boolean scaleReady = false;
    public final PlayerSetup game;

    public final Measurable2 body;

    public TextureRegion region;

    public float regionWidth;
    public float regionHeight;

    public float spriteWidth;
    public float spriteHeight;

    public float bodyScale;

    public final float baseHeight;
    public float verticalScale;

    public PathSprite(PlayerSetup game, Measurable2 body, TextureRegion region, float baseHeight, float verticalScale) {
        this.game = game;
        this.body = body;
        this.region = region;

        regionWidth = region.getRegionWidth();
        regionHeight = region.getRegionHeight();

        bodyScale = body.getMaxValue();
        this.baseHeight = baseHeight;
        // The sprite width works out to bodyScale / baseHeight; for example, baseHeight 2,
        // regionWidth 100, and bodyScale 50 give scale 4, spriteWidth 25, and spriteHeight equal
        // to regionHeight / 4.
        float scale = baseHeight * regionWidth / bodyScale;
        spriteWidth = regionWidth / scale;
        spriteHeight = regionHeight / scale;
        this.verticalScale = verticalScale;
    }

    public void draw(SRPolygonSpriteBatch batch, float horizontal_view, float alpha_reverse_dist, float k) {
        // The size is recomputed when visibility differs from scaleReady, so once scaleReady is
        // true, it is recomputed on every draw in which the body is not visible.
        if (body.isVisible() ^ scaleReady) {
            scaleReady = true;

            bodyScale = body.getMaxValue();
            float scale = baseHeight * regionWidth / bodyScale;
            spriteWidth = regionWidth / scale;
            spriteHeight = regionHeight / scale;

        }
        GroundController groundController = game.getGround();
        // Missing ground, missing points, or fewer than two points end the draw silently, before
        // the batch color is set.
        if (groundController == null) {
            return;
        }
        FloatPairArray groundPoints = groundController.getFirstChildDef();
        if (groundPoints == null) {
            return;
        }
        int count = groundPoints.pairCount();
        if (count < 2) {
            return;
        }
        float[] points = groundPoints.items;
        float roadX = body.getPositionX();
        float roadY = body.getPositionY();
        float groundY;
        float firstPointX = points[0];
        float firstPointY = points[1];
        float lastPointX = points[count * 2 - 2];
        float lastPointY = points[count * 2 - 1];
        // Outside the polyline's x range, the height of the nearest end point is used.
        if (roadX <= firstPointX) {
            groundY = firstPointY;
        } else if (roadX >= lastPointX) {
            groundY = lastPointY;
        } else {
            groundY = 0f;
            // Finds the first segment spanning roadX and interpolates linearly; for points (0,0)
            // and (10,5) with roadX 4, alpha is 0.4 and groundY is 2. If no segment spans roadX,
            // groundY stays 0.
            for (int i = 0; i < count - 1; i++) {
                float pointX = points[i * 2];
                float nextPointX = points[(i + 1) * 2];
                if (roadX >= pointX && roadX <= nextPointX) {
                    float pointY = points[i * 2 + 1];
                    float nextPointY = points[(i + 1) * 2 + 1];
                    float alpha = (roadX - pointX) / (nextPointX - pointX);
                    groundY = pointY + (nextPointY - pointY) * alpha;
                    break;
                }
            }
        }


        // Drawing
        float height = roadY - groundY;
        // With k 1.02, horizontal_view 4, and height 2, the scale is 1.02 - 0.5 = 0.52; it never
        // goes below 0.125 or above k.
        float spriteScale = MathUtils.clamp(k - height / horizontal_view, 0.125f, k);
        // Opacity starts at 1 on the ground and eases toward 0 as height approaches
        // alpha_reverse_dist.
        float opacity = MathUtils.clamp(Interpolation.circleIn.apply(1, 0, height / alpha_reverse_dist), 0f, 1f);


        float unscaledWidth = spriteWidth;
        float unscaledHeight = spriteHeight;

        // The width is multiplied by the absolute cosine of getY2 in degrees, so it shrinks to
        // zero at 90 degrees.
        float w = unscaledWidth * Math.abs((float) Math.cos(body.getY2() * MathUtils.degreesToRadians)) * spriteScale;
        float h = unscaledHeight * spriteScale;

        float x = (roadX) - 0.5f * w;
        float y = -h * this.verticalScale;

        batch.setColor(1, 1, 1, opacity);
        try {
            // The batch is started if needed but not ended here, so the caller ends it.
            if (!batch.isDrawing()) {
                batch.begin();
            }
            PolylineBatchDrawer.drawPolylineRegion(batch, groundPoints, region, x, y, w, h);
        } catch (Exception e) {
            // Drawing errors are reported and swallowed, so one bad frame does not stop rendering.
            AnalyticsReporter.reportException(e);
        }
    }

    public void drawDefault(SRPolygonSpriteBatch batch, boolean animationInProgress) {
        // While an animation runs, the sprite fades out within 0.8 units of height instead of 5.
        draw(batch, 4f, animationInProgress ? 0.8f : 5.0f, 1.02f);
    }

    public TextureRegion getRegion() {
        return region;
    }
}
