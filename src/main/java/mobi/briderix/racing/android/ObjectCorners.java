/*
 * Projects a vehicle's rotated rectangle onto the screen and records the four corners, their
 * center, the projected width, height and angle, the axis-aligned bounds and the pivot offsets.
 * computeCorners builds a matrix from the camera's base transform and rescales it around the
 * vehicle pivot. It then rotates each corner of the renderer's world rectangle around the vehicle
 * position and projects it. Scratch math uses the static temporaries, and each call overwrites all
 * of the target's fields.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class ObjectCorners {
    /**
     * Scratch objects shared by all calls. Each call overwrites them, so their values mean nothing
     * afterward.
     */
    public static final Matrix4 tmpMatrix = new Matrix4();
    public static final Vector2 tmpVector2 = new Vector2();
    public static final Vector3 tmpVector3 = new Vector3();

    /**
     * Projected vehicle position, unlike center, which is the middle of the projected rectangle.
     */
    public final Vector2 origin = new Vector2();
    public final Vector2 center = new Vector2();
    /**
     * Corners in the renderer's unrotated frame: A is bottom-left, B top-left, C top-right and D
     * bottom-right.
     */
    public final Vector2 cornerA = new Vector2();
    public final Vector2 cornerB = new Vector2();
    public final Vector2 cornerC = new Vector2();
    public final Vector2 cornerD = new Vector2();
    public float width = 0;
    public float height = 0;
    public float rotation = 0;
    public float minX = 0;
    public float maxX = 0;
    public float maxY = 0;
    public float minY = 0;
    public float offsetX = 0;
    public float offsetY = 0;

    public static void computeCorners(
            final ObjectCorners corners, final Vehicle entity,
            final boolean visualScaled)
    {
        if (entity == null) {
            throw new IllegalArgumentException("entity cannot be null");
        }

        final CarRenderer r = entity.getRenderer();
        final Vector2 position = entity.getPosition();

        // Inverse of the camera zoom for this entity's scale, applied so that the projected size
        // cancels that zoom.
        final float scaleRatio = 1f / entity.getWorld().getCamera()
                .computeZoom(entity.getScale());
        final Matrix4 scaleMatrix = tmpMatrix;
        scaleMatrix.set(entity.getWorld().getCamera()
                .computeBaseTransform(entity.getWorld()));
        final Vector2 localV = tmpVector2;
        localV.set(entity.getPivot());
        // Translating, scaling and translating back makes the scale act around the pivot instead
        // of the origin. The last step also shifts y by getScale() divided by scaleRatio.
        scaleMatrix.translate(localV.x, localV.y, 0f);
        scaleMatrix.scale(scaleRatio, scaleRatio, 0f);
        scaleMatrix.translate(-localV.x, -localV.y + 1f / scaleRatio * entity.getScale(), 0f);

        // The entity stores radians, but Vector2.rotate expects degrees.
        final float rotation = entity.getRotation() * MathUtils.radiansToDegrees;

        // Проекция центра и четырёх углов объекта на экран
        final Vector3 localT = tmpVector3;
        localT.set(position, 0f);
        localT.prj(scaleMatrix);
        corners.origin.x = localT.x;
        corners.origin.y = localT.y;

        // Each corner starts as an offset from the render origin, is rotated, and is then moved to
        // the vehicle position. prj applies the matrix with perspective division.
        localV.x = -r.getWorldOriginX();
        localV.y = -r.getWorldOriginY();
        localV.rotate(rotation);
        localV.add(position);
        localT.set(localV, 0f);
        localT.prj(scaleMatrix);
        corners.cornerA.x = localT.x;
        corners.cornerA.y = localT.y;

        localV.x = -r.getWorldOriginX();
        localV.y = -r.getWorldOriginY() + r.getWorldHeight();
        localV.rotate(rotation);
        localV.add(position);
        localT.set(localV, 0f);
        localT.prj(scaleMatrix);
        corners.cornerB.x = localT.x;
        corners.cornerB.y = localT.y;

        localV.x = -r.getWorldOriginX() + r.getWorldWidth();
        localV.y = -r.getWorldOriginY() + r.getWorldHeight();
        localV.rotate(rotation);
        localV.add(position);
        localT.set(localV, 0f);
        localT.prj(scaleMatrix);
        corners.cornerC.x = localT.x;
        corners.cornerC.y = localT.y;

        localV.x = -r.getWorldOriginX() + r.getWorldWidth();
        localV.y = -r.getWorldOriginY();
        localV.rotate(rotation);
        localV.add(position);
        localT.set(localV, 0f);
        localT.prj(scaleMatrix);
        corners.cornerD.x = localT.x;
        corners.cornerD.y = localT.y;

        // The midpoint of the A–C diagonal is the rectangle's center, and it stays so after
        // rotation.
        corners.center.set(corners.cornerA);
        corners.center.add(corners.cornerC);
        corners.center.scl(0.5f);

        localV.set(corners.cornerD);
        localV.sub(corners.cornerA);
        corners.width = localV.len();
        // Screen angle of the bottom edge, in degrees. A zero-length edge has no direction, so 0
        // is used.
        corners.rotation = localV.isZero()
                ? 0f : localV.angle();
        localV.set(corners.cornerB);
        localV.sub(corners.cornerA);
        corners.height = localV.len();

        corners.minX = min4(corners.cornerA.x, corners.cornerB.x,
                corners.cornerC.x, corners.cornerD.x);
        corners.maxX = max4(corners.cornerA.x, corners.cornerB.x,
                corners.cornerC.x, corners.cornerD.x);
        corners.minY = min4(corners.cornerA.y, corners.cornerB.y,
                corners.cornerC.y, corners.cornerD.y);
        corners.maxY = max4(corners.cornerA.y, corners.cornerB.y,
                corners.cornerC.y, corners.cornerD.y);

        // Scales the origin's fraction of the width into projected units: originX 1 of width 4
        // with a projected width of 200 gives 50. A zero width would divide by zero, so 0 is used
        // instead.
        if (r.getWorldWidth() > 0f) {
            corners.offsetX = r.getWorldOriginX()
                    / r.getWorldWidth() * corners.width;
        } else {
            corners.offsetX = 0f;
        }

        if (r.getWorldHeight() > 0f) {
            corners.offsetY = r.getWorldOriginY()
                    / r.getWorldHeight() * corners.height;
        } else {
            corners.offsetY = 0f;
        }
    }

    public static float max4(float a, float b, float c, float d) {
        // Comparing in pairs takes three steps for four values.
        a = a > b ? a : b;
        c = c > d ? c : d;
        a = a > c ? a : c;
        return a;
    }

    public static float min4(float a, float b, float c, float d) {
        a = a < b ? a : b;
        c = c < d ? c : d;
        a = a < c ? a : c;
        return a;
    }

    @Override
    public String toString() {
        return String.format("(x: %f; y: %f; width: %f; "
                + "height: %f; rotation: %f)", center.x,
                center.y, width, height, rotation);
    }
}
