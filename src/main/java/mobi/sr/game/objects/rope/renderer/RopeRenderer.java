/*
 * Draws a rope as textured quads laid along a polyline of points. The constructor takes the
 * rope_body region from the Race atlas. Each draw call reads the entity's current points and
 * passes them, with that region's texture coordinates, to drawOnLine. drawOnLineSection textures
 * only the stretch of a polyline between x0 and x0 + width, spreading one texture span across it.
 * Both static helpers cast the batch to SRPolygonSpriteBatch to emit four-corner quads.
 */
package mobi.sr.game.objects.rope.renderer;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.SRGame;
import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.objects.rope.physics.IRopeData;
import mobi.sr.game.ui.entity.RopeEntity;
import mobi.sr.game.ui.viewer.base.WorldViewer;

/**
 * Универсальный рендерер канатики
 *
 */
public class RopeRenderer {

    /** Мир */
    protected WorldViewer viewer;

    /** Данные тела канатики */
    private RopeEntity ropeEntity;

    /** Текстура канатики */
    private TextureRegion rope;

    /**
     * Конструктор рендерра канатики
     *
     */
    public RopeRenderer(RopeEntity ropeEntity) {
        this.ropeEntity = ropeEntity;
        // The Race atlas must be loaded and hold rope_body before construction; findRegion returns
        // null for a missing region, and draw then fails on rope.getTexture().
        this.rope = SRGame.getInstance().getAtlasByName("Race").findRegion("rope_body");
    }

    /**
     * Отрисовка канатики
     *
     */
    public void draw(PolygonBatch batch) {
        IRopeData ropeData = ropeEntity.getRopeData();
        // Of the sizes passed, drawOnLine uses only the height, 0.5 / 10 = 0.05 world units; the
        // whole region u/v range goes onto every segment.
        drawOnLine(batch, ropeData.getPoints(), rope.getTexture(),
                ropeData.getPoints().getX(0),
                ropeData.getPoints().getY(0),

                1.0f / 10, 0.5f / 10,

                rope.getU(), rope.getV(), rope.getU2(), rope.getV2());
    }

    /**
     * Рисует текстуру вдоль ломаной, отрезок за отрезком
     */
    public static void drawOnLine(PolygonBatch batch, PointFloatArray points, Texture texture,
                                  float x0, float y0, float width, float height,
                                  float u0, float v0, float u1, float v1) {
        if (points == null) return;
        final int nCoord = points.getPointCount();
        if (nCoord < 2) return;
        // Reads the backing array directly: point i sits at items[2i] and items[2i + 1], and only
        // the first getPointCount() pairs are read.
        float[] coord = points.items;
        int j = -1;
        int nP = 0;
        float prevX = coord[0];
        float prevY = coord[1];
        float lastX = coord[nCoord * 2 - 2];
        float lastY = coord[nCoord * 2 - 1];
        // Each pass draws one quad from the previous point to point j, with its top edge raised by
        // height and the full u0..u1 range stretched over it, so the texture repeats once per
        // segment.
        while (nP < nCoord) {
            j++;
            float leftX = prevX;
            float leftY = prevY;
            prevX = coord[j * 2];
            prevY = coord[j * 2 + 1];

            ((SRPolygonSpriteBatch) batch).draw(texture, leftX, leftY, leftX, leftY + height, prevX, prevY + height,
                    prevX, prevY, u0, v0, u1, v1);
            nP++;
        }
    }

    /**
     * Рисует текстуру вдоль ломаной на участке [x0, x0 + width] по оси X
     */
    public static void drawOnLineSection(PolygonBatch batch, PointFloatArray points, Texture texture,
                                        float x0, float y0, float width, float height,
                                        float u0, float u1, float v0, float v1) {
        // Texture coordinates arrive here in the order u0, u1, v0, v1, unlike drawOnLine.
        if (points == null) return;
        final int nCoord = points.getPointCount();
        if (nCoord < 2) return;
        float[] coord = points.items;
        int j = 0;
        float prevX = coord[0];
        float prevY = coord[1];
        float lastX = coord[nCoord * 2 - 2];
        float lastY = coord[nCoord * 2 - 1];
        // j is the segment holding x0: -1 at or left of the first point, the last index at or past
        // the last point, else the first i with x[i] <= x0 <= x[i+1]. This search and the clipping
        // below assume x grows along the points.
        if (x0 <= prevX) j = -1;
        else if (x0 >= lastX) j = nCoord - 1;
        else {
            for (int i = 0; i < nCoord - 1; i++) {
                int k = i * 2;
                float x1 = coord[k];
                float x2 = coord[k + 2];
                if (x0 >= x1 && x0 <= x2) {
                    float y1 = coord[k + 1];
                    float y2 = coord[k + 3];
                    j = i;
                    break;
                }
            }
        }

        float leftX, leftY;
        // leftY is the rope height at x0: the last y past the end, the first y before the start,
        // otherwise linear along segment j with alpha clamped to 0..1. Example: points (0,0),
        // (2,1), (4,1) and x0 = 1 give j = 0, alpha = 0.5, leftY = 0.5.
        if (j != -1) {
            if (j == nCoord - 1) {
                leftX = x0;
                leftY = lastY;
            } else {
                leftX = x0;
                float x1 = coord[j * 2];
                float y1 = coord[j * 2 + 1];
                float x2 = coord[j * 2 + 2];
                float y2 = coord[j * 2 + 3];
                float alpha = (leftX - x1) / (x2 - x1);
                if (alpha < 0) alpha = 0;
                else if (alpha > 1) alpha = 1;
                leftY = y1 + (y2 - y1) * alpha;
            }
        } else {
            leftX = x0;
            leftY = prevY;
        }

        // Each pass ends at the next point, or at x0 + width with y interpolated there if that
        // comes first; from the last point on, a flat piece at lastY runs out to x0 + width. u is
        // (x - x0) / width of the way from u0 to u1, so width must be nonzero. In the example with
        // width 2, quads span x 1..2 and 2..3, with u going from u0 to the midpoint to u1.
        while (true) {
            if (j == nCoord - 1) {
                prevX = x0 + width;
                prevY = lastY;
            } else {
                j++;
                prevX = coord[j * 2];
                prevY = coord[j * 2 + 1];
                if (x0 + width <= prevX) {
                    prevY = leftY + (prevY - leftY) * (x0 + width - leftX)
                            / (prevX - leftX);
                    prevX = x0 + width;
                }
            }

            ((SRPolygonSpriteBatch) batch).draw(texture, leftX, y0 + leftY, leftX, y0 + leftY + height, prevX,
                    y0 + prevY + height, prevX, y0 + prevY,
                    u0 + (leftX - x0) / width * (u1 - u0), v0,
                    u0 + (u1 - u0) * ((prevX - x0) / width), v1);

            if (!(prevX < x0 + width)) break;
            leftX = prevX;
            leftY = prevY;
        }
    }

    /**
     * Устанавливает вид, в рамках которого показывается мир
     *
     * @param viewer вид, в рамках которого показывается мир
     */
    public void setViewer(WorldViewer viewer) {
        // Only stored here; nothing in this class reads it.
        this.viewer = viewer;
    }

    /**
     * Получаем вид, в рамках которого показывается мир
     *
     * @return вид, в рамках которого показывается мир
     */
    public WorldViewer getViewer() {
        return viewer;
    }

    /**
     * Освобождение ресурсов
     *
     */
    public void dispose() {
        // Nothing
    }

    /**
     * Обновление объекта
     *
     */
    public boolean update(float delta) {
        return false;
    }
}
