/*
 * Draws a trail texture along the ground polyline under a car body. Each draw finds the polyline's
 * height at a point half the body's max value right of its x position. It subtracts that height
 * from a value taken from the body to get a depth, which shrinks the sprite and fades its alpha
 * before PolylineBatchDrawer draws the region along the polyline.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

public class TrailSprite extends PathSprite {
  private static final float TRAIL_HEIGHT_RATIO = 0.20289855f;

  public TrailSprite(PlayerSetup game, CarRenderer carBody, TextureRegion region) {
    super(game, carBody, region, TRAIL_HEIGHT_RATIO, -0.5f);
  }

  @Override
  public void drawDefault(SRPolygonSpriteBatch spriteBatch, boolean allowPaused) {
    // Defaults: viewport width 4, fully faded at depth 0.3, width scale at most 1.02.
    draw(spriteBatch, 4, 0.3f, 1.02f);
  }

  @Override
  public void draw(SRPolygonSpriteBatch spriteBatch, final float viewportWidth, final float maxDepth, final float maxWidthScale) {
    // Size is recomputed when body visibility differs from scaleReady, after which scaleReady
    // stays true.
    if (body.isVisible() ^ scaleReady) {
      scaleReady = true;
      bodyScale = body.getMaxValue();
      // Width reduces to bodyScale / TRAIL_HEIGHT_RATIO, and height keeps the region's aspect
      // ratio.
      final float scaleFactor = TRAIL_HEIGHT_RATIO * regionWidth / bodyScale;
      spriteWidth = regionWidth / scaleFactor;
      spriteHeight = regionHeight / scaleFactor;
    }

    GroundController parallaxBgEffect = game.getGround();

    if (parallaxBgEffect == null) {
      return;
    }
    FloatPairArray point2D = parallaxBgEffect.getFirstChildDef();
    if (point2D == null) return;
    final int count = point2D.pairCount();
    // At least two points, one segment, are needed to interpolate.
    if (count < 2) {
      return;
    }
    final float[] items = point2D.items;
    final float posX = body.getPositionX() + body.getMaxValue() * 0.5f;

    final float leftX = posX;
    final float rightX = body.getPositionY() - body.getMaxValue();

    float rightY = items[1];

    int i = count * 2;

    float leftPointX = items[0];
    float leftPointY = items[1];
    float rightPointX = items[i - 2];
    float rightPointY = items[i - 1];

    // polyline height at leftX, clamped to the end points
    if (leftX <= leftPointX) {
      rightY = leftPointY;
    } else if (leftX >= rightPointX) {
      rightY = rightPointY;
    } else {
      rightY = 0;
      // Interpolates on the first segment spanning leftX; for example, points (0,0) and (10,4) at
      // leftX 5 give 2.
      for (int line = 0; line < count - 1; line++) {
        leftPointX = items[line * 2];
        leftPointY = items[line * 2 + 1];
        rightPointX = items[line * 2 + 2];
        rightPointY = items[line * 2 + 3];
        if (leftX >= leftPointX && leftX <= rightPointX) {
          rightY = leftPointY + (leftX - leftPointX) / (rightPointX - leftPointX) * (rightPointY - leftPointY);
          break;
        }
      }

    }

    float trailDepth = rightX - rightY;

    // With the defaults, depth 0.15 gives scale 1.02 - 0.0375 = 0.9825 and alpha 1 - 0.5 = 0.5.
    // Depth 1 gives alpha clamped to 0. Scale never falls below 0.125.
    float scale = MathUtils.clamp(maxWidthScale - trailDepth / viewportWidth, 0.125f, maxWidthScale);
    float color = MathUtils.clamp(Interpolation.linear.apply(1, 0, (trailDepth / (maxDepth))), 0f, 1f);

    final float renderXScale = spriteWidth;
    final float renderYScale = spriteHeight;

    final float w = renderXScale * Math.abs((float) Math.cos(body.getY2() * MathUtils.degreesToRadians)) * scale;
    final float h = renderYScale * scale;
    final float x = leftX - w * 0.5f;
    final float y = -h * verticalScale;



    spriteBatch.setColor(1, 1, 1, color);

    try {
      // Begins the batch only if the caller has not, and does not end it here.
      if (!spriteBatch.isDrawing()) {
        spriteBatch.begin();
      }
      PolylineBatchDrawer.drawPolylineRegion(spriteBatch, point2D, getRegion(), x, y, w, h);
    } catch (Exception e) {
      AnalyticsReporter.reportException(e);
    }

  }




}
