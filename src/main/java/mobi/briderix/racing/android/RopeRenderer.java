/*
 * Draws a rope entity's collider polyline as textured quads from the "rope_body" region of the
 * race atlas, one quad per step between consecutive points, each a fixed width tall in y.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RopeRenderer {

    public RopeEntity car;
    public TextureRegion ropeRegion;

    public RopeRenderer(RopeEntity car) {
        this.car = car;
        this.ropeRegion = GameApp.getInstance().getAtlas("atlas/Race.pack").findRegion("rope_body");
    }

    public void reset() {

    }

    /**
     * Draws nothing when the path is null or has fewer than two points. Each quad joins the
     * previous point to the current one and is extended by ropeWidth in y; in the first iteration
     * both points are the same, so that quad has no area.
     */
    public static void drawRope(
            final SRPolygonSpriteBatch batch, final FloatPairArray path,
            final Texture texture,
            final float rootX, final float rootY, final float z, final float ropeWidth,
            final float texcma1, final float texcma2, final float texcnt1, final float texcnt2

    ) {
        if (path == null) {
            return;
        }

        // items holds the points as 2 * count floats.
        final int count = path.pairCount();

        if (count < 2) {
            return;
        }

        final float rp = ropeWidth;

        // points are stored as interleaved x/y pairs
        final float[] items = path.items;
        float prevX = items[0];
        float prevY = items[1];
        final float lastX = items[count * 2 - 2];
        final float lastY = items[count * 2 - 1];
        for (int i = 0, pairIndex = -1; i < count; i++) {
            pairIndex++;
            final float ax = items[pairIndex * 2];
            final float ay = items[pairIndex * 2 + 1];
            batch.draw(
                    texture, prevX, prevY, prevX, prevY + rp, ax, ay + rp, ax, ay, texcma1, texcma2, texcnt1, texcnt2
            );
            prevX = ax;
            prevY = ay;
        }
    }

    public void draw(SRPolygonSpriteBatch batch) {
        AbstractRopeObject RopeCollider = car.getCollider();

        // Rope thickness in world units, added to y for the top edge of each quad.
        final float ropeWidth = 0.05f;
        final float z = 0.1f;

        drawRope(batch, RopeCollider.getPoints(),
                ropeRegion.getTexture(),
                RopeCollider.getPoints().xAt(0), RopeCollider.getPoints().yAt(0), z, ropeWidth,
                ropeRegion.getU(), ropeRegion.getV(), ropeRegion.getU2(), ropeRegion.getV2()
        );
    }

    public boolean isDirty(float delta) {
        return false;
    }

}
