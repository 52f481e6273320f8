/*
 * Draws a debug wireframe of a Box2D world with a libGDX ShapeRenderer. render takes the lock from
 * WorldManager, then drawWorld walks bodies, joints and contacts. Each fixture goes to drawFixture
 * or drawBounds, which transform shape vertices into world space in a shared scratch array and
 * pass them to drawPolyline or drawCircle. Flags chosen at construction decide which parts are
 * drawn, and bodyColor picks each body's color from its state. Scratch vectors and arrays are
 * static, so every instance shares them.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.Transform;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.WorldManifold;
import com.badlogic.gdx.physics.box2d.joints.PulleyJoint;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.concurrent.locks.ReentrantLock;

public class PhysicsDebugDraw implements Disposable {
    /**
     * Static scratch buffers are shared by all instances and reused for every shape, so drawing
     * must not run on two threads at once. A single shape may use at most 15000 vertices.
     */
    public static final Vector2[] scratchVertices = new Vector2[5000 * 3];
    public static final Vector2 scratchMin = new Vector2();
    public static final Vector2 scratchMax = new Vector2();
    /**
     * Refilled by the world on each drawWorld call instead of allocating new arrays per frame.
     */
    public static final Array<Body> scratchBodies = new Array<Body>();
    public static final Array<Joint> scratchJoints = new Array<Joint>();

    public final Color inactiveColor = new Color(0.5f, 0.5f, 0.3f, 1.0f);
    public final Color staticColor = new Color(0.5f, 0.9f, 0.5f, 1.0f);
    public final Color kinematicColor = new Color(0.5f, 0.5f, 0.9f, 1.0f);
    public final Color sleepingColor = new Color(0.6f, 0.6f, 0.6f, 1.0f);
    public final Color awakeColor = new Color(0.9f, 0.7f, 0.7f, 1.0f);
    public final Color jointColor = new Color(0.5f, 0.8f, 0.8f, 1.0f);
    public final Color fixtureColor = new Color(1, 0, 1, 1);
    public final Color velocityColor = new Color(1, 0, 0, 1);

    public final Vector2 firstPoint = new Vector2();
    public final Vector2 currentPoint = new Vector2();
    public final Vector2 previousPoint = new Vector2();

    public ShapeRenderer renderer = new ShapeRenderer();

    public boolean drawBodies;
    public boolean drawJoints;
    public boolean drawShapes;
    public boolean drawInactive;
    public boolean drawVelocities;
    public boolean drawContacts;

    public static Vector2 scratchA = new Vector2();
    public static Vector2 scratchB = new Vector2();

    /**
     * Defaults: bodies, joints, inactive bodies and contacts on; bounding boxes and velocities
     * off.
     */
    public PhysicsDebugDraw() {
        this(true, true, false, true, false, true);
    }

    public PhysicsDebugDraw(boolean drawBodies, boolean drawJoints, boolean drawShapes,
                            boolean drawInactive, boolean drawVelocities, boolean drawContacts) {
        // Every construction refills the shared static array with fresh vectors.
        for(int i = 0; i < scratchVertices.length; i++) {
            scratchVertices[i] = new Vector2();
        }

        this.drawBodies = drawBodies;
        this.drawJoints = drawJoints;
        this.drawShapes = drawShapes;
        this.drawInactive = drawInactive;
        this.drawVelocities = drawVelocities;
        this.drawContacts = drawContacts;
    }

    /**
     * Draws the world-space axis-aligned box around a circle or polygon fixture; other types draw
     * nothing. A circle at world (2,3) with radius 1 gives the box (1,2) to (3,4).
     */
    public final void drawBounds(Fixture f, Transform xf) {
        if (f.getType() == Shape.Type.Circle) {
            CircleShape shape = (CircleShape) f.getShape();
            float radius = shape.getRadius();
            Vector2[] vertices = scratchVertices;
            vertices[0].set(shape.getPosition());
            xf.mul(vertices[0]);
            scratchMin.set(vertices[0].x - radius, vertices[0].y - radius);
            scratchMax.set(vertices[0].x + radius, vertices[0].y + radius);
            // The corners overwrite vertices 0 to 3 only after min and max are final, since those
            // slots held the shape's points.
            vertices[0].set(scratchMin.x, scratchMin.y);
            vertices[1].set(scratchMax.x, scratchMin.y);
            vertices[2].set(scratchMax.x, scratchMax.y);
            vertices[3].set(scratchMin.x, scratchMax.y);
            drawPolyline(vertices, 4, fixtureColor, true);
        } else if (f.getType() == Shape.Type.Polygon) {
            PolygonShape shape = (PolygonShape) f.getShape();
            int vertexCount = shape.getVertexCount();
            Vector2[] vertices = scratchVertices;
            shape.getVertex(0, vertices[0]);
            // xf.mul moves the vertex into world space in place and returns it, seeding both min
            // and max.
            scratchMin.set(xf.mul(vertices[0]));
            scratchMax.set(scratchMin);

            for (int i = 1; i < vertexCount; i++) {
                shape.getVertex(i, vertices[i]);
                xf.mul(vertices[i]);
                scratchMin.x = Math.min(scratchMin.x, vertices[i].x);
                scratchMin.y = Math.min(scratchMin.y, vertices[i].y);
                scratchMax.x = Math.max(scratchMax.x, vertices[i].x);
                scratchMax.y = Math.max(scratchMax.y, vertices[i].y);
            }

            vertices[0].set(scratchMin.x, scratchMin.y);
            vertices[1].set(scratchMax.x, scratchMin.y);
            vertices[2].set(scratchMax.x, scratchMax.y);
            vertices[3].set(scratchMin.x, scratchMax.y);
            drawPolyline(vertices, 4, fixtureColor, true);
        }
    }

    /**
     * Marks only the first manifold point, colored by fixture A's body. It must run inside a Point
     * batch, which drawWorld opens.
     */
    public final void drawContact(Contact contact) {
        WorldManifold worldManifold = contact.getWorldManifold();

        if (worldManifold.getNumberOfContactPoints() == 0) {
            return;
        }

        Vector2 point = worldManifold.getPoints()[0];

        renderer.setColor(bodyColor(contact.getFixtureA().getBody()));
        renderer.point(point.x, point.y, 0);
    }

    public final void drawJoint(Joint joint) {
        Body bodyA = joint.getBodyA();
        Body bodyB = joint.getBodyB();
        Transform xf1 = bodyA.getTransform();
        Transform xf2 = bodyB.getTransform();
        Vector2 x1 = xf1.getPosition();
        Vector2 x2 = xf2.getPosition();
        Vector2 p1 = joint.getAnchorA();
        Vector2 p2 = joint.getAnchorB();

        // Distance and mouse joints draw the anchor-to-anchor line. Pulleys draw both ropes and
        // the line between ground anchors. Any other joint links each body origin to its anchor,
        // plus a line between the two anchors.
        if (joint.getType() == JointDef.JointType.DistanceJoint) {
            drawLine(p1, p2, jointColor);
        } else if (joint.getType() == JointDef.JointType.PulleyJoint) {
            PulleyJoint pulley = (PulleyJoint) joint;
            Vector2 s1 = pulley.getGroundAnchorA();
            Vector2 s2 = pulley.getGroundAnchorB();

            drawLine(s1, p1, jointColor);
            drawLine(s2, p2, jointColor);
            drawLine(s1, s2, jointColor);
        } else if (joint.getType() == JointDef.JointType.MouseJoint) {
            drawLine(joint.getAnchorA(), joint.getAnchorB(), jointColor);
        } else {
            drawLine(x1, p1, jointColor);
            drawLine(p1, p2, jointColor);
            drawLine(x2, p2, jointColor);
        }
    }

    @Override
    public void dispose() {
        renderer.dispose();
    }

    public final void drawLine(Vector2 p1, Vector2 p2, Color color) {
        renderer.setColor(color);
        renderer.line(p1.x, p1.y, p2.x, p2.y);
    }

    /**
     * Vertices are transformed in place in the shared scratch array. Polygons are closed and
     * chains left open. An edge is closed too, so its closing line retraces the same segment.
     */
    public final void drawFixture(Fixture fixture, Transform xf, Color color) {
        if (fixture.getType() == Shape.Type.Circle) {
            CircleShape shape = (CircleShape) fixture.getShape();
            scratchA.set(shape.getPosition());
            xf.mul(scratchA);
            // The transform's cosine and sine form the body's rotated x axis, drawn as a radius
            // line to show orientation.
            drawCircle(scratchA, shape.getRadius(), scratchB.set(xf.vals[Transform.COS], xf.vals[Transform.SIN]), color);
        } else if (fixture.getType() == Shape.Type.Edge) {
            EdgeShape shape = (EdgeShape) fixture.getShape();
            Vector2[] vertices = scratchVertices;
            shape.getVertex1(vertices[0]);
            shape.getVertex2(vertices[1]);
            xf.mul(vertices[0]);
            xf.mul(vertices[1]);
            drawPolyline(vertices, 2, color, true);
        } else if (fixture.getType() == Shape.Type.Polygon) {
            PolygonShape shape = (PolygonShape) fixture.getShape();
            int vertexCount = shape.getVertexCount();
            for (int i = 0; i < vertexCount; i++) {
                Vector2[] vertices = scratchVertices;
                shape.getVertex(i, vertices[i]);
                xf.mul(vertices[i]);
            }
            drawPolyline(scratchVertices, vertexCount, color, true);
        } else if (fixture.getType() == Shape.Type.Chain) {
            ChainShape shape = (ChainShape) fixture.getShape();
            int vertexCount = shape.getVertexCount();
            for (int i = 0; i < vertexCount; i++) {
                Vector2[] vertices = scratchVertices;
                shape.getVertex(i, vertices[i]);
                xf.mul(vertices[i]);
            }
            drawPolyline(scratchVertices, vertexCount, color, false);
        }
    }

    /**
     * Approximates the circle with 20 chords 18 degrees apart: the loop draws 19 chords and the
     * closing line draws the last. One radius line along xAxis follows.
     */
    public final void drawCircle(Vector2 center, float radius, Vector2 xAxis, Color color) {
        renderer.setColor(color.r, color.g, color.b, color.a);
        float angle = 0;
        float angleInc = 2 * (float) Math.PI / 20;

        for (int i = 0; i < 20; i++, angle += angleInc) {
            currentPoint.set((float) Math.cos(angle) * radius + center.x, (float) Math.sin(angle) * radius + center.y);
            if (i == 0) {
                previousPoint.set(currentPoint);
                firstPoint.set(currentPoint);
            } else {
                renderer.line(previousPoint.x, previousPoint.y, currentPoint.x, currentPoint.y);
                previousPoint.set(currentPoint);
            }
        }

        renderer.line(firstPoint.x, firstPoint.y, previousPoint.x, previousPoint.y);
        renderer.line(center.x, center.y, 0, center.x + xAxis.x * radius, center.y + xAxis.y * radius, 0);
    }

    /**
     * Draws vertexCount − 1 segments, plus one back to the first point when closed. At least one
     * vertex is required; a single vertex draws only a zero-length line when closed.
     */
    public final void drawPolyline(Vector2[] vertices, int vertexCount, Color color, boolean closed) {
        renderer.setColor(color.r, color.g, color.b, color.a);
        previousPoint.set(vertices[0]);
        firstPoint.set(vertices[0]);

        for (int i = 1; i < vertexCount; i++) {
            Vector2 v = vertices[i];
            renderer.line(previousPoint.x, previousPoint.y, v.x, v.y);
            previousPoint.set(v);
        }

        if (closed) renderer.line(firstPoint.x, firstPoint.y, previousPoint.x, previousPoint.y);
    }

    /**
     * Checks run in this order, so inactive wins over static or kinematic, and sleeping is
     * reported only for dynamic bodies.
     */
    public final Color bodyColor(Body body) {
        if(!body.isActive()) {
            return inactiveColor;
        } else if(body.getType() == BodyDef.BodyType.StaticBody) {
            return staticColor;
        } else if(body.getType() == BodyDef.BodyType.KinematicBody) {
            return kinematicColor;
        } else if(!body.isAwake()) {
            return sleepingColor;
        }
        return awakeColor;
    }

    /**
     * Draws the world held by WorldManager under its default lock, so code holding the same lock
     * cannot change the world mid-walk. The finally releases the lock even if drawing throws.
     */
    public void render (World world, Matrix4 projMatrix) {
        renderer.setProjectionMatrix(projMatrix);

        ReentrantLock lock = WorldManager.getInstance().getDefaultLock();
        lock.lock();

        try {
            drawWorld(WorldManager.getInstance().getWorld());
        } finally {
            lock.unlock();
        }
    }

    /**
     * Bodies and joints share one Line batch, but contacts need a separate Point batch because a
     * ShapeRenderer batch uses a single shape type. Bodies are visited when either outlines or
     * bounds are enabled, skipping inactive ones unless drawInactive is set.
     */
    public final void drawWorld(World world) {
        renderer.begin(ShapeRenderer.ShapeType.Line);

        if(drawBodies || drawShapes) {
            Array<Body> bodies = scratchBodies;
            world.getBodies(bodies);
            for(Body body : bodies) {
                if(body.isActive() || drawInactive) {
                    drawBody(body);
                }
            }
        }

        if(drawJoints) {
            Array<Joint> joints = scratchJoints;
            world.getJoints(joints);
            for(Joint joint : joints) {
                drawJoint(joint);
            }
        }

        renderer.end();

        if(drawContacts) {
            renderer.begin(ShapeRenderer.ShapeType.Point);
            for(Contact contact : world.getContactList()) {
                drawContact(contact);
            }
            renderer.end();
        }
    }

    /**
     * The velocity line runs from the body position to position plus velocity, e.g. (1,1) with
     * velocity (2,0) ends at (3,1), and it is repeated for each fixture. cpy leaves the returned
     * velocity vector untouched.
     */
    public void drawBody(Body body) {
        Transform transform = body.getTransform();
        for(Fixture fixture : body.getFixtureList()) {
            if(drawBodies) {
                drawFixture(fixture, transform, bodyColor(body));
                if(drawVelocities) {
                    Vector2 position = body.getPosition();
                    drawLine(position, body.getLinearVelocity().cpy().add(position), velocityColor);
                }
            }
            if(drawShapes) {
                drawBounds(fixture, transform);
            }
        }
    }

}
