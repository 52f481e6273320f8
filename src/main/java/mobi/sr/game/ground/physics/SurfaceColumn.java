/*
 * Models one deformable strip of ground as a polygon fixture on a parent body whose top edge wears
 * down under wheels. Contact callbacks record which wheel is touching. Update then applies surface
 * torque to that wheel and lowers the two top vertices: faster while the wheel slips, and more
 * gently while it rolls if the column still has compressible height left. Each erosion rewrites
 * the fixture shape and forgets the wheel, so a new contact must be reported before the next
 * erosion. Neighbouring columns are linked through weak references.
 */
package mobi.sr.game.ground.physics;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import java.lang.ref.WeakReference;

import mobi.sr.game.car.physics.part.Wheel;
import mobi.sr.game.objects.IDestroyable;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.objects.ObjectType;

public class SurfaceColumn implements IDestroyable {

    public static final float DEFAULT_TORQUE = 10.0f;
    public static final float ERASE_SPEED = 0.10f;
    public static final float COMPRESSION_COEFFICIENT = 0.5f;
    public static final float TORQUE_COEFFICIENT = 0.05f;
    public static final float DIRT_THROW_WIDTH_COEFFICIENT = 0.01f;
    /**
     * The dispersions scale the given hardness and friction by a random factor in [0.9, 1.1]
     * before clamping to [0.05, 1].
     */
    public static final float FRICTION_DISPERSION = 0.1f;
    public static final float HARDNESS_DISPERSION = 0.1f;

    /**
     * Weak links, so the links alone don't keep neighbouring columns alive.
     */
    private WeakReference<SurfaceColumn> leftColumn;
    private WeakReference<SurfaceColumn> rightColumn;

    private Polygon polygon = new Polygon();
    private Body parent;
    private float hardness;
    private final float friction;
    private float centerX;
    private float halfWidth;
    private float height;
    private float compressedHeight;
    /**
     * Height to cut from the top edge on the next update; it is consumed once and reset to zero.
     */
    private float plannedDestruction;

    private Fixture fixture;

    /**
     * Wheel currently in contact, or null; endContact and every erosion clear it.
     */
    private Wheel wheel;
    private float slippingTime;
    private float eraseCoefficient;

    public SurfaceColumn(Body parent, float hardness, float friction, float[] vertices) {
        this.hardness = (float) MathUtils.clamp(hardness * (1.0f + MathUtils.random(-HARDNESS_DISPERSION, HARDNESS_DISPERSION)), 0.05, 1.0);
        this.friction = (float) MathUtils.clamp(friction * (1.0f + MathUtils.random(-FRICTION_DISPERSION, FRICTION_DISPERSION)), 0.05, 1.0);
        this.parent = parent;

        polygon.setVertices(vertices);

        // Vertices are x,y pairs, and vertices 1 and 2 form the top edge that erosion lowers; for
        // [0,0, 0,2, 1,2, 1,0], centerX is 0.5, halfWidth is 0.5 and height is 2.
        centerX = (polygon.getVertices()[4] + polygon.getVertices()[2]) / 2.0f;
        halfWidth = centerX - polygon.getVertices()[2];
        height = Math.abs(polygon.getVertices()[1] - polygon.getVertices()[3]);
        // Uses the hardness argument before dispersion, e.g. hardness 0.6 and height 2 give
        // 0.5*0.4*2 = 0.4.
        compressedHeight = COMPRESSION_COEFFICIENT * (1.0f - hardness) * height;

        PolygonShape shape = new PolygonShape();
        shape.set(polygon.getVertices());
        FixtureDef fixturedef = new FixtureDef();
        fixturedef.shape = shape;
        fixturedef.restitution = 0;
        fixturedef.density = 1;
        fixturedef.friction = friction;
        fixture = parent.createFixture(fixturedef);
        fixture.setUserData(ObjectContactFilter.FixtureFilter.staticObjectFilter(this));
    }

    public float getHardness() {
        return hardness;
    }

    public void update(float delta) {
        // Runs before the wheel check, so it applies even with no wheel touching, and it also
        // clears the wheel.
        if (plannedDestruction > 0.0f) {
            updateFixture(plannedDestruction, true);
            plannedDestruction = 0.0f;
        }

        if (wheel == null) {
            return;
        }

        // Stickiness is 1 at hardness 0.5 and falls to 0 at 0 or 1; hardness 0.75 gives 0.5, which
        // exp5 maps to the midpoint 5, so tire width 2 yields torque 5*2*0.05 = 0.5.
        float stickyFactor = 1.0f - Math.abs(0.5f - hardness) * 2.0f;
        float addition = Interpolation.exp5.apply(0.0f, DEFAULT_TORQUE, stickyFactor);
        float torque = addition * (wheel.getTiresWidth() * TORQUE_COEFFICIENT);
        wheel.addSurfaceTorque(torque);

        if (wheel.isSliping()) {
            // While slipping, erosion happens only on frames where the timer is at zero.
            if (slippingTime == 0.0f) {
                // Ranges from 0.1 with the wheel at or past the column edge to 1.1 at the centre;
                // halfWidth 0.5 with the wheel 0.25 off centre gives 0.6, so hardness 0.5 cuts
                // 0.6*2*0.1 = 0.12.
                eraseCoefficient = (halfWidth - Math.min(halfWidth, Math.abs(centerX - wheel.getPosition().x))) / halfWidth + 0.10f;
                updateFixture(eraseCoefficient * (1.0f / hardness) * ERASE_SPEED, true);
            }

            slippingTime += delta;

            // The timer wraps after just over 0.1 s, so slipping erosion can repeat.
            if (slippingTime > 0.1) {
                slippingTime = 0.0f;
            }
        } else if (compressedHeight > 0.0f) {
            // Slow wheels compress less: speed 0 gives bumpFactor 9, speed 40 gives 5, and 80 or
            // more gives 1, which divides the cut.
            float count = MathUtils.clamp(Math.abs(wheel.getLinearVelocity().x), 0.0f, 80.0f) / 80.0f;
            float bumpFactor = (1.0f - count) * 8.0f + 1.0f;
            eraseCoefficient = (halfWidth - Math.min(halfWidth, Math.abs(centerX - wheel.getPosition().x))) / halfWidth
                    + 0.10f;
            float height = eraseCoefficient * (1.0f / hardness) * ERASE_SPEED / bumpFactor;
            // The remaining height is checked only before subtracting, so the last step can leave
            // it below zero, which ends rolling compression.
            compressedHeight -= height;
            updateFixture(height, true);
        }
    }

    public void startContact(Contact contact, Fixture myFixture) {
        // Only bodies whose user data is a Wheel are tracked; a later wheel replaces the earlier
        // one.
        if (myFixture.getBody().getUserData() instanceof Wheel) {
            wheel = (Wheel) myFixture.getBody().getUserData();
        }
    }

    public void endContact(Contact contact, Fixture myFixture) {
        if (myFixture.getBody().getUserData() instanceof Wheel) {
            Wheel w = (Wheel) myFixture.getBody().getUserData();
            // Only the tracked wheel clears the state, so a different wheel leaving keeps the
            // current one.
            if (wheel != null && wheel.equals(w)) {
                wheel = null;
                slippingTime = 0.0f;
            }
        }
    }

    public void preSolve(Contact contact, Fixture myFixture, Manifold oldManifold) {}

    public boolean containPoint(Vector2 point) {
        return polygon.contains(point);
    }

    /**
     * Takes effect on the next update; zero or a negative value does nothing.
     */
    public SurfaceColumn setPlannedDestruction(float plannedDestruction) {
        this.plannedDestruction = plannedDestruction;
        return this;
    }

    /**
     * Returns the height computed in the constructor; erosion doesn't change it.
     */
    public float getHeight() {
        return height;
    }

    private void updateFixture(float heightToRemove, boolean updateContact) {
        // libGDX returns the polygon's own array here, so the edits apply in place; setVertices
        // still marks the cached bounds stale, and the fixture shape is then rebuilt from the new
        // vertices.
        float[] vector = polygon.getVertices();

        vector[3] -= heightToRemove;
        vector[5] -= heightToRemove;
        polygon.setVertices(vector);

        ((PolygonShape) fixture.getShape()).set(polygon.getVertices());

        // Without a wheel, update applies no torque or erosion until startContact reports one
        // again.
        if (updateContact) {
            wheel = null;
        }
    }

    public Polygon getPolygon() {
        return polygon;
    }

    public PolygonShape getShape() {
        return (PolygonShape) fixture.getShape();
    }

    public ObjectType getType() {
        return ObjectType.GROUND_SURFACE;
    }

    /**
     * Links both ways, because the left column also records this one as its right neighbour;
     * attachRight alone links one way.
     */
    public SurfaceColumn attachLeft(SurfaceColumn left) {
        this.leftColumn = new WeakReference<>(left);
        left.attachRight(this);
        return this;
    }

    public SurfaceColumn attachRight(SurfaceColumn right) {
        this.rightColumn = new WeakReference<SurfaceColumn>(right);
        return this;
    }

    @Override
    public void destroy(World world) {
        // Both neighbour links are dereferenced below, so they must have been set by attaching
        // before destroy.
        parent.destroyFixture(fixture);
        fixture = null;
        parent = null;

        leftColumn.clear();
        rightColumn.clear();
        leftColumn = null;
        rightColumn = null;
    }

    // Centroid of the polygon via the shoelace formula.
    private Vector2 barycenter(PolygonShape poly) {
        float area = 0.0f;
        float Gx = 0.0f, Gy = 0.0f;
        Vector2 p1 = new Vector2();
        Vector2 p2 = new Vector2();
        for (int i = 0; i < poly.getVertexCount(); i++) {
            // The last vertex pairs with the first to close the polygon.
            int k = i == poly.getVertexCount() - 1 ? 0 : i + 1;
            poly.getVertex(i, p1);
            poly.getVertex(k, p2);
            Gx += (p1.x + p2.x) * (p1.x * p2.y - p2.x * p1.y);
            Gy += (p1.y + p2.y) * (p1.x * p2.y - p2.x * p1.y);
            area += p1.x * p2.y - p2.x * p1.y;
        }
        area *= 0.5f;
        // For the unit square (0,0),(1,0),(1,1),(0,1), the sums are area 1 and Gx = Gy = 3, giving
        // the centroid (0.5, 0.5).
        Gx /= 6 * area;
        Gy /= 6 * area;
        return new Vector2(Gx, Gy);
    }

    // Approximately normal value from the sum of 12 uniforms; outside [-1, 1] yields 0.
    private float gauss() {
        float x = 0.0f;
        for (int i = 0; i < 12; i++) {
            x += Math.random();
        }

        // Twelve uniforms sum to mean 6 and variance 1, so dividing by 3 gives a standard
        // deviation of 1/3 and puts the ±1 cutoff at three deviations.
        x = (x - 6.0f) / 3.0f;

        return x > 1.0f || x < -1.0f ? 0.0f : x;
    }

    private SurfaceColumn findNearestLeft(float startX) {
        SurfaceColumn result;
        Rectangle r;
        do {
            // Accepts the left neighbour once its bounding box ends strictly left of startX, e.g.
            // x 2 and width 1 qualify for startX 3.5; a collected neighbour yields null.
            result = leftColumn.get();
            if (result == null) return null;
            r = result.polygon.getBoundingRectangle();
        } while (!(r.x + r.width < startX));
        return result;
    }

    private SurfaceColumn findNearestRight(float startX) {
        SurfaceColumn result;
        do {
            // Accepts the right neighbour when its bounding box starts strictly right of startX; a
            // collected neighbour yields null.
            result = rightColumn.get();
            if (result == null) return null;
        } while (!(result.polygon.getBoundingRectangle().x > startX));
        return result;
    }

}
