package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class PolylineBatchDrawer {
    /**
     * Рисует ломаную линию, каждую часть которой отрисовывает отдельным четырёхугольником. Текстура
     * растягивается на всю длину {@code width}.
     *
     * @param batch     спрайт батч, на который происходит отрисовка
     * @param chart     ломаная линия в виде массива координат точек (x0, y0, x1, y1, ...)
     * @param texture   текстура
     * @param x         координата X точки привязки
     * @param y         координата Y точки привязки
     * @param width     длина, в рамках которой строится линия
     * @param height    высота полосы
     * @param u         начальная координата текстуры по оси X
     * @param u2        конечная координата текстуры по оси X
     * @param v         первая координата текстуры по оси Y
     * @param v2        вторая координата текстуры по оси Y
     */
    public static void drawPolyline(SRPolygonSpriteBatch batch, FloatPairArray chart, Texture texture,
                             float x, float y, float width, float height,
                             float u, float u2,
                             float v, float v2) {
        // Needs at least two points, which is one segment. Otherwise nothing is drawn.
        if (chart == null) return;

        final int points = chart.pairCount();

        if (points < 2) {
            return;
        }

        final float[] items = chart.items;
        final float startX = items[0];
        final float startY = items[1];
        final float endX = items[points * 2 - 2];
        final float endY = items[points * 2 - 1];

        float xFrom, yFrom;

        // The segment containing x: -1 when x is at or before the first point, the last point's
        // index when x is at or past the last point.
        int index = -1;

        if (x <= startX) {
            index = -1;
        } else if (x >= endX) {
            index = points - 1;
        } else {
            for (int i = 0; i < points - 1; i++) {
                if (x >= items[i * 2] && x <= items[i * 2 + 2]) {
                    index = i;
                    break;
                }
            }
        }

        xFrom = x;
        yFrom = startY;

        if (index != -1) {
            if (index == points - 1) {
                yFrom = endY;
            } else {
                float ax = items[index * 2];
                float ay = items[index * 2 + 1];
                float bx = items[index * 2 + 2];
                float by = items[index * 2 + 3];
                // Interpolates y at x on that segment. For example, from (0,10) to (20,30) at x=5
                // gives 0.25, so y=15.
                float inbox = (x - ax) / (bx - ax);
                if (inbox < 0f) inbox = 0f;
                if (inbox > 1f) inbox = 1f;
                yFrom = ay + (by - ay) * inbox;
            }
        }

        // Draws one quad per piece from x to x+width. Each piece ends at the next point or at
        // x+width, whichever comes first.
        while (true) {
            float xTo, yTo;
            if (index == points - 1) {
                // Past the last point the line continues flat at the last y.
                xTo = x + width;
                yTo = endY;
            } else {
                index += 1;
                float px = items[index * 2];
                yTo = items[index * 2 + 1];
                xTo = x + width;
                if (xTo <= px) {
                    // The piece is cut short at x+width, and y is interpolated from the previous
                    // end toward this point.
                    yTo = (yTo - yFrom) * (xTo - xFrom) / (px - xFrom) + yFrom;
                } else {
                    xTo = px;
                }
            }

            // u follows x linearly across width. With u=0, u2=1, x=10 and width=100, a piece from
            // 30 to 60 gets u 0.2 to 0.5.
            float uRange = u2 - u;
            float bottomFrom = yFrom + y;
            float bottomTo = yTo + y;
            batch.draw(texture, xFrom, bottomFrom, xFrom, bottomFrom + height, xTo, bottomTo + height, xTo, bottomTo,
                    u + (xFrom - x) / width * uRange, v,
                    u + uRange * ((xTo - x) / width), v2
            );

            if (!(xTo < x + width)) {
                return;
            }
            yFrom = yTo;
            xFrom = xTo;
        }
    }

    public static void drawPolylineRegion(SRPolygonSpriteBatch batch, FloatPairArray chart, TextureRegion region,
                                   float x, float y, float width, float height) {
        drawPolyline(batch, chart, region.getTexture(),
                x, y, width, height,
                region.getU(), region.getU2(), region.getV2(), region.getV());
    }
}
