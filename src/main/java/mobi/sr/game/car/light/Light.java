/*
 * Casts a car's headlight onto the ground surface as a cone of three rays. It finds where the cone
 * meets the surface, marks each surface vertex inside it as lit, touched or shaded, and draws a
 * light texture bent along those points. Each update rebuilds state in a fixed order: light
 * position and cone corners, the two contact points and their surface indices, the point list
 * between them, the lit/shaded/touch pass, shadow strength, and the merge of touches into the
 * list. Drawing reads only that list and does nothing until a contact is found. The static scratch
 * vectors and colours are shared by every instance and overwritten by each call.
 */
package mobi.sr.game.car.light;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ReflectionPool;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.car.light.LightPoint.LightPointType;
import mobi.sr.game.car.render.CarRender;
import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.viewer.base.WorldViewer;

public class Light implements ILight {
    /**
     * Tolerance for comparing a hit with a vertex and for the slack in isPointBetween.
     */
    private static final float EPSILON = 0.0001f;
    /**
     * Vertical gap over which a shaded point goes from lit to fully dark: a point 0.05 below the
     * lowest blocking line gets shading 0.5, and one 0.1 or more below gets 1.
     */
    private static final float SHADING_HEIGHT = 0.1f;
    /**
     * Reused for every quad drawOnLine emits, one colour for its start edge and one for its end
     * edge.
     */
    private static final Color COLOR_A = new Color();
    private static final Color COLOR_B = new Color();

    /**
     * Scratch vectors shared by the static helpers, findLightBounds, update and draw; none may
     * hold a value across one of those calls.
     */
    private static final Vector2 tmp1 = new Vector2();
    private static final Vector2 tmp2 = new Vector2();
    private static final Vector2 tmp3 = new Vector2();

    private WorldViewer viewer;
    private CarEntity entity;

    private TextureRegion region;

    /**
     * position is the light origin; the other three are the cone corners at distance length, and
     * positions lists all four so their x range can be scanned in one loop.
     */
    private Vector2 position;
    private Vector2 positionTop;
    private Vector2 positionFront;
    private Vector2 positionBottom;
    private Vector2[] positions;
    /**
     * Degrees; update sets it from the car rotation on every frame.
     */
    private float rotation;
    /**
     * Offsets in degrees of the top and bottom rays from the front ray. The defaults give a 90
     * degree cone reaching 9 units.
     */
    private float angleTop;
    private float angleBottom;
    private float length;

    /**
     * True only when the last update found the cone meeting the surface; every later pass and draw
     * return early while it is false.
     */
    private boolean intersected;
    /**
     * Contact points on the surface; after findLightBounds point1 is the one horizontally nearer
     * the light.
     */
    private Vector2 point1;
    private Vector2 point2;

    /**
     * Surface indices that bound the scanned vertices, taken from the contacts' x; -1 until the
     * first update.
     */
    private int indexNearest;
    private int indexFarest;

    /**
     * points runs from the near contact to the far one; touches collects the extra hits from
     * computeLightPoints; the pool recycles the LightPoint objects between frames.
     */
    private Array<LightPoint> points;
    private Array<LightPoint> touches;
    private ReflectionPool<LightPoint> pool;

    /**
     * Scratch vectors owned by computeLightPoints.
     */
    private final Vector2 p1;
    private final Vector2 p2;
    private final Vector2 intersect;

    Light(WorldViewer viewer, CarEntity entity, TextureRegion region) {
        this.viewer = viewer;
        this.entity = entity;

        // A new region over the same texture, so later changes to the caller's region leave this
        // one unchanged.
        this.region = new TextureRegion(region);

        this.position = new Vector2();
        this.positionTop = new Vector2();
        this.positionFront = new Vector2();
        this.positionBottom = new Vector2();

        // Holds the same Vector2 objects as the fields, so updatePositions refreshes this array
        // too.
        this.positions = new Vector2[] {
                this.position,
                this.positionTop,
                this.positionFront,
                this.positionBottom,
        };

        this.rotation = 0.0f;

        this.angleTop = 60.0f;
        this.angleBottom = 30.0f;
        this.length = 9.0f;

        this.intersected = false;
        this.point1 = new Vector2();
        this.point2 = new Vector2();

        this.indexNearest = -1;
        this.indexFarest = -1;

        this.points = new Array<LightPoint>();
        this.touches = new Array<LightPoint>();
        this.pool = new ReflectionPool<LightPoint>(LightPoint.class);

        this.p1 = new Vector2();
        this.p2 = new Vector2();
        this.intersect = new Vector2();
    }

    /**
     * Nothing is released here, including the texture behind the copied region.
     */
    @Override
    public void dispose() {
    }

    /**
     * Returns the live vector; changes made through it last only until update overwrites the
     * position from the car.
     */
    public Vector2 getPosition() {
        return position;
    }

    /**
     * update replaces this value from the car's headlight on every frame.
     */
    public void setPosition(float x, float y) {
        position.set(x, y);
    }

    public float getRotation() {
        return rotation;
    }

    /**
     * update replaces this value with the car rotation minus 7 on every frame.
     */
    public void setRotation(float rotation) {
        this.rotation = rotation;;
    }

    /**
     * Each corner is a vector of the cone length turned by the ray angle and moved to the light.
     * Example with rotation 0, not flipped: top = position + (4.5, 7.79), front = position + (9,
     * 0), bottom = position + (7.79, -4.5). When flipped, the start vector and angles both change
     * sign, which mirrors the cone horizontally while top stays above.
     */
    private void updatePositions() {
        int multiplier = entity.isFlip() ? -1 : 1;

        positionTop.set(length * multiplier, 0.0f);
        positionTop.rotate(rotation * multiplier + angleTop * multiplier);
        positionTop.add(position);

        positionFront.set(length * multiplier, 0.0f);
        positionFront.rotate(rotation * multiplier);
        positionFront.add(position);

        positionBottom.set(length * multiplier, 0.0f);
        positionBottom.rotate(rotation * multiplier - angleBottom * multiplier);
        positionBottom.add(position);
    }

    /**
     * Strict and order-free: 3 lies between 5 and 1, but 5 does not, and equal bounds always give
     * false.
     */
    private static boolean isIndexBetween(int index, int index1, int index2) {
        return (index1 < index2 && index > index1 && index < index2) || (index1 > index2 && index > index2 && index < index1);
    }

    /**
     * Inclusive with EPSILON slack at both ends, but false when x1 equals x2.
     */
    private static boolean isPointBetween(float x, float x1, float x2) {
        return (x1 < x2 && x > x1 - EPSILON && x < x2 + EPSILON) || (x1 > x2 && x > x2 - EPSILON && x < x1 + EPSILON);
    }

    /**
     * Inclusive with no slack, and true for x equal to both bounds when they coincide.
     */
    private static boolean isPointInTheSegment(float x, float x1, float x2) {
        return (x1 <= x2 && x >= x1 && x <= x2) || (x1 > x2 && x >= x2 && x <= x1);
    }

    /**
     * Tests surface segments (index, index + 1) up to and including end, so end must be below the
     * last point. The result in contact is the hit nearest p1.
     */
    private static boolean intersectLightRay(PointFloatArray points, int index, int end, Vector2 p1, Vector2 p2, Vector2 contact) {
        // Records only the first hit's index; later, closer hits replace contact but not this
        // value, so it serves only to report whether any segment was hit.
        int nearestIndex = -1;

        while (index <= end) {
            // A negative start index is raised to the first segment.
            if (index < 0) {
                index = 0;
            }

            int index2 = index + 1;

            tmp1.set(points.getX(index), points.getY(index));
            tmp2.set(points.getX(index2), points.getY(index2));

            if (Intersector.intersectSegments(tmp1, tmp2, p1, p2, tmp3)) {
                if (nearestIndex == -1) {
                    nearestIndex = index;
                    contact.set(tmp3);
                } else {
                    // Squared distances from p1, enough to pick the nearer hit without a square
                    // root.
                    float tmpDist = Vector2.len2(tmp3.x - p1.x, tmp3.y - p1.y);
                    float tmpLen = Vector2.len2(contact.x - p1.x, contact.y - p1.y);

                    if (tmpDist < tmpLen) {
                        contact.set(tmp3);
                    }
                }
            }

            index = index2;
        }

        return nearestIndex != -1;
    }

    /**
     * Whole-texture variant: u from 0 to 1 with v flipped, as in the region variant.
     */
    private static void drawOnLine(boolean flip, PolygonBatch batch, Array<LightPoint> points, Texture texture, float x, float y, float width, float height, float alpha) {
        drawOnLine(flip, batch, points, texture, x, y, width, height, 0.0f, 1.0f, 1.0f, 0.0f, alpha);
    }

    /**
     * Passes the region's own u range and swaps v and v2 so the image is not drawn upside down.
     */
    private static void drawOnLine(boolean flip, PolygonBatch batch, Array<LightPoint> points, TextureRegion region, float x, float y, float width, float height, float alpha) {
        drawOnLine(flip, batch, points, region.getTexture(), x, y, width, height, region.getU(), region.getU2(), region.getV2(), region.getV(), alpha);
    }

    /**
     * Draws a strip of quads that starts at x, spans width in the facing direction and follows the
     * surface heights in points, raised by y and height. Texture u advances with the horizontal
     * progress across width, and each vertex brightness is (1 - shading) * alpha, so shaded points
     * darken the strip. Fewer than two points draw nothing.
     */
    private static void drawOnLine(boolean flip, PolygonBatch batch, Array<LightPoint> points, Texture texture, float x, float y, float width, float height, float u, float u2, float v2, float v, float alpha) {
        if (points == null) {
            return;
        }

        final int count = points.size;
        if (count < 2) {
            return;
        }

        int direction = flip ? -1 : 1;

        LightPoint startPoint = points.get(0);
        LightPoint endPoint = points.get(count - 1);

        float firstX = startPoint.x;
        float firstY = startPoint.y;
        float firstShading = startPoint.shading;
        float lastX = endPoint.x;
        float lastY = endPoint.y;
        float lastShading = endPoint.shading;

        int i = -1;
        float x1 = 0f;
        float y1 = 0f;
        float shading1 = 0f;
        float shading2 = 0f;

        float distance = width;

        // Picks the segment holding the start x: -1 before the first point, the last segment past
        // the last point, otherwise the first segment whose x range contains x.
        if ((!flip && x <= firstX) || (flip && x >= firstX)) {
            i = -1;
        } else if ((!flip && x >= lastX) || (flip && x <= lastX)) {
            i = count - 2;
        } else {
            for (int index = 0; index < count - 1; index++) {
                Vector2 p1 = points.get(index);
                Vector2 p2 = points.get(index + 1);
                if (isPointInTheSegment(x, p1.x, p2.x)) {
                    i = index;
                    break;
                }
            }
        }

        // Before the first point the strip starts level with it.
        if (i == -1) {
            x1 = x;
            y1 = firstY;
            shading1 = firstShading;
        } else if (i == count - 1) {
            x1 = x;
            y1 = lastY;
            shading1 = lastShading;
        } else {
            LightPoint p1 = points.get(i);
            LightPoint p2 = points.get(i + 1);
            // Example: p1.x 0, p2.x 2 and x 0.5 give progress 0.25, so y and shading are a quarter
            // of the way from p1 to p2; the clamp keeps the result inside the segment.
            float progress = p2.x - p1.x;
            progress = (x - p1.x) / progress;
            progress = progress < 0.0f ? 0.0f : progress > 1.0f ? 1.0f : progress;
            y1 = p1.y + (p2.y - p1.y) * progress;
            shading1 = p1.shading + (p2.shading - p1.shading) * progress;
            x1 = x;
        }

        float a1 = (1 - shading1) * alpha;
        float x2 = x1;
        float y2 = y1;
        float shading2r;

        // Draw the texture segment by segment along the surface points
        while (true) {
            // Past the last point the strip runs flat at the last height out to its full width.
            if (i == count - 1) {
                x2 = x + direction * distance;
                y2 = lastY;
                shading2r = lastShading;
            } else {
                i++;

                LightPoint p = points.get(i);

                // When the strip ends before the next point, the quad is cut there and its height
                // and shading are interpolated. Example: x1 4, p.x 8 and the end at 6 give
                // progress 0.5.
                if ((!flip && x + distance <= p.x) || (flip && x - distance >= p.x)) {
                    x2 = x + direction * distance;
                    float progress2 = (x2 - x1) / (p.x - x1);
                    y2 = y1 + (p.y - y1) * progress2;
                    shading2r = shading1 + (p.shading - shading1) * progress2;
                } else {
                    x2 = p.x;
                    y2 = p.y;
                    shading2r = p.shading;
                }
            }

            shading2 = (1 - shading2r) * alpha;

            float ay1 = y + y1;
            float ay2 = y + y2;

            // Grey levels carry the brightness; with the screen blend set in draw, darker vertices
            // add less light.
            COLOR_A.set(a1, a1, a1, 1.0f);
            COLOR_B.set(shading2, shading2, shading2, 1.0f);

            ((SRPolygonSpriteBatch) batch).draw(texture, x1, ay1, x1, ay1 + height, x2, ay2 + height, x2, ay2, u + direction * (u2 - u) * ((x1 - x) / width), v2, u + direction * (u2 - u) * ((x2 - x) / width), v, COLOR_A, COLOR_B, true);

            // The next quad starts where this one ended; once the end reaches x plus width in the
            // facing direction the strip is done.
            if (((!flip && x2 < x + width) || (flip && x2 > x - width))) {
                y1 = y2;
                x1 = x2;
                a1 = shading2;
                shading1 = shading2r;
            } else {
                break;
            }
        }
    }

    /**
     * Walks the cone outline to find the contacts. point1 is the first hit going from the light
     * through top, front and bottom and back; point2 is searched the other way round, from the
     * light through bottom, front and top. Only segments under the cone's x range are tested.
     */
    private void findLightBounds() {
        PointFloatArray points = viewer.getGround().getSurface();
        // An empty surface leaves the light off.
        if (points.getPointCount() == 0) {
            this.intersected = false;
            return;
        }

        // The cone's x extent bounds which surface segments are tested.
        float min = positions[0].x;
        float max = positions[0].x;

        for (int i = 1; i < positions.length; i++) {
            Vector2 v = positions[i];
            float tmp = v.x;
            if (tmp < min) {
                min = tmp;
            }
            if (tmp > max) {
                max = tmp;
            }
        }

        int index = points.findLeftNumber(min);
        // The last segment starts at the second-last point: the last point has no right neighbour.
        int end = Math.min(points.findLeftNumber(max), points.getPointCount() - 2);

        boolean good = false;

        good = intersectLightRay(points, index, end, position, positionTop, point1);

        if (!good) {
            good = intersectLightRay(points, index, end, positionTop, positionFront, point1);
        }

        if (!good) {
            good = intersectLightRay(points, index, end, positionFront, positionBottom, point1);
        }

        if (!good) {
            good = intersectLightRay(points, index, end, positionBottom, position, point1);
        }
        // point2 is searched only after point1 is found; otherwise it keeps its previous value,
        // and intersected ends up false anyway.
        if (good) {
            if (!intersectLightRay(points, index, end, position, positionBottom, point2)) {
                if (!intersectLightRay(points, index, end, positionBottom, positionFront, point2)) {
                    intersectLightRay(points, index, end, positionFront, positionTop, point2);
                }
            }
        }

        // Only horizontal distance counts. Example: light at x 10, point1 at 16 and point2 at 12
        // are swapped so point1 becomes 12.
        float dist1 = point1.x - position.x;
        float dist2 = point2.x - position.x;

        dist1 = Math.abs(dist1);
        dist2 = Math.abs(dist2);

        if (dist1 > dist2) {
            tmp1.set(point2);
            point2.set(point1);
            point1.set(tmp1);
        }

        this.indexNearest = findNearestIndex(points, point1.x);
        this.indexFarest = findNearestIndex(points, point2.x);
        this.intersected = good;
    }

    /**
     * Facing right uses the left lookup and facing left uses the right lookup, so the index is the
     * vertex on the light's side of x.
     */
    private int findNearestIndex(PointFloatArray points, float x) {
        if (entity.isFlip()) {
            return points.findRightNumber(x);
        } else {
            // a contact on the closing wall starts no segment of its own: the wall's is the last
            return Math.min(points.findLeftNumber(x), points.getPointCount() - 2);
        }
    }

    /**
     * Fills points with point1, then the surface vertices stepping from indexNearest plus
     * direction through indexFarest, then point2. Vertices keep their surface index and contacts
     * get -1. Freeing into the pool first lets the previous frame's objects, touches merged into
     * the list included, be reused.
     */
    private void findLightPoints() {
        if (!intersected) {
            return;
        }

        PointFloatArray bounds = viewer.getGround().getSurface();

        pool.freeAll(points);
        points.clear();

        LightPoint lpoint1 = pool.obtain();
        lpoint1.set(point1);
        lpoint1.index = -1;
        points.add(lpoint1);

        int direction = entity.isFlip() ? -1 : 1;
        int index = indexNearest + direction;

        while ((direction > 0) && index <= indexFarest || (direction < 0) && index >= indexFarest) {
            // Facing left, the walk stops at the start of the surface.
            if (index < 0) {
                break;
            }

            LightPoint point = pool.obtain();
            point.set(bounds.getX(index), bounds.getY(index));
            point.index = index;
            points.add(point);

            index += direction;
        }

        LightPoint lpoint2 = pool.obtain();
        lpoint2.set(point2);
        lpoint2.index = -1;
        points.add(lpoint2);
    }

    /**
     * Classifies every point in order. A point is SHADING when the ray from the light crosses a
     * surface segment between the contact indices before reaching it. Otherwise it is LIGHT, and a
     * surface vertex can become TOUCH when the ray only grazes it. In that case the ray is carried
     * on past the vertex, and each new hit is added to touches.
     */
    private void computeLightPoints() {
        if (!intersected) {
            return;
        }

        PointFloatArray bounds = viewer.getGround().getSurface();

        Vector2 v1 = this.p1;
        Vector2 v2 = this.p2;
        Vector2 tmp = this.intersect;

        int i1 = indexNearest;
        int i2 = indexFarest;

        touches.clear();

        int direction = entity.isFlip() ? -1 : 1;

        label: for (int i = 0; i < points.size; i++) {
            LightPoint vertex = points.get(i);
            Vector2 target = vertex;

            int index = i1;

            // The vertex is shaded when the ray from the light crosses the surface before reaching it
            while ((direction > 0 && index <= i2)
                    || (direction < 0 && (index >= i2 && index > 0))) {

                int dIndex = index + direction;

                v1.set(bounds.getX(index), bounds.getY(index));
                v2.set(bounds.getX(dIndex), bounds.getY(dIndex));

                index = dIndex;

                if (Intersector.intersectSegments(position, target, v1, v2, tmp)) {
                    // The ray always ends on the vertex itself, so a hit there within EPSILON does
                    // not shade it.
                    if (!vertex.epsilonEquals(tmp, EPSILON)) {
                        vertex.type = LightPointType.SHADING;
                        continue label;
                    }
                }
            }

            vertex.type = LightPointType.LIGHT;
            Vector2 lastPos = this.position;

            boolean isTouch;

            do {
                isTouch = false;

                int point = vertex.index;
                // Only surface vertices strictly between the two contact indices, and above index
                // 0, can be grazed; contacts carry -1 and are skipped.
                if (point == -1 || !isIndexBetween(point, i1, i2) || point <= 0) {
                    break;
                }

                int p1 = point - direction;
                v1.set(bounds.getX(p1), bounds.getY(p1));

                int p2 = point + direction;
                v2.set(bounds.getX(p2), bounds.getY(p2));

                // Crosses the ray line with the line through the vertex's two neighbours; parallel
                // lines give no crossing and end the check.
                if (!Intersector.intersectLines(position, target, v1, v2, tmp)) {
                    break;
                }

                float px = v1.x;
                float sx = v2.x;

                float cx = tmp.x;

                // A crossing within the neighbours' x range means they lie on opposite sides of
                // the ray, so the ray enters the ground here and the vertex stays LIGHT. Otherwise
                // both lie on one side and the ray only grazes the vertex.
                if (isPointBetween(cx, px, sx)) {
                    break;
                }

                vertex.type = LightPointType.TOUCH;

                float vertexX = vertex.x;

                // The sign of dx picks the search: forward over segments from point + 1 up to i2,
                // or backward from point - 2 down to just above min(i1, i2). Example: point 7 and
                // i1 3 backward try segments starting at 5 and 4.
                float dx = vertexX - lastPos.x;

                // A vertical ray has no side to continue toward.
                if (dx == 0) {
                    break;
                }

                int from;
                int to;
                int step;

                if (dx > 0) {
                    from = point + 1;
                    to = i2;
                    step = +1;
                } else {
                    from = point - 2;
                    to = Math.min(i1, i2);
                    step = -1;
                }

                boolean found = false;

                // Continue the ray past the touched vertex to find where it hits the surface again
                for (int index1 = from; (to - index1) * step > 0; index1 += step) {
                    int index2 = index1 + 1;
                    v1.set(bounds.getX(index1), bounds.getY(index1));
                    v2.set(bounds.getX(index2), bounds.getY(index2));

                    if (Intersector.intersectLines(lastPos, target, v1, v2, tmp)) {
                        // A hit counts only when its x lies from v1.x to v2.x.
                        if (tmp.x >= v1.x && tmp.x <= v2.x) {
                            LightPoint lp = pool.obtain();
                            lp.x = tmp.x;
                            lp.y = tmp.y;
                            lp.type = LightPointType.TOUCH;

                            // A hit on a segment end vertex becomes the new vertex, and the loop
                            // repeats to test whether the ray grazes it too. A hit inside a
                            // segment ends the chain.
                            if (lp.epsilonEquals(v1, EPSILON)) {
                                vertex = lp;
                                vertex.index = index1;
                                isTouch = true;
                            } else if (lp.epsilonEquals(v2, EPSILON)) {
                                vertex = lp;
                                vertex.index = index2;
                                isTouch = true;
                            } else {
                                lp.index = -1;
                                target = lastPos;
                            }

                            touches.add(lp);
                            found = true;
                            break;
                        }
                    }
                }

                // The extended ray hit no surface, so it is ended on the cone's far edge instead.
                // The corners are ordered by x so the range check on the crossing works for either
                // facing, and the result is an EDGE touch.
                if (!found) {
                    target = lastPos;

                    Vector2 e1;
                    Vector2 e2;

                    if (positionTop.x <= positionFront.x) {
                        e1 = positionTop;
                        e2 = positionFront;
                    } else {
                        e1 = positionFront;
                        e2 = positionTop;
                    }

                    // Top-Front edge
                    if (Intersector.intersectLines(lastPos, vertex, e1, e2, tmp) && tmp.x >= e1.x && tmp.x <= e2.x) {
                        LightPoint touch = pool.obtain();
                        touch.x = tmp.x;
                        touch.y = tmp.y;
                        touch.type = LightPointType.EDGE;
                        touch.index = -1;

                        touches.add(touch);
                    } else {
                        if (positionFront.x <= positionBottom.x) {
                            e1 = positionFront;
                            e2 = positionBottom;
                        } else {
                            e1 = positionBottom;
                            e2 = positionFront;
                        }

                        // Front-Bottom edge
                        if (Intersector.intersectLines(lastPos, vertex, e1, e2, tmp) && tmp.x >= e1.x && tmp.x <= e2.x) {
                            LightPoint touch = pool.obtain();
                            touch.x = tmp.x;
                            touch.y = tmp.y;
                            touch.type = LightPointType.EDGE;
                            touch.index = -1;

                            touches.add(touch);
                        }
                    }
                }

                // The next pass continues the ray from the vertex just handled toward the new one.
                lastPos = target;
                target = vertex;
            } while (isTouch);
        }
    }

    /**
     * Inserts each non-EDGE touch before the first point not before touch.x in the facing
     * direction, or at the end. EDGE touches stay only in touches.
     */
    private void addTouchLightPoints() {
        if (!intersected) {
            return;
        }

        int direction = entity.isFlip() ? -1 : 1;
        for (int i = 0; i < touches.size; i++) {
            LightPoint touch = touches.get(i);

            if (touch.type == LightPointType.EDGE) {
                continue;
            }

            int index = -1;

            for (int j = 0; j < points.size; j++) {
                LightPoint p = points.get(j);
                // Multiplying by direction makes the same test order points right to left when
                // flipped: touch.x 5 with p.x 4 gives -5 <= -4, so the touch goes before that
                // point. Touches inserted earlier are compared like any other point.
                if (touch.x * direction <= p.x * direction) {
                    index = j;
                    break;
                }
            }

            if (index != -1) {
                points.insert(index, touch);
            } else {
                points.add(touch);
            }
        }
    }

    /**
     * Sets shading on each SHADING point from the rays toward every non-SHADING point in points
     * and touches. A ray spanning the point's x that passes at or below it leaves the point lit
     * (0). Otherwise the lowest ray above sets the depth, scaled by SHADING_HEIGHT, and no
     * spanning ray at all gives full dark (1). Example: light at (0, 2), lit point (10, 0) and
     * shaded point (5, 0.95) give line height 1.0 and shading 0.5.
     */
    private void computeShadowLightPoints() {
        Vector2 lpos = this.position;
        int lightCount = points.size;
        int touchCount = touches.size;

        label: for (int i = 0; i < lightCount; i++) {
            LightPoint lightPoint = points.get(i);
            if (lightPoint.type == LightPointType.SHADING) {
                float maxY = 0;
                boolean shading = false;

                // One counter walks points then touches; the i == j skip only matters for indices
                // in points.
                for (int j = 0; j < (lightCount + touchCount); j++) {
                    if (i == j) {
                        continue;
                    }

                    LightPoint p2 = j < lightCount ? points.get(j) : touches.get(j - lightCount);
                    if (p2.type == LightPointType.SHADING) {
                        continue;
                    }

                    Vector2 l1, l2;
                    // Ordering the ends by x keeps the range check and the interpolation progress
                    // valid on either side of the light.
                    if (p2.x < lpos.x) {
                        l1 = p2;
                        l2 = lpos;
                    } else {
                        l1 = lpos;
                        l2 = p2;
                    }

                    float px = lightPoint.x;
                    float py = lightPoint.y;

                    // Check shading
                    if ((px >= l1.x) && (px <= l2.x)) {
                        float progress = (px - l1.x) / (l2.x - l1.x);
                        float lineY = MathUtils.lerp(l1.y, l2.y, progress);

                        if (lineY <= py) {
                            lightPoint.shading = 0;
                            continue label;
                        } else {
                            if (shading) {
                                // Keeping the lowest line gives the smallest depth, the weakest
                                // shadow among the blockers.
                                maxY = Math.min(maxY, lineY);
                            } else {
                                shading = true;
                                maxY = lineY;
                            }
                        }
                    }
                }

                // Worked under a ray: depth over SHADING_HEIGHT, clamped to 0..1.
                if (shading) {
                    float delta = maxY - lightPoint.y;
                    float progress = delta / SHADING_HEIGHT;
                    progress = MathUtils.clamp(progress, 0f, 1f);
                    lightPoint.shading = progress;
                } else {
                    lightPoint.shading = 1.0f;
                }
            }
        }
    }

    /**
     * Places the light at the car position plus the headlight offset, turned by the car rotation,
     * and points the cone 7 degrees below the car's heading. The flip multiplier in
     * updatePositions keeps this tilt downward in either facing. The passes must run in this
     * order, since each reads what the previous one wrote. Touches are merged last, so the shadow
     * pass sees them as a separate list of blockers rather than as shaded points.
     */
    @Override
    public void update(float delta) {
        CarRender carRender = entity.getCarRender();
        Vector2 carPos = carRender.getPosition();
        float carRot = carRender.getRotation();

        Vector2 lightPos = carRender.getHeadlight();

        Vector2 tmp = tmp1;
        tmp.x = lightPos.x;
        tmp.y = lightPos.y;

        SRUtils.rotate(tmp, carRot, 0f, 0f);

        position.set(carPos.x + tmp.x, carPos.y + tmp.y);
        rotation = carRot - 7.0f;

        updatePositions();

        findLightBounds();
        findLightPoints();
        computeLightPoints();
        computeShadowLightPoints();
        addTouchLightPoints();
    }

    @Override
    public void draw(PolygonBatch batch) {
        if (!intersected) {
            return;
        }

        if (region == null) {
            return;
        }

        // The batch's blend function and shader are saved here and restored after the strip, so
        // other draws are unaffected.
        int srcFunc = batch.getBlendSrcFunc();
        int destFunc = batch.getBlendDstFunc();
        ShaderProgram shader = batch.getShader();

        batch.setBlendFunction(GL20.GL_ONE_MINUS_DST_COLOR, GL20.GL_ONE);
        batch.setShader(SRGame.getInstance().getShaderScreen());

        int direction = entity.isFlip() ? -1 : 1;

        // The strip starts half a unit behind the first point and ends at the last. Example, not
        // flipped: first x 12 and last x 20 give minX 11.5 and width 8.5.
        float minX = points.get(0).x - 0.5f * direction;
        float maxX = points.get(points.size - 1).x;
        float width = (maxX - minX) * direction;

        // Distance from the light to the first point sets both fade and size. Example: 1.65 gives
        // alpha 0.5, brightness m 0.5, height 4 and y -1.85. At 0.4 or less m is 1, and at 2.9 or
        // more it is 0 with height 6.
        float firstPointDist = tmp1.set(points.get(0)).sub(position).len() - 0.4f;
        float alpha = firstPointDist / 2.5f;
        float m = 1.0f - MathUtils.clamp(alpha, 0.0f, 1.0f);
        float multiplier = MathUtils.clamp(alpha, 0.0f, 1.0f) * 2.0f + 1.0f;
        float height = multiplier * 2.0f;
        float y = -0.5f * height + 0.15f;
        drawOnLine(entity.isFlip(), batch, points, region, minX, y, width, height, m);

        batch.setBlendFunction(srcFunc, destFunc);
        batch.setShader(shader);
    }

    /**
     * Draws the cone's rays and its outer edges, then each point in a colour by type with a line
     * back to the light. Shaded points are drawn darker as their shading rises.
     */
    @Override
    public void drawDebug(ShapeRenderer shape) {
        float x = position.x;
        float y = position.y;

        shape.setColor(Color.YELLOW);
        shape.circle(x, y, 0.1f, 8);

        shape.setColor(Color.ORANGE);
        shape.line(position, positionTop);

        shape.setColor(Color.YELLOW);
        shape.line(position, positionFront);

        shape.setColor(Color.PINK);
        shape.line(position, positionBottom);

        shape.line(positionTop, positionFront);
        shape.line(positionFront, positionBottom);

        if (!intersected) {
            return;
        }

        for (LightPoint p : points) {
            if (p.type == LightPointType.LIGHT) {
                shape.setColor(Color.RED);
            } else if (p.type == LightPointType.TOUCH) {
                shape.setColor(Color.BLUE);
            } else if (p.type == LightPointType.EDGE) {
                shape.setColor(Color.VIOLET);
            } else if (p.type == LightPointType.SHADING) {
                float c = 1.0f - p.shading;
                shape.setColor(c, c, c, 1.0f);
            }

            shape.circle(p.x, p.y, 0.1f, 8);

            shape.line(position, p);
        }
    }
}
