/*
 * Creates one polygon fixture on a Box2D body and deforms it while a Wheel is recorded as touching
 * it. Contact callbacks set or clear that wheel. Each update adds torque to the wheel. An
 * overheated wheel stretches the part in timed pulses; otherwise the stretch is paid out of the
 * part's slack in speed-dependent steps. Parts can be linked to neighbours in both directions
 * through weak references.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.lang.ref.WeakReference;

/**
 * Deformable fixture of a body. While a wheel touches it, two of its vertices
 * are shifted step by step and the wheel receives extra torque.
 */
public class PhysicsBodyPart {
    public Polygon polygon = new Polygon();

    public Body body;

    public Fixture fixture;

    public float scale;

    public float pendingForce;

    public Wheel touchedBody;

    public float contactTimer;

    public final float baseFriction;

    public float halfWidth;

    public float centerX;
    public float height;

    public WeakReference<PhysicsBodyPart> nextPart;
    public WeakReference<PhysicsBodyPart> prevPart;

    public float slack;

    public float compression;

    public PhysicsBodyPart(Body body, float scale, float friction, float[] vertices) {
        this.body = body;
        // Scale gets a random jitter of up to 10% either way and is clamped to 0.05..1, so 0.9 can
        // become anything from 0.81 to 0.99. Friction is jittered the same way into baseFriction.
        this.scale = (float) MathUtils.clamp(scale * (1 + MathUtils.random(-0.1f, 0.1f)), 0.05, 1.0);
        this.baseFriction = (float) MathUtils.clamp(friction * (1 + MathUtils.random(-0.1f, 0.1f)), 0.05, 1.0);
        this.body = body;

        polygon.setVertices(vertices);
        // Vertices are x,y pairs. centerX is the midpoint of the x values of vertices 1 and 2, and
        // halfWidth is vertex 1's distance to it. For example, x values 1 and 5 give centerX 3 and
        // halfWidth 2.
        centerX = (polygon.getVertices()[4] + polygon.getVertices()[2]) / 2;
        halfWidth = centerX - polygon.getVertices()[2];

        height = Math.abs(polygon.getVertices()[1] - polygon.getVertices()[3]);
        // Total stretch the non-overheated branch of update may spend. Height 2 at scale 0.6 gives
        // 0.5 * 2 * 0.4 = 0.4; scale 1 gives none.
        slack = 0.5f * height * (1f - scale);

        PolygonShape polyshape = new PolygonShape();
        polyshape.set(polygon.getVertices());

        //fixture definition
        FixtureDef partFixture = new FixtureDef();
        partFixture.shape = polyshape;
        partFixture.restitution = 0;
        partFixture.density = 1;
        partFixture.friction = friction;

        // The fixture's user data carries this part through CollisionFilter.FilterData.
        this.fixture = body.createFixture(partFixture);
        this.fixture.setUserData(CollisionFilter.FilterData.withPayload(this));
    }

    /**
     * Links both directions: this part holds a weak reference to the next part, and the next part
     * gets one back to this part.
     */
    public PhysicsBodyPart attachNext(PhysicsBodyPart nextPart) {
        this.nextPart = new WeakReference<>(nextPart);
        nextPart.attachPrev(this);

        return this;
    }

    public PhysicsBodyPart attachPrev(PhysicsBodyPart prevPart) {
        this.prevPart = new WeakReference<>(prevPart);

        return this;
    }

    /**
     * Clears the contact only when the leaving wheel is the recorded one, so another wheel ending
     * contact leaves the current one in place.
     */
    public void onContactEnd(Contact contact, Fixture fixture) {
        if (fixture.getBody().getUserData() instanceof Wheel) {
            Wheel wheel = (Wheel) fixture.getBody().getUserData();
            if (touchedBody != null && touchedBody.equals(wheel)) {
                touchedBody = null;
                contactTimer = 0f;
            }
        }
    }

    public float getScale() {
        return scale;
    }

    public float getHeight() {
        return height;
    }

    public PolygonShape getShape() {
        return (PolygonShape) fixture.getShape();
    }

    /**
     * The pending force is applied once at the start of the next update and then reset to zero.
     */
    public PhysicsBodyPart setPendingForce(float pendingForce) {
        this.pendingForce = pendingForce;

        return this;
    }

    /**
     * A later wheel replaces the recorded one. Contacts with non-wheel bodies are ignored.
     */
    public void onContactBegin(Contact contact, Fixture fixture) {
        if (fixture.getBody().getUserData() instanceof Wheel) {
            touchedBody = (Wheel) fixture.getBody().getUserData();
        }
    }

    public void update(float delta) {
        if (pendingForce > 0) {
            applyStretch(pendingForce, true);
            pendingForce = 0;
        }

        // Without a recorded wheel, only the pending force is processed.
        if (this.touchedBody == null) {
            return;
        }

        // parts with a scale near 0.5 push the wheel hardest
        float upperCoefficient = 1.0f - Math.abs(0.5f - this.scale) * 2f;
        // For example, scale 0.8 gives 1 - 0.3 * 2 = 0.4, which exp5 maps into the 0..10 range.
        // The result is then scaled by 5% of the wheel's suspension damping and added as torque.
        float addedTorque = Interpolation.exp5.apply(0f, 10f, upperCoefficient) * (touchedBody.getSuspensionDamping() * .05f);
        touchedBody.accumulateTorque(addedTorque);

        // An overheated wheel stretches the part only while contactTimer is zero. The timer
        // advances by delta and is reset to zero once it passes 0.1.
        if (touchedBody.isOverheated()) {
            if (contactTimer == 0) {
                // Ranges from 0.1, with the wheel at or beyond the edge, to 1.1, with the wheel at
                // centerX. For example, halfWidth 2 and the wheel 0.5 from centre give 0.1 + 1.5 /
                // 2 = 0.85. Dividing by scale makes smaller-scale parts stretch more.
                compression = 0.1f + (halfWidth - Math.min(halfWidth, Math.abs(centerX - touchedBody.getPosition().x))) / halfWidth;
                float givenForce = compression * (1.0f / scale);

                applyStretch(givenForce * .1f, true);
            }

            contactTimer += delta;

            if (contactTimer > .1) {
                contactTimer = 0f;
            }
        } else if (slack > 0) {
            // the slower the wheel moves, the smaller each step
            float velocityFactor = 1f - MathUtils.clamp(Math.abs(touchedBody.getPosition3().x), 0f, 80f) / 80f;
            // Turns speed into a divisor: 0 gives 9, and 80 or more gives 1. For example, speed 40
            // gives 0.5 and then 5.
            velocityFactor = (8f * velocityFactor) + 1;

            compression = 0.1f + (halfWidth - Math.min(halfWidth, Math.abs(centerX - touchedBody.getPosition().x))) / halfWidth;
            float givenForce = compression * (1.0f / scale);

            // Each step is subtracted from slack, so this branch stops once slack is zero or
            // below. The last step may take slack past zero.
            final float coefficient = givenForce * 0.1f / velocityFactor;
            slack -= coefficient;

            applyStretch(coefficient, true);
        }
    }

    /**
     * Lowers vertices 1 and 2 by value (raises them for a negative value) and rebuilds the
     * fixture's shape from the polygon. With onlySoft true the recorded wheel is dropped, so each
     * call from update ends the contact until onContactBegin records a wheel again.
     */
    public final void applyStretch(float value, boolean onlySoft) {
        float[] vertices = polygon.getVertices();

        vertices[3] -= value;
        vertices[5] -= value;

        polygon.setVertices(vertices);
        PolygonShape shape = ((PolygonShape) fixture.getShape());
        shape.set(polygon.getVertices());

        if (onlySoft) {
            touchedBody = null;
        }
    }
}
