/*
 * Physics shape helpers for libgdx and Box2D. The main path is clipPolygons: it turns circle
 * fixtures into square polygon proxies, moves both fixtures' vertices into world space and clips
 * the wall polygon edge by edge against the target, using isLeftOf and lineIntersection. The
 * remaining methods build random vectors and flatten vertex lists into a libgdx Polygon.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PolygonUtils {

    /**
     * Builds an axis-aligned square of side 2 * radius around the body's local center, not the
     * circle's own offset; for example, center (2,3) and radius 1 give corners spanning x 1..3 and
     * y 2..4. clipPolygons disposes the proxies it gets from here.
     */
    public static PolygonShape circleToPolygon(Fixture fixture) {
        // get circle position
        Vector2 circleWorldPosition = fixture.getBody().getLocalCenter();
        float circleLeft = circleWorldPosition.x;
        float circleBottom = circleWorldPosition.y;
        // get circle radius
        float circleRadius = fixture.getShape().getRadius();
        float circleTop = circleBottom + circleRadius;
        // proxy square around the circle
        PolygonShape circleSquarePolygon = new PolygonShape();
        circleSquarePolygon.set(new Vector2[] {
                new Vector2(circleLeft - circleRadius, circleTop),
                new Vector2(circleLeft + circleRadius, circleTop),
                new Vector2(circleLeft - circleRadius, circleBottom - circleRadius),
                new Vector2(circleLeft + circleRadius, circleBottom - circleRadius)
        });
        MiscUtils.checkPolygonArea(circleSquarePolygon);
        return circleSquarePolygon;
    }

    // Clips the wall polygon against every edge of the target polygon
    public static boolean clipPolygons(Fixture wall, Fixture target, List<Vector2> outClippedPolygon) {
        // Edge, chain or any other shape type returns false before anything is added to the output
        // list.
        if ((wall.getShape().getType() != Shape.Type.Polygon && wall.getShape().getType() != Shape.Type.Circle)
                || (target.getShape().getType() != Shape.Type.Polygon && target.getShape().getType() != Shape.Type.Circle))
            return false;

        PolygonShape wallPolygon = null;
        PolygonShape targetPolygon = null;

        wallPolygon = wall.getShape().getType() == Shape.Type.Circle ? circleToPolygon(wall) : (PolygonShape) wall.getShape();
        targetPolygon = target.getShape().getType() == Shape.Type.Circle ? circleToPolygon(target) : (PolygonShape) target.getShape();

        // Convert wall array to world worldWall array
        for (int i = 0; i < wallPolygon.getVertexCount(); i++) {
            // Wall vertices are appended to whatever the list already holds, so it should come in
            // empty; the same list then serves as the working polygon for the clip.
            Vector2 out = new Vector2();
            wallPolygon.getVertex(i, out);
            Vector2 worldWallVertex = wall.getBody().getWorldPoint(out);
            // getWorldPoint returns a vector that the body reuses, so each result is copied before
            // it is stored.
            outClippedPolygon.add(new Vector2(worldWallVertex));
        }

        List<Vector2> worldTarget = new ArrayList<>();
        for (int i = 0; i < targetPolygon.getVertexCount(); i++) {
            Vector2 out = new Vector2();
            targetPolygon.getVertex(i, out);
            Vector2 worldTargetVertex = target.getBody().getWorldPoint(out);
            worldTarget.add(new Vector2(worldTargetVertex));
        }

        // Circle proxies are owned here; fixture shapes belong to their fixtures.
        if (wall.getShape().getType() == Shape.Type.Circle)
            wallPolygon.dispose();
        if (target.getShape().getType() == Shape.Type.Circle)
            targetPolygon.dispose();

        // Sutherland–Hodgman clipping: each target edge runs cp1 to cp2, starting with the closing
        // edge from the last vertex to the first. Points left of an edge are kept, which matches
        // Box2D's counter-clockwise vertex order.
        Vector2 cp1 = worldTarget.get(worldTarget.size() - 1);

        for (int i = 0; i < worldTarget.size(); i++) {
            Vector2 cp2 = worldTarget.get(i);

            // An empty polygon after an earlier edge means there is no overlap, so the method
            // stops early.
            if (outClippedPolygon.size() == 0)
                return false;

            List<Vector2> inputList = new ArrayList<>(outClippedPolygon);
            outClippedPolygon.clear();

            Vector2 s = inputList.get(inputList.size() - 1);

            for (int j = 0; j < inputList.size(); j++) {
                Vector2 e = inputList.get(j);

                // The four cases are: both ends inside keeps e; s outside and e inside adds the
                // crossing and then e; s inside and e outside adds only the crossing; both ends
                // outside adds nothing.
                if (isLeftOf(cp1, cp2, e)) {
                    if (!isLeftOf(cp1, cp2, s)) {
                        Vector2 interceptPoint = lineIntersection(cp1, cp2, s, e);
                        outClippedPolygon.add(interceptPoint);
                    }
                    outClippedPolygon.add(e);
                } else if (isLeftOf(cp1, cp2, s)) {
                    Vector2 interceptPoint = lineIntersection(cp1, cp2, s, e);
                    outClippedPolygon.add(interceptPoint);
                }

                s = e;
            }

            cp1 = cp2;
        }

        return outClippedPolygon.size() > 0;
    }

    /**
     * radian is an angle and the result has length radius; for example, angle 0 and radius 2 give
     * (2,0).
     */
    public static Vector2 randomVectorInRadius(float radian, float radius) {
        Vector2 vector2 = new Vector2((float) Math.cos(radian), (float) Math.sin(radian));
        vector2.x *= radius;
        vector2.y *= radius;
        return vector2;
    }

    /**
     * Flattens the vertices into x,y pairs, the layout the Polygon constructor reads.
     */
    public static Polygon toPolygon(List<Vector2> vertices) {
        float[] v = new float[vertices.size() * 2];
        for (int i = 0, j = 0; i < vertices.size(); i++, j += 2) {
            v[j] = vertices.get(i).x;
            v[j + 1] = vertices.get(i).y;
        }
        return new Polygon(v);
    }

    /**
     * Returns a value from min up to, but not including, max; a new Random is created on each
     * call.
     */
    public static float randomInRange(double min, double max) {
        Random random = new Random();
        double range = max - min;
        double scaled = random.nextDouble() * range;
        double shifted = scaled + min;
        return (float) shifted;
    }

    public static Vector2 randomVector(float radius) {
        // The distance is uniform in radius rather than in area, so points gather toward the
        // center.
        return randomVectorInRadius(randomInRange(-Math.PI, Math.PI), randomInRange(0, radius));
    }

    /**
     * Sign of the cross product of the edge and cp1->p. The comparison is strict, so a point on
     * the line counts as outside; cp1 (0,0), cp2 (1,0), p (0,1) gives 1 > 0, so the result is
     * left.
     */
    public static boolean isLeftOf(Vector2 cp1, Vector2 cp2, Vector2 p) {
        return (cp2.x - cp1.x) * (p.y - cp1.y) > (cp2.y - cp1.y) * (p.x - cp1.x);
    }

    /**
     * Intersects the infinite lines through cp1-cp2 and s-e using determinants, and returns null
     * when they are parallel (n3 == 0). For example, cp1 (0,0), cp2 (1,0), s (0.5,-1), e (0.5,1)
     * give n1 0, n2 1, n3 2 and the point (0.5,0).
     */
    public static Vector2 lineIntersection(Vector2 cp1, Vector2 cp2, Vector2 s, Vector2 e) {
        Vector2 dc = new Vector2(cp1.x - cp2.x, cp1.y - cp2.y);
        Vector2 dp = new Vector2(s.x - e.x, s.y - e.y);
        float n1 = cp1.x * cp2.y - cp1.y * cp2.x;
        float n2 = s.x * e.y - s.y * e.x;
        float n3 = dc.x * dp.y - dc.y * dp.x;

        if (n3 != 0) {
            n3 = 1.0f / n3;
            return new Vector2((n1 * dp.x - n2 * dc.x) * n3, (n1 * dp.y - n2 * dc.y) * n3);
        }
        return null;
    }
}
